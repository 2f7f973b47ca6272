/*
 * Defines an Apollo GraphQL mutation that sends an order number, a first and last name and a list
 * of email addresses to the server's secureResend field, and reads back a type name, an optional
 * boolean result and a list of error enum values. To send a request, Apollo reads the four
 * constructor values through variables() and passes this operation to
 * OperationRequestBodyComposer, which builds the body from the query document, the operation ID
 * and those variables. To read a reply, the bytes go to parse, whose parser uses
 * responseFieldMapper to build Data, and Data builds SecureResend. The marshallers write the same
 * objects back out in the same field order, so each reader and writer must use the same
 * RESPONSE_FIELDS indexes.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.AddEmailsToShareItineraryError
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * The four constructor values are the only request inputs, and as data-class properties they
 * decide equals and hashCode; the variables object reads them when it is called, not when it is
 * created.
 */
data class AddEmailsToShareItineraryMutation(val orderNumber: String, val firstName: String, val lastName: String, val emails: List<String>) : Mutation<AddEmailsToShareItineraryMutation.Data, AddEmailsToShareItineraryMutation.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME
    /**
     * Each mapper call reads a fresh Data from the reader, which in turn reads the nested
     * SecureResend.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data(responseReader)
    }
    /**
     * Data is both the response type and the wrapped type, so the value is returned unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Uses autoPersistQueries false and withQueryDocument true, so the full query text goes in the
     * body with the given scalar adapters.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * The two flags are passed straight to the composer, so the caller chooses whether the query
     * text and persisted-query data are included.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    // Wraps the byte string into a source and parses it
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Each parse overload ends here; the parser uses responseFieldMapper for the data part and
     * returns it wrapped in a Response.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, so the EMAILADDRESS custom type has no adapter set here.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * result may be null, but __typename and errors may not; __typename defaults to the schema
     * type name when built by hand.
     */
    data class SecureResend(
        val __typename: String = "SecureResendResponse",
        val result: Boolean?,
        val errors: List<AddEmailsToShareItineraryError>
    ) {
        // Writes the fields in RESPONSE_FIELDS order and writes each error as its raw string
        // value; if the list given to the writer is null, the ?. call writes no items.
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            val fieldWriter = writer
            fieldWriter.writeString(RESPONSE_FIELDS[0], this@SecureResend.__typename)
            fieldWriter.writeBoolean(RESPONSE_FIELDS[1], this@SecureResend.result)
            fieldWriter.writeList(RESPONSE_FIELDS[2], this@SecureResend.errors) { value, listItemWriter ->
                value?.forEach { item ->
                    listItemWriter.writeString(item.rawValue)
                }
            }
        }

        companion object {
            /**
             * Index 0 is __typename, 1 is result and 2 is errors; only result is marked nullable,
             * and invoke and marshaller both depend on this order.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("result", "result", null, true, null),
                ResponseField.forList("errors", "errors", null, false, null)
            )

            /**
             * A missing __typename makes the !! throw a NullPointerException instead of returning
             * a partial object.
             */
            operator fun invoke(reader: ResponseReader): SecureResend = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val result = readBoolean(RESPONSE_FIELDS[1])
                // Each string item is mapped through safeValueOf; a null list or any null mapped
                // item makes the !! checks throw.
                val errors = readList<AddEmailsToShareItineraryError>(RESPONSE_FIELDS[2]) { reader ->
                    AddEmailsToShareItineraryError.safeValueOf(reader.readString())
                }!!.map { it!! }
                SecureResend(__typename, result, errors)
            }

            fun Mapper(): ResponseFieldMapper<SecureResend> = ResponseFieldMapper.invoke { responseReader ->
                SecureResend(responseReader)
            }
        }
    }

    data class Data(
        val secureResend: SecureResend
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            val fieldWriter = writer
            fieldWriter.writeObject(RESPONSE_FIELDS[0], this@Data.secureResend.marshaller())
        }

        companion object {
            /**
             * Each argument of secureResend points to an operation variable by name, so the values
             * come from valueMap at run time; the field itself is marked non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("secureResend", "secureResend", mapOf("orderNumber" to mapOf(
                "kind" to "Variable",
                "variableName" to "orderNumber"
            ), "firstName" to mapOf(
                "kind" to "Variable",
                "variableName" to "firstName"
            ), "lastName" to mapOf(
                "kind" to "Variable",
                "variableName" to "lastName"
            ), "emails" to mapOf(
                "kind" to "Variable",
                "variableName" to "emails"
            )), false, emptyList()))

            /**
             * secureResend is required, so a null object in the reply throws through !!.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val secureResend = readObject<SecureResend>(RESPONSE_FIELDS[0]) { reader ->
                    SecureResend(reader)
                }!!
                Data(secureResend)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
                Data(responseReader)
            }
        }
    }

    /**
     * Returns the same variables object on every call, and it reads the current property values
     * each time.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Marked transient, so Java serialization skips this backing field.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on each call; emails is stored as the list itself, not copied item by
        // item.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            return result.apply {
                put("orderNumber", this@AddEmailsToShareItineraryMutation.orderNumber)
                put("firstName", this@AddEmailsToShareItineraryMutation.firstName)
                put("lastName", this@AddEmailsToShareItineraryMutation.lastName)
                put("emails", this@AddEmailsToShareItineraryMutation.emails)
            }
        }

        // Writes the three names as plain strings and each email through the EMAILADDRESS custom
        // type, so the scalar adapters in use decide how it is encoded; an empty emails list
        // writes an empty array.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("orderNumber", this@AddEmailsToShareItineraryMutation.orderNumber)
                writer.writeString("firstName", this@AddEmailsToShareItineraryMutation.firstName)
                writer.writeString("lastName", this@AddEmailsToShareItineraryMutation.lastName)
                writer.writeList("emails") { listItemWriter ->
                    for (item in this@AddEmailsToShareItineraryMutation.emails) {
                        listItemWriter.writeCustom(CustomType.EMAILADDRESS, item)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Sent as the operation's ID so the server can find this document without the query text.
         */
        const val OPERATION_ID: String = "16cb99215bc17d7ef3553a3de0899d0400f7a182ca019e6c5a24da2fb9d8a5ef"

        /**
         * The \$ escapes keep Kotlin from treating $orderNumber and the others as templates, so
         * the GraphQL variables reach the minifier intact.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation addEmailsToShareItinerary(\$orderNumber: String!, \$firstName: String!, \$lastName: String!, \$emails: [EmailAddress!]!) {\n" +
                "  secureResend(orderNumber: \$orderNumber, firstName: \$firstName, lastName: \$lastName, emails: \$emails) {\n" +
                "    __typename\n" +
                "    result\n" +
                "    errors\n" +
                "  }\n" +
                "}")

        /**
         * Gives Apollo the GraphQL operation name, which matches the name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "addEmailsToShareItinerary"
        }
    }
}
