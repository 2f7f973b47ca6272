/*
 * Defines a GraphQL query operation for the Apollo runtime that fetches return flight options for
 * a search criteria input, along with typed classes that read and write the reply. A client reads
 * variables() to send the inputs, builds the request with composeRequestBody, and then turns the
 * JSON reply into Data through parse or responseFieldMapper. Data holds a transaction id and an
 * optional Flights. Its returning list holds Returning entries, and each one wraps a FlightOption
 * fragment read from the same JSON object. Each response class keeps a RESPONSE_FIELDS array in
 * its companion, and both its reader and its marshaller index into that array by position.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.fragment.FlightOption
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.FlightSearchCriteriaInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The two flags default to absent, so they are left out of the variables and the server uses the
 * defaults declared in QUERY_DOCUMENT: true for includeAircraft and false for includeAmountDue.
 */
data class GetReturnFlightsQuery(
  val criteria: FlightSearchCriteriaInput,
  val includeAircraft: Input<Boolean> = Input.absent(),
  val includeAmountDue: Input<Boolean> = Input.absent()
) : Query<GetReturnFlightsQuery.Data, GetReturnFlightsQuery.Data, Operation.Variables> {
  /**
   * The variables are derived from the constructor properties, so this field is excluded from Java
   * serialization.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds an ordered map in which criteria is always present and each flag appears only when
    // defined. For example, a query with only includeAircraft defined as false yields the keys
    // criteria and includeAircraft.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      put("criteria", this@GetReturnFlightsQuery.criteria)
      if (this@GetReturnFlightsQuery.includeAircraft.defined) {
        put("includeAircraft", this@GetReturnFlightsQuery.includeAircraft.value)
      }
      if (this@GetReturnFlightsQuery.includeAmountDue.defined) {
        put("includeAmountDue", this@GetReturnFlightsQuery.includeAmountDue.value)
      }
    }

    // Writes the same keys as valueMap, in the same order, into the request JSON, so both methods
    // must change together.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("criteria", this@GetReturnFlightsQuery.criteria.marshaller())
      if (this@GetReturnFlightsQuery.includeAircraft.defined) {
        writer.writeBoolean("includeAircraft", this@GetReturnFlightsQuery.includeAircraft.value)
      }
      if (this@GetReturnFlightsQuery.includeAmountDue.defined) {
        writer.writeBoolean("includeAmountDue", this@GetReturnFlightsQuery.includeAmountDue.value)
      }
    }
  }

  /**
   * The fixed hash identifies the operation when persisted queries send it in place of the full
   * document.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data is both the raw and the wrapped type, so wrapping returns its argument unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
      Data.invoke(reader)
  }

  /**
   * The parser drives responseFieldMapper over the reply's data object and collects any errors
   * into the Response.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a Buffer so this overload reuses the BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query document with persisted queries turned off.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose to send only the hash, the document, or both.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * flights is nullable because its response field is declared optional.
   */
  data class Data(
    val transactionId: String,
    val flights: Flights?
  ) : Operation.Data {
    // Writes fields in RESPONSE_FIELDS order, with transactionId as the custom ID scalar.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeCustom(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField, this@Data.transactionId)
        writer.writeObject(RESPONSE_FIELDS[1], this@Data.flights?.marshaller())
    }

    companion object {
      /**
       * The flights field carries a flightSearchCriteria argument bound to the query variable
       * criteria.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forCustomType("transactionId", "transactionId", null, false, CustomType.ID, null),
        ResponseField.forObject("flights", "flights", mapOf<String, Any?>(
            "flightSearchCriteria" to mapOf<String, Any?>(
              "kind" to "Variable",
              "variableName" to "criteria")), true, null)
      )

      /**
       * transactionId must be present or the !! throws, whereas a null flights object leaves
       * Data.flights null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          reader.readCustomType<String>(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!!,
          reader.readObject<Flights>(RESPONSE_FIELDS[1]) {
                reader -> Flights.invoke(reader)
            } )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
          com.jalvono.allegiant.GetReturnFlightsQuery.Data.invoke(reader)
      }
    }
  }

  /**
   * __typename defaults to the server type name so that hand-built instances marshal a valid
   * value.
   */
  data class Flights(
    val __typename: String = "FlightSearchResponse",
    val returning: List<Returning>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Flights.__typename)
        // Each list element is written as a nested object through its own marshaller.
        writer.writeList(RESPONSE_FIELDS[1], this@Flights.returning) { value, listItemWriter ->
            value?.forEach {
                listItemWriter.writeObject(it.marshaller())
            }
        }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("returning", "returning", null, false, null)
      )

      /**
       * Both the list and every element are required, so a null list or a null entry throws
       * NullPointerException here.
       */
      operator fun invoke(reader: ResponseReader): Flights = Flights(reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readList<Returning>(RESPONSE_FIELDS[1]) {
                reader -> reader.readObject<Returning>
              {
                    reader -> Returning.invoke(reader)
                }
            }!!.map { it!! })

      fun Mapper(): ResponseFieldMapper<Flights> = ResponseFieldMapper { reader ->
          com.jalvono.allegiant.GetReturnFlightsQuery.Flights.invoke(reader)
      }
    }
  }

  /**
   * One return flight entry, whose data lives in the FlightOption fragment.
   */
  data class Returning(
    val __typename: String = "FlightOption",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@Returning.__typename)
        // The fragment writes into the same writer, so its fields land in this object rather than
        // in a nested one.
        this@Returning.fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader is handed to Fragments, so the fragment fields come from the object whose
       * __typename was just read.
       */
      operator fun invoke(reader: ResponseReader): Returning = Returning(reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader))

      fun Mapper(): ResponseFieldMapper<Returning> = ResponseFieldMapper { reader ->
          com.jalvono.allegiant.GetReturnFlightsQuery.Returning.invoke(reader)
      }
    }

    /**
     * Wraps the fragments spread on a returning entry; this query spreads only FlightOption.
     */
    data class Fragments(
      val flightOption: FlightOption
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          val flightOption = this@Fragments.flightOption.marshaller()
          writer.writeFragment(flightOption)
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * readFragment uses the __typename condition to decide whether the fragment applies, and
         * the !! requires it to be present for every entry.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(reader.readFragment<FlightOption>(RESPONSE_FIELDS[0]) {
              reader -> FlightOption.invoke(reader)
          }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
            com.jalvono.allegiant.GetReturnFlightsQuery.Returning.Fragments.invoke(reader)
        }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "8fe9988fd946cfd14fa3e7886b6a171a4c5fba4b07b03469333d710a2ded0b46"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getReturnFlights(${'$'}criteria: FlightSearchCriteriaInput!, ${'$'}includeAircraft: Boolean = true, ${'$'}includeAmountDue: Boolean = false) {\n  transactionId\n  flights(flightSearchCriteria: ${'$'}criteria) {\n    __typename\n    returning {\n      __typename\n      ...FlightOption\n    }\n  }\n}\nfragment FlightOption on FlightOption {\n  __typename\n  id\n  flight {\n    __typename\n    ...Flight\n  }\n  amountDue @include(if: ${'$'}includeAmountDue) {\n    __typename\n    ...AmountDue\n  }\n  strikethruPrice\n  price\n  baseFare\n  availableSeatsCount\n  discountType\n  totalDiscountValue\n  incentiveType\n  incentiveSavedAmount\n  incentiveReturnDate\n  onTimePerformance {\n    __typename\n    ...FlightOnTimePerformance\n  }\n  bundleReferences\n  flightFeeForfeit {\n    __typename\n    ...FlightFeeForfeit\n  }\n}\nfragment Flight on Flight {\n  __typename\n  id\n  number\n  departingTime\n  arrivalTime\n  isOvernight\n  providerId\n  origin {\n    __typename\n    ...Airport\n  }\n  destination {\n    __typename\n    ...Airport\n  }\n  aircraft @include(if: ${'$'}includeAircraft) {\n    __typename\n    ...Aircraft\n  }\n  operatedBy {\n    __typename\n    ...OperatingFlightDetails\n  }\n}\nfragment Airport on Airport {\n  __typename\n  code\n  title\n  displayName\n  city\n  country\n  state\n  geoPoint {\n    __typename\n    ...GeoPoint\n  }\n}\nfragment GeoPoint on GeoPoint {\n  __typename\n  latitude\n  longitude\n}\nfragment Aircraft on Aircraft {\n  __typename\n  make\n  model\n}\nfragment OperatingFlightDetails on OperatingFlightDetails {\n  __typename\n  carrier\n  flightNo\n}\nfragment AmountDue on AmountDue {\n  strikethruPrice\n  price\n  __typename\n}\nfragment FlightOnTimePerformance on FlightOnTimePerformance {\n  __typename\n  onTimeArrival\n  thirtyMinuteLate\n  cancellations\n  disclaimer\n}\nfragment FlightFeeForfeit on FlightFeeForfeit {\n  __typename\n  flightForfiet\n  ccvCharge {\n    __typename\n    ...MoneyTotal\n  }\n}\nfragment MoneyTotal on MoneyTotal {\n  __typename\n  amount\n  currency\n}")

    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name() = "getReturnFlights"

    }
  }
}
