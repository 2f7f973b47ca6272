package com.jalvono.allegiant

import apollo.ApolloResponse
import apollo.FieldType2
import apollo.Operation
import apollo.OperationData
import apollo.OperationName
import apollo.ResponseField
import apollo.ScalarTypeAdapters
import apollo.Variables
import codec.InputFieldMarshaller
import codec.Marshaller
import codec.ResponseFieldMapper
import codec.ResponseReader
import com.jalvono.allegiant.type.OrderHistoryInput
import fields.ResponseFieldFactory
import java.io.IOException
import java.util.LinkedHashMap
import bytes.io.BufferedSource
import bytes.io.ByteString
import request.RequestBodyComposer

data class SaveOrderHistoryMutation(val orderHistoryInput: OrderHistoryInput) : Operation<SaveOrderHistoryMutation.Data> {
    /**
     * Java serialization skips this field; it holds nothing but a view of orderHistoryInput.
     */
    @Transient
    private val variables: Variables = object : Variables {
        override fun valueMap(): Map<String, Any> {
            // The map holds exactly one entry, keyed by the same variable name the query document
            // declares.
            val result: MutableMap<String, Any> = LinkedHashMap()
            result["orderHistoryInput"] = this@SaveOrderHistoryMutation.orderHistoryInput
            return result
        }

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("orderHistoryInput", this@SaveOrderHistoryMutation.orderHistoryInput.marshaller())
        }
    }

    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Variables = variables
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    @Throws(IOException::class)
    fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
            android.support.v4.media.session.a_2.Y(source, this, scalarTypeAdapters)

    // reads the response from the given bytes
    @Throws(IOException::class)
    fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
            parse(com.j256.ormlite.dao.a_2.f(byteString, "byteString", scalarTypeAdapters, "scalarTypeAdapters", byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Defaults send the full query document and do not use automatic persisted queries.
     */
    @Throws(IOException::class)
    fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    @Throws(IOException::class)
    fun composeRequestBody(): ByteString = RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(val saveOrderHistory: SaveOrderHistory): OperationData {
        override fun marshaller(): Marshaller = Marshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.saveOrderHistory.marshaller());
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
            operator fun invoke(reader: ResponseReader): Data {
                return reader.run {
                    // The field is declared non-optional, so a response without saveOrderHistory
                    // throws NullPointerException here rather than building Data.
                    Data(
                            saveOrderHistory = readObject<SaveOrderHistory>(RESPONSE_FIELDS[0]) { reader ->
                                SaveOrderHistory.invoke(reader)
                            }!!
                    );
                }
            }

            /**
             * The argument is bound by name to the variable "orderHistoryInput", so that name must
             * match the key in valueMap() and $orderHistoryInput in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField(FieldType2.OBJECT, "saveOrderHistory", "saveOrderHistory",
                            mapOf("orderHistoryInput" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "orderHistoryInput")),
                            false, emptyList())
            )
        }

    }

    /**
     * __typename defaults to the server type name when built locally; on read it always comes from
     * the response.
     */
    data class SaveOrderHistory(val status: String?, val errors: List<String?>?, val __typename: String = "SaveOrderHistoryResponse") {
        fun marshaller(): Marshaller {
            return Marshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@SaveOrderHistory.status);
                // Items are written in list order, with null items passed through as null strings.
                writer.writeList(RESPONSE_FIELDS[1], this@SaveOrderHistory.errors) { list, listItemWriter ->
                    list?.forEach {
                        listItemWriter.writeString(it)
                    }
                };
                writer.writeString(RESPONSE_FIELDS[2], this@SaveOrderHistory.__typename);
            }
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<SaveOrderHistory> = ResponseFieldMapper { responseReader -> SaveOrderHistory.invoke(responseReader) }
            operator fun invoke(reader: ResponseReader): SaveOrderHistory {
                return reader.run {
                    // status and errors may be null, but a missing __typename throws
                    // NullPointerException.
                    SaveOrderHistory(
                            status = readString(RESPONSE_FIELDS[0]),
                            errors = readList(RESPONSE_FIELDS[1]) { reader ->
                                reader.readString()
                            },
                            __typename = readString(RESPONSE_FIELDS[2])!!
                    );
                }
            }

            /**
             * Index order here is relied on by the marshaller and reader: 0 is status, 1 is
             * errors, 2 is __typename.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseFieldFactory.forString("status", "status", true),
                    ResponseFieldFactory.forList("errors", "errors", null, true, null),
                    ResponseFieldFactory.forString("__typename", "__typename", false)
            )
        }
    }

    companion object {
        /**
         * Identifies QUERY_DOCUMENT; if the document text changes, this value must change with it.
         */
        const val OPERATION_ID = "6c6e4f07f166687953c6c295eacc218a383fb5514a2fd1d80620d7e19625e2e5"

        /**
         * The document is minified before use; the operation name and variable name in it must
         * match OPERATION_NAME and the variables map.
         */
        val QUERY_DOCUMENT = ResponseFieldFactory.minify("mutation SaveOrderHistory(\$orderHistoryInput: OrderHistoryInput!) {\n  saveOrderHistory(orderHistoryInput: \$orderHistoryInput) {\n    status\n    errors\n    __typename\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must equal the operation name in QUERY_DOCUMENT.
            override fun name() = "SaveOrderHistory"
        }
    }
}
