/*
 * Builds one GraphQL query for a calendar of low fares by date and reads the server's answer back
 * into typed Kotlin objects through the Apollo runtime. A query instance holds the search criteria
 * and an optional includefareDue flag. variables turns these into request variables,
 * composeRequestBody sends them along with the minified QUERY_DOCUMENT, and parse passes the
 * response through responseFieldMapper into Data.invoke. Each nested type keeps a private
 * RESPONSE_FIELDS array, and its invoke reader and marshaller writer use the same indices into it.
 * Date and money values are converted by the CustomType scalar adapters in the ScalarTypeAdapters
 * supplied to parse or composeRequestBody.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.Response
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.LowFareCalendarSearchCriteriaInput
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import java.io.IOException
import kotlin.jvm.Transient
import org.threeten.bp.LocalDate
import pricing.Money

/**
 * includefareDue defaults to Input.absent(), so the key is left out of the variables. The query
 * text's default of false then applies, and no fareDue is selected.
 */
data class LowFareFlightCalendarQuery(
	val lowFareCalendarSearchCriteria: LowFareCalendarSearchCriteriaInput,
	val includefareDue: Input<Boolean?> = Input.absent()
) : Query<LowFareFlightCalendarQuery.Data, LowFareFlightCalendarQuery.Data, Operation.Variables> {
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// marshaller and valueMap must name the same keys under the same conditions, or the
		// written request and the variable map will disagree.
		override fun marshaller(): InputFieldMarshaller = object :InputFieldMarshaller{
			override fun marshal(writer: InputFieldWriter) {
			  writer.writeObject("lowFareCalendarSearchCriteria", lowFareCalendarSearchCriteria.marshaller())
			  // A defined Input whose value is null still writes an explicit null for
			  // includefareDue, which is not the same as leaving the key out.
			  if (includefareDue.defined) {
			    writer.writeBoolean("includefareDue",includefareDue.value)
			  }
			}
		}

		// includefareDue is only sent when it was given a value
		override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
			this["lowFareCalendarSearchCriteria"] = lowFareCalendarSearchCriteria
			if (includefareDue.defined) {
				this["includefareDue"] = includefareDue.value
			}
		}
	}

	override fun name(): OperationName = OPERATION_NAME

	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * Reading starts here: the parser hands the root reader to Data.invoke, which in turn calls
	 * the nested invoke functions.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
		override fun map(reader: ResponseReader): Data = Data.invoke(reader)
	}

	override fun variables(): Operation.Variables = variables

	/**
	 * Data is both the data type and the wrapped type of this Query, so the value passes through
	 * unchanged.
	 */
	override fun wrapData(data: Data?): Data? = data

	/**
	 * The given adapters turn the DATE and MONEY custom scalars into the LocalDate and Money
	 * values that the nested readers cast to.
	 */
	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * The ByteString is written into a new okio Buffer so the BufferedSource overload does the
	 * parsing.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
		parse(Buffer().write(byteString), scalarTypeAdapters)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * The flags false and true mean no automatic persisted query and the full query document
	 * included in the body.
	 */
	@Throws(IOException::class)
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	@Throws(IOException::class)
	override fun composeRequestBody(): ByteString =
		OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	/**
	 * This overload passes both flags through unchanged, so callers choose whether to send the
	 * document text.
	 */
	@Throws(IOException::class)
	override fun composeRequestBody(
		autoPersistQueries: Boolean,
		withQueryDocument: Boolean,
		scalarTypeAdapters: ScalarTypeAdapters
	): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	data class Data(
		val lowFareFlightCalendar: List<LowFareFlightCalendar>
	) : Operation.Data {
		// Writes each calendar entry through its own marshaller, in list order, which mirrors how
		// invoke reads them.
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeList(RESPONSE_FIELDS[0], lowFareFlightCalendar) { value, listItemWriter ->
		value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }}

		companion object {
			/**
			 * The argument map binds the field's lowFareCalendarSearchCriteria argument to the
			 * variable of the same name. The false marks the list as non-optional.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forList("lowFareFlightCalendar", "lowFareFlightCalendar", mapOf<String, Any>("lowFareCalendarSearchCriteria" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lowFareCalendarSearchCriteria")), false, listOf())
			)

			/**
			 * The !! on the list and the map { it!! } over its items throw NullPointerException if
			 * the list or any entry is null, which keeps Data's list non-null throughout.
			 */
			operator fun invoke(reader: ResponseReader): Data {
				return Data (
					reader.readList<LowFareFlightCalendar>(RESPONSE_FIELDS[0]){ it.readObject { reader -> LowFareFlightCalendar.invoke(reader)} }!!.map { it!! }
				)
			}

			/**
			 * Mapper wraps invoke for callers that need a ResponseFieldMapper object instead of a
			 * function.
			 */
			fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
				override fun map(reader: ResponseReader): Data = invoke(reader)
			}
      	}
	}

	data class LowFareFlightCalendar(
		val __typename: String = "LowFareCalendarEntry",
		val date: LocalDate,
		val fare: Fare,
		val fareDue: FareDue?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], this.__typename)
		// The cast is needed because writeCustom takes a CustomTypeField, and index 1 was built
		// with forCustomType.
		writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this.date)
		writer.writeObject(RESPONSE_FIELDS[2], this.fare.marshaller())
		// When fareDue is null, a null object is written for the field.
		writer.writeObject(RESPONSE_FIELDS[3], this.fareDue?.marshaller())
	}

	companion object {
      /**
       * Index order is typename, date, fare, fareDue. The condition on fareDue, with its inverted
       * flag false, ties the field to includefareDue being true.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>()),
			ResponseField.forCustomType("date", "date", null, false, CustomType.DATE, listOf<ResponseField.Condition>()),
			ResponseField.forObject("fare", "fare", null, false, null),
			ResponseField.forObject("fareDue", "fareDue", null, true, listOf(ResponseField.Condition.booleanCondition("includefareDue", false)))
	     )

			/**
			 * Fields are read in RESPONSE_FIELDS order. The first three use !! and throw if
			 * missing. fareDue stays nullable because it is absent whenever includefareDue is
			 * false.
			 */
			operator fun invoke(reader: ResponseReader): LowFareFlightCalendar {
            return LowFareFlightCalendar(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readCustomType<LocalDate>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
				reader.readObject<Fare>(RESPONSE_FIELDS[2]){ reader -> Fare.invoke(reader) }!!,
				reader.readObject<FareDue>(RESPONSE_FIELDS[3]){ reader -> FareDue.invoke(reader) }
            )
          }

			fun Mapper(): ResponseFieldMapper<LowFareFlightCalendar> = object : ResponseFieldMapper<LowFareFlightCalendar> {
			  override fun map(reader: ResponseReader): LowFareFlightCalendar = invoke(reader)
		  }
  	  }
    }

	/**
	 * Fare and FareDue read the same three fields, and both default __typename to "LowFare".
	 */
	data class Fare(
		val __typename: String = "LowFare",
		val salesTotal: Money,
		val strikethrough: Money?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], this.__typename)
		writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this.salesTotal)
		writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, this.strikethrough)
	}

	companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>()),
			ResponseField.forCustomType("salesTotal", "salesTotal", null, false, CustomType.MONEY, listOf<ResponseField.Condition>()),
			ResponseField.forCustomType("strikethrough", "strikethrough", null, true, CustomType.MONEY, listOf<ResponseField.Condition>())
	     )

			/**
			 * A missing salesTotal throws through !!, while a missing strikethrough simply becomes
			 * null.
			 */
			operator fun invoke(reader: ResponseReader): Fare {
            return Fare(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readCustomType<Money>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
				reader.readCustomType<Money>(RESPONSE_FIELDS[2] as CustomTypeField)
            )
          }

			fun Mapper(): ResponseFieldMapper<Fare> = object : ResponseFieldMapper<Fare> {
			  override fun map(reader: ResponseReader): Fare = invoke(reader)
		  }
  	  }
    }

	/**
	 * FareDue keeps its own RESPONSE_FIELDS and reader even though its fields match Fare's, so
	 * each can be changed on its own.
	 */
	data class FareDue(
		val __typename: String = "LowFare",
		val salesTotal: Money,
		val strikethrough: Money?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
		writer.writeString(RESPONSE_FIELDS[0], this.__typename)
		writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this.salesTotal)
		writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, this.strikethrough)
	}

	companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
			ResponseField.forString("__typename", "__typename", null, false, listOf<ResponseField.Condition>()),
			ResponseField.forCustomType("salesTotal", "salesTotal", null, false, CustomType.MONEY, listOf<ResponseField.Condition>()),
			ResponseField.forCustomType("strikethrough", "strikethrough", null, true, CustomType.MONEY, listOf<ResponseField.Condition>())
	     )

			operator fun invoke(reader: ResponseReader): FareDue {
            return FareDue(
				reader.readString(RESPONSE_FIELDS[0])!!,
				reader.readCustomType<Money>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
				reader.readCustomType<Money>(RESPONSE_FIELDS[2] as CustomTypeField)
            )
          }

			fun Mapper(): ResponseFieldMapper<FareDue> = object : ResponseFieldMapper<FareDue> {
			  override fun map(reader: ResponseReader): FareDue = invoke(reader)
		  }
  	  }
    }

  companion object {
    /**
     * operationId() returns this constant unchanged.
     */
    const val OPERATION_ID: String =
        "25fa46d968efa0f83e8163d0ea103fb64476df98f2db01b9f851b1f78e2b170a"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, so the GraphQL variable names are not
     * read as Kotlin templates. minify then compacts the text before it is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
			query lowFareFlightCalendar(${'$'}lowFareCalendarSearchCriteria: LowFareCalendarSearchCriteriaInput!, ${'$'}includefareDue : Boolean = false) {
			  lowFareFlightCalendar(lowFareCalendarSearchCriteria: ${'$'}lowFareCalendarSearchCriteria) {
			    __typename
			    date
			    fare {
			      __typename
			      salesTotal
			      strikethrough
			    }
			    fareDue @include(if: ${'$'}includefareDue) {
			      __typename
			      salesTotal
			      strikethrough
			    }
			  }
			}
			""".trimIndent()
		)

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "lowFareFlightCalendar"
		 }
  }
}
