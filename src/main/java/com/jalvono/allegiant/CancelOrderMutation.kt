/*
 * Defines an Apollo GraphQL mutation that sends order search criteria and an isQuoteOnly flag to
 * cancelOrder, then maps the reply into typed objects. Requests go out through
 * OperationRequestBodyComposer, which uses the variables marshaller and the minified query
 * document. Replies come back through SimpleOperationResponseParser, which calls
 * responseFieldMapper to build Data, and Data in turn builds CancelOrder. Reading and marshalling
 * both walk each RESPONSE_FIELDS array by index, so the field order in those arrays, the
 * constructors and the marshallers must stay in step.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.CancelOrderError
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderSearchCriteria
import com.jalvono.allegiant.type.OrderStatusType
import com.jalvono.allegiant.type.RefundType
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import pricing.Money
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * As a data class, two mutations with equal criteria and flag are equal; the variables object
 * below reads these two properties each time it is used.
 */
data class CancelOrderMutation(
	val orderSearchCriteria:
	OrderSearchCriteria, val isQuoteOnly: Boolean
) : Mutation<CancelOrderMutation.Data, CancelOrderMutation.Data, Operation.Variables> {
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun name(): OperationName = OPERATION_NAME

	@Throws(IOException::class)
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	/**
	 * Short form with no query auto-persisting and the full query document included, using the
	 * given scalar adapters; the no-argument form below uses the same flags with the default
	 * adapters.
	 */
	@Throws(IOException::class)
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	@Throws(IOException::class)
	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
	 * parsing.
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
	 * Data is both the raw and the wrapped type here, so it passes through unchanged, null
	 * included.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun variables(): Operation.Variables = variables

	/**
	 * The parser calls this mapper on the root reader; Data's companion invoke then reads the
	 * single cancelOrder field.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
		override fun map(responseReader: ResponseReader): Data = Data(responseReader)
	}

	/**
	 * __typename defaults to CancelOrderResponse, but the reader path always passes the value it
	 * reads.
	 */
	data class CancelOrder(
		val __typename: String = "CancelOrderResponse",
		val refundAmount: Money,
		val orderStatus: OrderStatusType,
		val errors: List<CancelOrderError>?,
		val penalty: Money?,
		val refundType: RefundType
	) {
		fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				// The cast throws ClassCastException for any writer that is not a
				// RealResponseWriter.
				val responseWriter = writer as RealResponseWriter
				responseWriter.writeString(RESPONSE_FIELDS[0], this@CancelOrder.__typename)
				// Money values are converted through the adapter registered for CustomType.MONEY.
				responseWriter.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@CancelOrder.refundAmount)
				responseWriter.writeString(RESPONSE_FIELDS[2], this@CancelOrder.orderStatus.rawValue)
				// Each error is written as its raw string; a null list leaves the item writer
				// unused.
				responseWriter.writeList(RESPONSE_FIELDS[3], this@CancelOrder.errors) { value, listItemWriter ->
					value?.forEach { listItemWriter.writeString(it.rawValue) }
				}
				responseWriter.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, this@CancelOrder.penalty)
				responseWriter.writeString(RESPONSE_FIELDS[5], this@CancelOrder.refundType.rawValue)
			}
		}

		companion object {
			/**
			 * The marshaller and invoke both use this index order; only errors and penalty are
			 * declared nullable, matching the only two reads without !!.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("refundAmount", "refundAmount", null, false, CustomType.MONEY, null),
				ResponseField.forEnum("orderStatus", "orderStatus", null, false, null),
				ResponseField.forList("errors", "errors", null, true, null),
				ResponseField.forCustomType("penalty", "penalty", null, true, CustomType.MONEY, null),
				ResponseField.forEnum("refundType", "refundType", null, false, null)
			)

			fun Mapper(): ResponseFieldMapper<CancelOrder> = object : ResponseFieldMapper<CancelOrder> {
				override fun map(responseReader: ResponseReader): CancelOrder = CancelOrder(responseReader)
			}

			/**
			 * Any non-null field missing from the response throws NullPointerException at its !!,
			 * and so does a null entry inside errors; enum strings go through safeValueOf rather
			 * than valueOf.
			 */
			operator fun invoke(reader: ResponseReader): CancelOrder {
				return CancelOrder(
					reader.readString(RESPONSE_FIELDS[0])!!,
					reader.readCustomType<Money>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
					OrderStatusType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!),
					reader.readList(RESPONSE_FIELDS[3]) { listItemReader ->
						CancelOrderError.safeValueOf(listItemReader.readString())
					}?.map { it!! },
					reader.readCustomType<Money>(RESPONSE_FIELDS[4] as CustomTypeField),
					RefundType.safeValueOf(reader.readString(RESPONSE_FIELDS[5])!!)
				)
			}
		}
	}

	data class Data(
		val cancelOrder: CancelOrder?
	) : Operation.Data {

		/**
		 * A null cancelOrder passes a null marshaller to writeObject.
		 */
		override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
			override fun marshal(writer: ResponseWriter) {
				(writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], this@Data.cancelOrder?.marshaller())
			}
		}

		companion object {
			/**
			 * The argument map points each argument at a variable of the same name, so the field's
			 * arguments are taken from this operation's variables.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("cancelOrder", "cancelOrder", mapOf(
						"orderSearchCriteria" to mapOf(
							"kind" to "Variable",
							"variableName" to "orderSearchCriteria"
						),
						"isQuoteOnly" to mapOf("kind" to "Variable", "variableName" to "isQuoteOnly")
					), true, emptyList())
			)

			fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
				override fun map(responseReader: ResponseReader): Data = Data(responseReader)
			}

			/**
			 * When cancelOrder is null, readObject yields null and the result is Data(null);
			 * otherwise the nested reader builds a CancelOrder.
			 */
			operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject(RESPONSE_FIELDS[0]) {
				reader -> CancelOrder(reader)
			} as CancelOrder?)
		}
	}

	/**
	 * Kept out of Java serialization; valueMap and the marshaller read the mutation's properties
	 * when they are called, not when this object is built.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		override fun valueMap(): Map<String, Any> = mapOf(
			"orderSearchCriteria" to this@CancelOrderMutation.orderSearchCriteria,
			"isQuoteOnly" to this@CancelOrderMutation.isQuoteOnly
		)

		override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
			override fun marshal(writer: InputFieldWriter) {
				// The criteria object writes its own fields through its marshaller, nested under
				// the orderSearchCriteria key.
				writer.writeObject("orderSearchCriteria", this@CancelOrderMutation.orderSearchCriteria.marshaller())
				writer.writeBoolean("isQuoteOnly", this@CancelOrderMutation.isQuoteOnly)
			}
		}
	}

	companion object {
		/**
		 * Fixed identifier returned by operationId(); it is not computed from QUERY_DOCUMENT at
		 * runtime.
		 */
		const val OPERATION_ID = "284e9ea57596ff5292d5194b3dc0c216771b75deeb2de20b57513d1761cd83e7"

		/**
		 * ${'$'} emits a literal dollar sign, since a bare $ would start a Kotlin string template;
		 * the text is minified once, when the companion object is initialised.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        mutation cancelOrder(${'$'}orderSearchCriteria: OrderSearchCriteria!, ${'$'}isQuoteOnly: Boolean!) {
          cancelOrder(orderSearchCriteria: ${'$'}orderSearchCriteria, isQuoteOnly: ${'$'}isQuoteOnly) {
            __typename
            refundAmount
            orderStatus
            errors
            penalty
            refundType
          }
        }""".trimIndent())

		/**
		 * Matches the operation name declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "cancelOrder"
		}
	}
}
