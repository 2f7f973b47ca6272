/*
 * Describes a GraphQL mutation that asks the server to resend an email to one address, built on
 * Apollo's operation interfaces. The constructor's email feeds the variables object, which
 * supplies both a plain value map and a marshaller that writes the address as the EMAILADDRESS
 * custom scalar. Request bodies are composed from this operation, its minified query document and
 * those variables. Server replies are parsed into Data, which holds one ResendEmail with a success
 * flag, an optional list of ResendEmailError values and a type name. Each nested class keeps its
 * own RESPONSE_FIELDS array, and reading and writing index into it in the same order.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.ResendEmailError
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import kotlin.jvm.Transient
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class ResendEmailMutation(val email: String) : Mutation<ResendEmailMutation.Data, ResendEmailMutation.Data, Operation.Variables> {

    override fun name(): OperationName = OPERATION_NAME
    /**
     * Marked transient so it is left out of Java serialization. It captures the outer instance, so
     * both valueMap and the marshaller always reflect this mutation's email.
     */
    @Transient private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("email", email)
        }

        // Unlike valueMap, which holds the raw String, the marshaller sends the value through the
        // EMAILADDRESS custom type, so the scalar adapters in use decide how it is encoded.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("email", CustomType.EMAILADDRESS, this@ResendEmailMutation.email)
        }
    }
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    /**
     * Data is both the raw and the wrapped result type, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data
    override fun operationId(): String = OPERATION_ID

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh Buffer and reuses the BufferedSource overload, so both inputs
     * share one parsing path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(
            Buffer().write(byteString),
            scalarTypeAdapters
        )

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passes false for automatic persisted queries and true for including the query document, so
     * the full document text is always sent.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(val resendEmail: ResendEmail) : Operation.Data {
        // Casts to RealResponseWriter, so any other ResponseWriter implementation fails here with
        // a ClassCastException.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], resendEmail.marshaller())
        }

        companion object {
            /**
             * The single non-null field resendEmail takes an argument named email that is bound to
             * the operation variable of the same name, not to a literal value.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("resendEmail", "resendEmail", mapOf("email" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "email"
                        )) ?: emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

            /**
             * The nested object is force-unwrapped, so a response where resendEmail is null throws
             * a NullPointerException instead of building Data.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                resendEmail = reader.readObject<ResendEmail>(RESPONSE_FIELDS[0]) { reader ->
                    ResendEmail(reader)
                }!!
            )
        }
    }
    data class ResendEmail(
        val success: Boolean,
        val errors: List<ResendEmailError>?,
        val __typename: String = "ResendEmailResponse"
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            val realWriter = writer as RealResponseWriter
            realWriter.writeBoolean(RESPONSE_FIELDS[0], success)
            // Each error is written as its rawValue string, and the inner lambda writes no items
            // when the list is null.
            realWriter.writeList(RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
                value?.forEach { value -> listItemWriter.writeString(value.rawValue) }
            }
            realWriter.writeString(RESPONSE_FIELDS[2], __typename)
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forBoolean("success", "success", null, false, null),
                ResponseField.forList("errors", "errors", null, true, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<ResendEmail> = ResponseFieldMapper { ResendEmail(it) }

            /**
             * success and __typename must be present or the force-unwraps throw. Errors may be
             * absent, which gives null, but any null element inside the list makes the map step
             * throw.
             */
            operator fun invoke(reader: ResponseReader): ResendEmail = ResendEmail(
                success = reader.readBoolean(RESPONSE_FIELDS[0])!!,
                errors = reader.readList<ResendEmailError>(RESPONSE_FIELDS[1]) { reader ->
                    ResendEmailError.safeValueOf(reader.readString())
                }?.map { it!! },
                __typename = reader.readString(RESPONSE_FIELDS[2])!!
            )
        }
    }
    companion object {
        const val OPERATION_ID: String = "fe2633365c19b345e08add439acd8066b8408815d2b5378b2bc62c484e6b78c2"
        /**
         * Minified once when the companion is initialized, so queryDocument returns the same
         * compact text on every call.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation resendEmail(\$email: EmailAddress!) {\n  resendEmail(email: \$email) {\n    success\n    errors\n    __typename\n  }\n}"
        )
        /**
         * The name resendEmail matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "resendEmail"
        }
    }
}
