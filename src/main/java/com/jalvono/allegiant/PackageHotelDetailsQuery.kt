/*
 * Defines a GraphQL query that fetches one hotel's details for a package search and turns the JSON
 * response into nested Kotlin data classes. A caller builds the query with the search criteria and
 * a hotel ID. The variables object supplies both values as a map and through a marshaller when the
 * request body is composed. Parsing runs through the parse overloads into
 * SimpleOperationResponseParser, and reading then descends from Data to HotelsForPackage to Result
 * to Hotel, whose Fragments reads HotelDetails from the same hotel object. Each class's marshaller
 * writes the same fields, in the same order, that its invoke reads, using that class's
 * RESPONSE_FIELDS array.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.HotelDetails
import com.jalvono.allegiant.type.HotelPackageSearchError
import com.jalvono.allegiant.type.PackageHotelSearchInput
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Both constructor values feed the variables object. packageHotelSearchCriteria defaults to
 * absent, so it is left out of the request unless the caller sets it, while hotelId is always
 * sent.
 */
data class PackageHotelDetailsQuery(
  val packageHotelSearchCriteria: Input<PackageHotelSearchInput?> = Input.absent(),
  val hotelId: String
) : Query<PackageHotelDetailsQuery.Data, PackageHotelDetailsQuery.Data, Operation.Variables> {
  /**
   * Marked Transient, so Java serialization skips it. It is not a constructor property, so the
   * data class's equals, hashCode and copy ignore it, and each instance builds its own from its
   * own fields.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Builds a fresh map on each call from the constructor values, keyed by the variable names
      // declared in QUERY_DOCUMENT.
      override fun valueMap(): Map<String, Any?> {
          val _variableMap = mutableMapOf<String, Any?>()
          // Only a defined Input is added, so absent and null differ: with hotelId "H1", absent
          // criteria give {hotelId=H1}, while a defined Input holding null gives
          // {packageHotelSearchCriteria=null, hotelId=H1}.
          if (packageHotelSearchCriteria.defined) {
            _variableMap["packageHotelSearchCriteria"] = packageHotelSearchCriteria.value
          }
          _variableMap["hotelId"] = hotelId
          return _variableMap
      }
      override fun marshaller(): InputFieldMarshaller {
          return InputFieldMarshaller { writer ->
            if (packageHotelSearchCriteria.defined) {
              // Uses the same defined check as valueMap, so the request body and the map agree. A
              // defined null value passes a null marshaller to writeObject.
              writer.writeObject("packageHotelSearchCriteria", packageHotelSearchCriteria.value?.marshaller())
            }
            writer.writeString("hotelId", hotelId)
          }
      }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the one instance created with the query, so repeated calls share it.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Data(responseReader) resolves to Data's companion invoke rather than the constructor, because
   * the argument is a ResponseReader. This is where the read descent starts.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * Data is both the operation data type and the wrapped type, so the value, including null, is
   * returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Holds the top-level hotelsForPackage field. It may be null because its ResponseField is marked
   * optional.
   */
  data class Data(
    val hotelsForPackage: HotelsForPackage?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], hotelsForPackage?.marshaller())
      }
    }

    companion object {
      /**
       * The argument names the operation variable with kind Variable rather than giving a literal
       * value, so variableName must match the key written by valueMap and the variables
       * marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("hotelsForPackage", "hotelsForPackage", mapOf<String, Any>("packageHotelSearchCriteria" to mapOf<String, Any>("kind" to
            "Variable", "variableName" to "packageHotelSearchCriteria")), true, emptyList())
      )

      /**
       * Reads hotelsForPackage as a nested object and hands the nested reader to
       * HotelsForPackage.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val hotelsForPackage = reader.readObject<HotelsForPackage>(RESPONSE_FIELDS[0]) {
          reader ->
          HotelsForPackage.invoke(reader)
        }

        return Data(hotelsForPackage)
      }

      /**
       * Yields the same result as invoke, for callers that need a ResponseFieldMapper object
       * rather than the operator.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  data class HotelsForPackage(
    val __typename: String = "HotelPackageSearchResult",
    val result: Result?,
    val errors: List<HotelPackageSearchError>?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order. A null result passes a null marshaller to
     * writeObject.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer as RealResponseWriter
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], result?.marshaller())
        // Each error enum is written as its rawValue string, the same form that invoke turns back
        // into an enum with safeValueOf.
        writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
          value?.forEach { it.let { value -> listItemWriter.writeString(value.rawValue) } }
        }
      }
    }

    companion object {
      /**
       * __typename is non-optional, while result and errors are optional, matching the !! on
       * __typename and the nullable constructor fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("result", "result", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): HotelsForPackage {
        // The !! throws NullPointerException if the response has no __typename, since the field is
        // declared required.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val result = reader.readObject<Result>(RESPONSE_FIELDS[1]) { reader ->
          Result.invoke(reader)
        }

        // Each string in the list becomes a HotelPackageSearchError through safeValueOf. map {
        // it!! } then throws NullPointerException if any element comes back null, while a missing
        // list leaves errors null.
        val errors = reader.readList<HotelPackageSearchError>(RESPONSE_FIELDS[2]) { reader ->
          com.jalvono.allegiant.type.HotelPackageSearchError.safeValueOf(reader.readString())
        }?.map { it!! }

        return HotelsForPackage(__typename, result, errors)
      }

      fun Mapper(): ResponseFieldMapper<HotelsForPackage> = ResponseFieldMapper { responseReader ->
        HotelsForPackage(responseReader)
      }
    }
  }

  /**
   * Wraps the hotel found by the search. hotel is nullable because its field is optional.
   */
  data class Result(
    val __typename: String = "HotelSearchResult",
    val hotel: Hotel?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer as RealResponseWriter
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], hotel?.marshaller())
      }
    }

    companion object {
      /**
       * The hotel field's hotelId argument refers to the hotelId variable by name, so renaming
       * either side breaks the link.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("hotel", "hotel", mapOf<String, Any>("hotelId" to
            mapOf<String, Any>("kind" to "Variable", "variableName" to "hotelId")), true, emptyList())
      )

      /**
       * Reads __typename, then hotel, in the same order the marshaller writes them.
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val hotel = reader.readObject<Hotel>(RESPONSE_FIELDS[1]) { reader ->
          Hotel.invoke(reader)
        }

        return Result(__typename, hotel)
      }

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { responseReader ->
        Result(responseReader)
      }
    }
  }

  /**
   * Holds the hotel's __typename plus its HotelDetails fragment. The fragment's fields sit
   * directly on the hotel object in the response rather than under a nested key.
   */
  data class Hotel(
    val __typename: String = "Hotel",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer as RealResponseWriter
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes into the same writer, so its fields land beside __typename in one
        // object. This mirrors how invoke reads them from the same reader.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Groups the fragments spread on this hotel. There is only HotelDetails, and it is required.
     */
    data class Fragments(
      val hotelDetails: HotelDetails
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer as RealResponseWriter
          // Delegates to the fragment's own marshaller for its fields.
          writer.writeFragment(hotelDetails.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing HotelDetails throw NullPointerException, so every parsed Hotel
          // carries hotelDetails.
          val hotelDetails = reader.readFragment<HotelDetails>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.HotelDetails.invoke(reader)
          }!!

          return Fragments(hotelDetails)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Hotel {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Passes the same reader, not a nested one, because the fragment is spread into this
        // object.
        val fragments = Fragments.invoke(reader)
        return Hotel(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Hotel> = ResponseFieldMapper { responseReader ->
        Hotel(responseReader)
      }
    }
  }

  /**
   * Uses autoPersistQueries false and withQueryDocument true with the default scalar adapters, so
   * the query text goes into the body.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(this, false, true,
      scalarTypeAdapters)

    /**
     * The two shorter overloads forward to the same composer with fixed flags. This one lets the
     * caller choose both flags.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(
      autoPersistQueries: Boolean,
      withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    )

    /**
     * Both ByteString overloads end in the BufferedSource overload, using the default scalar
     * adapters unless others are given.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString = byteString,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> {
      // Turns the bytes into a readable source before parsing
      return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source,
        ScalarTypeAdapters.DEFAULT)

    /**
     * All parse overloads end here. The parser is given this query, whose responseFieldMapper
     * builds Data from the response.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  companion object {
    // Returned unchanged by operationId(). Being a constant, it stays the same if QUERY_DOCUMENT
    // is edited.
    const val OPERATION_ID: String =
        "62083337fb385a82a7caa9ffece8ebe809f7aced8d2601bf5a4803c45439e18b"

    // ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
    // string template. After the query come definitions for HotelDetails and for every fragment
    // spread within it, and within those in turn, so no spread is left undefined. The text is
    // minified once, when the companion is initialized.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query PackageHotelDetails(${'$'}packageHotelSearchCriteria: PackageHotelSearchInput, ${'$'}hotelId: String!) {\n" +
        "  hotelsForPackage(packageHotelSearchCriteria: ${'$'}packageHotelSearchCriteria) {\n" +
        "    __typename\n" +
        "    result {\n" +
        "      __typename\n" +
        "      hotel(hotelId: ${'$'}hotelId) {\n" +
        "        __typename\n" +
        "        ... HotelDetails\n" +
        "      }\n" +
        "    }\n" +
        "    errors\n" +
        "  }\n" +
        "}\n" +
        "fragment HotelDetails on Hotel {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  address\n" +
        "  description\n" +
        "  rating\n" +
        "  sunseekerPromotion\n" +
        "  showsDescription\n" +
        "  amenitiesDescription\n" +
        "  diningDescription\n" +
        "  accommodations\n" +
        "  hotelGallery {\n" +
        "    __typename\n" +
        "    ...HotelImage\n" +
        "  }\n" +
        "  amenities {\n" +
        "    __typename\n" +
        "    ...HotelAmenity\n" +
        "  }\n" +
        "  image\n" +
        "  rooms {\n" +
        "    __typename\n" +
        "    ...HotelRoom\n" +
        "  }\n" +
        "  policy {\n" +
        "    __typename\n" +
        "    ... HotelPolicy\n" +
        "  }\n" +
        "}\n" +
        "fragment HotelImage on HotelImage {\n" +
        "  __typename\n" +
        "  path\n" +
        "  alternativeText\n" +
        "}\n" +
        "fragment HotelAmenity on HotelAmenity {\n" +
        "  __typename\n" +
        "  name\n" +
        "  image\n" +
        "}\n" +
        "fragment HotelRoom on HotelRoom {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  image\n" +
        "  description\n" +
        "  gallery {\n" +
        "    __typename\n" +
        "    ...HotelImage\n" +
        "  }\n" +
        "  inOrder\n" +
        "  amenities {\n" +
        "    __typename\n" +
        "    ... HotelRoomAmenity\n" +
        "  }\n" +
        "  options {\n" +
        "    __typename\n" +
        "    ... HotelRoomOption\n" +
        "  }\n" +
        "  promos {\n" +
        "    __typename\n" +
        "    ...HotelPromo\n" +
        "  }\n" +
        "  prices {\n" +
        "    __typename\n" +
        "    ...HotelRoomPrices\n" +
        "  }\n" +
        "  priceBreakdown {\n" +
        "    __typename\n" +
        "    ...PriceBreakdown\n" +
        "  }\n" +
        "}\n" +
        "fragment HotelRoomAmenity on HotelRoomAmenity {\n" +
        "  __typename\n" +
        "  name\n" +
        "  icon\n" +
        "}\n" +
        "fragment HotelRoomOption on HotelRoomOption {\n" +
        "  __typename\n" +
        "  name\n" +
        "}\n" +
        "fragment HotelPromo on HotelPromo {\n" +
        "  __typename\n" +
        "  id\n" +
        "  code\n" +
        "  headlineDescription\n" +
        "  shortDescription\n" +
        "  details\n" +
        "  termsAndConditions\n" +
        "  displayFrom\n" +
        "  displayTo\n" +
        "  reservationFrom\n" +
        "  reservationTo\n" +
        "  occupancyFrom\n" +
        "  occupancyTo\n" +
        "  blackoutDates {\n" +
        "    __typename\n" +
        "    ...DateTimeInterval\n" +
        "  }\n" +
        "}\n" +
        "fragment DateTimeInterval on DateTimeInterval {\n" +
        "  __typename\n" +
        "  from\n" +
        "  to\n" +
        "}\n" +
        "fragment HotelRoomPrices on HotelRoomPrices {\n" +
        "  __typename\n" +
        "  lowestRoom\n" +
        "  dailyAverageRate\n" +
        "  strikeThroughRate\n" +
        "  dailyAverageMandatoryFee\n" +
        "}\n" +
        "fragment PriceBreakdown on PriceBreakdown {\n" +
        "  __typename\n" +
        "  packageTotal {\n" +
        "    __typename\n" +
        "    ... MoneyTotal\n" +
        "  }\n" +
        "  packageTotalWithTaxes {\n" +
        "    __typename\n" +
        "    ... MoneyTotal\n" +
        "  }\n" +
        "  total\n" +
        "  totalDueToday\n" +
        "  totalDueAtHotelCheckout\n" +
        "  totalMandatoryFees\n" +
        "}\n" +
        "fragment MoneyTotal on MoneyTotal {\n" +
        "  __typename\n" +
        "  amount\n" +
        "  currency\n" +
        "}\n" +
        "fragment HotelPolicy on HotelPolicy {\n" +
        "  __typename\n" +
        "  description\n" +
        "  checkIn\n" +
        "  checkOut\n" +
        "  checkInMinimumAge\n" +
        "  resortFeeApplicable\n" +
        "  resortFeeInclusions\n" +
        "  parkFeeApplicable\n" +
        "  parkFeeInclusions\n" +
        "}")

    // Matches the operation name declared at the start of QUERY_DOCUMENT, PackageHotelDetails.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PackageHotelDetails"
    }
  }
}
