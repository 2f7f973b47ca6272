/*
 * Defines a GraphQL mutation that sends a single traveler input and reads back the full list of
 * saved travelers. On the way out, the variables object writes `traveler` through that input's own
 * marshaller, and OperationRequestBodyComposer turns it into the request body. On the way in,
 * every parse overload ends at SimpleOperationResponseParser. The parser reads through the models
 * in the order Data, AddSavedTraveler, SavedTraveler, Fragments, and then the shared fragment
 * class. Each model's marshaller writes the same shape back out, and each companion's
 * RESPONSE_FIELDS must list fields in the positions its reads and writes use.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.AddSavedTravelerInput
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters

/**
 * As a data class, its equality and hashCode depend only on `traveler`, because `variables` is
 * declared in the body rather than in the constructor.
 */
data class AddSavedTravelerMutation(val traveler: AddSavedTravelerInput) :
    Mutation<AddSavedTravelerMutation.Data, AddSavedTravelerMutation.Data, Operation.Variables> {

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * No conversion is needed here: the operation's data type and wrapped type are both Data, so
     * the parsed value is returned as it is.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            /**
             * This mapper is the one the response parser uses for the root object, so it delegates
             * to Data.invoke.
             */
            override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        }
    }

    /**
     * The flags send the full query document and switch automatic persisted queries off; only the
     * three-argument overload lets a caller change them.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The bytes are copied into a new okio Buffer, so every ByteString and source overload ends in
     * the same BufferedSource parse.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(
            Buffer().write(byteString),
            scalarTypeAdapters
        )
    }

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun parse(bufferedSource: BufferedSource): Response<Data> {
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(bufferedSource: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters)
    }

    /**
     * The object reads `traveler` whenever it is called instead of copying it, so valueMap and the
     * marshaller always reflect this instance's input.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val mutableMapOf = LinkedHashMap<String, Any?>()
            mutableMapOf["traveler"] = this@AddSavedTravelerMutation.traveler
            return mutableMapOf
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(inputFieldWriter: InputFieldWriter) {
                    // The key must match `$traveler` in QUERY_DOCUMENT and the `variableName`
                    // bound in Data's RESPONSE_FIELDS, or the server will not receive the
                    // variable.
                    inputFieldWriter.writeObject("traveler", this@AddSavedTravelerMutation.traveler.marshaller())
                }
            }
        }
    }

    companion object {
        /**
         * This value is what operationId() returns, and it belongs with QUERY_DOCUMENT, so
         * changing the document means changing this value as well.
         */
        const val OPERATION_ID: String = "53cc7272e7020447bcb12f9988c6e440610bb13aeac421a12299b1c9f4eedfa0"

        /**
         * The minifier removes the layout whitespace, and the text also defines the SavedTraveler
         * and Phone fragments, whose fields are parsed by the shared fragment class.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation addSavedTraveler(\$traveler: AddSavedTravelerInput!) {\n" + "  addSavedTraveler(traveler: \$traveler) {\n" + "    __typename\n" + "    savedTravelers {\n" + "      __typename\n" + "      ...SavedTraveler\n" + "    }\n" + "  }\n" + "}\n" + "fragment SavedTraveler on SavedTraveler {\n" + "  __typename\n" + "  id\n" + "  firstName\n" + "  middleName\n" + "  lastName\n" + "  suffix\n" + "  gender\n" + "  dateOfBirth\n" + "  knownTravelerNumber\n" + "  redressNumber\n" + "  email\n" + "  phone {\n" + "    __typename\n" + "    ...Phone\n" + "  }\n" + "}\n" + "fragment Phone on Phone {\n" + "  __typename\n" + "  number\n" + "  type\n" + "  countryPrefix\n" + "  country {\n" + "    __typename\n" + "    name\n" + "    code\n" + "    phonePrefixCode\n" + "  }\n" + "}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "addSavedTraveler"
            }
        }
    }

    data class Data(val addSavedTraveler: AddSavedTraveler) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(Data.RESPONSE_FIELDS[0], addSavedTraveler.marshaller())
                }
            }
        }

        companion object {
            /**
             * The single field is not optional, and its `traveler` argument is bound to the
             * operation variable rather than to a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("addSavedTraveler", "addSavedTraveler", mapOf("traveler" to mapOf("kind" to "Variable", "variableName" to "traveler"))
                    ?: emptyMap(), false, emptyList()))

            operator fun invoke(reader: ResponseReader): Data {
                // If `addSavedTraveler` is null, readObject returns null, and the `!!` then throws
                // a NullPointerException instead of producing a Data.
                return Data(reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        AddSavedTraveler.invoke(reader)
                    }!!)
            }

            /**
             * Mapper is an alternative entry point that wraps invoke for callers that expect a
             * ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * The default `__typename` only matters when the model is built in code, because invoke always
     * passes the value it read.
     */
    data class AddSavedTraveler(
        val __typename: String = "AddSavedTravelerResponse",
        val savedTravelers: List<SavedTraveler>?
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@AddSavedTraveler.__typename)
                    // A null `savedTravelers` is handed to the lambda as null, so nothing is
                    // written for it; otherwise the items are written in list order.
                    writer.writeList(RESPONSE_FIELDS[1], this@AddSavedTraveler.savedTravelers) { list, listItemWriter ->
                        if (list != null) {
                            val iterator = list.iterator()

                            while (iterator.hasNext()) {
                                listItemWriter.writeObject(iterator.next().marshaller())
                            }
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * `savedTravelers` is marked optional, so the list itself may be null, while
             * `__typename` is required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forList("savedTravelers", "savedTravelers", emptyMap(), true, emptyList()))

            operator fun invoke(reader: ResponseReader): AddSavedTraveler {
                // Each item is read as an object and then forced non-null by `map { it!! }`, so a
                // list such as `[t1, null]` throws instead of returning a list with one traveler.
                return AddSavedTraveler(reader.readString(RESPONSE_FIELDS[0])!!, reader.readList(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject { reader ->
                        SavedTraveler.invoke(reader)
                    }
                }?.map { it!! })
            }

            fun Mapper(): ResponseFieldMapper<AddSavedTraveler> {
                return object : ResponseFieldMapper<AddSavedTraveler> {
                    override fun map(responseReader: ResponseReader): AddSavedTraveler {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    data class SavedTraveler(val __typename: String = "SavedTraveler", val fragments: Fragments) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@SavedTraveler.__typename)
                    // The fragment's fields are written into the same writer as `__typename`,
                    // which keeps them flat in this object rather than nested under a new key.
                    this@SavedTraveler.fragments.marshaller().marshal(writer)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

            operator fun invoke(reader: ResponseReader): SavedTraveler {
                // Fragments receives the same reader that has just read `__typename`, so the
                // fragment's fields come from this same JSON object.
                return SavedTraveler(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<SavedTraveler> {
                return object : ResponseFieldMapper<SavedTraveler> {
                    override fun map(responseReader: ResponseReader): SavedTraveler {
                        return invoke(responseReader)
                    }
                }
            }
        }

        /**
         * This holds the parsed SavedTraveler fragment, which carries the actual traveler fields,
         * including the nested phone.
         */
        data class Fragments(val savedTraveler: com.jalvono.allegiant.fragment.SavedTraveler) {

            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // writeFragment merges the fragment's own output into the enclosing
                        // object.
                        writer.writeFragment(this@Fragments.savedTraveler.marshaller())
                    }
                }
            }

            companion object {
                /**
                 * The fragment field has an empty condition list, so it is read for every item
                 * regardless of its type name.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

                operator fun invoke(reader: ResponseReader): Fragments {
                    // A null result from readFragment fails at the `!!`, so a SavedTraveler is
                    // never built without its fragment.
                    return Fragments(reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                        com.jalvono.allegiant.fragment.SavedTraveler.invoke(reader)
                    }!!)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return object : ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): Fragments {
                            return invoke(responseReader)
                        }
                    }
                }
            }
        }
    }
}
