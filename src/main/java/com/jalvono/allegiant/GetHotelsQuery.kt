/*
 * Defines one GraphQL hotel-search query. An instance holds the search inputs and turns them into
 * request variables, and its parse methods turn the JSON reply into a tree of nested data classes
 * rooted at Data. On the way out, composeRequestBody hands the query to
 * OperationRequestBodyComposer, which reads queryDocument(), variables() and operationId(). On the
 * way in, parse goes through SimpleOperationResponseParser, which builds Data through
 * responseFieldMapper() and each class's companion invoke. Every nested class pairs a
 * RESPONSE_FIELDS array with a marshaller and an invoke that use the same indices, so the field
 * layout in QUERY_DOCUMENT, those arrays and the constructors have to change together.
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
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.HotelFiltersInput
import com.jalvono.allegiant.type.HotelSearchInput
import com.jalvono.allegiant.type.HotelSort
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Only hotelSearchCriteria is required. The four Input wrappers default to absent, so an omitted
 * argument leaves no key in the variables JSON or in valueMap, instead of being sent as null. As a
 * data class, two queries with equal arguments are equal; variables sits in the body, so it is not
 * part of equals or hashCode.
 */
data class GetHotelsQuery(
  val hotelSearchCriteria: HotelSearchInput,
  val hotelFiltersInput: Input<HotelFiltersInput> = Input.absent(),
  val sort: Input<HotelSort> = Input.absent(),
  val offset: Input<Int> = Input.absent(),
  val limit: Input<Int> = Input.absent()
) : Query<GetHotelsQuery.Data, GetHotelsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Writes the variables object for the request body. The required criteria are always written
    // through their own marshaller. An optional input is written only when defined, so an Input
    // that is defined but holds null becomes an explicit null, while an absent one writes no key.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("hotelSearchCriteria", this@GetHotelsQuery.hotelSearchCriteria.marshaller())
      if (this@GetHotelsQuery.hotelFiltersInput.defined) {
        // The filters go under the key HotelFiltersInput, not under the argument name filters.
        // That key is the variable name declared in QUERY_DOCUMENT and the key valueMap uses, and
        // all three must stay identical.
        writer.writeObject("HotelFiltersInput", this@GetHotelsQuery.hotelFiltersInput.value?.marshaller())
      }
      if (this@GetHotelsQuery.sort.defined) {
        // The sort enum is sent as its rawValue string rather than its Kotlin constant name.
        writer.writeString("sort", this@GetHotelsQuery.sort.value?.rawValue)
      }
      if (this@GetHotelsQuery.offset.defined) {
        // offset and limit are plain ints. QUERY_DOCUMENT binds them, with sort, to the arguments
        // of the list field, not to hotels.
        writer.writeInt("offset", this@GetHotelsQuery.offset.value)
      }
      if (this@GetHotelsQuery.limit.defined) {
        writer.writeInt("limit", this@GetHotelsQuery.limit.value)
      }
    }

    // Optional inputs are only sent when they were defined
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      // valueMap holds the raw argument objects, such as the HotelSort enum itself, rather than
      // their marshalled form. It keeps insertion order through LinkedHashMap and uses the same
      // keys marshaller() writes.
      this["hotelSearchCriteria"] = this@GetHotelsQuery.hotelSearchCriteria
      if (this@GetHotelsQuery.hotelFiltersInput.defined) {
        this["HotelFiltersInput"] = this@GetHotelsQuery.hotelFiltersInput.value
      }
      if (this@GetHotelsQuery.sort.defined) {
        this["sort"] = this@GetHotelsQuery.sort.value
      }
      if (this@GetHotelsQuery.offset.defined) {
        this["offset"] = this@GetHotelsQuery.offset.value
      }
      if (this@GetHotelsQuery.limit.defined) {
        this["limit"] = this@GetHotelsQuery.limit.value
      }
    }
  }

  /**
   * Returns the same constant for every instance, whatever the arguments.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document, which is built once when the companion initializes.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is both the raw and the wrapped type in the Query signature, so wrapping is the identity
   * and a null data stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Builds the root Data from the reader; each nested object is then read through the companion
   * invoke of its own class.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  /**
   * Every parse overload ends here. ByteString input is first copied into an okio Buffer, and the
   * overloads without adapters pass ScalarTypeAdapters.DEFAULT, so custom scalars then get only
   * the default adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh Buffer so the stream-based overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full query
   * text. The three-argument overload below lets a caller choose both flags.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same flags as above, with ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Root of the reply. hotels is nullable, so a reply whose hotels field is null yields Data(null)
   * rather than a parse error.
   */
  data class Data(
    val hotels: Hotels?
  ) : Operation.Data {
    // Writes hotels under RESPONSE_FIELDS[0]; a null hotels is written as a null object.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeObject(RESPONSE_FIELDS[0], hotels?.marshaller())
    }

    companion object {
      /**
       * The arguments map binds each hotels argument to a variable: an entry with kind Variable
       * and a variableName says which variable supplies it. Here the filters argument reads the
       * variable HotelFiltersInput. The fourth argument, true, marks the field optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("hotels", "hotels", mapOf<String, Any>(
          "hotelSearchCriteria" to mapOf<String, Any>("kind" to "Variable", "variableName" to
              "hotelSearchCriteria"), 
          "filters" to mapOf<String, Any>("kind" to "Variable", "variableName" to "HotelFiltersInput")
          ), true, emptyList())
          )

      /**
       * Reads the single hotels object and delegates its body to Hotels(reader); that lambda runs
       * only when the field is present and not null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val hotels = reader.readObject<Hotels>(RESPONSE_FIELDS[0]) { reader ->
          Hotels(reader)
        }
        return Data(hotels)
      }

      /**
       * Wraps invoke for callers that need a ResponseFieldMapper; it reads exactly as invoke does.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * One search result holds the filter facets, mapList entries with locations, list entries with
   * details and prices, and totalCount. The nested class named List shadows
   * kotlin.collections.List inside GetHotelsQuery, which is why collection types here are written
   * out in full.
   */
  data class Hotels(
    val __typename: String = "HotelSearchResult",
    val filters: Filters?,
    val mapList: kotlin.collections.List<MapList?>?,
    val list: kotlin.collections.List<List?>,
    val totalCount: Int?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. Each list writer calls the item's own
     * marshaller, so a null item or a null list is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], filters?.marshaller())
      writer.writeList(RESPONSE_FIELDS[2], mapList) { value, listItemWriter ->
            value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
          }
      writer.writeList(RESPONSE_FIELDS[3], list) { value, listItemWriter ->
            value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
          }
      writer.writeInt(RESPONSE_FIELDS[4], totalCount)
    }

    companion object {
      /**
       * Index order fixes the read and write order: 0 __typename, 1 filters, 2 mapList, 3 list, 4
       * totalCount. Apart from __typename, only list is marked not optional (false), and its
       * arguments map binds sort, offset and limit to the variables of the same names.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("filters", "filters", null, true, null),
          ResponseField.forList("mapList", "mapList", null, true, null),
          ResponseField.forList("list", "list", mapOf<String, Any>("sort" to mapOf<String, Any>("kind" to
              "Variable", "variableName" to "sort"), "offset" to mapOf<String, Any>("kind" to
              "Variable", "variableName" to "offset"), "limit" to mapOf<String, Any>("kind" to
              "Variable", "variableName" to "limit")), false, null),
          ResponseField.forInt("totalCount", "totalCount", null, true, null)
          )

      /**
       * Reads the fields in RESPONSE_FIELDS order. __typename is required, so a missing one throws
       * NullPointerException at the !!.
       */
      operator fun invoke(reader: ResponseReader): Hotels {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val filters = reader.readObject<Filters>(RESPONSE_FIELDS[1]) { reader ->
          Filters(reader)
        }
        // mapList may be null as a whole and then stays null, but ?.map { it!! } makes every
        // element required. For example, [A, null] throws and fails the parse, null stays null,
        // and [] stays [].
        val mapList = reader.readList<MapList>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<MapList> { reader ->
            MapList(reader)
          }
        }?.map { it!! }
        // list itself is required: !! throws if the field is null, and each element must also be
        // non-null. The result is still typed as a list of nullable List, though after this step
        // it holds no null.
        val list = reader.readList<List>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<List> { reader ->
            List(reader)
          }
        }!!.map { it!! }
        // totalCount is read from the reply as is; it is not counted from list, and it stays null
        // when missing.
        val totalCount = reader.readInt(RESPONSE_FIELDS[4])
        return Hotels(__typename, filters, mapList, list, totalCount)
      }

      fun Mapper(): ResponseFieldMapper<Hotels> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Facet groups for narrowing the search. Each group is an optional list whose entries share the
   * shape of a required name plus an optional count.
   */
  data class Filters(
    val __typename: String = "HotelFilters",
    val amenities: kotlin.collections.List<Amenity?>?,
    val landmarks: kotlin.collections.List<Landmark?>?,
    val neighborhoods: kotlin.collections.List<Neighborhood?>?,
    val ratings: kotlin.collections.List<Rating?>?
  ) {
    /**
     * Null groups and null entries are written as null, mirroring what invoke accepts.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], amenities) { value, listItemWriter ->
            value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
          }
      writer.writeList(RESPONSE_FIELDS[2], landmarks) { value, listItemWriter ->
            value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
          }
      writer.writeList(RESPONSE_FIELDS[3], neighborhoods) { value, listItemWriter ->
            value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
          }
      writer.writeList(RESPONSE_FIELDS[4], ratings) { value, listItemWriter ->
            value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
          }
    }

    companion object {
      /**
       * All four groups are marked optional (true), so each may be missing from the reply.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("amenities", "amenities", null, true, null),
          ResponseField.forList("landmarks", "landmarks", null, true, null),
          ResponseField.forList("neighborhoods", "neighborhoods", null, true, null),
          ResponseField.forList("ratings", "ratings", null, true, null)
          )

      /**
       * Unlike mapList and list in Hotels, these lists are kept as read: a null list stays null
       * and null entries stay in place, so callers must handle both.
       */
      operator fun invoke(reader: ResponseReader): Filters {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val amenities = reader.readList<Amenity>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Amenity> { reader ->
            Amenity(reader)
          }
        }
        val landmarks = reader.readList<Landmark>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Landmark> { reader ->
            Landmark(reader)
          }
        }
        val neighborhoods = reader.readList<Neighborhood>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<Neighborhood> { reader ->
            Neighborhood(reader)
          }
        }
        val ratings = reader.readList<Rating>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<Rating> { reader ->
            Rating(reader)
          }
        }
        return Filters(__typename, amenities, landmarks, neighborhoods, ratings)
      }

      fun Mapper(): ResponseFieldMapper<Filters> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * One facet value. name is the custom scalar HOTELFILTERNAME, read as a String and required;
   * count may be null. Landmark, Neighborhood and Rating below repeat these fields and this code
   * line for line.
   */
  data class Amenity(
    val __typename: String = "HotelFilter",
    val name: String,
    val count: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast works because RESPONSE_FIELDS[1] is built with forCustomType. Pointing this index
      // at a field of another kind would throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, name)
      writer.writeInt(RESPONSE_FIELDS[2], count)
    }

    companion object {
      /**
       * name is declared not optional (false) with type CustomType.HOTELFILTERNAME, and that type
       * picks the scalar adapter used for conversion.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("name", "name", null, false, CustomType.HOTELFILTERNAME, null),
          ResponseField.forInt("count", "count", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Amenity {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // readCustomType converts with the adapter for HOTELFILTERNAME found in the
        // ScalarTypeAdapters given to parse; the !! makes a null name fail the parse.
        val name = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val count = reader.readInt(RESPONSE_FIELDS[2])
        return Amenity(__typename, name, count)
      }

      fun Mapper(): ResponseFieldMapper<Amenity> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Same shape and rules as Amenity: a required HOTELFILTERNAME name and an optional count.
   */
  data class Landmark(
    val __typename: String = "HotelFilter",
    val name: String,
    val count: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, name)
      writer.writeInt(RESPONSE_FIELDS[2], count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("name", "name", null, false, CustomType.HOTELFILTERNAME, null),
          ResponseField.forInt("count", "count", null, true, null)
          )

      /**
       * A null __typename or name throws at the !!; a null count is kept.
       */
      operator fun invoke(reader: ResponseReader): Landmark {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val count = reader.readInt(RESPONSE_FIELDS[2])
        return Landmark(__typename, name, count)
      }

      fun Mapper(): ResponseFieldMapper<Landmark> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Same shape and rules as Amenity: a required HOTELFILTERNAME name and an optional count.
   */
  data class Neighborhood(
    val __typename: String = "HotelFilter",
    val name: String,
    val count: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, name)
      writer.writeInt(RESPONSE_FIELDS[2], count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("name", "name", null, false, CustomType.HOTELFILTERNAME, null),
          ResponseField.forInt("count", "count", null, true, null)
          )

      /**
       * A null __typename or name throws at the !!; a null count is kept.
       */
      operator fun invoke(reader: ResponseReader): Neighborhood {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val count = reader.readInt(RESPONSE_FIELDS[2])
        return Neighborhood(__typename, name, count)
      }

      fun Mapper(): ResponseFieldMapper<Neighborhood> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Same shape and rules as Amenity: a required HOTELFILTERNAME name and an optional count.
   */
  data class Rating(
    val __typename: String = "HotelFilter",
    val name: String,
    val count: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, name)
      writer.writeInt(RESPONSE_FIELDS[2], count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("name", "name", null, false, CustomType.HOTELFILTERNAME, null),
          ResponseField.forInt("count", "count", null, true, null)
          )

      /**
       * A null __typename or name throws at the !!; a null count is kept.
       */
      operator fun invoke(reader: ResponseReader): Rating {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val count = reader.readInt(RESPONSE_FIELDS[2])
        return Rating(__typename, name, count)
      }

      fun Mapper(): ResponseFieldMapper<Rating> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * A hotel as read for mapList. Only id is required, read through the ID custom scalar as a
   * String; name, address and geoPoint may each be null.
   */
  data class MapList(
    val __typename: String = "Hotel",
    val id: String,
    val name: String?,
    val address: String?,
    val geoPoint: GeoPoint?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], address)
      writer.writeObject(RESPONSE_FIELDS[4], geoPoint?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("address", "address", null, true, null),
          ResponseField.forObject("geoPoint", "geoPoint", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): MapList {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // !! throws if id is null; because Hotels also forces each mapList entry, that fails the
        // whole parse.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])
        val address = reader.readString(RESPONSE_FIELDS[3])
        // The GeoPoint lambda runs only when geoPoint is present; otherwise the field stays null.
        val geoPoint = reader.readObject<GeoPoint>(RESPONSE_FIELDS[4]) { reader ->
          GeoPoint(reader)
        }
        return MapList(__typename, id, name, address, geoPoint)
      }

      fun Mapper(): ResponseFieldMapper<MapList> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * A coordinate pair in which both values are required Doubles.
   */
  data class GeoPoint(
    val __typename: String = "GeoPoint",
    val latitude: Double,
    val longitude: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], latitude)
      writer.writeDouble(RESPONSE_FIELDS[2], longitude)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("latitude", "latitude", null, false, null),
          ResponseField.forDouble("longitude", "longitude", null, false, null)
          )

      /**
       * Each !! throws when its value is null, so a point with only one coordinate fails the parse
       * instead of getting a default.
       */
      operator fun invoke(reader: ResponseReader): GeoPoint {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val latitude = reader.readDouble(RESPONSE_FIELDS[1])!!
        val longitude = reader.readDouble(RESPONSE_FIELDS[2])!!
        return GeoPoint(__typename, latitude, longitude)
      }

      fun Mapper(): ResponseFieldMapper<GeoPoint> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * A hotel in the list page. id is the ID scalar and required. image uses the URI scalar but is
   * typed Any, so its runtime class depends on the adapter registered for URI. description
   * (MARKDOWN) and rating (HOTELRATING) are custom scalars read as Strings.
   */
  data class List(
    val __typename: String = "Hotel",
    val id: String,
    val name: String?,
    val image: Any?,
    val prices: Prices?,
    val promos: kotlin.collections.List<Promo?>?,
    val description: String?,
    val rating: String?,
    val featured: Boolean?,
    val address: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      // image, description and rating all go through writeCustom with their CustomTypeField, so
      // the matching adapters convert them back.
      writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, image)
      writer.writeObject(RESPONSE_FIELDS[4], prices?.marshaller())
      writer.writeList(RESPONSE_FIELDS[5], promos) { value, listItemWriter ->
            value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
          }
      writer.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, description)
      writer.writeCustom(RESPONSE_FIELDS[7] as CustomTypeField, rating)
      writer.writeBoolean(RESPONSE_FIELDS[8], featured)
      writer.writeString(RESPONSE_FIELDS[9], address)
    }

    companion object {
      /**
       * Indices 0 to 9 must match the reads in invoke and the writes in marshaller; inserting a
       * field in the middle shifts every later index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forCustomType("image", "image", null, true, CustomType.URI, null),
          ResponseField.forObject("prices", "prices", null, true, null),
          ResponseField.forList("promos", "promos", null, true, null),
          ResponseField.forCustomType("description", "description", null, true, CustomType.MARKDOWN, null),
          ResponseField.forCustomType("rating", "rating", null, true, CustomType.HOTELRATING, null),
          ResponseField.forBoolean("featured", "featured", null, true, null),
          ResponseField.forString("address", "address", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): List {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // !! makes id the only required value besides __typename; every other field of this class
        // may be null.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])
        // readCustomType<Any> keeps whatever object the URI adapter produces, with no cast to a
        // concrete type.
        val image = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as CustomTypeField)
        val prices = reader.readObject<Prices>(RESPONSE_FIELDS[4]) { reader ->
          Prices(reader)
        }
        // Promos are kept as read: a null list or null entries pass through unchanged.
        val promos = reader.readList<Promo>(RESPONSE_FIELDS[5]) { reader ->
          reader.readObject<Promo> { reader ->
            Promo(reader)
          }
        }
        val description = reader.readCustomType<String>(RESPONSE_FIELDS[6] as CustomTypeField)
        val rating = reader.readCustomType<String>(RESPONSE_FIELDS[7] as CustomTypeField)
        // featured is a nullable Boolean, so a missing flag stays null rather than false.
        val featured = reader.readBoolean(RESPONSE_FIELDS[8])
        val address = reader.readString(RESPONSE_FIELDS[9])
        return List(__typename, id, name, image, prices, promos, description, rating, featured,
            address)
      }

      fun Mapper(): ResponseFieldMapper<List> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * All three fields are required; a reply missing id or shortDescription throws at a !! in
   * invoke.
   */
  data class Promo(
    val __typename: String = "HotelPromo",
    val id: String,
    val shortDescription: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], shortDescription)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("shortDescription", "shortDescription", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Promo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val shortDescription = reader.readString(RESPONSE_FIELDS[2])!!
        return Promo(__typename, id, shortDescription)
      }

      fun Mapper(): ResponseFieldMapper<Promo> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Both prices are optional Doubles and may be null independently; only __typename is required.
   */
  data class Prices(
    val __typename: String = "HotelPrices",
    val lowestRoom: Double?,
    val dailyAverageRate: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], lowestRoom)
      writer.writeDouble(RESPONSE_FIELDS[2], dailyAverageRate)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("lowestRoom", "lowestRoom", null, true, null),
          ResponseField.forDouble("dailyAverageRate", "dailyAverageRate", null, true, null)
          )

      operator fun invoke(reader: ResponseReader): Prices {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // No !! here, so a missing lowestRoom or dailyAverageRate stays null.
        val lowestRoom = reader.readDouble(RESPONSE_FIELDS[1])
        val dailyAverageRate = reader.readDouble(RESPONSE_FIELDS[2])
        return Prices(__typename, lowestRoom, dailyAverageRate)
      }

      fun Mapper(): ResponseFieldMapper<Prices> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Constants shared by every instance and built once.
   */
  companion object {
    /**
     * A fixed identifier returned by operationId() for every instance.
     */
    const val OPERATION_ID: String =
        "71dfa93c25b4a854f0d43582e3d78e53b800d72323cc0945ed269393100c51c1"

    /**
     * QueryDocumentMinifier.minify collapses the whitespace of the readable text below, once, when
     * the companion initializes. ${'$'} inserts a literal dollar sign so Kotlin does not read the
     * variable names as string templates. The selection order matches the RESPONSE_FIELDS arrays,
     * and the variable names match the keys used by marshaller() and valueMap().
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query getHotelsQuery(${'$'}hotelSearchCriteria: HotelSearchInput!, ${'$'}HotelFiltersInput: HotelFiltersInput, ${'$'}sort: HotelSort, ${'$'}offset: Int, ${'$'}limit: Int) {\n" +
        "  hotels(hotelSearchCriteria: ${'$'}hotelSearchCriteria, filters: ${'$'}HotelFiltersInput) {\n" +
        "    __typename\n" +
        "    filters {\n" +
        "      __typename\n" +
        "      amenities {\n" +
        "        __typename\n" +
        "        name\n" +
        "        count\n" +
        "      }\n" +
        "      landmarks {\n" +
        "        __typename\n" +
        "        name\n" +
        "        count\n" +
        "      }\n" +
        "      neighborhoods {\n" +
        "        __typename\n" +
        "        name\n" +
        "        count\n" +
        "      }\n" +
        "      ratings {\n" +
        "        __typename\n" +
        "        name\n" +
        "        count\n" +
        "      }\n" +
        "    }\n" +
        "    mapList {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      address\n" +
        "      geoPoint {\n" +
        "        __typename\n" +
        "        latitude\n" +
        "        longitude\n" +
        "      }\n" +
        "    }\n" +
        "    list(sort: ${'$'}sort, offset: ${'$'}offset, limit: ${'$'}limit) {\n" +
        "      __typename\n" +
        "      id\n" +
        "      name\n" +
        "      image\n" +
        "      prices {\n" +
        "        __typename\n" +
        "        lowestRoom\n" +
        "        dailyAverageRate\n" +
        "      }\n" +
        "      promos {\n" +
        "        __typename\n" +
        "        id\n" +
        "        shortDescription\n" +
        "      }\n" +
        "      description\n" +
        "      rating\n" +
        "      featured\n" +
        "      address\n" +
        "    }\n" +
        "    totalCount\n" +
        "  }\n" +
        "}"
        )

    /**
     * Returned by name(); the string matches the operation name after query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getHotelsQuery"
    }
  }
}
