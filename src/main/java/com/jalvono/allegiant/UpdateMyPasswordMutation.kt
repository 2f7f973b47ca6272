/*
 * Describes a GraphQL mutation that sets a new password given the existing one, for the Apollo
 * runtime. The outer class holds the query text, operation name, operation id and two string
 * variables, and builds request bodies from them through OperationRequestBodyComposer. Responses
 * go through SimpleOperationResponseParser, which calls Data.Mapper. That mapper reads the
 * updateMyPassword object by calling UpdateMyPassword.invoke. Each nested marshaller writes its
 * fields back in the order of its own RESPONSE_FIELDS array, so the readers and writers must stay
 * in step with those arrays and with the query text.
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
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.UpdateMyPasswordError
import java.io.IOException
import kotlin.collections.emptyList
import kotlin.collections.mapOf
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * As a data class, equality and hashCode cover both password values. The variables property is
 * declared in the body, so it is not part of them.
 */
data class UpdateMyPasswordMutation(
    val password: String,
    val existingPassword: String
) : Mutation<UpdateMyPasswordMutation.Data, UpdateMyPasswordMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * Built once per instance. valueMap and the marshaller read the constructor properties each
     * time they run, so both always report the same two values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> = mapOf("password" to password, "existingPassword" to
                existingPassword)

        // Both values are written as non-null strings, which matches the String! types declared
        // for them in the query document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("password", password)
            writer.writeString("existingPassword", existingPassword)
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    // Turns the bytes into a source and parses that.
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The two flags fill the autoPersistQueries and withQueryDocument slots of the three-argument
     * overload below. This call turns off automatic persisted queries and sends the full query
     * text.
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

    /**
     * Root of the response: it holds the single updateMyPassword field selected by the mutation.
     */
    data class Data(val updateMyPassword: UpdateMyPassword) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject((RESPONSE_FIELDS[0]), updateMyPassword.marshaller())
        }

        companion object {
            /**
             * The arguments map ties the field's password and existingPassword arguments to the
             * variables of the same names. The false marks the field as non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forObject("updateMyPassword", "updateMyPassword", mapOf(
                                    "password" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "password"
                                    ),
                                    "existingPassword" to mapOf(
                                            "kind" to "Variable",
                                            "variableName" to "existingPassword"
                                    )
                            ), false, emptyList())
            )

            /**
             * readObject hands a nested reader to UpdateMyPassword.invoke. The !! turns a null
             * object into a NullPointerException instead of a Data with a missing field.
             */
            operator fun invoke(reader: ResponseReader): Data {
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

    /**
     * The __typename default applies only when the class is built by hand; invoke always passes
     * the value it read.
     */
    data class UpdateMyPassword(
        val __typename: String = "UpdateMyPasswordResponse",
        val result: Boolean?,
        val errors: List<UpdateMyPasswordError>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString((RESPONSE_FIELDS[0]), __typename)
            writer.writeBoolean((RESPONSE_FIELDS[1]), result)
            // Each error is written as its rawValue string, the same form that invoke reads back.
            writer.writeList((RESPONSE_FIELDS[2]), errors) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeString(value.rawValue)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forBoolean("result", "result", null, true, null),
                    ResponseField.forList("errors", "errors", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): UpdateMyPassword {
                // __typename is declared non-optional, so a null value fails here with a
                // NullPointerException.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // result is the only optional field, so null passes through unchanged.
                val result = reader.readBoolean(RESPONSE_FIELDS[1])
                // Each list item is read as a string and converted with safeValueOf. The first !!
                // rejects a null list, and the map's !! rejects any element that came back null,
                // so errors never holds nulls.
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
        /**
         * Returned by operationId().
         */
        const val OPERATION_ID: String = "e76b24d88439c0da4ec588d9dde00d79b464cdc87c732b2d6fd6098b7b3af281"

        /**
         * Minified once, when the companion object is first used. The backslashes keep each $
         * literal in the Kotlin string, so the variable names reach the server intact.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation updateMyPassword(\$password: String!, \$existingPassword: String!) {\n  updateMyPassword(password: \$password, existingPassword: \$existingPassword) {\n    __typename\n    result\n    errors\n  }\n}"
        )
        /**
         * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "updateMyPassword"
        }
    }
}
