package com.jalvono.allegiant

import bytes.io.BufferedSource
import bytes.io.ByteString
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.ResendEmailError
import graphql.ApolloResponse
import graphql.FieldType2
import graphql.Operation
import graphql.OperationData
import graphql.OperationName
import graphql.ResponseField
import graphql.ScalarTypeAdapters
import graphql.Variables
import java.io.IOException
import kotlin.jvm.Transient
import api.response.ListItemWriterImpl
import marshal.InputFieldMarshaller
import marshal.Marshaller
import marshal.ResponseFieldMapper
import marshal.ResponseReader
import query.ResponseFieldFactory
import request.RequestBodyComposer
import writer.RealResponseWriter

data class ResendEmailMutation(val email: String) : Operation<ResendEmailMutation.Data, ResendEmailMutation.Data, Variables> {

    override fun name(): OperationName = OPERATION_NAME
    @Transient private val variables: Variables = object : Variables {
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("email", email)
        }

        // The marshaller writes email as the EMAILADDRESS custom scalar so it matches the $email:
        // EmailAddress! declaration in QUERY_DOCUMENT. valueMap carries the same value under the
        // same key.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeCustom("email", CustomType.EMAILADDRESS, this@ResendEmailMutation.email)
        }
    }
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Variables = variables
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    override fun wrapData(data: Data): Data = data
    override fun operationId(): String = OPERATION_ID

    @Throws(IOException::class)
    fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        android.support.v4.media.session.a_2.Y(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
        parse(
            com.j256.ormlite.dao.a_2.f(byteString, "byteString", scalarTypeAdapters, "scalarTypeAdapters", byteString),
            scalarTypeAdapters
        )

    /**
     * Without adapters, parsing falls back to ScalarTypeAdapters.DEFAULT, which must be able to
     * handle the EmailAddress scalar.
     */
    @Throws(IOException::class)
    fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * This shortcut never uses automatic persisted queries and always sends the full query
     * document.
     */
    @Throws(IOException::class)
    fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    @Throws(IOException::class)
    fun composeRequestBody(): ByteString =
        RequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    data class Data(val resendEmail: ResendEmail) : OperationData {
        fun marshaller(): Marshaller = Marshaller { writer ->
            (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], resendEmail.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(
                    FieldType2.OBJECT,
                    "resendEmail",
                    "resendEmail",
                    com.j256.ormlite.dao.a_2.r(
                        "email",
                        mapOf(
                            "kind" to "Variable",
                            "variableName" to "email"
                        ),
                        "resendEmail",
                        "responseName"
                    ) ?: emptyMap(),
                    false,
                    emptyList()
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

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
        /**
         * Writes follow RESPONSE_FIELDS order: success, then errors, then __typename.
         */
        fun marshaller(): Marshaller = Marshaller { writer ->
            val realWriter = writer as RealResponseWriter
            realWriter.writeBoolean(RESPONSE_FIELDS[0], success)
            // A null errors list writes no items. Each error is written as its rawValue, the same
            // string that safeValueOf reads back.
            realWriter.writeList(RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
                value?.forEach { value -> (listItemWriter as ListItemWriterImpl).writeString(value.rawValue) }
            }
            realWriter.writeString(RESPONSE_FIELDS[2], __typename)
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseFieldFactory.forBoolean("success", "success", false),
                ResponseFieldFactory.forList("errors", "errors", null, true, null),
                ResponseFieldFactory.forString("__typename", "__typename", false)
            )

            fun Mapper(): ResponseFieldMapper<ResendEmail> = ResponseFieldMapper { ResendEmail(it) }

            operator fun invoke(reader: ResponseReader): ResendEmail = ResendEmail(
                success = com.j256.ormlite.dao.a_2.D(reader, RESPONSE_FIELDS[0]),
                errors = reader.readList<ResendEmailError>(RESPONSE_FIELDS[1]) { reader ->
                    ResendEmailError.safeValueOf(reader.readString())
                }?.map { it!! },
                __typename = reader.readString(RESPONSE_FIELDS[2])!!
            )
        }
    }
    companion object {
        const val OPERATION_ID: String = "fe2633365c19b345e08add439acd8066b8408815d2b5378b2bc62c484e6b78c2"
        val QUERY_DOCUMENT: String = ResponseFieldFactory.minify(
            "mutation resendEmail(\$email: EmailAddress!) {\n  resendEmail(email: \$email) {\n    success\n    errors\n    __typename\n  }\n}"
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "resendEmail"
        }
    }
}
