/*
 * Defines an Apollo GraphQL query that sends flight search criteria and two optional flags, then
 * turns the JSON reply into typed Kotlin objects. On the way out, the variables object writes the
 * criteria and any defined flags. composeRequestBody then packs them with the minified query
 * document and the operation identifier. On the way in, every parse overload ends in
 * SimpleOperationResponseParser, which builds the result through Data.Mapper: Data reads
 * transactionId and flights, and Flights reads the departing list. Each Departing reads its
 * __typename and hands the same reader to Fragments, which builds the FlightOption fragment, and
 * each marshaller walks that tree the other way to write the data back out.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters

import com.jalvono.allegiant.fragment.FlightOption
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.FlightSearchCriteriaInput


import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import java.io.IOException


/**
 * Data class equality, hashing and copy cover only these three constructor values. Criteria is
 * required, while both flags default to Input.absent(), which leaves them out of the request so
 * the defaults declared in the query document apply: aircraft included, amount due not.
 */
data class GetDepartureFlightsQuery(
  val criteria: FlightSearchCriteriaInput,
  val includeAircraft: Input<Boolean> = Input.absent(),
  val includeAmountDue: Input<Boolean> = Input.absent()
) : Query<GetDepartureFlightsQuery.Data, GetDepartureFlightsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Example: with both flags left absent, the map holds only the criteria key; a defined
    // includeAircraft holding false adds the entry includeAircraft=false.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["criteria"] = criteria
      // An absent Input is skipped entirely rather than sent as null, so the server falls back to
      // the variable default written in QUERY_DOCUMENT.
      if (includeAircraft.defined) {
          result["includeAircraft"] = includeAircraft.value
      }
      if (includeAmountDue.defined) {
          result["includeAmountDue"] = includeAmountDue.value
      }

      return result
    }

    override fun marshaller(): InputFieldMarshaller {

      return object : InputFieldMarshaller {
        /**
         * Follows the same rules as valueMap (criteria always, each flag only when defined), so
         * the map and the written JSON variables stay in agreement.
         */
        override fun marshal(writer: InputFieldWriter) {
            // The criteria input object is written through its own marshaller as a nested JSON
            // object.
            writer.writeObject("criteria", criteria.marshaller())
            if (includeAircraft.defined) {
                writer.writeBoolean("includeAircraft", includeAircraft.value)
            }
            if (includeAmountDue.defined) {
                writer.writeBoolean("includeAmountDue", includeAmountDue.value)
            }
        }
      }
    }
  }

  /**
   * Returns the fixed identifier from the companion; the request composer can use it to name the
   * operation when automatic persisted queries are turned on.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data needs no wrapping, so the parsed value is returned as it is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      Data.Mapper()

  /**
   * The single-argument overloads pass ScalarTypeAdapters.DEFAULT to the two-argument forms, so
   * all four parse paths end in the same parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Writes the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The parser builds Data through responseFieldMapper; a failure to read the stream surfaces as
   * IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Defaults: automatic persisted queries off and the query document text included in the body.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Passing withQueryDocument as false leaves the document text out, so the server must recognise
   * the operation from its identifier alone.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the reply: transactionId is always required, while flights may be null.
   */
  data class Data(
    val transactionId: String,
    val flights: Flights?
  ) : Operation.Data {
    // Fields are written by index into RESPONSE_FIELDS, so reordering that array would pair names
    // with the wrong values.
    override fun marshaller(): ResponseFieldMarshaller {

      return ResponseFieldMarshaller { writer ->
        writer.writeCustom(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField, transactionId)
        writer.writeObject(RESPONSE_FIELDS[1], flights?.marshaller())
      }
    }

    companion object {
      /**
       * Index 0 is the non-null ID custom scalar. Index 1 passes the criteria variable to the
       * flightSearchCriteria argument by reference rather than by value, so it is resolved from
       * the operation variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forCustomType("transactionId", "transactionId", emptyMap(), false,
              CustomType.ID, emptyList()),
          ResponseField.forObject("flights", "flights", mapOf("flightSearchCriteria" to
          mapOf(
              "kind" to "Variable",
              "variableName" to "criteria"
          )), true, emptyList())
        )

      /**
       * The !! on transactionId throws NullPointerException if the reply lacks it, whereas a
       * missing flights object just leaves flights null.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        transactionId = reader.readCustomType<String>(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!!,
        flights = reader.readObject<Flights>(RESPONSE_FIELDS[1]) { reader -> Flights.invoke(reader) }
      )

      /**
       * Reached through responseFieldMapper; each call returns a new mapper with no state of its
       * own.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data =
            Data.invoke(responseReader)
      }
    }
  }

  /**
   * __typename defaults to the schema type name, so instances built by hand need not pass it.
   */
  data class Flights(
    val __typename: String = "FlightSearchResponse",
    val departing: List<Departing>
  ) {
    fun marshaller(): ResponseFieldMarshaller {

      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each element is written through its own marshaller, keeping the order of departing.
        writer.writeList(RESPONSE_FIELDS[1], departing) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forList("departing", "departing", emptyMap(), false, emptyList())
        )

      operator fun invoke(reader: ResponseReader): Flights {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // An empty list passes, but a null list or any null entry throws NullPointerException
        // because of the two !! checks.
        val departing = reader.readList<Departing>(RESPONSE_FIELDS[1]) { listItemReader ->
            listItemReader.readObject<Departing> { reader -> Departing.invoke(reader) }
        }!!.map { it!! }

        return Flights(
          __typename = __typename,
          departing = departing
        )
      }

      fun Mapper(): ResponseFieldMapper<Flights> = object : ResponseFieldMapper<Flights> {
        override fun map(responseReader: ResponseReader): Flights =
            Flights.invoke(responseReader)
      }
    }
  }

  /**
   * One flight option in the list; its data lives in the FlightOption fragment, and only
   * __typename is held directly.
   */
  data class Departing(
    val __typename: String = "FlightOption",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {

      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields go into the same writer, so they sit beside __typename in one JSON
        // object rather than in a nested one.
        fragments.marshaller().marshal(writer)

      }
    }

    /**
     * Holds the fragment parsed from the same JSON object as the enclosing Departing.
     */
    data class Fragments(
      val flightOption: FlightOption
    ) {
      fun marshaller(): ResponseFieldMarshaller {

        return ResponseFieldMarshaller { writer ->
          val flightOption = this.flightOption.marshaller()
          writer.writeFragment(flightOption)
        }
      }

      companion object {
        /**
         * The fragment field is keyed on __typename, which lets the reader decide whether the
         * FlightOption fragment applies to this object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
          )

        /**
         * The !! throws if the fragment was not read, so every departing entry must carry
         * FlightOption data.
         */
        operator fun invoke(reader: ResponseReader): Fragments {

          return Fragments(
            flightOption = reader.readFragment<FlightOption>(RESPONSE_FIELDS.get(0)) { reader ->
              FlightOption.invoke(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments =
              Fragments.invoke(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, emptyList())
        )

      operator fun invoke(reader: ResponseReader): Departing {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on, so the fragment is built from this object's own fields
        // right after __typename is read.
        val fragments = Fragments.invoke(reader)

        return Departing(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Departing> = object : ResponseFieldMapper<Departing> {
        override fun map(responseReader: ResponseReader): Departing =
            Departing.invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "529015162b426bfff6f7c479f9e62ab68e787bb89287ce5daea93019f597f283"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getDepartureFlights(${'$'}criteria: FlightSearchCriteriaInput!, ${'$'}includeAircraft: Boolean = true, ${'$'}includeAmountDue: Boolean = false) {\n" +
        "  transactionId\n" +
        "  flights(flightSearchCriteria: ${'$'}criteria) {\n" +
        "    __typename\n" +
        "    departing {\n" +
        "      __typename\n" +
        "      ...FlightOption\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment FlightOption on FlightOption {\n" +
        "  __typename\n" +
        "  id\n" +
        "  flight {\n" +
        "    __typename\n" +
        "    ...Flight\n" +
        "  }\n" +
        "  amountDue @include(if: ${'$'}includeAmountDue) {\n" +
        "    __typename\n" +
        "    ...AmountDue\n" +
        "  }\n" +
        "  strikethruPrice\n" +
        "  price\n" +
        "  baseFare\n" +
        "  availableSeatsCount\n" +
        "  discountType\n" +
        "  totalDiscountValue\n" +
        "  incentiveType\n" +
        "  incentiveSavedAmount\n" +
        "  incentiveReturnDate\n" +
        "  onTimePerformance {\n" +
        "    __typename\n" +
        "    ...FlightOnTimePerformance\n" +
        "  }\n" +
        "  bundleReferences\n" +
        "  flightFeeForfeit {\n" +
        "    __typename\n" +
        "    ...FlightFeeForfeit\n" +
        "  }\n" +
        "}\n" +
        "fragment Flight on Flight {\n" +
        "  __typename\n" +
        "  id\n" +
        "  number\n" +
        "  departingTime\n" +
        "  arrivalTime\n" +
        "  isOvernight\n" +
        "  providerId\n" +
        "  origin {\n" +
        "    __typename\n" +
        "    ...Airport\n" +
        "  }\n" +
        "  destination {\n" +
        "    __typename\n" +
        "    ...Airport\n" +
        "  }\n" +
        "  aircraft @include(if: ${'$'}includeAircraft) {\n" +
        "    __typename\n" +
        "    ...Aircraft\n" +
        "  }\n" +
        "  operatedBy {\n" +
        "    __typename\n" +
        "    ...OperatingFlightDetails\n" +
        "  }\n" +
        "}\n" +
        "fragment Airport on Airport {\n" +
        "  __typename\n" +
        "  code\n" +
        "  title\n" +
        "  displayName\n" +
        "  city\n" +
        "  country\n" +
        "  state\n" +
        "  geoPoint {\n" +
        "    __typename\n" +
        "    ...GeoPoint\n" +
        "  }\n" +
        "}\n" +
        "fragment GeoPoint on GeoPoint {\n" +
        "  __typename\n" +
        "  latitude\n" +
        "  longitude\n" +
        "}\n" +
        "fragment Aircraft on Aircraft {\n" +
        "  __typename\n" +
        "  make\n" +
        "  model\n" +
        "}\n" +
        "fragment OperatingFlightDetails on OperatingFlightDetails {\n" +
        "  __typename\n" +
        "  carrier\n" +
        "  flightNo\n" +
        "}\n" +
        "fragment AmountDue on AmountDue {\n" +
        "  strikethruPrice\n" +
        "  price\n" +
        "  __typename\n" +
        "}\n" +
        "fragment FlightOnTimePerformance on FlightOnTimePerformance {\n" +
        "  __typename\n" +
        "  onTimeArrival\n" +
        "  thirtyMinuteLate\n" +
        "  cancellations\n" +
        "  disclaimer\n" +
        "}\n" +
        "fragment FlightFeeForfeit on FlightFeeForfeit {\n" +
        "  __typename\n" +
        "  flightForfiet\n" +
        "  ccvCharge {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment MoneyTotal on MoneyTotal {\n" +
        "  __typename\n" +
        "  amount\n" +
        "  currency\n" +
        "}")

    /**
     * Matches the operation name after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getDepartureFlights"
    }
  }
}
