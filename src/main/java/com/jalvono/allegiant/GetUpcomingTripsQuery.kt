/*
 * Defines a GraphQL query with no variables that asks for the current viewer and, through a
 * fragment spread, its customer profile fields, then turns the JSON reply into nested immutable
 * data classes. Parsing runs from the top down: the parse overloads pass the bytes to the library
 * parser, which calls Data.Mapper. Data reads the viewer object, Viewer reads its type name, and
 * Fragments passes the same reader on to Customer. Marshalling runs through the same chain via
 * each marshaller. Each nested class keeps a private RESPONSE_FIELDS array built in its companion
 * init block, and the read and write code looks fields up in it by position.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.Customer
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Every instance builds the same request because the operation takes no variables. wrapData
 * returns the parsed Data unchanged, so the data type and the wrapped type are the same class.
 */
class GetUpcomingTripsQuery : Query<GetUpcomingTripsQuery.Data, GetUpcomingTripsQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun wrapData(data: Data?): Data? = data

    /**
     * EMPTY_VARIABLES means the composed request carries no variable values.
     */
    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // All four parse overloads end up here. The library parser reads the response and builds
        // Data through responseFieldMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a fresh in-memory Buffer, so the ByteString form can reuse the
        // BufferedSource path.
        return parse(
            Buffer().write(byteString),
            scalarTypeAdapters
        )
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no custom scalar
        // adapters.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Both flags go straight to the composer, which uses them to decide whether the body
        // carries the persisted-query id, the document text, or both.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The shorter overloads fix persisted queries off and the document on, so the full
        // minified QUERY_DOCUMENT is sent.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    @Suppress("NAME_SHADOWING")
    data class Data(val viewer: Viewer?) : Operation.Data {

        @Suppress("ArrayInDataClass")
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                /**
                 * The cast requires a RealResponseWriter. Any other ResponseWriter implementation
                 * makes marshal throw ClassCastException.
                 */
                override fun marshal(writer: ResponseWriter) {
                    (writer as RealResponseWriter).writeObject(
                        RESPONSE_FIELDS[0],
                        viewer?.marshaller()
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS : Array<ResponseField>

            operator fun invoke(reader: ResponseReader): Data {
                // The lambda builds a Viewer from the reader the library supplies for the nested
                // viewer object.
                val viewer = reader.readObject(RESPONSE_FIELDS[0], { Viewer.invoke(it) })
                return Data(viewer = viewer)
            }

            /**
             * This is the mapper that responseFieldMapper returns and the library parser calls. It
             * only forwards to invoke.
             */
            fun Mapper() = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data {
                    return Data.invoke(responseReader)
                }
            }

            init {
                // Filling a nullable array and then filtering out nulls leaves one entry, so index
                // 0 is the viewer field used by both invoke and marshaller.
                val arrayOfResponseField: Array<ResponseField?> = arrayOfNulls<ResponseField>(1)
                // The response name and field name are both viewer, with no arguments, nullable
                // set to true, and no conditions.
                arrayOfResponseField[0] = ResponseField.forObject("viewer", "viewer", emptyMap(), true, emptyList())
                RESPONSE_FIELDS = arrayOfResponseField.filterNotNull().toTypedArray()
            }
        }
    }

    /**
     * The Customer default for __typename applies only to direct construction. invoke always
     * passes the value read from the response.
     */
    data class Viewer(val __typename: String = "Customer", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val realWriter = writer as RealResponseWriter
                    // Writes the type name first and then lets the fragment write its own fields
                    // into the same writer, in the same order invoke reads them.
                    realWriter.writeString(RESPONSE_FIELDS[0], __typename)
                    fragments.marshaller().marshal(realWriter)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField>

            operator fun invoke(reader: ResponseReader): Viewer {
                // The !! makes parsing throw NullPointerException if __typename comes back null,
                // which fits its declaration as non-null.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments gets the same reader rather than a nested one, because the fragment's
                // fields sit on the viewer object itself.
                val fragments = Fragments.invoke(reader)
                return Viewer(__typename, fragments)
            }

            fun Mapper() = object :
                ResponseFieldMapper<Viewer> {
                override fun map(responseReader: ResponseReader): Viewer {
                    return Viewer.invoke(responseReader)
                }
            }

            init {
                val arrayOfResponseField: Array<ResponseField?> = arrayOfNulls<ResponseField>(2)
                arrayOfResponseField[0] =
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
                arrayOfResponseField[1] =
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
                RESPONSE_FIELDS = arrayOfResponseField.filterNotNull().toTypedArray()
            }
        }

        /**
         * customer is non-null, so a parsed Viewer always carries a Customer value or parsing
         * fails first.
         */
        data class Fragments(val customer: Customer) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        (writer as RealResponseWriter).writeFragment(customer.marshaller())
                    }
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField>

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! throws NullPointerException when readFragment returns null. Otherwise
                    // Customer.invoke builds the value from the reader it is handed.
                    val customer: Customer = reader.readFragment(RESPONSE_FIELDS[0], { Customer.invoke(it) })!!
                    return Fragments(customer)
                }

                fun Mapper() = object :
                    ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader): Fragments {
                        return Fragments.invoke(responseReader)
                    }
                }

                init {
                    val arrayOfResponseField: Array<ResponseField?> = arrayOfNulls<ResponseField>(1)
                    arrayOfResponseField[0] =
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                    RESPONSE_FIELDS = arrayOfResponseField.filterNotNull().toTypedArray()
                }
            }
        }
    }

    companion object {

        /**
         * operationId returns this fixed string, and the request composer uses it when automatic
         * persisted queries are turned on.
         */
        const val OPERATION_ID =
            "efd969cd061b234cbc22a9e5ddf767aa27af8799aab1276431f65620e78b894e"

        /**
         * Minified once, when the companion object initializes, so each request reuses the compact
         * text. The document defines Customer and every fragment that Customer spreads, directly
         * or indirectly, because GraphQL requires each spread fragment to be defined in the same
         * document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
            query getUpcomingTrips {
              viewer {
                __typename
                ...Customer
              }
            }
            fragment Customer on Customer {
              __typename
              id
              loyaltyId
              userName
              firstName
              middleName
              lastName
              suffix
              gender
              dateOfBirth
              primaryPhoneNumber {
                __typename
                ...Phone
              }
              secondaryPhoneNumber {
                __typename
                ...Phone
              }
              primaryEmailAddress
              billingAddress {
                __typename
                ...Address
              }
              profile {
                __typename
                ...Profile
              }
              isFclubMember
              loyalty {
                __typename
                ...LoyaltyPoints
              }
              isLoyaltyCardLinked
              storedCards {
                __typename
                ...StoredCard
              }
              savedTravelers {
                __typename
                ...SavedTraveler
              }
              totalAvailableSpend {
                __typename
                ...MoneyTotal
              }
              forceResetPassword
            }
            fragment Phone on Phone {
              __typename
              number
              type
              countryPrefix
              country {
                __typename
                name
                code
                phonePrefixCode
              }
            }
            fragment Address on Address {
              __typename
              line1
              line2
              city
              state {
                __typename
                ...State
              }
              postalCode
              country {
                __typename
                ...Country
              }
            }
            fragment State on State {
              __typename
              name
              code
            }
            fragment Country on Country {
              __typename
              name
              code
              phonePrefixCode
              states {
                __typename
                ...State
              }
            }
            fragment Profile on Profile {
              __typename
              preferredDepartureAirport
              isReceivingNewsletter
              employeeId
              redressNumber
              emergencyContactFirstName
              emergencyContactLastName
              emergencyContactPhone {
                __typename
                ...Phone
              }
              knownTravelerNumber
            }
            fragment LoyaltyPoints on LoyaltyPoints {
              __typename
              status
              total
              pointsValue
            }
            fragment StoredCard on StoredCard {
              __typename
              id
              primary
              code
              token
              fullName
              expireMonth
              expireYear
              expired
              billingAddress {
                __typename
                ...Address
              }
            }
            fragment SavedTraveler on SavedTraveler {
              __typename
              id
              firstName
              middleName
              lastName
              suffix
              gender
              dateOfBirth
              knownTravelerNumber
              redressNumber
              email
              phone {
                __typename
                ...Phone
              }
            }
            fragment MoneyTotal on MoneyTotal {
              __typename
              amount
              currency
            }
            """.trimIndent()
        )

        /**
         * The name matches the query keyword line in QUERY_DOCUMENT. name() returns this single
         * shared instance for every request.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getUpcomingTrips"
            }
        }
    }
}
