/*
 * Runs a GraphQL mutation through Apollo that sends one order number to the server's resetModify
 * field. It reads back a required success flag, an optional list of error strings and a type name.
 * The outer class supplies the variables, the minified query document, the operation id and the
 * operation name, from which Apollo's composer builds the request body. On the way back, the
 * parser hands a response reader to Data, which builds ResetModify from it. The marshallers write
 * the same fields in the reverse direction, so a parsed result can be written back out.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class ResetModifyOrderMutation(val orderNumber: String) : Mutation<ResetModifyOrderMutation.Data, ResetModifyOrderMutation.Data, Operation.Variables> {
    /**
     * Marked transient so that JVM serialization of this data class skips the anonymous variables
     * object.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The single key must match the $orderNumber variable declared in QUERY_DOCUMENT, because
        // this map supplies the variables sent with the request.
        override fun valueMap(): Map<String, Any> = mutableMapOf(
            "orderNumber" to this@ResetModifyOrderMutation.orderNumber
        )

        // Writes the same single variable through Apollo's input writer, so its key must stay in
        // step with valueMap.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("orderNumber", orderNumber)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * The parser calls this mapper with the root reader, and the mapper delegates to Data's invoke
     * operator.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * Data serves as both the raw and the wrapped result type, so wrapping returns it unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * By default the body is composed without automatic persisted queries and with the full query
     * document text included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the byte string into an okio Buffer so that it goes through the same BufferedSource
     * parsing path.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Prints only orderNumber and leaves out the variables object.
     */
    override fun toString(): String {
        return "ResetModifyOrderMutation(orderNumber=$orderNumber)"
    }

    data class Data(val resetModify: ResetModify) : Operation.Data {
        companion object {
            /**
             * The argument map tells Apollo to fill resetModify's orderNumber argument from the
             * operation variable of the same name, and the field is declared non-nullable.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("resetModify", "resetModify", mapOf("orderNumber" to mapOf("kind" to "Variable", "variableName" to "orderNumber")), false, emptyList())
            )

            /**
             * readObject yields null when the field is absent, so the assertion throws a
             * NullPointerException rather than building a Data without resetModify.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                resetModify = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                    ResetModifyOrderMutation.ResetModify.invoke(reader)
                }!!
            )

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { invoke(it) }
            }
        }

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], resetModify.marshaller())
        }
    }

    data class ResetModify(
        val success: Boolean,
        val errors: List<String>?,
        val __typename: String = "ResetModifyResponse"
    ) {
        companion object {
            /**
             * The invoke operator and the marshaller index this array by position, so the order
             * success, errors, __typename must be kept.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forBoolean("success", "success", null, false, null),
                ResponseField.forList("errors", "errors", null, true, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ResetModify {
                // success and __typename are required, so the assertions throw if the server omits
                // either of them.
                val success = reader.readBoolean(RESPONSE_FIELDS[0])!!
                // The whole list may be null, but each item is asserted non-null, so a response
                // such as ["x", null] throws.
                val errors = reader.readList(RESPONSE_FIELDS[1]) { it.readString() }?.map { it!! }
                val __typename = reader.readString(RESPONSE_FIELDS[2])!!
                return ResetModify(success, errors, __typename)
            }

            fun Mapper(): ResponseFieldMapper<ResetModify> {
                return ResponseFieldMapper { invoke(it) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeBoolean(RESPONSE_FIELDS[0], success)
            // A null errors list reaches the writer with no items to write.
            writer.writeList(RESPONSE_FIELDS[1], errors) { items, listWriter ->
                items?.forEach { item -> listWriter.writeString(item) }
            }
            writer.writeString(RESPONSE_FIELDS[2], __typename)
        }

        override fun toString(): String {
            return "ResetModify(success=$success, errors=$errors, __typename=$__typename)"
        }
    }

    companion object {
        /**
         * operationId() returns this constant, which identifies the operation when the body is
         * composed with persisted queries.
         */
        const val OPERATION_ID: String = "b7b2d46c3b95e67f7aeaac2097201b413b9e02de795f540105bc955ae96bad6e"
        /**
         * Minified once, when the companion is initialised, and the dollar signs are escaped so
         * that Kotlin does not treat them as string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation resetModifyOrder(\$orderNumber: String!) {\n  resetModify(orderNumber: \$orderNumber) {\n    success\n    errors\n    __typename\n  }\n}")
        val OPERATION_NAME: OperationName = object : OperationName {
            // This name matches the operation name declared in the mutation text of
            // QUERY_DOCUMENT.
            override fun name(): String = "resetModifyOrder"
        }
    }
}
