package com.jalvono.allegiant

import api.ApolloResponse
import api.FieldType
import api.Operation
import api.OperationData
import api.OperationName
import api.ResponseField
import api.ScalarTypeAdapters
import api.Variables
import bytes.io.BufferedSource
import bytes.io.ByteString
import com.jalvono.allegiant.type.UpdateMyPasswordError
import java.io.IOException
import kotlin.collections.emptyList
import kotlin.collections.mapOf
import mapping.InputFieldMarshaller
import mapping.Marshaller
import mapping.ResponseFieldMapper
import mapping.ResponseReader
import request.RequestBodyComposer
import support.ResponseFieldFactory

data class UpdateMyPasswordMutation(
    val password: String,
    val existingPassword: String
) : Operation<UpdateMyPasswordMutation.Data> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Variables = variables

    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * Marked transient so Java serialization of this operation leaves out the object holding both
     * passwords.
     */
    @Transient
    private val variables: Variables = object : Variables() {
        // These keys must match the $password and $existingPassword variable names in
        // QUERY_DOCUMENT and in the argument map of the response field.
        override fun valueMap(): Map<String, Any?> = mapOf("password" to password, "existingPassword" to
                existingPassword)

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("password", password)
            writer.writeString("existingPassword", existingPassword)
        }
    }

    @Throws(IOException::class)
    fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
            android.support.v4.media.session.a_2.Y(source, this, scalarTypeAdapters)

    // Turns the bytes into a source and parses that.
    @Throws(IOException::class)
    fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
            parse(com.j256.ormlite.dao.a_2.f(byteString, "byteString", scalarTypeAdapters, "scalarTypeAdapters",
                    byteString), scalarTypeAdapters)

    /**
     * Falls back to the default scalar adapters; the two-argument overloads take custom ones.
     */
    @Throws(IOException::class)
    fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passing false and true sends the full query document without automatic persisted queries.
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

    data class Data(val updateMyPassword: UpdateMyPassword) : OperationData {
        override fun marshaller(): Marshaller = Marshaller { writer ->
            writer.writeObject((RESPONSE_FIELDS[0]), updateMyPassword.marshaller())
        }

        companion object {
            /**
             * The marshaller and the reader both look up this entry by index 0, so the array order
             * must stay fixed.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField(
                            type = FieldType.OBJECT,
                            responseName = "updateMyPassword",
                            fieldName = "updateMyPassword",
                            arguments = mapOf(
                                    "password" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "password"
                                    ),
                                    "existingPassword" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "existingPassword"
                                    )
                            ),
                            optional = false,
                            conditions = emptyList()
                    )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The updateMyPassword field is declared non-optional, so a null object from the
                // reader throws rather than producing Data.
                val updateMyPassword = reader.readObject<UpdateMyPassword>(RESPONSE_FIELDS[0]) { reader
                    ->
                    UpdateMyPassword.invoke(reader)
                }!!

                return Data(
                        updateMyPassword = updateMyPassword
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class UpdateMyPassword(
        val __typename: String = "UpdateMyPasswordResponse",
        val result: Boolean?,
        val errors: List<UpdateMyPasswordError>
    ) {
        fun marshaller(): Marshaller = Marshaller { writer ->
            writer.writeString((RESPONSE_FIELDS[0]), __typename)
            writer.writeBoolean((RESPONSE_FIELDS[1]), result)
            // Errors are written as their raw string values, which is the same form invoke reads
            // them back from.
            writer.writeList((RESPONSE_FIELDS[2]), errors) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value.rawValue)
                }
            }
        }

        companion object {
            /**
             * Indexes 0, 1 and 2 are shared by the marshaller and invoke, so reordering this array
             * mixes up the fields.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseFieldFactory.forString("__typename", "__typename", false),
                    ResponseFieldFactory.forBoolean("result", "result", true),
                    ResponseFieldFactory.forList("errors", "errors", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): UpdateMyPassword {
                // The type name is required, so a response without it fails here with a
                // NullPointerException instead of building a partial object.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Result is the only optional field here, so a missing value stays null rather
                // than throwing.
                val result = reader.readBoolean(RESPONSE_FIELDS[1])
                // Both the list and every item are asserted non-null, so a null list or a null
                // entry in errors throws. Each raw string is turned into UpdateMyPasswordError
                // through safeValueOf.
                val errors = reader.readList<UpdateMyPasswordError>(RESPONSE_FIELDS[2]) { reader->
                    val rawValue = reader.readString()
                    UpdateMyPasswordError.Companion.safeValueOf(rawValue)
                }!!.map { it!! }

                return UpdateMyPassword(
                        __typename = __typename,
                        result = result,
                        errors = errors
                )
            }

            fun Mapper(): ResponseFieldMapper<UpdateMyPassword> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        const val OPERATION_ID: String = "e76b24d88439c0da4ec588d9dde00d79b464cdc87c732b2d6fd6098b7b3af281"

        val QUERY_DOCUMENT: String = ResponseFieldFactory.minify(
                "mutation updateMyPassword(\$password: String!, \$existingPassword: String!) {\n  updateMyPassword(password: \$password, existingPassword: \$existingPassword) {\n    __typename\n    result\n    errors\n  }\n}"
        )
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "updateMyPassword"
        }
    }
}
