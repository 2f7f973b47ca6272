/*
 * Builds the seatUpdate GraphQL mutation for the Apollo client runtime: it submits a list of seat
 * selections for one leg and reads back the updated order together with any seat-selection errors.
 * Constructor arguments become request variables through the nested Variables object, where the
 * two required values are always sent and each optional Boolean flag is sent only when defined;
 * those flags feed @include directives in the query document. Apollo's internal helpers compose
 * request bodies and parse responses, calling back into variables(), queryDocument() and
 * responseFieldMapper(). Parsing descends from Data to SelectSeats to Order to Fragments, each
 * level reading its own RESPONSE_FIELDS array by index, and the marshallers walk the same tree to
 * write a parsed result back out.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.jalvono.allegiant.fragment.FindOrder
import com.jalvono.allegiant.type.SeatSelectionInput
import com.jalvono.allegiant.type.SelectSeatsError
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import java.io.IOException

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged. The variables object is declared in the body rather than the constructor, so
 * the generated equals, hashCode and copy use only the fourteen constructor properties, and two
 * mutations with equal inputs compare equal. seatSelection maps to the non-null list variable
 * [SeatSelectionInput!]! and activeLeg to Int!, so neither has a default; every flag starts
 * absent.
 */
data class SeatUpdateMutation(
    val seatSelection: List<SeatSelectionInput>,
    val activeLeg: Int,
    val includeAncillaryShop: Input<Boolean> = Input.absent(),
    val includeAncillaryShopOrderItem: Input<Boolean> = Input.absent(),
    val includeSsrsShop: Input<Boolean> = Input.absent(),
    val includeCustomerPhone: Input<Boolean> = Input.absent(),
    val includeAircraft: Input<Boolean> = Input.absent(),
    val includeSeatMap: Input<Boolean> = Input.absent(),
    val includeLoyalty: Input<Boolean> = Input.absent(),
    val includeAvailableSsrs: Input<Boolean> = Input.absent(),
    val qualifyingBundledAncillaries: Input<Boolean> = Input.absent(),
    val quotedPrices: Input<Boolean> = Input.absent(),
    val includeTravelerPricesBreakdown: Input<Boolean> = Input.absent(),
    val includeTravelerSeatPrices: Input<Boolean> = Input.absent()
) : Mutation<SeatUpdateMutation.Data, SeatUpdateMutation.Data, Operation.Variables> {
    // Optional flags are only sent when they were explicitly defined
    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on every call from the property values. The two required entries are
        // always present, so a mutation built with only seatSelection and activeLeg yields a map
        // with exactly two keys. Keys must match the $-variable names declared in QUERY_DOCUMENT
        // and should stay in step with the names that marshaller() writes.
        override fun valueMap(): Map<String, Any?> {
            // mutableMapOf returns an insertion-ordered map, so the keys iterate in the order they
            // are put here.
            val valueMap = mutableMapOf<String, Any?>()
            // Stores the SeatSelectionInput objects themselves rather than serialized values. An
            // empty list is still put in the map; the declared type [SeatSelectionInput!]! accepts
            // an empty list but not null entries.
            valueMap["seatSelection"] = seatSelection
            // No range check is made here, so any Int the caller passes is sent unchanged as the
            // leg index.
            valueMap["activeLeg"] = activeLeg
            // Drives @include on Order.ancillaryShop inside the FindOrder fragment. When absent,
            // the document default of false applies, so the order-level shop is omitted unless the
            // caller defines this as true.
            if (includeAncillaryShop.defined) {
                valueMap["includeAncillaryShop"] = includeAncillaryShop.value
            }
            // Drives @include on ancillariesShop inside FlightOrderItemForFindOrder. Its document
            // default is true, so leaving it absent still returns the per-flight shop.
            if (includeAncillaryShopOrderItem.defined) {
                valueMap["includeAncillaryShopOrderItem"] = includeAncillaryShopOrderItem.value
            }
            // Drives @include on ssrsShop inside FlightOrderItemForFindOrder. It defaults to false
            // in the document, so the SsrUnion data is left out unless this is defined as true.
            if (includeSsrsShop.defined) {
                valueMap["includeSsrsShop"] = includeSsrsShop.value
            }
            // Drives @include only on the customer's phone in OrderCustomerForFindOrder, with a
            // default of false. Traveler and emergency-contact phones carry no directive and are
            // always selected.
            if (includeCustomerPhone.defined) {
                valueMap["includeCustomerPhone"] = includeCustomerPhone.value
            }
            // Drives @include on aircraft inside FlightForFindOrder, with a default of false, so
            // aircraft make and model come back only when this is defined as true.
            if (includeAircraft.defined) {
                valueMap["includeAircraft"] = includeAircraft.value
            }
            // Drives @include on seatmap inside FlightOrderItemForFindOrder, with a default of
            // true. Example: leaving this absent still returns the seat map; the caller must
            // define it as false to skip the seat map.
            if (includeSeatMap.defined) {
                valueMap["includeSeatMap"] = includeSeatMap.value
            }
            // Drives @include on Order.loyalty, with a default of true. loyaltyCustomer has no
            // directive and is selected whatever this holds.
            if (includeLoyalty.defined) {
                valueMap["includeLoyalty"] = includeLoyalty.value
            }
            // Drives @include on availableSsrs inside FlightOrderItemForFindOrder, with a document
            // default of true.
            if (includeAvailableSsrs.defined) {
                valueMap["includeAvailableSsrs"] = includeAvailableSsrs.value
            }
            // Shares its name with the Order field it guards through @include. The document
            // default is false, so bundled-ancillary offers are omitted unless this is defined as
            // true.
            if (qualifyingBundledAncillaries.defined) {
                valueMap["qualifyingBundledAncillaries"] = qualifyingBundledAncillaries.value
            }
            // Shares its name with the Order.quotedPrices field it guards; the document default is
            // true.
            if (quotedPrices.defined) {
                valueMap["quotedPrices"] = quotedPrices.value
            }
            // Guards travelerPricesBreakdown inside the AncillaryShopItem fragment, with a default
            // of true. That fragment is only reached through ancillaryShop or ancillariesShop.
            // Example: with includeAncillaryShop false and includeAncillaryShopOrderItem defined
            // as false, no AncillaryShopItem is selected, and this flag changes nothing.
            if (includeTravelerPricesBreakdown.defined) {
                valueMap["includeTravelerPricesBreakdown"] = includeTravelerPricesBreakdown.value
            }
            // Guards travelerSeatPrices inside FlightSeat, which is only reached through the
            // Seatmap fragment. It therefore has effect only when includeSeatMap resolves to true.
            if (includeTravelerSeatPrices.defined) {
                valueMap["includeTravelerSeatPrices"] = includeTravelerSeatPrices.value
            }
            // The caller receives a fresh map each time, so changing it does not alter the
            // mutation's variables.
            return valueMap
        }

        // Writes the same variables as valueMap() through Apollo's InputFieldWriter while the
        // request body is composed. The difference is that each seat selection is serialized by
        // its own marshaller here instead of being kept as an object.
        override fun marshaller(): InputFieldMarshaller {
            // The lambda runs each time the marshaller is invoked, so it reads the property values
            // at write time.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeList("seatSelection") { listItemWriter ->
                    seatSelection.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
                    }
                }
                // Always written, like seatSelection above, because both are non-null variables
                // without defaults in the document.
                writer.writeInt("activeLeg", activeLeg)
                // An absent flag writes nothing, which leaves the server to apply the document
                // default. A defined flag whose value is null still reaches writeBoolean, carrying
                // that null.
                if (includeAncillaryShop.defined) {
                    writer.writeBoolean("includeAncillaryShop", includeAncillaryShop.value)
                }
                if (includeAncillaryShopOrderItem.defined) {
                    writer.writeBoolean("includeAncillaryShopOrderItem", includeAncillaryShopOrderItem.value)
                }
                if (includeSsrsShop.defined) {
                    writer.writeBoolean("includeSsrsShop", includeSsrsShop.value)
                }
                if (includeCustomerPhone.defined) {
                    writer.writeBoolean("includeCustomerPhone", includeCustomerPhone.value)
                }
                if (includeAircraft.defined) {
                    writer.writeBoolean("includeAircraft", includeAircraft.value)
                }
                if (includeSeatMap.defined) {
                    writer.writeBoolean("includeSeatMap", includeSeatMap.value)
                }
                if (includeLoyalty.defined) {
                    writer.writeBoolean("includeLoyalty", includeLoyalty.value)
                }
                if (includeAvailableSsrs.defined) {
                    writer.writeBoolean("includeAvailableSsrs", includeAvailableSsrs.value)
                }
                if (qualifyingBundledAncillaries.defined) {
                    writer.writeBoolean("qualifyingBundledAncillaries", qualifyingBundledAncillaries.value)
                }
                if (quotedPrices.defined) {
                    writer.writeBoolean("quotedPrices", quotedPrices.value)
                }
                if (includeTravelerPricesBreakdown.defined) {
                    writer.writeBoolean("includeTravelerPricesBreakdown", includeTravelerPricesBreakdown.value)
                }
                // Adding a variable needs matching changes here, in valueMap(), in the
                // constructor, in toString and in the variable list of QUERY_DOCUMENT.
                if (includeTravelerSeatPrices.defined) {
                    writer.writeBoolean("includeTravelerSeatPrices", includeTravelerSeatPrices.value)
                }
            }
        }
    }

    /**
     * The returned name, seatUpdate, matches the operation name declared at the start of
     * QUERY_DOCUMENT.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Returns the constant identifier from the companion. The request composer can send this
     * identifier in place of the full document when automatic persisted queries are requested.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Returns the minified document, which is computed once when the companion is initialized
     * rather than on each call.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the same Variables instance every time. Its methods read the constructor's val
     * properties, so the values they produce cannot change after construction.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Identity is enough here because this operation uses Data for both the parsed and the wrapped
     * result.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Builds a new mapper on each call. Data(reader) resolves to the companion's invoke operator,
     * which is the entry point of the parsing descent.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data(reader) }

    /**
     * Lists only the constructor properties; the variables object is left out.
     */
    override fun toString(): String = "SeatUpdateMutation(seatSelection=$seatSelection, activeLeg=$activeLeg, includeAncillaryShop=$includeAncillaryShop, includeAncillaryShopOrderItem=$includeAncillaryShopOrderItem, includeSsrsShop=$includeSsrsShop, includeCustomerPhone=$includeCustomerPhone, includeAircraft=$includeAircraft, includeSeatMap=$includeSeatMap, includeLoyalty=$includeLoyalty, includeAvailableSsrs=$includeAvailableSsrs, qualifyingBundledAncillaries=$qualifyingBundledAncillaries, quotedPrices=$quotedPrices, includeTravelerPricesBreakdown=$includeTravelerPricesBreakdown, includeTravelerSeatPrices=$includeTravelerSeatPrices)"

    /**
     * Defaults to no persisted-query hashing, with the full document included and the default
     * scalar adapters, so the body carries QUERY_DOCUMENT together with the marshalled variables.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    
    /**
     * Same body as the no-argument overload, except that caller-supplied adapters are used for any
     * custom scalars inside the variables.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    
    /**
     * Gives the caller full control. For example, with autoPersistQueries true and
     * withQueryDocument false, the composer identifies the operation through operationId() instead
     * of sending QUERY_DOCUMENT.
     */
    @Throws(IOException::class)
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Delegates to the two-argument source overload with the default scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Every parse overload ends here. SimpleOperationResponseParser reads the JSON response,
     * builds Data through responseFieldMapper(), and packs the data and any GraphQL errors into a
     * Response; malformed input surfaces as IOException.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    
    /**
     * Delegates to the ByteString overload below using the default scalar adapters.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a new okio Buffer, which is itself a BufferedSource, so the
     * source-based parser can be reused.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Root of the response tree. selectSeats is non-null, matching the false optional flag in
     * RESPONSE_FIELDS.
     */
    data class Data(
        val selectSeats: SelectSeats
    ) : Operation.Data {
         
        // Reverses invoke by writing selectSeats back under the same descriptor for callers that
        // serialize a parsed result.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], selectSeats.marshaller())
        }
           
        companion object {
            /**
             * The field argument is named seatsSelection while the variable is seatSelection,
             * mirroring selectSeats(seatsSelection: $seatSelection, ...) in the document. Each
             * Variable-kind entry is resolved against the operation's variables by name, so both
             * spellings must stay exactly as the document has them.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("selectSeats", "selectSeats", mapOf(
                        "seatsSelection" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "seatSelection"
                        ),
                        "activeLeg" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "activeLeg"
                        )
                    ), false, emptyList())
            )
             
            /**
             * Reads the single root field and hands nested parsing to SelectSeats.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data =
                    reader.run {
                        // The !! turns a null selectSeats into a NullPointerException rather than
                        // a Data holding null.
                        Data(
                            selectSeats = readObject<SelectSeats>(RESPONSE_FIELDS[0]) { reader -> SelectSeats.invoke(reader) }!!
                        )
                    }

            /**
             * Wraps invoke for callers that need a ResponseFieldMapper; responseFieldMapper()
             * above builds an equivalent one.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
        }
        
    }

    /**
     * The default __typename applies only when an instance is constructed directly, because invoke
     * always reads the value from the response. order is nullable while errors is a non-null list
     * of non-null values, matching RESPONSE_FIELDS.
     */
    data class SelectSeats(
        val __typename: String = "SelectSeatsResponse",
        val order: Order?,
        val errors: List<SelectSeatsError>
    )  {
          
        /**
         * Writes the three fields in the same index order that invoke reads them, so
         * RESPONSE_FIELDS indices 0 to 2 must stay aligned with these calls.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null order is passed as a null marshaller, which writes the field as null.
            writer.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
            // Each error enum is written back as its rawValue string, because the response carries
            // errors as plain strings.
            writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
                value?.forEach { listItemWriter.writeString(it.rawValue) }
            }
        }
        
        companion object {
            /**
             * Declares __typename as a required string, order as an optional object and errors as
             * a required list; the booleans are the optional flags.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("order", "order", null, true, null),
                ResponseField.forList("errors", "errors", null, false, null)
            )

            /**
             * Adapter for callers that need a ResponseFieldMapper rather than calling invoke
             * directly.
             */
            fun Mapper(): ResponseFieldMapper<SelectSeats> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
            
            /**
             * Reads __typename, order and errors in descriptor order from the reader already
             * positioned on the selectSeats object.
             */
            operator fun invoke(reader: ResponseReader): SelectSeats =
                reader.run {
                    // Each list element must be a non-null string, which
                    // SelectSeatsError.safeValueOf turns into an enum. The outer !! rejects a
                    // missing list and map { it!! } removes nullability. Example: a list of two
                    // strings yields two errors, while a null list or a null element throws
                    // NullPointerException.
                    SelectSeats(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        order = readObject<Order>(RESPONSE_FIELDS[1]) { reader -> Order.invoke(reader) },
                        errors = readList<SelectSeatsError>(RESPONSE_FIELDS[2]) { reader ->
                            reader.readString()!!.let { SelectSeatsError.safeValueOf(it) }
                        }!!.map { it!! }
                    )
                }
        }
           
    }

    /**
     * All order data except __typename lives in the FindOrder fragment, which is reached through
     * fragments.
     */
    data class Order(
        val __typename: String = "Order",
        val fragments: Fragments
    )  {
        
        /**
         * Writes __typename, then lets the fragments marshaller write into the same writer, so the
         * FindOrder fields sit beside __typename in one object instead of under a nested key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Calling marshal with the current writer, rather than writeObject, is what keeps the
            // fragment fields flat in the order object.
            fragments.marshaller().marshal(writer)
        }
        
        /**
         * Has a single property because the order selection in the document spreads only
         * ...FindOrder.
         */
        data class Fragments(
            val findOrder: FindOrder
        )  {
            
            /**
             * writeFragment writes the FindOrder marshaller's fields directly into the enclosing
             * order object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(findOrder.marshaller())
            }
            
            companion object {
                /**
                 * The descriptor carries no type conditions, so the FindOrder fragment is read
                 * from the order object without a type check.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                /**
                 * Adapter that exposes invoke as a ResponseFieldMapper.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
                
                /**
                 * Receives the reader positioned on the order object, so FindOrder.invoke reads
                 * its fields from the same JSON object as Order's __typename.
                 */
                operator fun invoke(reader: ResponseReader): Fragments =
                    reader.run {
                        // The !! makes a null fragment result throw NullPointerException instead
                        // of producing Fragments without FindOrder.
                        Fragments(
                            findOrder = reader.readFragment<FindOrder>(RESPONSE_FIELDS[0]) { reader -> FindOrder.invoke(reader) }!!
                        )
                    }
            }
            
        }
        
        companion object {
            /**
             * Descriptors for Order's own fields, which invoke reads by index and marshaller()
             * writes by index.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * Adapter that exposes invoke as a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
            
            /**
             * Reads __typename first, then passes the same reader to Fragments.invoke, so every
             * FindOrder field comes from this order object.
             */
            operator fun invoke(reader: ResponseReader): Order =
                reader.run {
                    // The !! on __typename makes a missing type name throw NullPointerException.
                    Order(
                        __typename = readString(RESPONSE_FIELDS[0])!!,
                        fragments = Fragments.invoke(reader)
                    )
                }
        }
        
    }
    
    /**
     * In the raw string, ${'$'} inserts a literal dollar sign, because a bare $ would start a
     * Kotlin string template. trimMargin strips each line up to its | margin before
     * QueryDocumentMinifier compacts the whitespace.
     */
    companion object {
        /**
         * Constant returned by operationId(); it is sent as is and is never computed or checked
         * anywhere in this class.
         */
        const val OPERATION_ID: String = "3dea27e7fff346f0864723fd2bfa375cf1d2b08b209cb97857308f1d55e4d272"
        // The full mutation text together with every fragment it references
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """mutation seatUpdate(${'$'}seatSelection: [SeatSelectionInput!]!, ${'$'}activeLeg: Int!, ${'$'}includeAncillaryShop: Boolean = false, ${'$'}includeAncillaryShopOrderItem: Boolean = true, ${'$'}includeSsrsShop: Boolean = false, ${'$'}includeCustomerPhone: Boolean = false, ${'$'}includeAircraft: Boolean = false, ${'$'}includeSeatMap: Boolean = true, ${'$'}includeLoyalty: Boolean = true, ${'$'}includeAvailableSsrs: Boolean = true, ${'$'}qualifyingBundledAncillaries: Boolean = false, ${'$'}quotedPrices: Boolean = true, ${'$'}includeTravelerPricesBreakdown: Boolean = true, ${'$'}includeTravelerSeatPrices: Boolean = true) {
              |  selectSeats(seatsSelection: ${'$'}seatSelection, activeLeg: ${'$'}activeLeg) {
              |    __typename
              |    order {
              |      __typename
              |      ...FindOrder
              |    }
              |    errors
              |  }
              |}
              |fragment FindOrder on Order {
              |  __typename
              |  status
              |  orderNumber
              |  customer {
              |    __typename
              |    ...OrderCustomerForFindOrder
              |  }
              |  loyaltyCustomer {
              |    __typename
              |    ...OrderCustomerLoyalty
              |  }
              |  travelers {
              |    __typename
              |    ...Traveler
              |  }
              |  bookingDate
              |  confirmationNumber
              |  payments {
              |    __typename
              |    ...OrderPayment
              |  }
              |  items {
              |    __typename
              |    ...OrderItemForFindOrder
              |  }
              |  price {
              |    __typename
              |    ...OrderPrice
              |  }
              |  qualifyingBundledAncillaries @include(if: ${'$'}qualifyingBundledAncillaries) {
              |    __typename
              |    ...FlightBundleAncillariesOffer
              |  }
              |  ancillaryShop @include(if: ${'$'}includeAncillaryShop) {
              |    __typename
              |    ... on AncillaryShopItem {
              |      ...AncillaryShopItem
              |    }
              |    ... on TripflexAncillaryShopItem {
              |      ...AncillaryShopItemTripFlex
              |    }
              |  }
              |  loyalty @include(if: ${'$'}includeLoyalty) {
              |    __typename
              |    rewardPoints
              |    bonusAndRewardPoints
              |  }
              |  quotedPrices @include(if: ${'$'}quotedPrices) {
              |    __typename
              |    ...QuotedPrice
              |  }
              |  orderFees {
              |    __typename
              |    ...OrderFee
              |  }
              |  hasHotelOrVehicleOrder
              |  refundPolicy {
              |    __typename
              |    ...RefundPolicy
              |  }
              |}
              |fragment OrderCustomerForFindOrder on OrderCustomer {
              |  __typename
              |  firstName
              |  lastName
              |  email
              |  billingAddress {
              |    __typename
              |    ...Address
              |  }
              |  phone @include(if: ${'$'}includeCustomerPhone) {
              |    __typename
              |    ...Phone
              |  }
              |}
              |fragment Address on Address {
              |  __typename
              |  line1
              |  line2
              |  city
              |  state {
              |    __typename
              |    ...State
              |  }
              |  postalCode
              |  country {
              |    __typename
              |    ...Country
              |  }
              |}
              |fragment State on State {
              |  __typename
              |  name
              |  code
              |}
              |fragment Country on Country {
              |  __typename
              |  name
              |  code
              |  phonePrefixCode
              |  states {
              |    __typename
              |    ...State
              |  }
              |}
              |fragment Phone on Phone {
              |  __typename
              |  number
              |  type
              |  countryPrefix
              |  country {
              |    __typename
              |    name
              |    code
              |    phonePrefixCode
              |  }
              |}
              |fragment OrderCustomerLoyalty on LoyaltyCustomer {
              |  __typename
              |  isLoyaltyCardLinked
              |}
              |fragment Traveler on Traveler {
              |  __typename
              |  id
              |  firstName
              |  middleName
              |  lastName
              |  suffix
              |  gender
              |  dateOfBirth
              |  knownTravelerNumber
              |  redressNumber
              |  email
              |  isEligibleForSubmittingResidencyDetails
              |  phone {
              |    __typename
              |    ...Phone
              |  }
              |  isPrimary
              |  ssrs {
              |    __typename
              |    status
              |    ...Ssr
              |  }
              |  documents {
              |    __typename
              |    ...Document
              |  }
              |  emergencyContact {
              |    __typename
              |    ...EmergencyContact
              |  }
              |  nationality
              |  countryOfResidence
              |}
              |fragment Ssr on Ssr {
              |  __typename
              |  flightId
              |  code
              |  title
              |  description
              |  price {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  balanceDue {
              |    __typename
              |    ...ItemBalanceDue
              |  }
              |  additionalInfo
              |  infantOnLap {
              |    __typename
              |    ...LapInfant
              |  }
              |  display
              |}
              |fragment MoneyTotal on MoneyTotal {
              |  __typename
              |  amount
              |  currency
              |}
              |fragment ItemBalanceDue on ItemBalanceDue {
              |  __typename
              |  total {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  subTotal {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  taxesAndFees
              |  taxes {
              |    __typename
              |    ...Taxes
              |  }
              |  fees {
              |    __typename
              |    ...Fees
              |  }
              |}
              |fragment Taxes on Taxes {
              |  __typename
              |  breakdown {
              |    __typename
              |    ...Tax
              |  }
              |  total {
              |    __typename
              |    ...MoneyTotal
              |  }
              |}
              |fragment Tax on Tax {
              |  __typename
              |  name
              |  code
              |  value {
              |    __typename
              |    ...MoneyTotal
              |  }
              |}
              |fragment Fees on Fees {
              |  __typename
              |  breakdown {
              |    __typename
              |    ...Fee
              |  }
              |  total {
              |    __typename
              |    ...MoneyTotal
              |  }
              |}
              |fragment Fee on Fee {
              |  __typename
              |  name
              |  code
              |  value {
              |    __typename
              |    ...MoneyTotal
              |  }
              |}
              |fragment LapInfant on LapInfant {
              |  __typename
              |  firstName
              |  middleName
              |  lastName
              |  suffix
              |  gender
              |  dateOfBirth
              |  documents {
              |    __typename
              |    ...Document
              |  }
              |  nationality
              |  countryOfResidence
              |}
              |fragment Document on Document {
              |  __typename
              |  documentType
              |  documentNumber
              |  countryCode
              |  expirationDate
              |}
              |fragment EmergencyContact on EmergencyContact {
              |  __typename
              |  firstName
              |  lastName
              |  phone {
              |    __typename
              |    ...Phone
              |  }
              |}
              |fragment OrderPayment on OrderPayment {
              |  __typename
              |  paymentType
              |  paymentMethod
              |  paymentStatus
              |  total {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  ...CreditCardPayment
              |  ...VoucherPayment
              |  ...PromoPayment
              |  ...LoyaltyPayment
              |  ...PayPalPayment
              |}
              |fragment CreditCardPayment on CreditCardPayment {
              |  __typename
              |  cardType: type
              |  paymentType
              |  paymentMethod
              |  paymentStatus
              |  total {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  name
              |  code
              |  holderName
              |  cardDescription: description
              |  number
              |  billingAddress {
              |    __typename
              |    ...Address
              |  }
              |}
              |fragment VoucherPayment on VoucherPayment {
              |  __typename
              |  id
              |  voucherType: type
              |  paymentType
              |  paymentMethod
              |  paymentStatus
              |  total {
              |    __typename
              |    ...MoneyTotal
              |  }
              |}
              |fragment PromoPayment on PromoPayment {
              |  __typename
              |  id
              |  paymentType
              |  paymentMethod
              |  paymentStatus
              |  promoDescription: description
              |  total {
              |    __typename
              |    ...MoneyTotal
              |  }
              |}
              |fragment LoyaltyPayment on LoyaltyPayment {
              |  __typename
              |  id
              |  paymentType
              |  paymentMethod
              |  paymentStatus
              |  total {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  points
              |}
              |fragment PayPalPayment on PayPalPayment {
              |  __typename
              |  paymentType
              |  paymentMethod
              |  paymentStatus
              |  total {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  paypalEmail
              |  code
              |  billingAddress {
              |    __typename
              |    ...Address
              |  }
              |  accertifyStatus
              |}
              |fragment OrderItemForFindOrder on OrderItem {
              |  __typename
              |  id
              |  type
              |  ...FlightOrderItemForFindOrder
              |  ...BundleOrderItem
              |  ...SeatOrderItem
              |  ...HotelOrderItem
              |  ...TravelerAncillaryOrderItem
              |  ...ItineraryAncillaryOrderItem
              |  ...VehicleOrderItem
              |}
              |fragment FlightOrderItemForFindOrder on FlightOrderItem {
              |  __typename
              |  id
              |  canBeCanceled
              |  flight {
              |    __typename
              |    ...FlightForFindOrder
              |  }
              |  price {
              |    __typename
              |    ...FlightOrderItemPrice
              |  }
              |  journeyId
              |  journeyTravelerIds
              |  seatmap @include(if: ${'$'}includeSeatMap) {
              |    __typename
              |    ...Seatmap
              |  }
              |  ancillariesShop @include(if: ${'$'}includeAncillaryShopOrderItem) {
              |    __typename
              |    ... on AncillaryShopItem {
              |      ...AncillaryShopItem
              |    }
              |    ... on TripflexAncillaryShopItem {
              |      ...AncillaryShopItemTripFlex
              |    }
              |  }
              |  availableSsrs @include(if: ${'$'}includeAvailableSsrs) {
              |    __typename
              |    ...Ssr
              |  }
              |  ssrsShop @include(if: ${'$'}includeSsrsShop) {
              |    __typename
              |    ...SsrUnion
              |  }
              |  balanceDue {
              |    __typename
              |    ...ItemBalanceDue
              |  }
              |  orderItemStatus
              |}
              |fragment BundleOrderItem on BundleOrderItem {
              |  __typename
              |  id
              |  flightId
              |  bundle {
              |    __typename
              |    ...FlightBundleAncillary
              |  }
              |  price {
              |    __typename
              |    ...MoneyTotal
              |  }
              |}
              |fragment SeatOrderItem on SeatOrderItem {
              |  __typename
              |  id
              |  flightId
              |  travelerId
              |  column
              |  row
              |  price {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  seatPrice {
              |    __typename
              |    ...SeatOrderItemPrice
              |  }
              |  bundledAncillaryPrice {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  isBundledAncillaryIncluded
              |  balanceDue {
              |    __typename
              |    ...ItemBalanceDue
              |  }
              |  orderItemStatus
              |}
              |fragment HotelOrderItem on HotelOrderItem {
              |  __typename
              |  id
              |  hotelId
              |  roomId
              |  roomType
              |  adultCount
              |  childrenCount
              |  roomsCount
              |  confirmationNumber
              |  stayLength
              |  checkin {
              |    __typename
              |    ...HotelOrderCheckin
              |  }
              |  checkout {
              |    __typename
              |    ...HotelOrderCheckout
              |  }
              |  hotel {
              |    __typename
              |    ...CartHotelInformation
              |  }
              |  price {
              |    __typename
              |    ...HotelOrderItemPrice
              |  }
              |}
              |fragment TravelerAncillaryOrderItem on TravelerAncillaryOrderItem {
              |  __typename
              |  id
              |  flightId
              |  travelerId
              |  ancillaryType
              |  quantity
              |  price {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  bundledAncillaryPrice {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  isBundledAncillaryIncluded
              |  balanceDue {
              |    __typename
              |    ...ItemBalanceDue
              |  }
              |  orderItemStatus
              |  isRemovable
              |}
              |fragment ItineraryAncillaryOrderItem on ItineraryAncillaryOrderItem {
              |  __typename
              |  id
              |  ancillaryType
              |  quantity
              |  price {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  bundledAncillaryPrice {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  isBundledAncillaryIncluded
              |  flightId
              |  travelerId
              |}
              |fragment VehicleOrderItem on VehicleOrderItem {
              |  __typename
              |  id
              |  vehicle {
              |    __typename
              |    ...Vehicle
              |  }
              |  vendor {
              |    __typename
              |    ...VehicleVendor
              |  }
              |  pickUpDate
              |  dropOffDate
              |  location
              |  confirmationNumber
              |  vehiclePrice: price {
              |    __typename
              |    ...VehicleOrderItemPrice
              |  }
              |  promotions {
              |    __typename
              |    ...VehiclePromotion
              |  }
              |}
              |fragment FlightForFindOrder on Flight {
              |  __typename
              |  id
              |  number
              |  status {
              |    __typename
              |    ...FlightStatusFindOrder
              |  }
              |  departingTime
              |  arrivalTime
              |  isOvernight
              |  origin {
              |    __typename
              |    ...Airport
              |  }
              |  destination {
              |    __typename
              |    ...Airport
              |  }
              |  aircraft @include(if: ${'$'}includeAircraft) {
              |    __typename
              |    ...Aircraft
              |  }
              |  operatedBy {
              |    __typename
              |    ...OperatingFlightDetails
              |  }
              |}
              |fragment FlightStatusFindOrder on FlightStatus {
              |  __typename
              |  arrival {
              |    __typename
              |    ...FlightStatusInfoFindOrder
              |  }
              |  departure {
              |    __typename
              |    ...FlightStatusInfoFindOrder
              |  }
              |}
              |fragment FlightStatusInfoFindOrder on FlightStatusInfo {
              |  __typename
              |  status
              |}
              |fragment Airport on Airport {
              |  __typename
              |  code
              |  title
              |  displayName
              |  city
              |  country
              |  state
              |  geoPoint {
              |    __typename
              |    ...GeoPoint
              |  }
              |}
              |fragment GeoPoint on GeoPoint {
              |  __typename
              |  latitude
              |  longitude
              |}
              |fragment Aircraft on Aircraft {
              |  __typename
              |  make
              |  model
              |}
              |fragment OperatingFlightDetails on OperatingFlightDetails {
              |  __typename
              |  carrier
              |  flightNo
              |}
              |fragment FlightOrderItemPrice on FlightOrderItemPrice {
              |  __typename
              |  subtotal
              |  taxesAndFees
              |  taxes {
              |    __typename
              |    ...Taxes
              |  }
              |  fees {
              |    __typename
              |    ...Fees
              |  }
              |  discountType
              |  discountValue {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  total
              |}
              |fragment Seatmap on FlightSeatmap {
              |  __typename
              |  colsMap
              |  seatSizesMap {
              |    __typename
              |    ...FlightSeatSize
              |  }
              |  rows {
              |    __typename
              |    ...FlightSeatmapRow
              |  }
              |}
              |fragment FlightSeatSize on FlightSeatSize {
              |  __typename
              |  id
              |  name
              |  description
              |  legroomStars
              |}
              |fragment FlightSeatmapRow on FlightSeatmapRow {
              |  __typename
              |  id
              |  hasLeftExit
              |  hasRightExit
              |  seats {
              |    __typename
              |    ...FlightSeat
              |  }
              |}
              |fragment FlightSeat on FlightSeat {
              |  __typename
              |  id
              |  type
              |  price {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  seatPrice {
              |    __typename
              |    ...SeatPrice
              |  }
              |  travelerSeatPrices @include(if: ${'$'}includeTravelerSeatPrices) {
              |    __typename
              |    ...TravelerSeatPrice
              |  }
              |  priorityBoardingPrice {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  position
              |  sizeId
              |  isAvailable
              |  isPremium
              |  isExitRow
              |  isRestrictedBySSR
              |  isIncludedInBundle
              |  seatRestrictions
              |}
              |fragment SeatPrice on FlightSeatPrice {
              |  __typename
              |  subtotal
              |  taxes {
              |    __typename
              |    ...Taxes
              |  }
              |  taxesIncludedInBundle {
              |    __typename
              |    ...Taxes
              |  }
              |}
              |fragment TravelerSeatPrice on TravelerFlightSeatPrice {
              |  __typename
              |  travelerId
              |  isUpgradePrice
              |  subtotal
              |  taxes {
              |    __typename
              |    ...Taxes
              |  }
              |  taxesIncludedInBundle {
              |    __typename
              |    ...Taxes
              |  }
              |  total
              |}
              |fragment SsrUnion on SsrUnion {
              |  __typename
              |  ...SsrWithAllowedPax
              |  ...SsrGroup
              |}
              |fragment SsrWithAllowedPax on Ssr {
              |  __typename
              |  flightId
              |  code
              |  title
              |  description
              |  price {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  additionalInfo
              |  infantOnLap {
              |    __typename
              |    ...LapInfant
              |  }
              |  display
              |  allowedPax
              |}
              |fragment SsrGroup on SsrGroup {
              |  __typename
              |  groupCode: code
              |  title
              |  description
              |  isMutuallyExclusive
              |  ssrs {
              |    __typename
              |    ...SsrWithAllowedPax
              |  }
              |}
              |fragment AncillaryShopItem on AncillaryShopItem {
              |  __typename
              |  type
              |  pricesBreakdown {
              |    __typename
              |    ...AncillaryQuantityPrice
              |  }
              |  travelerPricesBreakdown @include(if: ${'$'}includeTravelerPricesBreakdown) {
              |    __typename
              |    ...TravelerAncillaryQuantityPrice
              |  }
              |}
              |fragment AncillaryQuantityPrice on AncillaryQuantityPrice {
              |  __typename
              |  quantity
              |  price {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  strikethruPrice {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  isIncludedInBundle
              |}
              |fragment TravelerAncillaryQuantityPrice on TravelerAncillaryQuantityPrice {
              |  __typename
              |  quantity
              |  price {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  isIncludedInBundle
              |  travelerId
              |}
              |fragment AncillaryShopItemTripFlex on AncillaryShopItemInterface {
              |  __typename
              |  type
              |  flightId
              |  travelerId
              |  pricesBreakdown {
              |    __typename
              |    ...AncillaryQuantityPrice
              |  }
              |}
              |fragment FlightBundleAncillary on FlightBundleAncillary {
              |  __typename
              |  id
              |  tier
              |  name
              |  icon
              |  banner
              |  ancillaries {
              |    __typename
              |    ...FlightAncillary
              |  }
              |  discount {
              |    __typename
              |    ...PercentDiscount
              |  }
              |  discountType
              |  originalPricePerParty {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  bundlePricePerParty {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  savingsPerParty {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  originalPricePerPerson {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  bundlePricePerPerson {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  savingsPerPerson {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  bundleReference
              |}
              |fragment FlightAncillary on FlightAncillary {
              |  __typename
              |  type
              |  name
              |  icon
              |  strikethruPrice {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  price {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  discount {
              |    __typename
              |    ...FlatDiscount
              |  }
              |  numberOfIncludedItems
              |}
              |fragment FlatDiscount on FlatDiscount {
              |  __typename
              |  amount
              |  currency
              |}
              |fragment PercentDiscount on PercentDiscount {
              |  __typename
              |  value
              |}
              |fragment SeatOrderItemPrice on SeatOrderItemPrice {
              |  __typename
              |  subtotal
              |  taxes {
              |    __typename
              |    ...Taxes
              |  }
              |  taxesIncludedInBundle {
              |    __typename
              |    ...Taxes
              |  }
              |}
              |fragment HotelOrderCheckin on HotelOrderCheckin {
              |  __typename
              |  time
              |}
              |fragment HotelOrderCheckout on HotelOrderCheckout {
              |  __typename
              |  time
              |}
              |fragment CartHotelInformation on HotelInformation {
              |  __typename
              |  name
              |  address
              |  phone {
              |    __typename
              |    ...Phone
              |  }
              |  promos {
              |    __typename
              |    ...HotelCartPromo
              |  }
              |}
              |fragment HotelCartPromo on HotelPromo {
              |  __typename
              |  id
              |  code
              |  headlineDescription
              |}
              |fragment HotelOrderItemPrice on HotelOrderItemPrice {
              |  __typename
              |  subtotal
              |  taxesAndFees
              |  total
              |  totalMandatoryFees
              |}
              |fragment Vehicle on Vehicle {
              |  __typename
              |  category
              |  type
              |  description
              |  image
              |  code
              |  seats
              |  bags
              |  promos {
              |    __typename
              |    ...VehiclePromotion
              |  }
              |}
              |fragment VehiclePromotion on VehiclePromotion {
              |  __typename
              |  id
              |  code
              |  description
              |  headlineDescription
              |  shortDescription
              |  details
              |  termsAndConditions
              |  displayFrom
              |  displayTo
              |  reservationFrom
              |  reservationTo
              |  occupancyFrom
              |  occupancyTo
              |  blackoutDates {
              |    __typename
              |    ...DateTimeInterval
              |  }
              |}
              |fragment DateTimeInterval on DateTimeInterval {
              |  __typename
              |  from
              |  to
              |}
              |fragment VehicleVendor on VehicleVendor {
              |  __typename
              |  id
              |  name
              |  logo
              |}
              |fragment VehicleOrderItemPrice on VehicleOrderItemPrice {
              |  __typename
              |  subtotal {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  taxesAndFees {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  taxesAndFeesDueAtRentalSite {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  total {
              |    __typename
              |    ...MoneyTotal
              |  }
              |}
              |fragment OrderPrice on OrderPrice {
              |  __typename
              |  taxes {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  fees {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  total
              |  balanceDue
              |  totalPaid
              |}
              |fragment FlightBundleAncillariesOffer on FlightBundleAncillariesOffer {
              |  __typename
              |  maxSavedPrice {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  maxSavedPriceFor
              |  list {
              |    __typename
              |    ...FlightBundleAncillary
              |  }
              |}
              |fragment QuotedPrice on QuotedPrice {
              |  __typename
              |  bookedTotalPrice {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  modifyTotalPrice {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  price {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  oldPrice {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  balanceDue {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  fees {
              |    __typename
              |    ...QuotedFee
              |  }
              |  extraPaidtaxes {
              |    __typename
              |    ...QuotedTax
              |  }
              |  bundletaxes {
              |    __typename
              |    ...QuotedTax
              |  }
              |  taxes {
              |    __typename
              |    ...QuotedTax
              |  }
              |  itemType
              |  journeyId
              |  ancillaryType
              |  quantity
              |  travelerId
              |  flightId
              |  usedByTravelers {
              |    __typename
              |    ...UsedByTraveler
              |  }
              |  changeFee {
              |    __typename
              |    ...Fee
              |  }
              |}
              |fragment QuotedFee on QuotedFee {
              |  __typename
              |  name
              |  code
              |  value {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  oldValue {
              |    __typename
              |    ...MoneyTotal
              |  }
              |}
              |fragment QuotedTax on QuotedTax {
              |  __typename
              |  name
              |  code
              |  value {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  oldValue {
              |    __typename
              |    ...MoneyTotal
              |  }
              |}
              |fragment UsedByTraveler on UsedByTraveler {
              |  __typename
              |  rph
              |}
              |fragment OrderFee on OrderFee {
              |  __typename
              |  name
              |  code
              |  total {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  subtotal {
              |    __typename
              |    ...MoneyTotal
              |  }
              |  taxes {
              |    __typename
              |    ...Taxes
              |  }
              |}
              |fragment RefundPolicy on RefundPolicy {
              |  __typename
              |  name
              |  description
              |}""".trimMargin()
        )
        
        /**
         * A single shared instance, so name() returns the same object for every mutation.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // Must equal the operation name after the mutation keyword in QUERY_DOCUMENT,
            // seatUpdate.
            override fun name(): String = "seatUpdate"
        }
    }
}
