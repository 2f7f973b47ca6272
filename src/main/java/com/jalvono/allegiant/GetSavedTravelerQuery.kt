/*
 * Defines a GraphQL query that asks for the current viewer with the Customer fragment's fields and
 * maps the JSON reply into typed Kotlin objects. A request body is built by composeRequestBody
 * from QUERY_DOCUMENT, OPERATION_ID and empty variables. A reply goes through parse to
 * SimpleOperationResponseParser, which reads it through responseFieldMapper, so reading runs Data,
 * then Viewer, then Fragments, then Customer. The marshallers walk the same chain in the same
 * order to write objects back through a ResponseWriter. Each nested class's RESPONSE_FIELDS array
 * is shared by its reader and its marshaller, so those index positions must stay in step.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.jalvono.allegiant.fragment.Customer
import java.io.IOException
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import okio.BufferedSource
import okio.ByteString

/**
 * The result type and the wrapped type are both Data, and the variables are Operation.Variables
 * because the query takes no arguments.
 */
class GetSavedTravelerQuery : Query<GetSavedTravelerQuery.Data, GetSavedTravelerQuery.Data, Operation.Variables> {
    /**
     * viewer is nullable because its response field is declared optional, so a reply with
     * "viewer": null still parses into Data(null) instead of failing.
     */
    data class Data(val viewer: Viewer?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // When viewer is null the marshaller argument is null too, which writes the
                    // field as an explicit null and keeps the round trip symmetric with the
                    // reader.
                    writer.writeObject(RESPONSE_FIELDS[0], viewer?.marshaller())
                }
            }
        }

        companion object {
            /**
             * Field 0 is the nullable viewer object with no arguments and no conditions; both
             * invoke and marshal address it by this index.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("viewer", "viewer", emptyMap(), true, emptyList())
            )

            /**
             * Reads viewer through the nested reader, so the Viewer factory only runs when the
             * field is present and not null.
             */
            operator fun invoke(reader: ResponseReader) = reader.run {
                Data(
                    viewer = readObject<Viewer>(RESPONSE_FIELDS[0]) { reader ->
                        Viewer(reader)
                    }
                )
            }

            /**
             * Handed out by responseFieldMapper, so this is the entry point the response parser
             * uses to build the top-level result.
             */
            fun Mapper(): ResponseFieldMapper<Data> = object :
                ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader) = Data(responseReader)
            }
        }
    }

    /**
     * __typename defaults to "Customer" for objects built in code. When parsed, it holds whatever
     * type name the server sent.
     */
    data class Viewer(
        val __typename: String = "Customer",
        val fragments: Fragments
    ) {
        /**
         * Writes the typename first and then lets the fragment write its fields into the same
         * writer, so the Viewer's own fields and the Customer fields end up side by side in one
         * object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // The fragment writes into the same writer rather than under a nested key,
                    // because fragments are spread inline in the query.
                    fragments.marshaller().marshal(writer)
                }
            }
        }

        /**
         * Holds the Customer fragment read from the same JSON object as the Viewer, not from a
         * child object.
         */
        data class Fragments(val customer: Customer) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // writeFragment delegates to the Customer marshaller, which writes its
                        // fields at the current level.
                        writer.writeFragment(customer.marshaller())
                    }
                }
            }

            companion object {
                /**
                 * The typename field is where the fragment is attached. It carries no type
                 * conditions, so the fragment is read for every viewer regardless of the typename
                 * value.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                /**
                 * The !! makes parsing throw NullPointerException if readFragment returns null, so
                 * a viewer object that lacks the Customer data cannot be built.
                 */
                operator fun invoke(reader: ResponseReader) = reader.run {
                    Fragments(
                        customer = readFragment<Customer>(RESPONSE_FIELDS[0]) { reader ->
                            Customer(
                                reader
                            )
                        }!!
                    )
                }

                /**
                 * Lets a caller map just the fragment part of a viewer object with the same reader
                 * that parsed the Viewer.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = object :
                    ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader) =
                        Fragments(responseReader)
                }
            }
        }

        companion object {
            /**
             * Only entry 0 is used, read as a non-null string. It is the same key the Fragments
             * field points at.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * A missing or null __typename throws through !!. Fragments is then read from the same
             * reader, so both views see one JSON object, with the Viewer's fields and the Customer
             * fragment's fields side by side.
             */
            operator fun invoke(reader: ResponseReader) = reader.run {
                Viewer(
                    __typename = readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                )
            }

            /**
             * Mirrors Data.Mapper for callers that need to map a viewer object on its own.
             */
            fun Mapper(): ResponseFieldMapper<Viewer> = object :
                ResponseFieldMapper<Viewer> {
                override fun map(responseReader: ResponseReader) =
                    Viewer(responseReader)
            }
        }
    }

    /**
     * Returns the shared OPERATION_NAME instance, so every instance of this query reports the same
     * name.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Because Data is also the wrapped type, no conversion is needed and a null result passes
     * through as null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The ByteString and BufferedSource overloads without adapters fall back to
     * ScalarTypeAdapters.DEFAULT. A ByteString is copied into an okio Buffer so that every path
     * ends in the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    /**
     * All parse overloads end here. The library parser reads the JSON and uses this operation's
     * responseFieldMapper for the data part, so the mappers above decide how the data is built.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)
    /**
     * The overload with no flags sends autoPersistQueries as false and withQueryDocument as true,
     * so the full minified document goes out in the body.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Lets the caller choose the persisted-query and document flags directly, for example sending
     * only the identifier when the document is left out.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    companion object {
        /**
         * Returned unchanged by operationId(). Any edit to the query text must come with a
         * matching value, or the identifier and the document will no longer describe the same
         * query.
         */
        const val OPERATION_ID = "0abdd22c3c306af365d40e35269efbff6c4aec69319de6c18feedc03897749c3"

        /**
         * Minified once, when the companion object is initialized. Each selection repeats
         * __typename before a fragment spread, which the generated readers use to place fragments.
         * The Customer fragment pulls in Phone, Address, Profile, LoyaltyPoints, StoredCard,
         * SavedTraveler and MoneyTotal, and Address and Country both reach State, so fields added
         * here must also be added to the matching generated fragment classes or they will not be
         * read.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                                     "query getSavedTraveler {\n" +
                                     "  viewer {\n" +
                                     "    __typename\n" +
                                     "    ...Customer\n" +
                                     "  }\n" +
                                     "}\n" +
                                     "fragment Customer on Customer {\n" +
                                     "  __typename\n" +
                                     "  id\n" +
                                     "  loyaltyId\n" +
                                     "  userName\n" +
                                     "  firstName\n" +
                                     "  middleName\n" +
                                     "  lastName\n" +
                                     "  suffix\n" +
                                     "  gender\n" +
                                     "  dateOfBirth\n" +
                                     "  primaryPhoneNumber {\n" +
                                     "    __typename\n" +
                                     "    ...Phone\n" +
                                     "  }\n" +
                                     "  secondaryPhoneNumber {\n" +
                                     "    __typename\n" +
                                     "    ...Phone\n" +
                                     "  }\n" +
                                     "  primaryEmailAddress\n" +
                                     "  billingAddress {\n" +
                                     "    __typename\n" +
                                     "    ...Address\n" +
                                     "  }\n" +
                                     "  profile {\n" +
                                     "    __typename\n" +
                                     "    ...Profile\n" +
                                     "  }\n" +
                                     "  isFclubMember\n" +
                                     "  loyalty {\n" +
                                     "    __typename\n" +
                                     "    ...LoyaltyPoints\n" +
                                     "  }\n" +
                                     "  isLoyaltyCardLinked\n" +
                                     "  storedCards {\n" +
                                     "    __typename\n" +
                                     "    ...StoredCard\n" +
                                     "  }\n" +
                                     "  savedTravelers {\n" +
                                     "    __typename\n" +
                                     "    ...SavedTraveler\n" +
                                     "  }\n" +
                                     "  totalAvailableSpend {\n" +
                                     "    __typename\n" +
                                     "    ...MoneyTotal\n" +
                                     "  }\n" +
                                     "  forceResetPassword\n" +
                                     "}\n" +
                                     "fragment Phone on Phone {\n" +
                                     "  __typename\n" +
                                     "  number\n" +
                                     "  type\n" +
                                     "  countryPrefix\n" +
                                     "  country {\n" +
                                     "    __typename\n" +
                                     "    name\n" +
                                     "    code\n" +
                                     "    phonePrefixCode\n" +
                                     "  }\n" +
                                     "}\n" +
                                     "fragment Address on Address {\n" +
                                     "  __typename\n" +
                                     "  line1\n" +
                                     "  line2\n" +
                                     "  city\n" +
                                     "  state {\n" +
                                     "    __typename\n" +
                                     "    ...State\n" +
                                     "  }\n" +
                                     "  postalCode\n" +
                                     "  country {\n" +
                                     "    __typename\n" +
                                     "    ...Country\n" +
                                     "  }\n" +
                                     "}\n" +
                                     "fragment State on State {\n" +
                                     "  __typename\n" +
                                     "  name\n" +
                                     "  code\n" +
                                     "}\n" +
                                     "fragment Country on Country {\n" +
                                     "  __typename\n" +
                                     "  name\n" +
                                     "  code\n" +
                                     "  phonePrefixCode\n" +
                                     "  states {\n" +
                                     "    __typename\n" +
                                     "    ...State\n" +
                                     "  }\n" +
                                     "}\n" +
                                     "fragment Profile on Profile {\n" +
                                     "  __typename\n" +
                                     "  preferredDepartureAirport\n" +
                                     "  isReceivingNewsletter\n" +
                                     "  employeeId\n" +
                                     "  redressNumber\n" +
                                     "  emergencyContactFirstName\n" +
                                     "  emergencyContactLastName\n" +
                                     "  emergencyContactPhone {\n" +
                                     "    __typename\n" +
                                     "    ...Phone\n" +
                                     "  }\n" +
                                     "  knownTravelerNumber\n" +
                                     "}\n" +
                                     "fragment LoyaltyPoints on LoyaltyPoints {\n" +
                                     "  __typename\n" +
                                     "  status\n" +
                                     "  total\n" +
                                     "  pointsValue\n" +
                                     "}\n" +
                                     "fragment StoredCard on StoredCard {\n" +
                                     "  __typename\n" +
                                     "  id\n" +
                                     "  primary\n" +
                                     "  code\n" +
                                     "  token\n" +
                                     "  fullName\n" +
                                     "  expireMonth\n" +
                                     "  expireYear\n" +
                                     "  expired\n" +
                                     "  billingAddress {\n" +
                                     "    __typename\n" +
                                     "    ...Address\n" +
                                     "  }\n" +
                                     "}\n" +
                                     "fragment SavedTraveler on SavedTraveler {\n" +
                                     "  __typename\n" +
                                     "  id\n" +
                                     "  firstName\n" +
                                     "  middleName\n" +
                                     "  lastName\n" +
                                     "  suffix\n" +
                                     "  gender\n" +
                                     "  dateOfBirth\n" +
                                     "  knownTravelerNumber\n" +
                                     "  redressNumber\n" +
                                     "  email\n" +
                                     "  phone {\n" +
                                     "    __typename\n" +
                                     "    ...Phone\n" +
                                     "  }\n" +
                                     "}\n" +
                                     "fragment MoneyTotal on MoneyTotal {\n" +
                                     "  __typename\n" +
                                     "  amount\n" +
                                     "  currency\n" +
                                     "}")

        /**
         * A single anonymous OperationName whose value matches the name after "query" in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getSavedTraveler"
            }
        }
    }

    /**
     * Exposes the fixed identifier so that request composition and caching can refer to this
     * operation without the document text.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    /**
     * Returns the minified text, not the multi-line source above, so whitespace in the string
     * literal never reaches the server.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query declares no arguments, so the shared Operation.EMPTY_VARIABLES instance is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * A new mapper object is created on each call. It holds no state, so separate calls behave the
     * same.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }
}
