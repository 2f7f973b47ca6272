/*
 * Describes one GraphQL mutation that removes order items by id and returns the updated order,
 * together with the code that turns it into a request body and turns the server's JSON reply back
 * into typed objects. The mutation object holds the ids and three optional booleans, and its
 * variables object writes them out for OperationRequestBodyComposer, which pairs them with the
 * minified document or the operation id. On the way back, parse hands the bytes to
 * SimpleOperationResponseParser, which reads through responseFieldMapper and descends Data,
 * RemoveOrderItems, Order and Fragments in turn. The marshaller methods walk the same tree in
 * reverse to write the objects back out, and each level's RESPONSE_FIELDS array is the field list
 * that both reading and writing index into.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.CustomType
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * The mutation itself, keyed by its constructor values: orderItemIds is required, and each of the
 * three Input flags stays absent unless the caller wraps a value. Being a data class, two
 * instances with the same ids and the same Input values compare equal and share a hash code. The
 * variables object is not one of these constructor properties, so it plays no part in that
 * comparison.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
data class RemoveOrderItemsMutation(
  val orderItemIds: List<String>,
  val includeTravelerPricesBreakdown: Input<Boolean> = Input.absent(),
  val includeAircraft: Input<Boolean> = Input.absent(),
  val includeTravelerSeatPrices: Input<Boolean> = Input.absent()
) : Mutation<RemoveOrderItemsMutation.Data, RemoveOrderItemsMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips it. Both of its methods read the mutation's
   * properties each time they run and keep no state of their own, so they always reflect the
   * current constructor values.
   */
  @Transient
  private val variables = object : Operation.Variables() {
    // Builds the variable map by starting with the required id list and then adding each flag only
    // when its Input is defined. An absent flag leaves no key at all, while a flag defined with a
    // null value adds the key with null; the server treats these two cases differently.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>(
      "orderItemIds" to orderItemIds
    ).apply {
      // Example: with includeAircraft left as Input.absent(), no includeAircraft key is added, the
      // document's own default of true applies, and the @include on the aircraft field keeps it in
      // the reply. Passing false instead adds the key and drops aircraft from the reply.
      if (includeTravelerPricesBreakdown.defined) {
        this["includeTravelerPricesBreakdown"] = includeTravelerPricesBreakdown.value
      }
      if (includeAircraft.defined) {
        this["includeAircraft"] = includeAircraft.value
      }
      if (includeTravelerSeatPrices.defined) {
        this["includeTravelerSeatPrices"] = includeTravelerSeatPrices.value
      }
    }

    // Writes the same variables through the writer instead of a map. The ids go out as a list,
    // each element written as the CustomType.ID scalar so that any adapter registered for ID in
    // the ScalarTypeAdapters decides its encoding. The flags follow the same defined-only rule as
    // valueMap, so the map and the written variables always agree on which keys are present.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
      writer.writeList("orderItemIds") {
        listItemWriter ->
        orderItemIds.forEach { orderItemIds ->
          listItemWriter.writeCustom(CustomType.ID, orderItemIds)
        }
      }
      // Each defined flag is written as a boolean under the variable name the document declares; a
      // mismatch between this key and the name in QUERY_DOCUMENT would make the server fall back
      // to the declared default.
      if (includeTravelerPricesBreakdown.defined) {
        writer.writeBoolean("includeTravelerPricesBreakdown", includeTravelerPricesBreakdown.value)
      }
      if (includeAircraft.defined) {
        writer.writeBoolean("includeAircraft", includeAircraft.value)
      }
      if (includeTravelerSeatPrices.defined) {
        writer.writeBoolean("includeTravelerSeatPrices", includeTravelerSeatPrices.value)
      }
    }
  }

  /**
   * Returns the fixed hash constant below; it identifies this operation when a request is sent by
   * id rather than with the full document.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the single variables object held by this instance rather than creating a new one per
   * call.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Gives the parser a mapper that starts reading at the root Data level; every nested level is
   * reached from Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * The raw and wrapped data types are both Data, so the value is passed through unchanged,
   * including null when the reply carries no data.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Main parsing path: SimpleOperationResponseParser reads the JSON from the source and calls back
   * into responseFieldMapper, using the supplied adapters to convert custom scalars. An
   * IOException from reading the source propagates to the caller.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  // The helper turns the bytes into a readable source before parsing
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the two-argument form, using the default scalar adapters, which carry no custom
   * registrations for this schema's scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Convenience form for bytes with default adapters; it goes through the buffer-wrapping overload
   * above.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes a request body with automatic persisted queries off and the full query document
   * included, so the server needs no prior knowledge of the operation id.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Same body as the previous overload, built with the default scalar adapters, so any ID values
   * are encoded without custom adapters.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller choose both flags. With autoPersistQueries true and withQueryDocument false,
   * the body can carry only the operation id and variables, which works only if the server already
   * knows the document behind that id.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the reply. Its single non-null field holds the result object of the removeOrderItems
   * field.
   */
  data class Data(
    val removeOrderItems: RemoveOrderItems
  ) : Operation.Data {
    // Writes the result object under the removeOrderItems field. The writer must actually be a
    // RealResponseWriter, because the cast throws ClassCastException for any other ResponseWriter.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], removeOrderItems.marshaller())
    }

    companion object {
      /**
       * One object field, not optional and with no conditions. Its argument map records that
       * orderItemIds comes from the operation variable of that name rather than a literal, so the
       * field is described by the same argument the request sends.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("removeOrderItems", "removeOrderItems", mapOf<String, Any>(
          "orderItemIds" to mapOf(
            "kind" to "Variable",
            "variableName" to "orderItemIds"
          )
        ), false, emptyList())
      )

      /**
       * Returns a mapper equivalent to responseFieldMapper for callers that want to read a Data
       * value directly.
       */
      fun  Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data.invoke(it)
      }

      /**
       * Reads the removeOrderItems object and hands its nested reader to RemoveOrderItems.invoke.
       * The field is declared non-optional, so the non-null assertion below throws
       * NullPointerException if the reply has no such object or has null there.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val removeOrderItems = readObject<RemoveOrderItems>(RESPONSE_FIELDS[0]) {
          reader ->
          RemoveOrderItems.invoke(reader)
        }
        Data(
          removeOrderItems = removeOrderItems!!
        )
      }
    }
  }

  /**
   * The object returned by the mutation field. The default typename only applies when an instance
   * is built by hand; parsing always passes the value read from the reply.
   */
  data class RemoveOrderItems(
    val __typename: String = "RemoveOrderItemsResponse",
    val order: Order
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, the typename first and then the order object via
     * Order's own marshaller. It needs the same RealResponseWriter cast as Data.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      val responseWriter = writer as RealResponseWriter
      responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
      responseWriter.writeObject(RESPONSE_FIELDS[1], order.marshaller())
    }

    companion object {
      /**
       * Index 0 is the typename and index 1 is the order object; invoke and marshaller both rely
       * on these positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("order", "order", emptyMap(), false, emptyList())
      )

      fun  Mapper(): ResponseFieldMapper<RemoveOrderItems> = ResponseFieldMapper {
        RemoveOrderItems.invoke(it)
      }

      /**
       * Reads the typename and then the order object; both are asserted non-null, so a reply
       * missing either one fails with NullPointerException instead of yielding a partial object.
       */
      operator fun invoke(reader: ResponseReader): RemoveOrderItems = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val order = readObject<Order>(RESPONSE_FIELDS[1]) {
          reader ->
          Order.invoke(reader)
        }
        RemoveOrderItems(
          __typename = __typename!!,
          order = order!!
        )
      }
    }
  }

  /**
   * The order wrapper. Apart from its typename, all of the order's fields come from the Order
   * fragment held in fragments rather than from properties of this class.
   */
  data class Order(
    val __typename: String = "Order",
    val fragments: Fragments
  ) {
    /**
     * Writes the typename, then lets the fragment write its own fields into the same writer, so
     * the output stays one flat order object instead of a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      val responseWriter = writer as RealResponseWriter
      responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(responseWriter)
    }

    /**
     * Holds the order fields as read by com.jalvono.allegiant.fragment.Order.
     */
    data class Fragments(
      val order: com.jalvono.allegiant.fragment.Order
    ) {
      /**
       * Writes the fragment's fields through writeFragment on the same writer, again requiring a
       * RealResponseWriter.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        (writer as RealResponseWriter).writeFragment(order.marshaller())
      }

      companion object {
        /**
         * A fragment field with an empty condition list, so readFragment applies no type condition
         * here and the Order fragment is read for every order object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun  Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments.invoke(it)
        }

        /**
         * Reads the fragment from the current object level through the shared reader; the
         * fragment's own invoke decides which fields it consumes. A null result from readFragment
         * is asserted away and throws NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val order = readFragment<com.jalvono.allegiant.fragment.Order>(RESPONSE_FIELDS[0]) {
            reader ->
            com.jalvono.allegiant.fragment.Order.invoke(reader)
          }
          Fragments(
            order = order!!
          )
        }
      }
    }

    companion object {
      /**
       * invoke and marshaller both use only entry 0, for the typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun  Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper {
        Order.invoke(it)
      }

      /**
       * Reads the typename first, then passes this same reader to Fragments.invoke, so the
       * fragment reads its fields from the order object itself and not from a nested child.
       */
      operator fun invoke(reader: ResponseReader): Order = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        // Fragments.invoke returns a non-null value directly, so no assertion is needed here,
        // unlike the typename above.
        val fragments = Fragments.invoke(this)
        Order(
          __typename = __typename!!,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * Fixed identifier for this operation, returned by operationId() and used by the body composer
     * when sending by id.
     */
    const val OPERATION_ID: String =
        "d56a1ffee63709b2f1dc9b86b3329566dd74cf5ccf5c220c09340ccc1791b8de"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation removeOrderItems(\$orderItemIds: [ID!]!, " +
        "\$includeTravelerPricesBreakdown: Boolean = false, \$includeAircraft: Boolean = true, " +
        "\$includeTravelerSeatPrices: Boolean = false) {\n  removeOrderItems(orderItemIds: " +
        "\$orderItemIds) {\n    __typename\n    order {\n      __typename\n      ...Order\n    }\n  }\n}\nfragment " +
        "Order on Order {\n  __typename\n  status\n  customer {\n    __typename\n    ...OrderCustomer\n  " +
        "}\n  travelers {\n    __typename\n    ...Traveler\n  }\n  bookingDate\n  confirmationNumber\n  " +
        "payments {\n    __typename\n    ...OrderPayment\n  }\n  items {\n    __typename\n    ...OrderItem\n  " +
        "}\n  price {\n    __typename\n    ...OrderPrice\n  }\n  ancillaryShop {\n    __typename\n    ... on " +
        "AncillaryShopItem {\n      ...AncillaryShopItem\n    }\n    ... on TripflexAncillaryShopItem {\n      " +
        "...AncillaryShopItemTripFlex\n    }\n  }\n  isInternational\n  loyalty {\n    __typename\n    id\n    " +
        "totalPoints\n    totalAmount {\n      __typename\n      ...MoneyTotal\n    }\n    applicableAmount {\n      " +
        "__typename\n      amount\n      currency\n    }\n    applicablePoints\n    futureStatementCredit {\n      " +
        "__typename\n      ...MoneyTotal\n    }\n    rewardPoints\n    earningPoints {\n      __typename\n      " +
        "...RewardPointsBreakdown\n    }\n    dueAmount {\n      __typename\n      ...MoneyTotal\n    }\n    " +
        "bonusPoints\n    enrolled\n    eligible\n    bonusAndRewardPoints\n    totalDueAmount {\n      __typename\n      " +
        "...MoneyTotal\n    }\n  }\n  promoError {\n    __typename\n    ...PromoError\n  }\n}\nfragment OrderCustomer on " +
        "OrderCustomer {\n  __typename\n  firstName\n  lastName\n  email\n  billingAddress {\n    __typename\n    " +
        "...Address\n  }\n  phone {\n    __typename\n    ...Phone\n  }\n  registrationStatus {\n    __typename\n    " +
        "...RegistrationStatus\n  }\n}\nfragment Address on Address {\n  __typename\n  line1\n  line2\n  city\n  state {\n    " +
        "__typename\n    ...State\n  }\n  postalCode\n  country {\n    __typename\n    ...Country\n  }\n}\nfragment State on " +
        "State {\n  __typename\n  name\n  code\n}\nfragment Country on Country {\n  __typename\n  name\n  code\n  " +
        "phonePrefixCode\n  states {\n    __typename\n    ...State\n  }\n}\nfragment Phone on Phone {\n  __typename\n  number\n  " +
        "type\n  countryPrefix\n  country {\n    __typename\n    name\n    code\n    phonePrefixCode\n  }\n}\nfragment RegistrationStatus " +
        "on RegistrationStatus {\n  __typename\n  optedInForRegistration\n  isRegistered\n  errors\n}\nfragment Traveler on Traveler " +
        "{\n  __typename\n  id\n  firstName\n  middleName\n  lastName\n  suffix\n  gender\n  dateOfBirth\n  knownTravelerNumber\n  " +
        "redressNumber\n  email\n  isEligibleForSubmittingResidencyDetails\n  phone {\n    __typename\n    ...Phone\n  }\n  isPrimary\n  " +
        "ssrs {\n    __typename\n    status\n    ...Ssr\n  }\n  documents {\n    __typename\n    ...Document\n  }\n  emergencyContact {\n    " +
        "__typename\n    ...EmergencyContact\n  }\n  nationality\n  countryOfResidence\n}\nfragment Ssr on Ssr {\n  __typename\n  flightId\n  code\n  " +
        "title\n  description\n  price {\n    __typename\n    ...MoneyTotal\n  }\n  balanceDue {\n    __typename\n    ...ItemBalanceDue\n  }\n  " +
        "additionalInfo\n  infantOnLap {\n    __typename\n    ...LapInfant\n  }\n  display\n}\nfragment MoneyTotal on MoneyTotal {\n  __typename\n  " +
        "amount\n  currency\n}\nfragment ItemBalanceDue on ItemBalanceDue {\n  __typename\n  total {\n    __typename\n    ...MoneyTotal\n  }\n  " +
        "subTotal {\n    __typename\n    ...MoneyTotal\n  }\n  taxesAndFees\n  taxes {\n    __typename\n    ...Taxes\n  }\n  fees {\n    " +
        "__typename\n    ...Fees\n  }\n}\nfragment Taxes on Taxes {\n  __typename\n  breakdown {\n    __typename\n    ...Tax\n  }\n  total {\n    " +
        "__typename\n    ...MoneyTotal\n  }\n}\nfragment Tax on Tax {\n  __typename\n  name\n  code\n  value {\n    __typename\n    ...MoneyTotal\n  " +
        "}\n}\nfragment Fees on Fees {\n  __typename\n  breakdown {\n    __typename\n    ...Fee\n  }\n  total {\n    __typename\n    ...MoneyTotal\n  " +
        "}\n}\nfragment Fee on Fee {\n  __typename\n  name\n  code\n  value {\n    __typename\n    ...MoneyTotal\n  }\n}\nfragment LapInfant on LapInfant " +
        "{\n  __typename\n  firstName\n  middleName\n  lastName\n  suffix\n  gender\n  dateOfBirth\n  documents {\n    __typename\n    ...Document\n  " +
        "}\n  nationality\n  countryOfResidence\n}\nfragment Document on Document {\n  __typename\n  documentType\n  documentNumber\n  countryCode\n  " +
        "expirationDate\n}\nfragment EmergencyContact on EmergencyContact {\n  __typename\n  firstName\n  lastName\n  phone {\n    __typename\n    " +
        "...Phone\n  }\n}\nfragment OrderPayment on OrderPayment {\n  __typename\n  paymentType\n  paymentMethod\n  paymentStatus\n  total {\n    " +
        "__typename\n    ...MoneyTotal\n  }\n  ...CreditCardPayment\n  ...VoucherPayment\n  ...PromoPayment\n  ...LoyaltyPayment\n  ...PayPalPayment\n}\nfragment " +
        "CreditCardPayment on CreditCardPayment {\n  __typename\n  cardType: type\n  paymentType\n  paymentMethod\n  paymentStatus\n  total {\n    __typename\n    " +
        "...MoneyTotal\n  }\n  name\n  code\n  holderName\n  cardDescription: description\n  number\n  billingAddress {\n    __typename\n    ...Address\n  }\n}\nfragment " +
        "VoucherPayment on VoucherPayment {\n  __typename\n  id\n  voucherType: type\n  paymentType\n  paymentMethod\n  paymentStatus\n  total {\n    __typename\n    " +
        "...MoneyTotal\n  }\n}\nfragment PromoPayment on PromoPayment {\n  __typename\n  id\n  paymentType\n  paymentMethod\n  paymentStatus\n  promoDescription: " +
        "description\n  total {\n    __typename\n    ...MoneyTotal\n  }\n}\nfragment LoyaltyPayment on LoyaltyPayment {\n  __typename\n  id\n  paymentType\n  paymentMethod\n  " +
        "paymentStatus\n  total {\n    __typename\n    ...MoneyTotal\n  }\n  points\n}\nfragment PayPalPayment on PayPalPayment {\n  __typename\n  paymentType\n  paymentMethod\n  " +
        "paymentStatus\n  total {\n    __typename\n    ...MoneyTotal\n  }\n  paypalEmail\n  code\n  billingAddress {\n    __typename\n    ...Address\n  }\n  accertifyStatus\n}\nfragment " +
        "OrderItem on OrderItem {\n  __typename\n  id\n  type\n  ...FlightOrderItem\n  ...BundleOrderItem\n  ...SeatOrderItem\n  ...TravelerAncillaryOrderItem\n  " +
        "...ItineraryAncillaryOrderItem\n  ...VehicleOrderItem\n  ...HotelOrderItem\n  ...TravelInsuranceOrderItem\n}\nfragment FlightOrderItem on FlightOrderItem {\n  __typename\n  " +
        "id\n  flight {\n    __typename\n    ...Flight\n  }\n  price {\n    __typename\n    ...FlightOrderItemPrice\n  }\n  seatmap {\n    __typename\n    ...Seatmap\n  }\n  " +
        "ancillariesShop {\n    __typename\n    ... on AncillaryShopItem {\n      ...AncillaryShopItem\n    }\n    ... on TripflexAncillaryShopItem {\n      ...AncillaryShopItemTripFlex\n    " +
        "}\n  }\n  availableSsrs {\n    __typename\n    ...Ssr\n  }\n  ssrsShop {\n    __typename\n    ...SsrUnion\n  }\n  balanceDue {\n    __typename\n    ...ItemBalanceDue\n  }\n  orderItemStatus\n" +
        "}\nfragment BundleOrderItem on BundleOrderItem {\n  __typename\n  id\n  flightId\n  bundle {\n    __typename\n    ...FlightBundleAncillary\n  }\n  price {\n    __typename\n    " +
        "...MoneyTotal\n  }\n}\nfragment SeatOrderItem on SeatOrderItem {\n  __typename\n  id\n  flightId\n  travelerId\n  column\n  row\n  price {\n    __typename\n    ...MoneyTotal\n  " +
        "}\n  seatPrice {\n    __typename\n    ...SeatOrderItemPrice\n  }\n  bundledAncillaryPrice {\n    __typename\n    ...MoneyTotal\n  }\n  isBundledAncillaryIncluded\n  " +
        "balanceDue {\n    __typename\n    ...ItemBalanceDue\n  }\n  orderItemStatus\n}\nfragment TravelerAncillaryOrderItem on TravelerAncillaryOrderItem {\n  __typename\n  id\n  flightId\n  " +
        "travelerId\n  ancillaryType\n  quantity\n  price {\n    __typename\n    ...MoneyTotal\n  }\n  bundledAncillaryPrice {\n    __typename\n    ...MoneyTotal\n  }\n  " +
        "isBundledAncillaryIncluded\n  balanceDue {\n    __typename\n    ...ItemBalanceDue\n  }\n  orderItemStatus\n  isRemovable\n}\nfragment ItineraryAncillaryOrderItem on " +
        "ItineraryAncillaryOrderItem {\n  __typename\n  id\n  ancillaryType\n  quantity\n  price {\n    __typename\n    ...MoneyTotal\n  }\n  bundledAncillaryPrice {\n    __typename\n    " +
        "...MoneyTotal\n  }\n  isBundledAncillaryIncluded\n  flightId\n  travelerId\n}\nfragment VehicleOrderItem on VehicleOrderItem {\n  __typename\n  id\n  vehicle {\n    __typename\n    " +
        "...Vehicle\n  }\n  vendor {\n    __typename\n    ...VehicleVendor\n  }\n  pickUpDate\n  dropOffDate\n  location\n  confirmationNumber\n  vehiclePrice: price {\n    __typename\n    " +
        "...VehicleOrderItemPrice\n  }\n  promotions {\n    __typename\n    ...VehiclePromotion\n  }\n}\nfragment HotelOrderItem on HotelOrderItem {\n  __typename\n  id\n  hotelId\n  roomId\n  " +
        "roomType\n  adultCount\n  childrenCount\n  roomsCount\n  confirmationNumber\n  stayLength\n  checkin {\n    __typename\n    ...HotelOrderCheckin\n  }\n  checkout {\n    __typename\n    " +
        "...HotelOrderCheckout\n  }\n  hotel {\n    __typename\n    ...CartHotelInformation\n  }\n  price {\n    __typename\n    ...HotelOrderItemPrice\n  }\n}\nfragment TravelInsuranceOrderItem on " +
        "TravelInsuranceOrderItem {\n  __typename\n  id\n  price {\n    __typename\n    ...MoneyTotal\n  }\n}\nfragment Flight on Flight {\n  __typename\n  id\n  number\n  departingTime\n  " +
        "arrivalTime\n  isOvernight\n  providerId\n  origin {\n    __typename\n    ...Airport\n  }\n  destination {\n    __typename\n    ...Airport\n  }\n  aircraft @include(if: " +
        "\$includeAircraft) {\n    __typename\n    ...Aircraft\n  }\n  operatedBy {\n    __typename\n    ...OperatingFlightDetails\n  }\n}\nfragment Airport on Airport {\n  __typename\n  " +
        "code\n  title\n  displayName\n  city\n  country\n  state\n  geoPoint {\n    __typename\n    ...GeoPoint\n  }\n}\nfragment GeoPoint on GeoPoint {\n  __typename\n  latitude\n  longitude\n" +
        "}\nfragment Aircraft on Aircraft {\n  __typename\n  make\n  model\n}\nfragment OperatingFlightDetails on OperatingFlightDetails {\n  __typename\n  carrier\n  flightNo\n}\nfragment " +
        "FlightOrderItemPrice on FlightOrderItemPrice {\n  __typename\n  subtotal\n  taxesAndFees\n  taxes {\n    __typename\n    ...Taxes\n  }\n  fees {\n    __typename\n    ...Fees\n  }\n  " +
        "discountType\n  discountValue {\n    __typename\n    ...MoneyTotal\n  }\n  total\n}\nfragment Seatmap on FlightSeatmap {\n  __typename\n  colsMap\n  seatSizesMap {\n    " +
        "__typename\n    ...FlightSeatSize\n  }\n  rows {\n    __typename\n    ...FlightSeatmapRow\n  }\n}\nfragment FlightSeatSize on FlightSeatSize {\n  __typename\n  id\n  name\n  " +
        "description\n  legroomStars\n}\nfragment FlightSeatmapRow on FlightSeatmapRow {\n  __typename\n  id\n  hasLeftExit\n  hasRightExit\n  seats {\n    __typename\n    " +
        "...FlightSeat\n  }\n}\nfragment FlightSeat on FlightSeat {\n  __typename\n  id\n  type\n  price {\n    __typename\n    ...MoneyTotal\n  }\n  seatPrice {\n    __typename\n    " +
        "...SeatPrice\n  }\n  travelerSeatPrices @include(if: \$includeTravelerSeatPrices) {\n    __typename\n    ...TravelerSeatPrice\n  }\n  priorityBoardingPrice {\n    __typename\n    " +
        "...MoneyTotal\n  }\n  position\n  sizeId\n  isAvailable\n  isPremium\n  isExitRow\n  isRestrictedBySSR\n  isIncludedInBundle\n  seatRestrictions\n}\nfragment SeatPrice on " +
        "FlightSeatPrice {\n  __typename\n  subtotal\n  taxes {\n    __typename\n    ...Taxes\n  }\n  taxesIncludedInBundle {\n    __typename\n    ...Taxes\n  }\n}\nfragment " +
        "TravelerSeatPrice on TravelerFlightSeatPrice {\n  __typename\n  travelerId\n  isUpgradePrice\n  subtotal\n  taxes {\n    __typename\n    ...Taxes\n  }\n  " +
        "taxesIncludedInBundle {\n    __typename\n    ...Taxes\n  }\n  total\n}\nfragment SsrUnion on SsrUnion {\n  __typename\n  ...SsrWithAllowedPax\n  ...SsrGroup\n}\nfragment " +
        "SsrWithAllowedPax on Ssr {\n  __typename\n  flightId\n  code\n  title\n  description\n  price {\n    __typename\n    ...MoneyTotal\n  }\n  additionalInfo\n  infantOnLap {\n    " +
        "__typename\n    ...LapInfant\n  }\n  display\n  allowedPax\n}\nfragment SsrGroup on SsrGroup {\n  __typename\n  groupCode: code\n  title\n  description\n  isMutuallyExclusive\n  " +
        "ssrs {\n    __typename\n    ...SsrWithAllowedPax\n  }\n}\nfragment AncillaryShopItem on AncillaryShopItem {\n  __typename\n  type\n  pricesBreakdown {\n    __typename\n    " +
        "...AncillaryQuantityPrice\n  }\n  travelerPricesBreakdown @include(if: \$includeTravelerPricesBreakdown) {\n    __typename\n    ...TravelerAncillaryQuantityPrice\n  }\n}\nfragment " +
        "AncillaryQuantityPrice on AncillaryQuantityPrice {\n  __typename\n  quantity\n  price {\n    __typename\n    ...MoneyTotal\n  }\n  strikethruPrice {\n    __typename\n    " +
        "...MoneyTotal\n  }\n  isIncludedInBundle\n}\nfragment TravelerAncillaryQuantityPrice on TravelerAncillaryQuantityPrice {\n  __typename\n  quantity\n  price {\n    __typename\n    " +
        "...MoneyTotal\n  }\n  isIncludedInBundle\n  travelerId\n}\nfragment AncillaryShopItemTripFlex on AncillaryShopItemInterface {\n  __typename\n  type\n  flightId\n  travelerId\n  " +
        "pricesBreakdown {\n    __typename\n    ...AncillaryQuantityPrice\n  }\n}\nfragment FlightBundleAncillary on FlightBundleAncillary {\n  __typename\n  id\n  tier\n  name\n  icon\n  " +
        "banner\n  ancillaries {\n    __typename\n    ...FlightAncillary\n  }\n  discount {\n    __typename\n    ...PercentDiscount\n  }\n  discountType\n  originalPricePerParty {\n    " +
        "__typename\n    ...MoneyTotal\n  }\n  bundlePricePerParty {\n    __typename\n    ...MoneyTotal\n  }\n  savingsPerParty {\n    __typename\n    ...MoneyTotal\n  }\n  originalPricePerPerson {\n    " +
        "__typename\n    ...MoneyTotal\n  }\n  bundlePricePerPerson {\n    __typename\n    ...MoneyTotal\n  }\n  savingsPerPerson {\n    __typename\n    ...MoneyTotal\n  }\n  bundleReference\n}\nfragment " +
        "FlightAncillary on FlightAncillary {\n  __typename\n  type\n  name\n  icon\n  strikethruPrice {\n    __typename\n    ...MoneyTotal\n  }\n  price {\n    __typename\n    ...MoneyTotal\n  }\n  " +
        "discount {\n    __typename\n    ...FlatDiscount\n  }\n  numberOfIncludedItems\n}\nfragment FlatDiscount on FlatDiscount {\n  __typename\n  amount\n  currency\n}\nfragment PercentDiscount on " +
        "PercentDiscount {\n  __typename\n  value\n}\nfragment SeatOrderItemPrice on SeatOrderItemPrice {\n  __typename\n  subtotal\n  taxes {\n    __typename\n    ...Taxes\n  }\n  " +
        "taxesIncludedInBundle {\n    __typename\n    ...Taxes\n  }\n}\nfragment Vehicle on Vehicle {\n  __typename\n  category\n  type\n  description\n  image\n  code\n  seats\n  bags\n  " +
        "promos {\n    __typename\n    ...VehiclePromotion\n  }\n}\nfragment VehiclePromotion on VehiclePromotion {\n  __typename\n  id\n  code\n  description\n  headlineDescription\n  " +
        "shortDescription\n  details\n  termsAndConditions\n  displayFrom\n  displayTo\n  reservationFrom\n  reservationTo\n  occupancyFrom\n  occupancyTo\n  blackoutDates {\n    " +
        "__typename\n    ...DateTimeInterval\n  }\n}\nfragment DateTimeInterval on DateTimeInterval {\n  __typename\n  from\n  to\n}\nfragment VehicleVendor on VehicleVendor {\n  " +
        "__typename\n  id\n  name\n  logo\n}\nfragment VehicleOrderItemPrice on VehicleOrderItemPrice {\n  __typename\n  subtotal {\n    __typename\n    ...MoneyTotal\n  }\n  " +
        "taxesAndFees {\n    __typename\n    ...MoneyTotal\n  }\n  taxesAndFeesDueAtRentalSite {\n    __typename\n    ...MoneyTotal\n  }\n  total {\n    __typename\n    " +
        "...MoneyTotal\n  }\n}\nfragment HotelOrderCheckin on HotelOrderCheckin {\n  __typename\n  time\n}\nfragment HotelOrderCheckout on HotelOrderCheckout {\n  __typename\n  " +
        "time\n}\nfragment CartHotelInformation on HotelInformation {\n  __typename\n  name\n  address\n  phone {\n    __typename\n    ...Phone\n  }\n  promos {\n    __typename\n    " +
        "...HotelCartPromo\n  }\n}\nfragment HotelCartPromo on HotelPromo {\n  __typename\n  id\n  code\n  headlineDescription\n}\nfragment HotelOrderItemPrice on HotelOrderItemPrice " +
        "{\n  __typename\n  subtotal\n  taxesAndFees\n  total\n  totalMandatoryFees\n}\nfragment OrderPrice on OrderPrice {\n  __typename\n  taxes {\n    __typename\n    ...MoneyTotal\n  " +
        "}\n  fees {\n    __typename\n    ...MoneyTotal\n  }\n  total\n  balanceDue\n  totalPaid\n}\nfragment PromoError on PromoError {\n  __typename\n  name\n  errors\n}\nfragment " +
        "RewardPointsBreakdown on RewardPointsBreakdown {\n  __typename\n  masterCardPoints\n  allwaysPoints\n  totalEarning\n}"
    )

    /**
     * Name reported for the operation, matching the mutation name in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "removeOrderItems"
    }
  }
}
