/*
 * Defines a GraphQL query that fetches the viewer's id and a loyalty history, filtered by five
 * optional arguments: offset, limit, fromDate, toDate and computeFilterOptions. The variables
 * object serializes only the inputs marked defined, and it feeds composeRequestBody, which sends
 * the full query text. Every parse overload ends in SimpleOperationResponseParser, which calls
 * Data.Mapper. Reading then descends Data, Viewer, LoyaltyHistory and Fragments, and finally
 * reaches LoyaltyHistoryInfo.invoke. The marshallers walk the same chain in reverse and write
 * fields in RESPONSE_FIELDS order.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.LoyaltyHistoryInfo
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.internal.response.RealResponseWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each argument defaults to Input.absent(), which leaves it out of the request entirely.
 * Input.fromNullable(null) is different: it is defined, so an explicit null is sent. Equality and
 * copy use only these five inputs.
 */
data class LoyaltyHistoryQuery(val offset: Input<Int> = Input.absent(), val limit: Input<Int> = Input.absent(), val fromDate: Input<String> = Input.absent(), val toDate: Input<String> = Input.absent(), val computeFilterOptions: Input<Boolean> = Input.absent()) : Query<LoyaltyHistoryQuery.Data, LoyaltyHistoryQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes each variable with its typed writer call, so that Int, String and Boolean values
        // keep their JSON types in the request.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (offset.defined) {
                    writer.writeInt("offset", offset.value)
                }
                if (limit.defined) {
                    writer.writeInt("limit", limit.value)
                }
                if (fromDate.defined) {
                    writer.writeString("fromDate", fromDate.value)
                }
                if (toDate.defined) {
                    writer.writeString("toDate", toDate.value)
                }
                if (computeFilterOptions.defined) {
                    writer.writeBoolean("computeFilterOptions", computeFilterOptions.value)
                }
            }
        }

        // Mirrors the marshaller's defined checks key for key. The map holds only defined inputs,
        // so an all-absent query returns an empty map.
        override fun valueMap(): Map<String, Any?> {
            val valueMap = mutableMapOf<String, Any?>()
            if (offset.defined) {
                valueMap["offset"] = offset.value
            }
            if (limit.defined) {
                valueMap["limit"] = limit.value
            }
            if (fromDate.defined) {
                valueMap["fromDate"] = fromDate.value
            }
            if (toDate.defined) {
                valueMap["toDate"] = toDate.value
            }
            if (computeFilterOptions.defined) {
                valueMap["computeFilterOptions"] = computeFilterOptions.value
            }
            return valueMap
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Returns the same literal as the OPERATION_ID constant, and the two must stay identical.
     */
    override fun operationId(): String {
        return "0834a1734e165571ccc46a68a3fa66b4561cf9afa346d716e6a0b04f7a43f16d"
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * Data is both the operation data and the wrapped type, so nothing is transformed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Passing false then true means autoPersistQueries is off and the query document is included,
     * as the three-argument overload's parameter names show.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets the caller choose whether to use persisted queries and whether to omit the document
     * text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * All four parse overloads funnel here, and this one hands mapping to responseFieldMapper().
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Root of the response, whose only field is viewer.
     */
    data class Data(val `viewer`: Viewer?) : Operation.Data {

        companion object {
            /**
             * Declares viewer nullable with no arguments, so a missing or null viewer yields
             * Data(null) rather than an error.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("viewer", "viewer", emptyMap(), true, emptyList()))

            fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject(RESPONSE_FIELDS[0]) {
                    Viewer.invoke(it)
                } as Viewer?)
            }

            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data {
                    return invoke(responseReader)
                }
            }
        }

        /**
         * Writes viewer as null when absent, or otherwise delegates to Viewer.marshaller. The cast
         * requires the writer to be a RealResponseWriter.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], `viewer`?.marshaller())
            }
        }
    }

    /**
     * __typename defaults to "Customer" only when constructed directly, and parsing always takes
     * it from the response.
     */
    data class Viewer(val __typename: String = "Customer",
            val `id`: String,
            val `loyaltyHistory`: LoyaltyHistory?) {
        companion object {
            /**
             * Each loyaltyHistory argument entry of kind Variable names the operation variable
             * that supplies its value.
             */
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forObject("loyaltyHistory", "loyaltyHistory", mapOf("offset" to mapOf("kind" to "Variable", "variableName" to "offset"), "limit" to mapOf("kind" to "Variable", "variableName" to "limit"), "fromDate" to mapOf("kind" to "Variable", "variableName" to "fromDate"), "toDate" to mapOf("kind" to "Variable", "variableName" to "toDate"), "computeFilterOptions" to mapOf("kind" to "Variable", "variableName" to "computeFilterOptions")), true, null))

            fun invoke(reader: ResponseReader): Viewer {
                // __typename and id are non-null, so !! throws if either is missing. The ID scalar
                // must decode to a String, or the cast fails. loyaltyHistory may be null.
                return Viewer(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField)!! as String, reader.readObject(RESPONSE_FIELDS[2]) {
                    LoyaltyHistory.invoke(it)
                } as LoyaltyHistory?)
            }

            fun Mapper(): ResponseFieldMapper<Viewer> = object : ResponseFieldMapper<Viewer> {
                override fun map(responseReader: ResponseReader): Viewer {
                    return invoke(responseReader)
                }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
                // Writes id through the custom-type path so that the ID scalar adapter encodes it.
                writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, `id`)
                writer.writeObject(RESPONSE_FIELDS[2], `loyaltyHistory`?.marshaller())
            }
        }
    }

    /**
     * Holds the loyaltyHistory object, with its content carried in Fragments.
     */
    data class LoyaltyHistory(val __typename: String = "LoyaltyHistoryInfo",
            val fragments: Fragments) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

            fun invoke(reader: ResponseReader): LoyaltyHistory {
                // Reads __typename first, then passes the same reader to Fragments so the
                // fragment's fields are read from this object.
                return LoyaltyHistory(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
            }

            fun Mapper(): ResponseFieldMapper<LoyaltyHistory> = object : ResponseFieldMapper<LoyaltyHistory> {
                override fun map(responseReader: ResponseReader): LoyaltyHistory {
                    return invoke(responseReader)
                }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
                // Fragment fields are written into the current object after __typename, not nested
                // under a new key.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val `loyaltyHistoryInfo`: LoyaltyHistoryInfo) {
            companion object {
                /**
                 * The fragment field has an empty condition list, so the fragment is read whatever
                 * __typename says.
                 */
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

                /**
                 * The !! throws if the reader returns no fragment. Otherwise the result is wrapped
                 * as LoyaltyHistoryInfo.
                 */
                fun invoke(reader: ResponseReader): Fragments {
                    return reader.readFragment(Fragments.RESPONSE_FIELDS[0]) {
                        LoyaltyHistoryInfo.invoke(it)
                    }!!.let { Fragments(it as LoyaltyHistoryInfo) }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader): Fragments {
                        return invoke(responseReader)
                    }
                }
            }

            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    (writer as RealResponseWriter).writeFragment(loyaltyHistoryInfo.marshaller())
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID = "0834a1734e165571ccc46a68a3fa66b4561cf9afa346d716e6a0b04f7a43f16d"
        /**
         * Escaped \$ keeps the variable names literal in the Kotlin string. The document declares
         * three fragments, LoyaltyHistoryInfo, LoyaltyHistoryByMonth and LoyaltyHistory, each
         * nesting the next, and it is minified once when the companion initializes.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query LoyaltyHistory(\$offset: Int, \$limit: Int, \$fromDate: String, \$toDate: String, \$computeFilterOptions: Boolean) {\n  viewer {\n    __typename\n    id\n    loyaltyHistory(offset: \$offset, limit: \$limit, fromDate: \$fromDate, toDate: \$toDate, computeFilterOptions: \$computeFilterOptions) {\n      __typename\n      ...LoyaltyHistoryInfo\n    }\n  }\n}\nfragment LoyaltyHistoryInfo on LoyaltyHistoryInfo {\n  __typename\n  listByMonth {\n    __typename\n    ...LoyaltyHistoryByMonth\n  }\n  filterOptions\n  totalCount\n}\nfragment LoyaltyHistoryByMonth on LoyaltyHistoryByMonth {\n  __typename\n  monthAndYear\n  list {\n    __typename\n    ... LoyaltyHistory\n  }\n}\nfragment LoyaltyHistory on LoyaltyHistory {\n  __typename\n  date\n  description\n  in\n  out\n  total\n}")
        /**
         * Returns "LoyaltyHistory", the operation name used in the query text.
         */
        val OPERATION_NAME = object : OperationName {
            override fun name(): String {
                return "LoyaltyHistory"
            }
        }
    }
}
