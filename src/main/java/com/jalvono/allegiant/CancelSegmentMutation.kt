package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CancelSegmentError
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderItemStatusType
import com.jalvono.allegiant.type.RefundType
import com.jalvono.allegiant.type.SegmentSearchCriteria
import java.io.IOException
import okio.BufferedSource
import okio.ByteString
import pricing.Money

data class CancelSegmentMutation(val segmentSearchCriteria: SegmentSearchCriteria, val isQuoteOnly: Boolean) :
    Mutation<CancelSegmentMutation.Data, CancelSegmentMutation.Data, Operation.Variables> {

    override fun operationId(): String {

        return OPERATION_ID

    }

    override fun queryDocument(): String {

        return QUERY_DOCUMENT

    }

    override fun name(): OperationName {

        return OPERATION_NAME

    }

    /**
     * Data is its own wrapped type, so no conversion happens here.
     */
    override fun wrapData(data: Data?) = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {

        // Same mapping as Data.Mapper(); both end in Data.invoke.
        return ResponseFieldMapper { Data.invoke(it) }

    }

    override fun variables(): Operation.Variables {

        return variables

    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {

        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {

        return parse(Buffer().write(byteString), scalarTypeAdapters)

    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {

        // The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
        return parse(source, ScalarTypeAdapters.DEFAULT)

    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {

        return parse(byteString, ScalarTypeAdapters.DEFAULT)

    }

    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {

        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    }

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {

        // Sends the full query document and does not ask for automatic persisted queries.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    }

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString {

        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    }

    /**
     * This is excluded from Java serialization. It reads segmentSearchCriteria and isQuoteOnly
     * from the enclosing instance, so it holds no state of its own.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {

        // Keys must equal the variable names declared in QUERY_DOCUMENT, here
        // segmentSearchCriteria and isQuoteOnly.
        override fun valueMap(): Map<String, Any> {

            val result = mutableMapOf<String, Any>()
            result["segmentSearchCriteria"] = segmentSearchCriteria
            result["isQuoteOnly"] = isQuoteOnly
            return result

        }

        override fun marshaller(): InputFieldMarshaller {

            // Both variables are declared non-null (!) in the document, so both are always
            // written.
            return InputFieldMarshaller {

                writer ->

                writer.writeObject("segmentSearchCriteria", segmentSearchCriteria.marshaller())
                writer.writeBoolean("isQuoteOnly", isQuoteOnly)

            }

        }

    }

    data class Data(val cancelSegment: CancelSegment?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeObject(RESPONSE_FIELDS[0], cancelSegment?.marshaller())
            }
        }

        companion object {

            fun Mapper(): ResponseFieldMapper<Data> {

                return ResponseFieldMapper { invoke(it) }

            }

            fun invoke(reader: ResponseReader): Data {

                // A null cancelSegment in the response gives Data(null) rather than an exception.
                return Data(reader.readObject(RESPONSE_FIELDS[0]) { CancelSegment.invoke(it) })

            }

            /**
             * The argument map names the operation variables. They must match the keys in
             * valueMap(), the marshaller field names and the $ names in QUERY_DOCUMENT. The
             * trailing true marks cancelSegment as nullable, which is why Data holds
             * CancelSegment?.
             */
            private val RESPONSE_FIELDS =
                arrayOf(ResponseField.forObject("cancelSegment", "cancelSegment", mapOf(
                    "segmentSearchCriteria" to mapOf(
                        "kind" to "Variable", "variableName" to "segmentSearchCriteria"), "isQuoteOnly" to mapOf(
                        "kind" to "Variable", "variableName" to "isQuoteOnly")).orEmpty(), true, listOf()))

        }

    }

    /**
     * The __typename default is only used when the object is built in code. invoke() always passes
     * the value read from the response.
     */
    data class CancelSegment(val __typename: String = "CancelSegmentResponse", val segmentStatus: OrderItemStatusType,
                             val amountPaid: AmountPaid, val amountToRefund: AmountToRefund,
                             val errors: List<CancelSegmentError>?, val refundType: RefundType) {

        fun marshaller(): ResponseFieldMarshaller {

            return ResponseFieldMarshaller {

                writer ->

                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], segmentStatus.rawValue)
                writer.writeObject(RESPONSE_FIELDS[2], amountPaid.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], amountToRefund.marshaller())
                // A null errors list is passed through as is. The safe call only guards the
                // iteration, and each error is written as its raw enum value.
                writer.writeList(RESPONSE_FIELDS[4], errors) { list, listItemWriter ->

                    list?.forEach {

                        error ->

                        listItemWriter.writeString(error.rawValue)

                    }

                }
                writer.writeString(RESPONSE_FIELDS[5], refundType.rawValue)

            }

        }

        companion object {

            fun Mapper(): ResponseFieldMapper<CancelSegment> {

                return ResponseFieldMapper { invoke(it) }

            }

            fun invoke(reader: ResponseReader): CancelSegment {

                // A missing or null value for any non-null field makes the !! throw a
                // NullPointerException, so the whole response fails to map. The errors list may
                // itself be null, but a null entry inside it also throws.
                return CancelSegment(reader.readString(RESPONSE_FIELDS[0])!!, OrderItemStatusType.safeValueOf(reader.readString(
                    RESPONSE_FIELDS[1])!!), reader.readObject(RESPONSE_FIELDS[2]) {
                    AmountPaid.invoke(it)
                }!!, reader.readObject(RESPONSE_FIELDS[3]) { AmountToRefund.invoke(it) }!!,
                    reader.readList(RESPONSE_FIELDS[4]) { CancelSegmentError.safeValueOf(it.readString()) }?.map { it!! },
                    RefundType.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!))

            }

            /**
             * The order here is the index contract used by both marshaller() and invoke(): 0 is
             * __typename, 1 segmentStatus, 2 amountPaid, 3 amountToRefund, 4 errors, 5 refundType.
             * Reordering this array silently swaps fields unless every index is updated.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("segmentStatus", "segmentStatus", null, false, null),
                ResponseField.forObject("amountPaid", "amountPaid", null, false, null),
                ResponseField.forObject("amountToRefund", "amountToRefund", null, false, null),
                ResponseField.forList("errors", "errors", null, true, null),
                ResponseField.forEnum("refundType", "refundType", null, false, null))

        }

    }

    /**
     * Same field layout as AmountToRefund, so a change to one usually needs mirroring in the
     * other.
     */
    data class AmountPaid(val __typename: String = "MoneyTotal", val amount: Money, val currency: String) {

        fun marshaller(): ResponseFieldMarshaller {

            return ResponseFieldMarshaller {

                writer ->

                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)

            }

        }

        companion object {

            fun Mapper(): ResponseFieldMapper<AmountPaid> {

                return ResponseFieldMapper { invoke(it) }

            }

            fun invoke(reader: ResponseReader): AmountPaid {

                // amount is read through the CustomType.MONEY custom scalar field, then currency
                // as a plain string.
                return AmountPaid(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Money>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as Money,
                    reader.readString(RESPONSE_FIELDS[2])!!)

            }

            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, null),
                ResponseField.forString("currency", "currency", null, false, null))

        }

    }

    data class AmountToRefund(val __typename: String = "MoneyTotal", val amount: Money, val currency: String) {

        fun marshaller(): ResponseFieldMarshaller {

            return ResponseFieldMarshaller {

                writer ->

                writer.writeString(RESPONSE_FIELDS[0], __typename)

                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)

            }

        }

        companion object {

            fun Mapper(): ResponseFieldMapper<AmountToRefund> {

                return ResponseFieldMapper { invoke(it) }

            }

            fun invoke(reader: ResponseReader): AmountToRefund {

                return AmountToRefund(reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Money>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as Money,
                    reader.readString(RESPONSE_FIELDS[2])!!)

            }

            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("amount", "amount", null, false, CustomType.MONEY, null),
                ResponseField.forString("currency", "currency", null, false, null))

        }

    }

    companion object {

        const val OPERATION_ID: String =
            "24cec4940fac87462523117fab8c84f0df7ae3e4d24f1ceb355cb1e8f92105d7"
        /**
         * Field selections here must stay in step with the RESPONSE_FIELDS arrays. A field added
         * to one but not the other is either never requested or never read.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation cancelSegment(\$segmentSearchCriteria: SegmentSearchCriteria!, \$isQuoteOnly: Boolean!) {\n  cancelSegment(segmentSearchCriteria: \$segmentSearchCriteria, isQuoteOnly: \$isQuoteOnly) {\n    __typename\n    segmentStatus\n    amountPaid {\n      __typename\n      amount\n      currency\n    }\n    amountToRefund {\n      __typename\n      amount\n      currency\n    }\n    errors\n    refundType\n  }\n}")
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "cancelSegment"
            }
        }

    }
}
