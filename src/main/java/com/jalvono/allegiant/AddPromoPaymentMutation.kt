/*
 * Describes one GraphQL mutation that applies a promo payment and returns the updated order,
 * turning its variables into request JSON and its response JSON into typed objects. A caller
 * builds it with a PromoPaymentInput and three optional flags; each flag is sent only when
 * defined, and otherwise the defaults declared in QUERY_DOCUMENT apply on the server. The Apollo
 * runtime calls variables(), queryDocument() and composeRequestBody() to build the request.
 * parse() then reads the reply through responseFieldMapper(), which builds Data, then
 * AddPromoPayment, then Order with its Order fragment. Each nested type keeps a RESPONSE_FIELDS
 * array whose positions its reader and marshaller both index, so reading and writing walk the same
 * fields in the same order.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.AddPromoPaymentError
import com.jalvono.allegiant.type.PromoPaymentInput
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Each instance carries the values for one request, and two instances with equal payment and equal
 * Input wrappers compare equal. The Input.absent() defaults keep a flag out of the request
 * entirely, which is not the same as sending false.
 */
data class AddPromoPaymentMutation(
 val payment: PromoPaymentInput,
 val includeTravelerPricesBreakdown: Input<Boolean> = Input.absent(),
 val includeAircraft: Input<Boolean> = Input.absent(),
 val includeTravelerSeatPrices: Input<Boolean> = Input.absent()
) : Mutation<AddPromoPaymentMutation.Data, AddPromoPaymentMutation.Data, Operation.Variables> {
 @Transient
 private val variables: Operation.Variables = object : Operation.Variables() {
  override fun valueMap(): Map<String, Any?> {
   // A fresh map is built on each call.
   val result = mutableMapOf<String, Any?>()
   // payment is declared PromoPaymentInput! in the document, so it is put in the map
   // unconditionally.
   result["payment"] = payment
   // Only defined inputs get a key. For example, with includeAircraft left absent the map holds
   // payment plus any other defined flags, and the server uses the document default of true, so
   // Flight.aircraft is returned. A defined Input holding false adds includeAircraft=false, and
   // the @include on aircraft drops that field.
   if (includeTravelerPricesBreakdown.defined) {
    // A defined Input whose value is null still gets its key, mapped to null.
    result["includeTravelerPricesBreakdown"] = includeTravelerPricesBreakdown.value
   }
   if (includeAircraft.defined) {
    result["includeAircraft"] = includeAircraft.value
   }
   if (includeTravelerSeatPrices.defined) {
    result["includeTravelerSeatPrices"] = includeTravelerSeatPrices.value
   }
   return result
  }

  // Writes the same keys as valueMap under the same conditions. The two must stay in step so that
  // the request body and the plain map describe the same variables. payment is written as a nested
  // object through its own marshaller.
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeObject("payment", payment.marshaller())
    if (includeTravelerPricesBreakdown.defined) {
     // writeBoolean receives the raw Boolean?, so a defined input holding null is written with its
     // null value rather than skipped.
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
  * Sent for persisted-query requests. It is tied to the exact QUERY_DOCUMENT text, so a change to
  * the document has to be matched by a change to this id.
  */
 override fun operationId(): String = OPERATION_ID

 /**
  * Returns the minified text computed once in the companion, not the indented source below.
  */
 override fun queryDocument(): String = QUERY_DOCUMENT

 /**
  * Data serves as both the operation's data type and its wrapped type, so the value passes through
  * unchanged, null included.
  */
 override fun wrapData(data: AddPromoPaymentMutation.Data?): AddPromoPaymentMutation.Data? = data

 /**
  * Entry point for parsing: the parser hands it a reader on the data object, and Data.invoke reads
  * the addPromoPayment field from that reader.
  */
 override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

 /**
  * Returns the same Variables object on every call instead of building a new one.
  */
 override fun variables(): Operation.Variables = variables

 /**
  * Must match the operation name in QUERY_DOCUMENT, which reads mutation addPromoPayment.
  */
 override fun name(): OperationName = OPERATION_NAME

 /**
  * All other parse overloads end here. The shared parser reads the JSON reply with
  * responseFieldMapper and the given adapters and builds the Response. An IOException from the
  * source reaches the caller.
  */
 @Throws(IOException::class)
 override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
  SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

 /**
  * Both the ByteString and the BufferedSource forms therefore share one parsing path; the caller's
  * ByteString is copied into a new Buffer, not consumed.
  */
 @Throws(IOException::class)
 override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
  // the helper turns the bytes into a readable source
  parse(Buffer().write(byteString),
   scalarTypeAdapters)

 /**
  * Uses ScalarTypeAdapters.DEFAULT, so no custom scalar adapters apply. Pass adapters explicitly
  * when custom scalars in the reply need them.
  */
 @Throws(IOException::class)
 override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

 /**
  * Same defaults as the overload above, routed through the ByteString overload and then the Buffer
  * path.
  */
 @Throws(IOException::class)
 override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

 /**
  * Full form. autoPersistQueries asks the composer to include the operation id for persisted
  * queries, withQueryDocument decides whether the query text goes into the body, and
  * scalarTypeAdapters serialize custom scalars in the variables.
  */
 @Throws(IOException::class)
 override fun composeRequestBody(
  autoPersistQueries: Boolean,
  withQueryDocument: Boolean,
  scalarTypeAdapters: ScalarTypeAdapters
 ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

 /**
  * Fixes autoPersistQueries=false and withQueryDocument=true, so the body carries the full
  * document text along with the variables.
  */
 @Throws(IOException::class)
 override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
  OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

 /**
  * Same as the one-argument form, using ScalarTypeAdapters.DEFAULT.
  */
 @Throws(IOException::class)
 override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

 /**
  * Result of the addPromoPayment field: the updated order, which may be null, plus a non-null list
  * of AddPromoPaymentError values.
  */
 @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
 data class AddPromoPayment(
  val __typename: String = "AddPromoPaymentResponse",
  val order: Order?,
  val errors: List<AddPromoPaymentError>
 ) {
  // Writes the fields in RESPONSE_FIELDS order. A null order is written as a null object rather
  // than being left out.
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
   writer.writeString(RESPONSE_FIELDS[0], __typename)
   writer.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
   // Each error is written as its rawValue string, the reverse of the safeValueOf mapping in
   // invoke.
   writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->  
    value?.forEach { value ->
     listItemWriter.writeString(value.rawValue)
    }
   }
  }

  companion object {
   /**
    * Positions carry meaning: index 0 is __typename, 1 is order (optional flag true), and 2 is
    * errors (optional flag false). invoke and marshaller both address these entries by index.
    */
   private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
    ResponseField.forString("__typename", "__typename", null, false, null),
    ResponseField.forObject("order", "order", null, true, null),
    ResponseField.forList("errors", "errors", null, false, null)
   )
   /**
    * Reads the three fields in order. __typename and the errors list are forced with !!, so a
    * reply missing either throws a NullPointerException instead of producing a partial object.
    * Each list element is also forced with it!!, so a null entry in errors throws as well. Strings
    * become enum values through safeValueOf.
    */
   operator fun invoke(reader: ResponseReader): AddPromoPayment = AddPromoPayment(
     reader.readString(RESPONSE_FIELDS[0])!!,
     reader.readObject<Order>(RESPONSE_FIELDS[1]) { reader ->
      Order(reader)
     },
     reader.readList<AddPromoPaymentError>(RESPONSE_FIELDS[2]) { reader ->  
      AddPromoPaymentError.safeValueOf(reader.readString())
     }!!.map { it!! }
    )
   /**
    * Exposes the reader as a ResponseFieldMapper<AddPromoPayment> for callers that need one.
    */
   fun Mapper(): ResponseFieldMapper<AddPromoPayment> = ResponseFieldMapper { invoke(it) }
  }
 }

 /**
  * Wrapper for the order field: holds its __typename and the fields of the Order fragment, which
  * share one JSON object with it.
  */
 @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
 data class Order(
  val __typename: String = "Order",
  val fragments: Fragments
 ) {
  /**
   * Writes __typename, then lets the fragment write its fields into the same writer, so they sit
   * beside __typename rather than under a nested key.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
   writer.writeString(RESPONSE_FIELDS[0], __typename)
   fragments.marshaller().marshal(writer)
  }

  companion object {
   private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
    ResponseField.forString("__typename", "__typename", null, false, null),
    ResponseField.forString("__typename", "__typename", null, false, null)
   )
   /**
    * Reads __typename first, then builds the fragment from the same object.
    */
   operator fun invoke(reader: ResponseReader): Order {
    // __typename is required; if it is missing, !! throws a NullPointerException.
    val __typename = reader.readString(RESPONSE_FIELDS[0])!!
    // Passes the same reader on, because fragment fields live at this object's level in the JSON,
    // not under a nested key.
    val fragments = Fragments(reader)
    return Order(
     __typename = __typename,
     fragments = fragments
    )
   }
   fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper { invoke(it) }
  }

  /**
   * Holds the fragments spread into Order; here that is only the Order fragment, and it is
   * required.
   */
  @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
  data class Fragments(
   val order: com.jalvono.allegiant.fragment.Order
  ) {
   /**
    * writeFragment merges the fragment's fields into the enclosing object instead of nesting them.
    */
   fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeFragment(order.marshaller())
   }

   companion object {
    /**
     * A single fragment entry whose conditions argument is null, so nothing in this entry
     * restricts when the fragment is read.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
     ResponseField.forFragment("__typename", "__typename", null)
    )
    /**
     * The fragment's constructor reads its own fields from the reader. The !! means a reply where
     * the fragment comes back null throws rather than leaving order unset.
     */
    operator fun invoke(reader: ResponseReader): Fragments = Fragments(
     order = reader.readFragment<com.jalvono.allegiant.fragment.Order>(RESPONSE_FIELDS[0]) { reader ->
      com.jalvono.allegiant.fragment.Order(
       reader = reader
      )
     }!!
    )
    fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
   }
  }
 }

 /**
  * Root of the response data: the single required addPromoPayment field.
  */
 @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
 data class Data(
  val addPromoPayment: AddPromoPayment
 ) : Operation.Data {
  /**
   * Writes the root field through the same argument-bearing RESPONSE_FIELDS entry that is used for
   * reading.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
   writer.writeObject(RESPONSE_FIELDS[0], addPromoPayment.marshaller())
  }

  companion object {
   /**
    * Records that the field's payment argument comes from the variable named payment. The
    * kind=Variable map lets the runtime resolve that argument from variables().valueMap(), for
    * example when keying this field in a cache. The false flag marks the field as non-null.
    */
   private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
    ResponseField.forObject("addPromoPayment", "addPromoPayment", mapOf<String, Any?>(
  "payment" to mapOf<String, Any?>(
  "kind" to "Variable", 
  "variableName" to "payment")
 
), false, null)
   )
   /**
    * addPromoPayment is forced with !!, so a reply with a null or missing addPromoPayment throws
    * instead of returning Data.
    */
   operator fun invoke(reader: ResponseReader): Data = Data(
    addPromoPayment = reader.readObject<AddPromoPayment>(RESPONSE_FIELDS[0]) { reader ->
     AddPromoPayment(reader)
    }!!
   )
   /**
    * Exposes on Data itself the same mapping that responseFieldMapper() builds.
    */
   fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
  }
 }
 companion object {
  /**
   * Identifier sent for persisted queries; this code treats it as an opaque string.
   */
  const val OPERATION_ID: String = "4a64dc15a6f4b578df89aa6b6a7075166c25c2ef77e2da6b7ac7e977129aca6c"
  val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
  |mutation addPromoPayment(${'$'}payment: PromoPaymentInput!, ${'$'}includeTravelerPricesBreakdown: Boolean = false, ${'$'}includeAircraft: Boolean = true, ${'$'}includeTravelerSeatPrices: Boolean = false) {
  |  addPromoPayment(payment: ${'$'}payment) {
  |    __typename
  |    order {
  |      __typename
  |      ...Order
  |    }
  |    errors
  |  }
  |}
  |fragment Order on Order {
  |  __typename
  |  status
  |  customer {
  |    __typename
  |    ...OrderCustomer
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
  |    ...OrderItem
  |  }
  |  price {
  |    __typename
  |    ...OrderPrice
  |  }
  |  ancillaryShop {
  |    __typename
  |    ... on AncillaryShopItem {
  |      ...AncillaryShopItem
  |    }
  |    ... on TripflexAncillaryShopItem {
  |      ...AncillaryShopItemTripFlex
  |    }
  |  }
  |  isInternational
  |  loyalty {
  |    __typename
  |    id
  |    totalPoints
  |    totalAmount {
  |      __typename
  |      ...MoneyTotal
  |    }
  |    applicableAmount {
  |      __typename
  |      amount
  |      currency
  |    }
  |    applicablePoints
  |    futureStatementCredit {
  |      __typename
  |      ...MoneyTotal
  |    }
  |    rewardPoints
  |    earningPoints {
  |      __typename
  |      ...RewardPointsBreakdown
  |    }
  |    dueAmount {
  |      __typename
  |      ...MoneyTotal
  |    }
  |    bonusPoints
  |    enrolled
  |    eligible
  |    bonusAndRewardPoints
  |    totalDueAmount {
  |      __typename
  |      ...MoneyTotal
  |    }
  |  }
  |  promoError {
  |    __typename
  |    ...PromoError
  |  }
  |}
  |fragment OrderCustomer on OrderCustomer {
  |  __typename
  |  firstName
  |  lastName
  |  email
  |  billingAddress {
  |    __typename
  |    ...Address
  |  }
  |  phone {
  |    __typename
  |    ...Phone
  |  }
  |  registrationStatus {
  |    __typename
  |    ...RegistrationStatus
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
  |fragment RegistrationStatus on RegistrationStatus {
  |  __typename
  |  optedInForRegistration
  |  isRegistered
  |  errors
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
  |fragment OrderItem on OrderItem {
  |  __typename
  |  id
  |  type
  |  ...FlightOrderItem
  |  ...BundleOrderItem
  |  ...SeatOrderItem
  |  ...TravelerAncillaryOrderItem
  |  ...ItineraryAncillaryOrderItem
  |  ...VehicleOrderItem
  |  ...HotelOrderItem
  |  ...TravelInsuranceOrderItem
  |}
  |fragment FlightOrderItem on FlightOrderItem {
  |  __typename
  |  id
  |  flight {
  |    __typename
  |    ...Flight
  |  }
  |  price {
  |    __typename
  |    ...FlightOrderItemPrice
  |  }
  |  seatmap {
  |    __typename
  |    ...Seatmap
  |  }
  |  ancillariesShop {
  |    __typename
  |    ... on AncillaryShopItem {
  |      ...AncillaryShopItem
  |    }
  |    ... on TripflexAncillaryShopItem {
  |      ...AncillaryShopItemTripFlex
  |    }
  |  }
  |  availableSsrs {
  |    __typename
  |    ...Ssr
  |  }
  |  ssrsShop {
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
  |fragment TravelInsuranceOrderItem on TravelInsuranceOrderItem {
  |  __typename
  |  id
  |  price {
  |    __typename
  |    ...MoneyTotal
  |  }
  |}
  |fragment Flight on Flight {
  |  __typename
  |  id
  |  number
  |  departingTime
  |  arrivalTime
  |  isOvernight
  |  providerId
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
  |fragment PromoError on PromoError {
  |  __typename
  |  name
  |  errors
  |}
  |fragment RewardPointsBreakdown on RewardPointsBreakdown {
  |  __typename
  |  masterCardPoints
  |  allwaysPoints
  |  totalEarning
  |}
  """.trimMargin())
  /**
   * Object whose name() is returned by the mutation's name().
   */
  val OPERATION_NAME: OperationName = object : OperationName {
   // Matches the mutation name declared at the start of QUERY_DOCUMENT.
   override fun name(): String = "addPromoPayment"
  }
 }
}
