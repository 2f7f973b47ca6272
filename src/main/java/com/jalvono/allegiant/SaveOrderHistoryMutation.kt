/*
 * Builds and runs a GraphQL mutation through the Apollo runtime that saves an order history input
 * and reads back a status, a list of error strings and a type name. The mutation object carries
 * the input as its only variable. Composing a request body pairs the minified query document and
 * the operation id with that variable, which is written through the input's own marshaller.
 * Parsing turns bytes into a buffered source for SimpleOperationResponseParser, which calls back
 * through responseFieldMapper into Data.invoke and then SaveOrderHistory.invoke. The marshallers
 * walk the same field tables in reverse to write a Data back out.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.OrderHistoryInput
import java.io.IOException
import java.util.LinkedHashMap
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing come only from orderHistoryInput, because variables is a body property
 * rather than a constructor parameter.
 */
data class SaveOrderHistoryMutation(val orderHistoryInput: OrderHistoryInput) : Mutation<SaveOrderHistoryMutation.Data, SaveOrderHistoryMutation.Data, Operation.Variables> {
    /**
     * Transient keeps the variables object out of JVM serialization; it reads orderHistoryInput
     * from the enclosing instance on each call, so it cannot go stale.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> {
            // The key must match the variable name declared in QUERY_DOCUMENT and the variableName
            // in Data's field arguments, or the argument would not resolve.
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
    override fun variables(): Operation.Variables = variables
    /**
     * Each response reader is handed to Data.invoke; parse reaches this mapper through
     * SimpleOperationResponseParser.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
    /**
     * Data serves as both the raw and the wrapped type, so the value passes through unchanged,
     * null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    // reads the response from the given bytes
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Matches the one-argument form: automatic persisted queries off and the query document
     * included.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(val saveOrderHistory: SaveOrderHistory): Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.saveOrderHistory.marshaller());
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }
            /**
             * The !! turns a missing or null saveOrderHistory into a NullPointerException, in line
             * with the field being declared non-optional.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return reader.run {
                    Data(
                            saveOrderHistory = readObject<SaveOrderHistory>(RESPONSE_FIELDS[0]) { reader ->
                                SaveOrderHistory.invoke(reader)
                            }!!
                    );
                }
            }

            /**
             * The argument map tells the runtime to take the orderHistoryInput argument from the
             * operation variable of that name rather than from a literal; false marks the field as
             * non-nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("saveOrderHistory", "saveOrderHistory", mapOf("orderHistoryInput" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "orderHistoryInput")), false, emptyList())
            )
        }

    }

    /**
     * The __typename default applies only when an instance is built directly; the mapper always
     * reads the value from the response.
     */
    data class SaveOrderHistory(val status: String?, val errors: List<String?>?, val __typename: String = "SaveOrderHistoryResponse") {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@SaveOrderHistory.status);
                // A null errors list produces no item writes, while null entries inside the list
                // pass straight to writeString.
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
            /**
             * __typename is the only field read with !!, so its absence throws, while a missing
             * status or errors simply becomes null.
             */
            operator fun invoke(reader: ResponseReader): SaveOrderHistory {
                return reader.run {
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
             * Reads and writes address these fields by index (0 status, 1 errors, 2 __typename),
             * so reordering the array without updating those indexes would swap the fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("status", "status", null, true, null),
                    ResponseField.forList("errors", "errors", null, true, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )
        }
    }

    companion object {
        /**
         * Returned by operationId and passed to OperationRequestBodyComposer together with the
         * query document.
         */
        const val OPERATION_ID = "6c6e4f07f166687953c6c295eacc218a383fb5514a2fd1d80620d7e19625e2e5"

        /**
         * Minified once when the companion is initialized; the escaped $ keeps Kotlin from
         * treating the GraphQL variable as a string template.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SaveOrderHistory(\$orderHistoryInput: OrderHistoryInput!) {\n  saveOrderHistory(orderHistoryInput: \$orderHistoryInput) {\n    status\n    errors\n    __typename\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            // This name matches the operation name declared in QUERY_DOCUMENT.
            override fun name() = "SaveOrderHistory"
        }
    }
}
