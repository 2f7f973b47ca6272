/*
 * Defines a GraphQL query that searches vehicle shop offers by criteria and optional filters, and
 * maps the JSON response into nested typed data classes. A caller builds GetVehiclesQuery, and the
 * init block attaches a variables object that serializes the inputs. composeRequestBody sends
 * those variables together with the minified document or its id. On the way back, parse hands the
 * bytes to the Apollo parser, which uses responseFieldMapper to enter Data.invoke. That descends
 * through Vehicles, Result and the List, VendorsMap and FiltersMap wrappers, each reading fields
 * in its RESPONSE_FIELDS order. Each type's marshaller writes the same fields back out in that
 * order through a RealResponseWriter.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.VehicleFilters
import com.jalvono.allegiant.fragment.VehicleShopItem
import com.jalvono.allegiant.fragment.VehicleVendor
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.VehicleFiltersInput
import com.jalvono.allegiant.type.VehicleSearchInput
import com.jalvono.allegiant.type.VehicleShopOfferError
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import kotlin.jvm.Transient
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import org.threeten.bp.LocalDateTime
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Two queries are equal when criteria, filters, offset and limit match, because only these
 * constructor properties take part in the data class equals, hashCode and copy. Each optional
 * input defaults to Input.absent(), which leaves it out of the variables so the document's
 * defaults apply. Their values are typed Any?, but the variables marshaller casts filters to
 * VehicleFiltersInput and offset and limit to Int, so any other type fails with ClassCastException
 * when the body is built.
 */
data class GetVehiclesQuery(
    val criteria: VehicleSearchInput,
    val filters: Input<Any?> = Input.absent(),
    val offset: Input<Any?> = Input.absent(),
    val limit: Input<Any?> = Input.absent()
) : Query<GetVehiclesQuery.Data, GetVehiclesQuery.Data, Operation.Variables> {
    /**
     * Assigned once in the init block at the end of the class. It is not a constructor property,
     * so data class equality and copy ignore it, and a copy gets a fresh object bound to the new
     * instance.
     */
    @Transient
    private val variables: Operation.Variables

    /**
     * The same constant for every instance, whatever the variables hold.
     */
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
     * This is the parser's entry into the data tree and does the same as Data.Mapper().
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader ->
            Data(reader)
        }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Data serves as both the raw and the wrapped type here, so the parsed value, null included,
     * passes through unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The library parser reads the JSON through responseFieldMapper and uses the given
        // adapters to convert the custom scalars that Result reads.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are wrapped in an okio Buffer so that the ByteString path shares the
        // BufferedSource parser.
        return parse(
            Buffer().write(byteString),
            scalarTypeAdapters
        )
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // ScalarTypeAdapters.DEFAULT is used here; callers with their own adapters use the
        // two-argument form.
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
        // Builds the JSON body from the document, operationId and the variables marshaller. The
        // two flags choose whether a persisted-query id is sent and whether the full document is
        // included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The flags are fixed: no automatic persisted query, and the full document is included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Root of the response tree. vehicles is non-null, so a response without it cannot produce a
     * Data.
     */
    data class Data(val vehicles: Vehicles) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            // The cast assumes the writer passed in is a RealResponseWriter; any other writer
            // fails with ClassCastException, and every marshaller in this file makes the same
            // assumption.
            return ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], this@Data.vehicles.marshaller())
            }
        }

        companion object {
            /**
             * Binds the vehicleSearchCriteria argument to the criteria variable and the filters
             * argument to the filters variable, matching the vehicles call in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forObject("vehicles", "vehicles", mapOf(
                    "vehicleSearchCriteria" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "criteria"
                    ),
                    "filters" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "filters"
                    )
                ), false, emptyList()))

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader ->
                    Data(reader)
                }
            }

            operator fun invoke(reader: ResponseReader): Data {
                // The non-null assertion turns a missing vehicles object into a
                // NullPointerException, so parsing fails instead of returning a partial Data.
                val vehicles = reader.readObject<Vehicles>(RESPONSE_FIELDS[0]) { objectReader ->
                    Vehicles.invoke(objectReader)
                }!!
                return Data(vehicles)
            }
        }
    }

    /**
     * Wraps the VehicleFilters fragment. The __typename default applies only when the class is
     * built directly, because invoke always passes the value it read.
     */
    data class FiltersMap(
        val __typename: String = "VehicleFilters",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                val realWriter = writer as RealResponseWriter
                // __typename is written first, then the fragment adds its fields to the same
                // object, which mirrors the read order in invoke.
                realWriter.writeString(RESPONSE_FIELDS[0], this@FiltersMap.__typename)
                this@FiltersMap.fragments.marshaller().marshal(realWriter)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<FiltersMap> {
                return ResponseFieldMapper { reader ->
                    FiltersMap(reader)
                }
            }

            operator fun invoke(reader: ResponseReader): FiltersMap {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader rather than a nested object, because the
                // fragment's fields sit alongside __typename in one JSON object.
                val fragments = Fragments.invoke(reader)
                return FiltersMap(__typename, fragments)
            }
        }

        data class Fragments(
            val vehicleFilters: VehicleFilters
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    (writer as RealResponseWriter).writeFragment(this@Fragments.vehicleFilters.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forFragment("__typename", "__typename", emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader ->
                        Fragments(reader)
                    }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The non-null assertion makes a missing fragment fail parsing with
                    // NullPointerException.
                    val vehicleFilters = reader.readFragment<VehicleFilters>(RESPONSE_FIELDS[0]) { fragmentReader ->
                        VehicleFilters.invoke(fragmentReader)
                    }!!
                    return Fragments(vehicleFilters)
                }
            }
        }
    }

    /**
     * One item of Result.list, holding the VehicleShopItem fragment. Its name shadows
     * kotlin.collections.List inside GetVehiclesQuery, which is why Result spells the collection
     * type out in full.
     */
    data class List(
        val __typename: String = "VehicleShopItem",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                val realWriter = writer as RealResponseWriter
                realWriter.writeString(RESPONSE_FIELDS[0], this@List.__typename)
                this@List.fragments.marshaller().marshal(realWriter)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<List> {
                return ResponseFieldMapper { reader ->
                    List(reader)
                }
            }

            operator fun invoke(reader: ResponseReader): List {
                // A missing __typename is rejected by the non-null assertion; the same check
                // applies in FiltersMap and VendorsMap.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return List(__typename, fragments)
            }
        }

        data class Fragments(
            val vehicleShopItem: VehicleShopItem
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    (writer as RealResponseWriter).writeFragment(this@Fragments.vehicleShopItem.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forFragment("__typename", "__typename", emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader ->
                        Fragments(reader)
                    }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    val vehicleShopItem = reader.readFragment<VehicleShopItem>(RESPONSE_FIELDS[0]) { fragmentReader ->
                        VehicleShopItem.invoke(fragmentReader)
                    }!!
                    return Fragments(vehicleShopItem)
                }
            }
        }
    }

    /**
     * The offer payload of a successful search. Every field is non-null, so invoke throws if any
     * one of them is missing.
     */
    data class Result(
        val __typename: String = "VehicleShopOffer",
        val list: kotlin.collections.List<List>,
        val pickUpDate: LocalDateTime,
        val dropOffDate: LocalDateTime,
        val location: String,
        val vendorsMap: kotlin.collections.List<VendorsMap>,
        val filtersMap: FiltersMap,
        val totalCount: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                val realWriter = writer as RealResponseWriter
                realWriter.writeString(RESPONSE_FIELDS[0], this@Result.__typename)
                // Each item is written as a nested object by its own marshaller. The value?. guard
                // serves only the nullable lambda parameter, since list itself is non-null.
                realWriter.writeList(RESPONSE_FIELDS[1], this@Result.list) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
                // Dates and location go through writeCustom, so the scalar adapters turn
                // LocalDateTime and String back into their DATETIME and IATACODE wire forms.
                realWriter.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, this@Result.pickUpDate)
                realWriter.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, this@Result.dropOffDate)
                realWriter.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, this@Result.location)
                realWriter.writeList(RESPONSE_FIELDS[5], this@Result.vendorsMap) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
                }
                realWriter.writeObject(RESPONSE_FIELDS[6], this@Result.filtersMap.marshaller())
                realWriter.writeInt(RESPONSE_FIELDS[7], this@Result.totalCount)
            }
        }

        companion object {
            /**
             * The index order here is the read and write order used by invoke and the marshaller.
             * list carries the offset and limit variables. For example, with offset absent and
             * limit holding 50, the request asks list for offset 0, the document default, and
             * limit 50.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("list", "list", mapOf(
                    "offset" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "offset"
                    ),
                    "limit" to mapOf<String, Any>(
                        "kind" to "Variable",
                        "variableName" to "limit"
                    )
                ), false, null),
                ResponseField.forCustomType("pickUpDate", "pickUpDate", null, false, CustomType.DATETIME, null),
                ResponseField.forCustomType("dropOffDate", "dropOffDate", null, false, CustomType.DATETIME, null),
                ResponseField.forCustomType("location", "location", null, false, CustomType.IATACODE, null),
                ResponseField.forList("vendorsMap", "vendorsMap", null, false, null),
                ResponseField.forObject("filtersMap", "filtersMap", null, false, null),
                ResponseField.forInt("totalCount", "totalCount", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Result> {
                return ResponseFieldMapper { reader ->
                    Result(reader)
                }
            }

            /**
             * Reads the eight fields in RESPONSE_FIELDS order and builds a Result only when all of
             * them are present.
             */
            operator fun invoke(reader: ResponseReader): Result {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // readList yields nullable items, and the !! map throws NullPointerException on
                // any null entry, so the element type stays non-null.
                val list = reader.readList<List>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<List> { objectReader ->
                        List.invoke(objectReader)
                    }
                }!!.map { it!! }
                // Each readCustomType relies on the adapter registered for the field's custom
                // type: DATETIME for both dates and IATACODE for location.
                val pickUpDate = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS[2] as CustomTypeField)!!
                val dropOffDate = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS[3] as CustomTypeField)!!
                val location = reader.readCustomType<String>(RESPONSE_FIELDS[4] as CustomTypeField)!!
                val vendorsMap = reader.readList<VendorsMap>(RESPONSE_FIELDS[5]) { listItemReader ->
                    listItemReader.readObject<VendorsMap> { objectReader ->
                        VendorsMap.invoke(objectReader)
                    }
                }!!.map { it!! }
                val filtersMap = reader.readObject<FiltersMap>(RESPONSE_FIELDS[6]) { objectReader ->
                    FiltersMap.invoke(objectReader)
                }!!
                // totalCount is read as its own field and is not derived from the size of list.
                val totalCount = reader.readInt(RESPONSE_FIELDS[7])!!
                return Result(__typename, list, pickUpDate, dropOffDate, location, vendorsMap, filtersMap, totalCount)
            }
        }
    }

    /**
     * The search outcome. result and errors are both nullable and marked optional in
     * RESPONSE_FIELDS, so a response can carry an offer, error codes, both or neither.
     */
    data class Vehicles(
        val __typename: String = "VehicleSearchResult",
        val result: Result?,
        val errors: kotlin.collections.List<VehicleShopOfferError>?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                val realWriter = writer as RealResponseWriter
                realWriter.writeString(RESPONSE_FIELDS[0], this@Vehicles.__typename)
                // A null result is written as null; the safe call keeps marshaller from being
                // called on it.
                realWriter.writeObject(RESPONSE_FIELDS[1], this@Vehicles.result?.marshaller())
                // Errors are written as their rawValue strings, the form that invoke reads back.
                realWriter.writeList(RESPONSE_FIELDS[2], this@Vehicles.errors) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeString(it.rawValue) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("result", "result", null, true, null),
                ResponseField.forList("errors", "errors", null, true, null)
            )

            fun Mapper(): ResponseFieldMapper<Vehicles> {
                return ResponseFieldMapper { reader ->
                    Vehicles(reader)
                }
            }

            operator fun invoke(reader: ResponseReader): Vehicles {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // There is no non-null assertion here because result is optional, so a null object
                // stays null in Vehicles.
                val result = reader.readObject<Result>(RESPONSE_FIELDS[1]) { objectReader ->
                    Result.invoke(objectReader)
                }
                // Each error string is matched against the enum rawValue through safeValueOf, the
                // same form the marshaller writes. A value with no matching constant becomes
                // UNKNOWN__, and a null entry fails at the map step.
                val errors = reader.readList<VehicleShopOfferError>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readString().let { VehicleShopOfferError.safeValueOf(it) }
                }?.map { it!! }
                return Vehicles(__typename, result, errors)
            }
        }
    }

    /**
     * One vendor entry in Result.vendorsMap, holding the VehicleVendor fragment. It is read and
     * written the same way as List and FiltersMap.
     */
    data class VendorsMap(
        val __typename: String = "VehicleVendor",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                val realWriter = writer as RealResponseWriter
                realWriter.writeString(RESPONSE_FIELDS[0], this@VendorsMap.__typename)
                this@VendorsMap.fragments.marshaller().marshal(realWriter)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<VendorsMap> {
                return ResponseFieldMapper { reader ->
                    VendorsMap(reader)
                }
            }

            operator fun invoke(reader: ResponseReader): VendorsMap {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)
                return VendorsMap(__typename, fragments)
            }
        }

        data class Fragments(
            val vehicleVendor: VehicleVendor
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    (writer as RealResponseWriter).writeFragment(this@Fragments.vehicleVendor.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forFragment("__typename", "__typename", emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader ->
                        Fragments(reader)
                    }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    val vehicleVendor = reader.readFragment<VehicleVendor>(RESPONSE_FIELDS[0]) { fragmentReader ->
                        VehicleVendor.invoke(fragmentReader)
                    }!!
                    return Fragments(vehicleVendor)
                }
            }
        }
    }

    companion object {
        /**
         * This identifier is sent in place of the document when automatic persisted queries are
         * used, so it must stay in step with QUERY_DOCUMENT.
         */
        const val OPERATION_ID = "a96580de4143c892b504e06c19afe048ab7c122f72a18fd4d4ed331502507f31"

        /**
         * Minified once at class load. It declares offset defaulting to 0 and limit defaulting to
         * 1000. It also includes every fragment the nested types read, so the VehicleFilters,
         * VehicleShopItem and VehicleVendor readers find their fields.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getVehicles(\$criteria: VehicleSearchInput!, \$filters: VehicleFiltersInput, \$offset: Int = 0, \$limit: Int = 1000) {\n  vehicles(vehicleSearchCriteria: \$criteria, filters: \$filters) {\n    __typename\n    result {\n      __typename\n      list(offset: \$offset, limit: \$limit) {\n        __typename\n        ...VehicleShopItem\n      }\n      pickUpDate\n      dropOffDate\n      location\n      vendorsMap {\n        __typename\n        ...VehicleVendor\n      }\n      filtersMap {\n        __typename\n        ...VehicleFilters\n      }\n      totalCount\n    }\n    errors\n  }\n}\nfragment VehicleShopItem on VehicleShopItem {\n  __typename\n  id\n  vehicle {\n    __typename\n    ...Vehicle\n  }\n  vendorOffer {\n    __typename\n    ...VehicleVendorOffer\n  }\n}\nfragment Vehicle on Vehicle {\n  __typename\n  category\n  type\n  description\n  image\n  code\n  seats\n  bags\n  promos {\n    __typename\n    ...VehiclePromotion\n  }\n}\nfragment VehiclePromotion on VehiclePromotion {\n  __typename\n  id\n  code\n  description\n  headlineDescription\n  shortDescription\n  details\n  termsAndConditions\n  displayFrom\n  displayTo\n  reservationFrom\n  reservationTo\n  occupancyFrom\n  occupancyTo\n  blackoutDates {\n    __typename\n    ...DateTimeInterval\n  }\n}\nfragment DateTimeInterval on DateTimeInterval {\n  __typename\n  from\n  to\n}\nfragment VehicleVendorOffer on VehicleVendorOffer {\n  __typename\n  id\n  vendor {\n    __typename\n    ...VehicleVendor\n  }\n  priceBreakdown {\n    __typename\n    ...VehicleVendorOfferPrice\n  }\n}\nfragment VehicleVendor on VehicleVendor {\n  __typename\n  id\n  name\n  logo\n}\nfragment VehicleVendorOfferPrice on VehicleVendorOfferPrice {\n  __typename\n  price {\n    __typename\n    ...MoneyTotal\n  }\n  taxesAndFees {\n    __typename\n    ...MoneyTotal\n  }\n  averageDailyRentalAmount {\n    __typename\n    ...MoneyTotal\n  }\n}\nfragment MoneyTotal on MoneyTotal {\n  __typename\n  amount\n  currency\n}\nfragment VehicleFilters on VehicleFilters {\n  __typename\n  category {\n    __typename\n    ...VehicleFilter\n  }\n  seats {\n    __typename\n    ...VehicleFilter\n  }\n  bags {\n    __typename\n    ...VehicleFilter\n  }\n  priceRanges {\n    __typename\n    ...VehicleFilterPrice\n  }\n}\nfragment VehicleFilter on VehicleFilter {\n  __typename\n  name\n  count\n}\nfragment VehicleFilterPrice on VehicleFilterPrice {\n  __typename\n  from\n  to\n  count\n}")

        /**
         * The name getVehicles matches the operation name inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "getVehicles"
            }
        }
    }

    init {
        // An anonymous object that captures this query, so valueMap and marshaller read the
        // constructor values of the instance that created it.
        variables = object : Operation.Variables() {
            override fun valueMap(): Map<String, Any?> {
                // LinkedHashMap keeps insertion order: criteria first, then whichever of filters,
                // offset and limit are defined.
                val map = LinkedHashMap<String, Any?>()
                val query = this@GetVehiclesQuery
                map["criteria"] = query.criteria
                // Only defined inputs are added, and a defined input holding null is added as a
                // null value, which differs from leaving it out. Example: offset absent and limit
                // holding 50 gives a map with criteria and limit only.
                if (query.filters.defined) {
                    map["filters"] = query.filters.value
                }
                if (query.offset.defined) {
                    map["offset"] = query.offset.value
                }
                if (query.limit.defined) {
                    map["limit"] = query.limit.value
                }
                return map
            }

            override fun marshaller(): InputFieldMarshaller {
                val query = this@GetVehiclesQuery
                // Writes the same entries as valueMap in the same order, but through typed
                // writers, so each optional value is cast to its expected type here.
                return InputFieldMarshaller { writer ->
                    writer.writeObject("criteria", query.criteria.marshaller())
                    if (query.filters.defined) {
                        // The safe call sends a defined but null filters as a null object.
                        writer.writeObject("filters", (query.filters.value as VehicleFiltersInput?)?.marshaller())
                    }
                    if (query.offset.defined) {
                        writer.writeInt("offset", query.offset.value as Int?)
                    }
                    if (query.limit.defined) {
                        writer.writeInt("limit", query.limit.value as Int?)
                    }
                }
            }
        }
    }
}
