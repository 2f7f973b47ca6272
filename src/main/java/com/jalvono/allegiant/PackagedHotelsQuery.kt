/*
 * Builds a GraphQL query for hotels matching a package search, sends it through Apollo's request
 * composer, and turns the JSON reply into typed Kotlin objects. The query's five optional
 * variables are held as Input wrappers, and only the defined ones reach the request. To read a
 * reply, SimpleOperationResponseParser calls responseFieldMapper, which builds Data, and each
 * nested class then reads its own level: Data, HotelsForPackage, Result, and then List or Filters.
 * Each class has a private RESPONSE_FIELDS array, and its reads and writes index into it by
 * position. The Hotel, HotelFilters and PackageHotelSearchCriteria fragment classes fill in the
 * fragment-backed levels. Each marshaller method walks the same path in reverse to write an object
 * back out.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.Hotel
import com.jalvono.allegiant.fragment.HotelFilters
import com.jalvono.allegiant.type.HotelPackageSearchError
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.Operation
import com.jalvono.allegiant.type.HotelSort
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The variables are typed Input<Any>, but the variables marshaller casts them when it writes them.
 * packageHotelSearchCriteria and filters must hold an InputType, sort a HotelSort, and offset and
 * limit an Int, or writing fails with a ClassCastException. An absent Input is skipped entirely. A
 * defined Input whose value is null still reaches the writer, as a null value.
 */
data class PackagedHotelsQuery(
  val packageHotelSearchCriteria: Input<Any> = Input.absent(),
  val sort: Input<Any> = Input.absent(),
  val filters: Input<Any> = Input.absent(),
  val offset: Input<Any> = Input.absent(),
  val limit: Input<Any> = Input.absent()
) : Query<PackagedHotelsQuery.Data, PackagedHotelsQuery.Data, Operation.Variables> {
  /**
   * Returns the constant hash from the companion, which the composer receives along with the
   * autoPersistQueries flag.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the whitespace-minified document built once in the companion.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the parsed type and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Expose the variables used to fetch this operation
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Transform this query into a [ByteString] request body
   */
  @Throws(IOException::class)
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument:
      Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer
      .compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so this body carries the full
   * query text.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same as the overload above, but uses the default scalar adapters.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The parser uses this mapper to build the root Data from the reply's data object, through
   * Data's companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  /**
   * Every other parse overload ends up here, once the input is a BufferedSource and the adapters
   * are chosen.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars get no project-specific adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  // The byte string is turned into a source and parsed like one
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Goes through two steps: this overload adds the default adapters, then the ByteString overload
   * wraps the bytes in a Buffer source.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables in the same order they are declared in the query document. Each one is
    // checked on its own, so any subset can be sent.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        if (packageHotelSearchCriteria.defined) {
          // The value is cast to InputType and its own marshaller writes the nested fields. A
          // defined null value gives a null marshaller, which is written as a null object.
          writer.writeObject("packageHotelSearchCriteria", (packageHotelSearchCriteria.value as InputType?)?.marshaller())
        }

        if (sort.defined) {
          // Sends the enum's rawValue string, not the Kotlin constant name.
          writer.writeString("sort", (sort.value as HotelSort?)?.rawValue)
        }

        if (filters.defined) {
          writer.writeObject("filters", (filters.value as InputType?)?.marshaller())
        }

        if (offset.defined) {
          // The value must already be an Int. For example, Input.optional(20) writes offset as 20.
          writer.writeInt("offset", offset.value as Int?)
        }

        if (limit.defined) {
          writer.writeInt("limit", limit.value as Int?)
        }
      }
    }

    // Holds the raw, unmarshalled values under the same keys the marshaller uses, and leaves out
    // absent inputs. For example, a query built with only limit = 10 yields the one-entry map
    // {limit=10}.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      if (packageHotelSearchCriteria.defined) {
        result["packageHotelSearchCriteria"] = packageHotelSearchCriteria.value
      }

      if (sort.defined) {
        result["sort"] = sort.value
      }

      if (filters.defined) {
        result["filters"] = filters.value
      }

      if (offset.defined) {
        result["offset"] = offset.value
      }

      if (limit.defined) {
        result["limit"] = limit.value
      }

      return result
    }
  }

  /**
   * Root of the reply. Both fields are nullable, so a reply where either is null still parses.
   */
  data class Data(
    val hotelsForPackage: HotelsForPackage?,
    val packageHotelSearchCriteria: PackageHotelSearchCriteria?
  ) : Operation.Data {
    /**
     * Writes the fields in RESPONSE_FIELDS order. A null child writes a null object, not an empty
     * one.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], hotelsForPackage?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], packageHotelSearchCriteria?.marshaller())
    }

    companion object {
      /**
       * The first field's arguments point to the variables packageHotelSearchCriteria and filters,
       * so that field is described together with the values they carry. Both fields are marked
       * optional by the true flag.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forObject("hotelsForPackage", "hotelsForPackage", mapOf<String, Any>(
                      "packageHotelSearchCriteria" to mapOf<String, Any>("kind" to "Variable",
                      "variableName" to "packageHotelSearchCriteria"), "filters" to
                      mapOf<String, Any>("kind" to "Variable", "variableName" to "filters")), true, emptyList()),
              ResponseField.forObject("packageHotelSearchCriteria", "packageHotelSearchCriteria", emptyMap(), true, emptyList())
          )

      /**
       * Gives the same result as the query's responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }

      /**
       * Returns a [Data] instance initialized from a [ResponseReader]
       */
      operator fun invoke(reader: ResponseReader): Data {
        // readObject gives null when the field is null, and otherwise hands a nested reader for
        // that object to HotelsForPackage.
        val hotelsForPackage =
            reader.readObject<HotelsForPackage>(RESPONSE_FIELDS[0]) { reader ->
              HotelsForPackage(reader)
            }

        val packageHotelSearchCriteria =
            reader.readObject<PackageHotelSearchCriteria>(RESPONSE_FIELDS[1]) { reader ->
              PackageHotelSearchCriteria(reader)
            }

        return Data(
            hotelsForPackage = hotelsForPackage,
            packageHotelSearchCriteria = packageHotelSearchCriteria
        )
      }
    }
  }

  /**
   * The search result and its error codes are both nullable. A reply may carry a result, a list of
   * errors, both, or neither.
   */
  data class HotelsForPackage(
    val __typename: String = "HotelPackageSearchResult",
    val result: Result?,
    val errors: kotlin.collections.List<HotelPackageSearchError>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], result?.marshaller())
      // Each error enum is written as its rawValue string. A null list is passed through, and the
      // lambda's null check then writes no items.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it.rawValue) }
      }
    }

    companion object {
      /**
       * Only __typename is required. result and errors are flagged optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("result", "result", null, true, null),
              ResponseField.forList("errors", "errors", null, true, null)
          )

      fun Mapper(): ResponseFieldMapper<HotelsForPackage> = ResponseFieldMapper { reader ->
        HotelsForPackage(reader)
      }

      /**
       * Returns a [HotelsForPackage] instance initialized from a [ResponseReader]
       */
      operator fun invoke(reader: ResponseReader): HotelsForPackage {
        // The !! throws if the required __typename is missing or null.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val result =
            reader.readObject<Result>(RESPONSE_FIELDS[1]) { reader ->
              Result(reader)
            }

        // Each item string goes through HotelPackageSearchError.safeValueOf. The trailing map with
        // !! turns List<T?> into List<T> and throws if any item is null. A null errors field stays
        // null because of the safe call.
        val errors =
            reader.readList<HotelPackageSearchError>(RESPONSE_FIELDS[2]) { reader ->
              HotelPackageSearchError.safeValueOf(reader.readString())
            }?.map { it!! }

        return HotelsForPackage(
            __typename = __typename,
            result = result,
            errors = errors
        )
      }
    }
  }

  /**
   * The kotlin.collections.List type is fully qualified because this file's own List class would
   * otherwise shadow it.
   */
  data class Result(
    val __typename: String = "HotelSearchResult",
    val list: kotlin.collections.List<PackagedHotelsQuery.List>,
    val totalCount: Int?,
    val filters: PackagedHotelsQuery.Filters?,
    val lowestHotelPrice: Double?,
    val minRooms: Int?,
    val maxRooms: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each hotel entry is written as an object through its own marshaller, which flattens the
      // Hotel fragment into that object.
      writer.writeList(RESPONSE_FIELDS[1], list) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeInt(RESPONSE_FIELDS[2], totalCount)
      writer.writeObject(RESPONSE_FIELDS[3], filters?.marshaller())
      writer.writeDouble(RESPONSE_FIELDS[4], lowestHotelPrice)
      writer.writeInt(RESPONSE_FIELDS[5], minRooms)
      writer.writeInt(RESPONSE_FIELDS[6], maxRooms)
    }

    companion object {
      /**
       * The list field takes its sort, offset and limit arguments from the query variables. It is
       * the only required field here besides __typename, as its false flag shows.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forList(
                  "list",
                  "list",
                  mapOf<String, Any>("sort" to mapOf<String, Any>("kind" to "Variable",
                  "variableName" to "sort"), "offset" to mapOf<String, Any>("kind" to "Variable",
                  "variableName" to "offset"), "limit" to mapOf<String, Any>("kind" to "Variable",
                  "variableName" to "limit")),
                  false,
                  null
              ),
              ResponseField.forInt("totalCount", "totalCount", null, true, null),
              ResponseField.forObject("filters", "filters", null, true, null),
              ResponseField.forDouble("lowestHotelPrice", "lowestHotelPrice", null, true, null),
              ResponseField.forInt("minRooms", "minRooms", null, true, null),
              ResponseField.forInt("maxRooms", "maxRooms", null, true, null)
          )

      fun Mapper(): ResponseFieldMapper<Result> = ResponseFieldMapper { reader ->
        Result(reader)
      }

      /**
       * Returns a [Result] instance initialized from a [ResponseReader]
       */
      operator fun invoke(reader: ResponseReader): Result {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The outer !! throws if the list field is null. The inner map's !! throws if any entry is
        // null, so an empty list is allowed but a null list or null entry is not.
        val list = reader.readList<PackagedHotelsQuery.List>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<PackagedHotelsQuery.List> { reader ->
            PackagedHotelsQuery.List(reader)
          }
        }!!.map { it!! }

        // The remaining fields are optional, so their reads may give null without failing.
        val totalCount = reader.readInt(RESPONSE_FIELDS[2])
        val filters =
            reader.readObject<PackagedHotelsQuery.Filters>(RESPONSE_FIELDS[3]) { reader ->
              PackagedHotelsQuery.Filters(reader)
            }

        val lowestHotelPrice = reader.readDouble(RESPONSE_FIELDS[4])
        val minRooms = reader.readInt(RESPONSE_FIELDS[5])
        val maxRooms = reader.readInt(RESPONSE_FIELDS[6])
        return Result(
            __typename = __typename,
            list = list,
            totalCount = totalCount,
            filters = filters,
            lowestHotelPrice = lowestHotelPrice,
            minRooms = minRooms,
            maxRooms = maxRooms
        )
      }
    }
  }

  /**
   * Each entry of Result.list: its __typename plus the Hotel fragment read from the same JSON
   * object.
   */
  data class List(
    val __typename: String = "Hotel",
    val fragments: Fragments
  ) {
    /**
     * The fragment writes into the same writer, so its fields land beside __typename, not in a
     * nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Wraps the Hotel fragment read from the entry's own fields.
     */
    data class Fragments(
      val hotel: Hotel
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(hotel.marshaller())
      }

      companion object {
        /**
         * A fragment field with no type conditions, so the fragment is read whatever the
         * __typename is.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(
                ResponseField.forFragment("__typename", "__typename", emptyList())
            )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }

        /**
         * Returns a [Fragments] instance initialized from a [ResponseReader]
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            hotel = reader.readFragment<Hotel>(RESPONSE_FIELDS[0]) { reader ->
          Hotel(reader)
        }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
              ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
          )

      fun Mapper(): ResponseFieldMapper<List> = ResponseFieldMapper { reader ->
        List(reader)
      }

      /**
       * Returns a [List] instance initialized from a [ResponseReader]
       */
      operator fun invoke(reader: ResponseReader): List {
        // Reads __typename with !!, so a missing value throws.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Passes the same reader, not a nested one, so the Hotel fragment is read from this
        // entry's own fields.
        val fragments = PackagedHotelsQuery.List.Fragments(reader)
        return List(
            __typename = __typename,
            fragments = fragments
        )
      }
    }
  }

  /**
   * Built the same way as List, but the fragment is HotelFilters, read from the result's filters
   * object.
   */
  data class Filters(
    val __typename: String = "HotelFilters",
    val fragments: Fragments
  ) {
    /**
     * The HotelFilters fragment's fields are written flat, beside __typename.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val hotelFilters: HotelFilters
    ) {
      /**
       * Delegates all field writing to the HotelFilters fragment's own marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(hotelFilters.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(
                ResponseField.forFragment("__typename", "__typename", emptyList())
            )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }

        /**
         * Returns a [Fragments] instance initialized from a [ResponseReader]
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            hotelFilters = reader.readFragment<HotelFilters>(RESPONSE_FIELDS[0]) { reader ->
          HotelFilters(reader)
        }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
              ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
          )

      fun Mapper(): ResponseFieldMapper<Filters> = ResponseFieldMapper { reader ->
        Filters(reader)
      }

      /**
       * Returns a [Filters] instance initialized from a [ResponseReader]
       */
      operator fun invoke(reader: ResponseReader): Filters {
        // Reads __typename with !!, so a missing value throws.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Passes the same reader to Fragments, so the HotelFilters fragment is read from the same
        // object level.
        val fragments = PackagedHotelsQuery.Filters.Fragments(reader)
        return Filters(
            __typename = __typename,
            fragments = fragments
        )
      }
    }
  }

  /**
   * The reply's packageHotelSearchCriteria object, read as __typename plus the fragment of the
   * same name.
   */
  data class PackageHotelSearchCriteria(
    val __typename: String = "PackageHotelSearchCriteria",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment write its fields at the same level.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the com.jalvono.allegiant.fragment type, not the enclosing class of the same short name.
     */
    data class Fragments(
      val packageHotelSearchCriteria: com.jalvono.allegiant.fragment.PackageHotelSearchCriteria
    ) {
      /**
       * Writes the fragment's fields through the fragment class's own marshaller.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(packageHotelSearchCriteria.marshaller())
      }

      companion object {
        /**
         * A single unconditional fragment field. The !! in invoke below throws if the fragment
         * read gives null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(
                ResponseField.forFragment("__typename", "__typename", emptyList())
            )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }

        /**
         * Returns a [Fragments] instance initialized from a [ResponseReader]
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            packageHotelSearchCriteria =
                reader.readFragment<com.jalvono.allegiant.fragment.PackageHotelSearchCriteria>(
                RESPONSE_FIELDS[0]) { reader ->
              com.jalvono.allegiant.fragment.PackageHotelSearchCriteria(reader)
            }!!
        )
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
              ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
          )

      fun Mapper(): ResponseFieldMapper<PackageHotelSearchCriteria> =
          ResponseFieldMapper { reader ->
            PackageHotelSearchCriteria(reader)
          }

      /**
       * Returns a [PackageHotelSearchCriteria] instance initialized from a [ResponseReader]
       */
      operator fun invoke(reader: ResponseReader): PackageHotelSearchCriteria {
        // Reads __typename with !!, so a missing value throws.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Passes the same reader on, so the criteria fragment is read from this object's own
        // fields.
        val fragments =
            PackagedHotelsQuery.PackageHotelSearchCriteria.Fragments(reader)

        return PackageHotelSearchCriteria(
            __typename = __typename,
            fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId(). It is handed to the request composer together
     * with the persisted-query flag.
     */
    const val OPERATION_ID: String =
        "c4356403fe9753f7ca356dd3ea38ea3264284daea280e46d20a2739a117c306d"

    /**
     * Minified once, when the companion is first used. The \$ escapes keep the variable names
     * literal in the Kotlin string. The text holds the operation and every fragment it uses, and
     * the field names and arguments here must match the RESPONSE_FIELDS entries above, or the
     * reads will not find their fields.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query PackagedHotels(\$packageHotelSearchCriteria: PackageHotelSearchInput, \$sort: HotelSort, \$filters: HotelFiltersInput, \$offset: Int, \$limit: Int) {\n  hotelsForPackage(packageHotelSearchCriteria: \$packageHotelSearchCriteria, filters: \$filters) {\n    __typename\n    result {\n      __typename\n      list(sort: \$sort, offset: \$offset, limit: \$limit) {\n        __typename\n        ...Hotel\n      }\n      totalCount\n      filters {\n        __typename\n        ...HotelFilters\n      }\n      lowestHotelPrice\n      minRooms\n      maxRooms\n    }\n    errors\n  }\n  packageHotelSearchCriteria {\n    __typename\n    ...PackageHotelSearchCriteria\n  }\n}\nfragment PackageHotelSearchCriteria on PackageHotelSearchCriteria {\n  __typename\n  locationCode\n  checkIn\n  checkOut\n  roomsCount\n}\nfragment Hotel on Hotel {\n  __typename\n  id\n  name\n  address\n  description\n  image\n  hotelGallery {\n    __typename\n    ...HotelImage\n  }\n  inOrder\n  featured\n  sunseekerPromotion\n  rating\n  promos {\n    __typename\n    ...HotelPromo\n  }\n  prices {\n    __typename\n    ...HotelPrices\n  }\n  geoPoint {\n    __typename\n    ...GeoPoint\n  }\n}\nfragment HotelImage on HotelImage {\n  __typename\n  path\n  alternativeText\n}\nfragment HotelPromo on HotelPromo {\n  __typename\n  id\n  code\n  headlineDescription\n  shortDescription\n  details\n  termsAndConditions\n  displayFrom\n  displayTo\n  reservationFrom\n  reservationTo\n  occupancyFrom\n  occupancyTo\n  blackoutDates {\n    __typename\n    ...DateTimeInterval\n  }\n}\nfragment DateTimeInterval on DateTimeInterval {\n  __typename\n  from\n  to\n}\nfragment HotelPrices on HotelPrices {\n  __typename\n  lowestRoom\n  dailyAverageRate\n  strikeThroughRate\n  dailyAverageMandatoryFee\n  packageTotal {\n    __typename\n    ...MoneyTotal\n  }\n  totalDueToday\n  totalDueAtHotelCheckout\n  totalMandatoryFees\n}\nfragment MoneyTotal on MoneyTotal {\n  __typename\n  amount\n  currency\n}\nfragment GeoPoint on GeoPoint {\n  __typename\n  latitude\n  longitude\n}\nfragment HotelFilters on HotelFilters {\n  __typename\n  amenities {\n    __typename\n    ...HotelFilter\n  }\n  landmarks {\n    __typename\n    ...HotelFilter\n  }\n  neighborhoods {\n    __typename\n    ...HotelFilter\n  }\n  ratings {\n    __typename\n    ...HotelFilter\n  }\n  priceRanges {\n    __typename\n    ...HotelFilterPrice\n  }\n}\nfragment HotelFilter on HotelFilter {\n  __typename\n  name\n  count\n}\nfragment HotelFilterPrice on HotelFilterPrice {\n  __typename\n  from\n  to\n  count\n}")

    /**
     * The name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PackagedHotels"
    }
  }
}
