/*
 * Defines a GraphQL mutation that sends one string variable named application and reads back a
 * single applyForInstantCredit object. The outer class handles the request side: the minified
 * query document, the operation name and id, and a variables object that writes application as a
 * string. Responses go through parse, which hands a buffered source to
 * SimpleOperationResponseParser together with this operation. Data.invoke then reads the top-level
 * field and builds ApplyForInstantCredit from a nested reader. The marshaller methods walk the
 * same RESPONSE_FIELDS arrays in the same order to write a parsed result back out.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.ApplyForInstantCreditErrors
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters

data class ApplyForInstantCreditMutation(val application: String) : Mutation<ApplyForInstantCreditMutation.Data, ApplyForInstantCreditMutation.Data, Operation.Variables> {

    companion object {
        /**
         * Returned by operationId(), so every request for this mutation carries the same fixed
         * identifier whether or not the full document is sent.
         */
        const val OPERATION_ID = "fb7a741c643332e0637641a79ebbbc6a2fb088ece937fc404e1378a1d7787a3c"

        /**
         * The ${'$'} escape puts a literal dollar sign into the raw string, so the document
         * declares application as a required String; minify runs once when the companion loads,
         * and every request reuses the result.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""mutation applyForInstantCredit(${'$'}application: String!) {
  applyForInstantCredit(application: ${'$'}application) {
    __typename
    bofaUrl
    payload
    errors
    token
    tokenName
  }
}""")

        /**
         * One shared instance whose name matches the operation name declared at the top of
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME = object :
            OperationName {
            override fun name(): String {
                return "applyForInstantCredit"
            }
        }
    }

    // Built once per instance and left out of serialization
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // LinkedHashMap keeps insertion order; the only variable is required, so the map always
        // holds exactly the one application entry.
        override fun valueMap(): Map<String, Any> {
            val _valueMapBuilder: MutableMap<String, Any> = LinkedHashMap<String, Any>()
            _valueMapBuilder["application"] = application
            return _valueMapBuilder
        }

        override fun marshaller(): InputFieldMarshaller {
            return object :
                InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // Writes the same value under the same key as valueMap, which matches the
                    // String! declaration in the query document.
                    writer.writeString("application", application)
                }
            }
        }
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Defaults to sending the full query document without automatic query persistence.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        // Uses the default scalar adapters, which is enough here because the document uses no
        // custom scalar types.
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    data class Data(val applyForInstantCredit: ApplyForInstantCredit) : Operation.Data {
        companion object {
            /**
             * The arguments map tells the reader that the field was called with application bound
             * to the variable of that name rather than to a literal; false marks the field as
             * non-null.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("applyForInstantCredit", "applyForInstantCredit", mapOf(
                        "application" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "application"
                        )
                    ), false, emptyList())
            )

            /**
             * readObject hands the lambda a reader scoped to the nested object; the !! throws if
             * the server returned null for the field, because Data cannot hold a null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                val applyForInstantCredit = reader.readObject<ApplyForInstantCredit>(
                    RESPONSE_FIELDS[0]
                ) { reader: ResponseReader -> ApplyForInstantCredit.Companion(reader) }!!
                return Data(applyForInstantCredit)
            }

            /**
             * Does the same work as the outer responseFieldMapper, but is reachable from Data
             * alone.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object :
                    ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data.Companion(responseReader)
                    }
                }
            }
        }

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(RESPONSE_FIELDS[0], applyForInstantCredit.marshaller())
                }
            }
        }
    }

    /**
     * The __typename default lets code that builds an instance by hand leave it out, while parsed
     * instances take whatever the server sent.
     */
    data class ApplyForInstantCredit(
        val __typename: String = "ApplyForInstantCreditResponse",
        val bofaUrl: String,
        val payload: String,
        val errors: List<ApplyForInstantCreditErrors>,
        val token: String,
        val tokenName: String
    ) {
        companion object {
            /**
             * invoke and marshaller both index this array by position, so adding, removing or
             * reordering a field means updating both in step.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("bofaUrl", "bofaUrl", null, false, null),
                ResponseField.forString("payload", "payload", null, false, null),
                ResponseField.forList(
                    "errors", "errors", null,
                    false, null
                ),
                ResponseField.forString("token", "token", null, false, null),
                ResponseField.forString("tokenName", "tokenName", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ApplyForInstantCredit {
                // Every field is read with !!, so a null in any of them throws instead of
                // producing a partly filled object.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val bofaUrl = reader.readString(
                    RESPONSE_FIELDS[1]
                )!!
                val payload = reader.readString(RESPONSE_FIELDS[2])!!
                // Each list item is read as a raw string and passed to safeValueOf; the outer !!
                // rejects a null list, and map with it!! rejects any null item, which turns the
                // list into a non-null element type.
                val errors = reader.readList(RESPONSE_FIELDS[3]) { reader ->
                    ApplyForInstantCreditErrors.safeValueOf(reader.readString())
                }!!.map { it!! }
                val token = reader.readString(RESPONSE_FIELDS[4])!!
                val tokenName =
                    reader.readString(RESPONSE_FIELDS[5])!!

                return ApplyForInstantCredit(__typename, bofaUrl, payload, errors, token, tokenName)
            }

            fun Mapper(): ResponseFieldMapper<ApplyForInstantCredit> {
                return object :
                    ResponseFieldMapper<ApplyForInstantCredit> {
                    override fun map(responseReader: ResponseReader): ApplyForInstantCredit {
                        return ApplyForInstantCredit.invoke(responseReader)
                    }
                }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeString(RESPONSE_FIELDS[1], bofaUrl)
                    writer.writeString(RESPONSE_FIELDS[2], payload)
                    // Each error is written by its rawValue, which mirrors how invoke reads the
                    // items from strings; the null check means a null list writes no items.
                    writer.writeList(
                        RESPONSE_FIELDS[3],
                        errors
                    ) { list: List<ApplyForInstantCreditErrors>?, listItemWriter: ListItemWriter ->
                        if (list != null) {
                            for (errors_item in list) {
                                listItemWriter.writeString(errors_item.rawValue)
                            }
                        }
                    }
                    writer.writeString(RESPONSE_FIELDS[4], token)
                    writer.writeString(RESPONSE_FIELDS[5], tokenName)
                }
            }
        }
    }

    /**
     * Data is both the parsed and the wrapped type here, so the value passes through unchanged,
     * including null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Writes the bytes into a fresh okio Buffer so that the BufferedSource overload does the
     * actual parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) = parse(
        Buffer().write(byteString),
        scalarTypeAdapters
    )

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // All four parse overloads end here; passing the mutation itself lets the parser reach its
        // response field mapper and operation details.
        return SimpleOperationResponseParser.parse(source, this@ApplyForInstantCreditMutation, scalarTypeAdapters)
    }
}
