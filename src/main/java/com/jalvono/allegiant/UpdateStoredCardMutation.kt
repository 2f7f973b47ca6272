/*
 * Defines a GraphQL mutation that updates a stored card together with its billing address, and
 * reads back the resulting list of stored cards. Outgoing, the two constructor inputs are exposed
 * through the transient variables object, and OperationRequestBodyComposer combines them with
 * QUERY_DOCUMENT, OPERATION_ID and OPERATION_NAME. Incoming, each parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then
 * UpdateStoredCard, then each StoredCard and its Fragments, all from one ResponseReader. Each
 * nested class also has a marshaller that writes the same fields back in the order set by its own
 * RESPONSE_FIELDS array.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.CustomerBillingInformationInput
import com.jalvono.allegiant.type.UpdateStoredCardInput
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter
import java.io.IOException
import kotlin.jvm.Transient

/**
 * Both inputs are non-null and held unchanged, so two instances with equal inputs compare equal
 * and produce identical request variables.
 */
data class UpdateStoredCardMutation(val storedCard: UpdateStoredCardInput, val billingAddress: CustomerBillingInformationInput) : Mutation<UpdateStoredCardMutation.Data, UpdateStoredCardMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is both the raw and the wrapped type here, so the parsed result is passed through as
     * is.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Each call returns a new mapper that only forwards to Data.invoke, so no parsing state
     * carries over between responses.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.invoke(responseReader)
        }
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls back into this operation for its field mapper, which is how the generic
     * parser ends up in the typed Data classes below.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    // Reads the byte string as a buffered source.
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, so custom scalar mappings apply only through the
     * two-argument overloads.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument, so the full query text
     * is always included and persisted-query handling is not requested.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Marked transient so it is left out of Java serialization of the operation, while storedCard
     * and billingAddress are still serialized.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new map is built on every call, with keys that match the $storedCard and
        // $billingAddress variable names declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["storedCard"] = this@UpdateStoredCardMutation.storedCard
            this["billingAddress"] = this@UpdateStoredCardMutation.billingAddress
        }

        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Each input writes itself through its own marshaller, and the order here is the
                // order the two variables appear in the request body.
                writer.writeObject("storedCard", this@UpdateStoredCardMutation.storedCard.marshaller())
                writer.writeObject("billingAddress", this@UpdateStoredCardMutation.billingAddress.marshaller())
            }
        }
    }

    /**
     * Holds the single root field of the response, updateStoredCard, which the mutation declares
     * as non-null.
     */
    data class Data(val updateStoredCard: UpdateStoredCard) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val field = RESPONSE_FIELDS[0]
                    (writer as RealResponseWriter).writeObject(field, updateStoredCard.marshaller())
                }
            }
        }

        companion object {
            /**
             * The argument map ties the field's storedCard and billingAddress arguments to the
             * operation variables by name; false marks the field as not optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("updateStoredCard", "updateStoredCard", mapOf(
                                    "storedCard" to mapOf(
                                            "kind" to "Variable", 
                                            "variableName" to "storedCard"
                                    ), 
                                    "billingAddress" to mapOf(
                                            "kind" to "Variable", 
                                            "variableName" to "billingAddress"
                                    )
                            ), false, emptyList())
            )

            /**
             * Wraps invoke so that callers that expect a ResponseFieldMapper<Data> get the same parsing.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object: ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data{
                        return invoke(responseReader)
                    }
                }             }

            /**
             * The !! turns a missing or null updateStoredCard into a NullPointerException during
             * parsing instead of leaving a null in a non-null property.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        updateStoredCard = reader.readObject<UpdateStoredCard>(RESPONSE_FIELDS[0]){ reader -> 
                            UpdateStoredCard.invoke(reader)
                            }!!,
                )
            }
        }
    }

    /**
     * __typename defaults to the response type name only for instances built in code; parsed
     * instances take the value from the response.
     */
    data class UpdateStoredCard(
            val __typename: String = "UpdateStoredCardResponse", 
            val storedCards: List<StoredCard>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val responseWriter = writer as RealResponseWriter
                    responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
                    // A null storedCards writes a null list, since forEach on a null value does
                    // nothing; a list of three cards writes three nested objects in order.
                    responseWriter.writeList(RESPONSE_FIELDS[1], storedCards) { value: List<StoredCard>?, listItemWriter: ListItemWriter ->
                        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
                }
            }
        }

        companion object {
            /**
             * storedCards is marked optional (true), unlike __typename, which matches its nullable
             * List type.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), 
                    ResponseField.forList("storedCards", "storedCards", emptyMap(), true, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<UpdateStoredCard> {
                return object: ResponseFieldMapper<UpdateStoredCard> {
                    override fun map(responseReader: ResponseReader): UpdateStoredCard{
                        return invoke(responseReader)
                    }
                }             }

            /**
             * __typename must be present, but storedCards may be absent: then readList gives null
             * and the map step is skipped. For a list of two items, both are read as StoredCard
             * objects and each is asserted non-null, so one null element would throw.
             */
            operator fun invoke(reader: ResponseReader): UpdateStoredCard {
                return UpdateStoredCard(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        storedCards = reader.readList<StoredCard>(RESPONSE_FIELDS[1]){ reader -> 
                            reader.readObject<StoredCard>(){ reader -> 
                                StoredCard.invoke(reader)
                                }
                            }?.map { it!! },
                )
            }
        }
    }

    /**
     * Keeps only __typename directly; every card detail arrives through the StoredCard fragment
     * held in fragments.
     */
    data class StoredCard(
            val __typename: String = "StoredCard", 
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val responseWriter = writer as RealResponseWriter
                    responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
                    // The fragment marshals into the same writer, so its fields land in the same
                    // JSON object as __typename rather than in a nested one.
                    this@StoredCard.fragments.marshaller().marshal(responseWriter)
                }
            }
        }

        /**
         * Wraps the shared StoredCard fragment type so the card fields are parsed by that
         * fragment's own code.
         */
        data class Fragments(val storedCard: com.jalvono.allegiant.fragment.StoredCard) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        (writer as RealResponseWriter).writeFragment(storedCard.marshaller())
                    }
                }
            }

            companion object {
                /**
                 * The fragment entry is keyed on __typename and reads from the current object, not
                 * from a child field.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return object: ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): Fragments{
                            return invoke(responseReader)
                        }
                    }                 }

                /**
                 * A null fragment result is treated as an error by the !!, so every card in the
                 * list must yield a fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                            storedCard = reader.readFragment<com.jalvono.allegiant.fragment.StoredCard>(RESPONSE_FIELDS[0]){ reader -> 
                                com.jalvono.allegiant.fragment.StoredCard.invoke(reader)
                                }!!,
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), 
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<StoredCard> {
                return object: ResponseFieldMapper<StoredCard> {
                    override fun map(responseReader: ResponseReader): StoredCard{
                        return invoke(responseReader)
                    }
                }             }

            /**
             * __typename is read first, then Fragments reads the fragment from the same reader, so
             * both come from one card object.
             */
            operator fun invoke(reader: ResponseReader): StoredCard {
                return StoredCard(
                        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments.invoke(reader),
                )
            }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId() and handed to the request composer together with the
         * query text.
         */
        const val OPERATION_ID: String = "3ccc4f2a1ec36909cc3d677e69bed650ee1a01e071fa93b85991904beca5bf46"

        /**
         * Minified once when the companion is initialized; besides the mutation, it carries the
         * StoredCard, Address, State and Country fragments, and Country's states reuse the State
         * fragment.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation updateStoredCard(\$storedCard: UpdateStoredCardInput!, \$billingAddress: CustomerBillingInformationInput!) {\n  updateStoredCard(storedCard: \$storedCard, billingAddress: \$billingAddress) {\n    __typename\n    storedCards {\n      __typename\n      ...StoredCard\n    }\n  }\n}\nfragment StoredCard on StoredCard {\n  __typename\n  id\n  primary\n  code\n  token\n  fullName\n  expireMonth\n  expireYear\n  expired\n  billingAddress {\n    __typename\n    ...Address\n  }\n}\nfragment Address on Address {\n  __typename\n  line1\n  line2\n  city\n  state {\n    __typename\n    ...State\n  }\n  postalCode\n  country {\n    __typename\n    ...Country\n  }\n}\nfragment State on State {\n  __typename\n  name\n  code\n}\nfragment Country on Country {\n  __typename\n  name\n  code\n  phonePrefixCode\n  states {\n    __typename\n    ...State\n  }\n}")

        /**
         * Returns the same name as the mutation declared in QUERY_DOCUMENT, and name() exposes
         * this single shared object.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "updateStoredCard"
            }
        }
    }
}
