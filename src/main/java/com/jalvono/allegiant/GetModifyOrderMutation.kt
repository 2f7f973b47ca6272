/*
 * Builds and parses one GraphQL mutation, GetModifyOrder, for the Apollo runtime. The class
 * carries the order search criteria and twelve optional Boolean flags, exposes them as operation
 * variables, and supplies the fixed query text, operation id and name. A request body is made by
 * passing this operation to OperationRequestBodyComposer, which takes the document and the
 * variables' marshaller. A response goes through SimpleOperationResponseParser into
 * responseFieldMapper, then through Data, GetModifyOrder, Order and Order.Fragments in turn, and
 * ends in the FindOrder fragment model. Each flag feeds an @include directive in the document, so
 * it decides whether a nested part of the order is fetched at all.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.jalvono.allegiant.fragment.FindOrder
import com.jalvono.allegiant.type.OrderSearchCriteria
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * GraphQL mutation returning the order to modify; the Input flags switch optional parts of the
 * query on or off and are only sent when defined.
 */
data class GetModifyOrderMutation(
  val orderSearchCriteria: OrderSearchCriteria,
  val includeAncillaryShop: Input<Boolean?> = Input.absent(),
  val includeAncillaryShopOrderItem: Input<Boolean?> = Input.absent(),
  val includeSsrsShop: Input<Boolean?> = Input.absent(),
  val includeCustomerPhone: Input<Boolean?> = Input.absent(),
  val includeAircraft: Input<Boolean?> = Input.absent(),
  val includeSeatMap: Input<Boolean?> = Input.absent(),
  val includeLoyalty: Input<Boolean?> = Input.absent(),
  val includeAvailableSsrs: Input<Boolean?> = Input.absent(),
  val qualifyingBundledAncillaries: Input<Boolean?> = Input.absent(),
  val quotedPrices: Input<Boolean?> = Input.absent(),
  val includeTravelerPricesBreakdown: Input<Boolean?> = Input.absent(),
  val includeTravelerSeatPrices: Input<Boolean?> = Input.absent()
) : Mutation<GetModifyOrderMutation.Data, GetModifyOrderMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object :
      Operation.Variables() {
    // Builds a fresh map on each call. Every optional flag is added only when its Input is
    // defined. Input.absent() leaves the key out, while a defined Input whose value is null adds
    // the key with a null value. The keys must match the variable names declared in QUERY_DOCUMENT
    // exactly, for example "includeSeatMap" for the seat map variable. Otherwise the value is not
    // tied to the variable.
    override fun valueMap(): Map<String, Any?> {
      // mutableMapOf keeps insertion order, so the keys come out in the order they are written
      // below.
      val result = mutableMapOf<String, Any?>()
      // Written unconditionally, because the document declares this variable as
      // OrderSearchCriteria! with no default; the non-null property type keeps a null from
      // reaching here.
      result["orderSearchCriteria"] = orderSearchCriteria
      // Worked case: when includeAncillaryShop is left as Input.absent(), the key is skipped and
      // the document default of false applies, so the order-level ancillaryShop field is not
      // requested. Input.fromNullable(true) adds includeAncillaryShop=true and the field with its
      // inline fragments is requested.
      if (includeAncillaryShop.defined) {
        result["includeAncillaryShop"] = includeAncillaryShop.value
      }
      // Controls ancillariesShop on each flight order item. The document defaults it to true, so
      // only an explicit false here removes that selection.
      if (includeAncillaryShopOrderItem.defined) {
        result["includeAncillaryShopOrderItem"] = includeAncillaryShopOrderItem.value
      }
      // Controls ssrsShop on flight order items, which selects through the SsrUnion fragment. The
      // default is true.
      if (includeSsrsShop.defined) {
        result["includeSsrsShop"] = includeSsrsShop.value
      }
      // Controls phone inside the customer fragment. It is one of four flags whose document
      // default is false; the others are includeAncillaryShop, qualifyingBundledAncillaries and
      // quotedPrices.
      if (includeCustomerPhone.defined) {
        result["includeCustomerPhone"] = includeCustomerPhone.value
      }
      // Controls the aircraft make and model on each flight. The default is true.
      if (includeAircraft.defined) {
        result["includeAircraft"] = includeAircraft.value
      }
      // Controls the seatmap on flight order items. travelerSeatPrices sits inside each seat of
      // that map, so includeTravelerSeatPrices has no effect when this one resolves to false.
      if (includeSeatMap.defined) {
        result["includeSeatMap"] = includeSeatMap.value
      }
      // Controls the order's loyalty reward points, and the default is true. It does not affect
      // loyaltyCustomer, which the document always selects.
      if (includeLoyalty.defined) {
        result["includeLoyalty"] = includeLoyalty.value
      }
      // Controls availableSsrs on flight order items. The default is true.
      if (includeAvailableSsrs.defined) {
        result["includeAvailableSsrs"] = includeAvailableSsrs.value
      }
      // Has the same name as the order field it controls. The default is false, so bundle offers
      // are fetched only when a caller sends true.
      if (qualifyingBundledAncillaries.defined) {
        result["qualifyingBundledAncillaries"] = qualifyingBundledAncillaries.value
      }
      // Controls the order's quotedPrices list. The default is false.
      if (quotedPrices.defined) {
        result["quotedPrices"] = quotedPrices.value
      }
      // Controls travelerPricesBreakdown inside the AncillaryShopItem fragment. That fragment is
      // only reached through ancillaryShop or ancillariesShop, so this flag matters only when
      // includeAncillaryShop or includeAncillaryShopOrderItem resolves to true. With every flag
      // absent, includeAncillaryShopOrderItem is true and this one is true, so breakdowns come
      // back on flight items but not at order level.
      if (includeTravelerPricesBreakdown.defined) {
        result["includeTravelerPricesBreakdown"] = includeTravelerPricesBreakdown.value
      }
      // Controls travelerSeatPrices on each seat. The default is true.
      if (includeTravelerSeatPrices.defined) {
        result["includeTravelerSeatPrices"] = includeTravelerSeatPrices.value
      }
      // An instance built with every default returns a one-entry map holding only
      // orderSearchCriteria.
      return result
    }

    // Writes the same variables into the request JSON through the library's input writer. It must
    // mirror valueMap key for key and condition for condition. If a flag is added to one but not
    // the other, the request sends different variables than the map reports.
    // OperationRequestBodyComposer calls this when it composes a body.
    override fun marshaller(): InputFieldMarshaller {
      // The lambda runs each time the composer marshals. It reads the properties at that moment
      // rather than a copy taken when marshaller() was called.
      return InputFieldMarshaller { writer ->
        writer.writeObject("orderSearchCriteria", orderSearchCriteria.marshaller())
        // writeBoolean accepts a nullable value, so a defined Input holding null is written as an
        // explicit null. Under GraphQL rules an explicit null replaces the variable's default
        // instead of falling back to it.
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
          writer.writeBoolean("includeTravelerPricesBreakdown",
              includeTravelerPricesBreakdown.value)
        }
        // This is the last flag written. JSON object members carry no order, so moving
        // orderSearchCriteria or any flag within this block does not change what the server
        // receives.
        if (includeTravelerSeatPrices.defined) {
          writer.writeBoolean("includeTravelerSeatPrices", includeTravelerSeatPrices.value)
        }
      }
    }
  }

  /**
   * Returns the constant id. The composer can send it when autoPersistQueries is true, which
   * neither parameterless composeRequestBody overload here requests.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the document minified once in the companion, so every call shares the same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type here, so wrapping returns its argument unchanged,
   * null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Hands out the single variables object built at construction. Each caller gets the same
   * instance.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * This is where parsing turns into models: SimpleOperationResponseParser uses this mapper to
   * turn the response's data object into Data. A new mapper is made per call, and it keeps no
   * state of its own.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * The returned name matches the operation name in the header of QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the default body. The full document is included, auto-persisting is off, and the
   * library's default scalar adapters are used, so each request carries the whole minified text
   * with every fragment definition.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(autoPersistQueries = false,
      withQueryDocument = true, scalarTypeAdapters = com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT)

  /**
   * Works like the parameterless form but uses adapters from the caller. They encode any custom
   * scalar values found in the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false,
      withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

  /**
   * A convenience overload with default scalar adapters. Every parse overload ends in the
   * BufferedSource version that takes adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The ByteString counterpart, also with default adapters. It first reaches the
   * ByteString-with-adapters overload, then the BufferedSource one.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The general form. With autoPersistQueries true the composer can send the operation id, and
   * with withQueryDocument false it can leave out the document text. The two shorter overloads fix
   * these to false and true.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(operation = this,
      autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Does the actual parsing. The parser reads the response JSON, including its data and errors,
   * and builds Data through responseFieldMapper(). Any change to the nested readers below changes
   * what this returns.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Writes the bytes into a fresh okio Buffer, so a single BufferedSource path handles both kinds
   * of input.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  /**
   * Holds the constants that all instances share. They are set up once, when the companion is
   * first used.
   */
  companion object {
    // An opaque constant, returned by operationId().
    const val OPERATION_ID: String =
        "24e30b320ce0f13747adb0a0b754a6631c5a7da6c356f2f575fac248b5519f4b"

    // Minified once at class load, which collapses the indentation and line breaks written here;
    // each backslash before a dollar sign keeps Kotlin from reading the variable as a string
    // template. The text holds the mutation and every fragment reachable from FindOrder. GraphQL
    // validation requires each spread fragment to be defined and each defined fragment to be
    // spread, so editing a spread means editing its definition too. Each selection asks for
    // __typename, which lets readers tell which concrete type arrived at union and interface
    // fields such as ancillaryShop. Aliases such as cardType: type make the JSON carry the alias
    // as the key.
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation GetModifyOrder(\$orderSearchCriteria: OrderSearchCriteria!, \$includeAncillaryShop: Boolean = false, \$includeAncillaryShopOrderItem: Boolean = true, \$includeSsrsShop: Boolean = true, \$includeCustomerPhone: Boolean = false, \$includeAircraft: Boolean = true, \$includeSeatMap: Boolean = true, \$includeLoyalty: Boolean = true, \$includeAvailableSsrs: Boolean = true, \$qualifyingBundledAncillaries: Boolean = false, \$quotedPrices: Boolean = false, \$includeTravelerPricesBreakdown: Boolean = true, \$includeTravelerSeatPrices: Boolean = true) {\n" +
        "  getModifyOrder(orderSearchCriteria: \$orderSearchCriteria) {\n" +
        "    __typename\n" +
        "    order {\n" +
        "      __typename\n" +
        "      ...FindOrder\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment FindOrder on Order {\n" +
        "  __typename\n" +
        "  status\n" +
        "  orderNumber\n" +
        "  customer {\n" +
        "    __typename\n" +
        "    ...OrderCustomerForFindOrder\n" +
        "  }\n" +
        "  loyaltyCustomer {\n" +
        "    __typename\n" +
        "    ...OrderCustomerLoyalty\n" +
        "  }\n" +
        "  travelers {\n" +
        "    __typename\n" +
        "    ...Traveler\n" +
        "  }\n" +
        "  bookingDate\n" +
        "  confirmationNumber\n" +
        "  payments {\n" +
        "    __typename\n" +
        "    ...OrderPayment\n" +
        "  }\n" +
        "  items {\n" +
        "    __typename\n" +
        "    ...OrderItemForFindOrder\n" +
        "  }\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...OrderPrice\n" +
        "  }\n" +
        "  qualifyingBundledAncillaries @include(if: \$qualifyingBundledAncillaries) {\n" +
        "    __typename\n" +
        "    ...FlightBundleAncillariesOffer\n" +
        "  }\n" +
        "  ancillaryShop @include(if: \$includeAncillaryShop) {\n" +
        "    __typename\n" +
        "    ... on AncillaryShopItem {\n" +
        "      ...AncillaryShopItem\n" +
        "    }\n" +
        "    ... on TripflexAncillaryShopItem {\n" +
        "      ...AncillaryShopItemTripFlex\n" +
        "    }\n" +
        "  }\n" +
        "  loyalty @include(if: \$includeLoyalty) {\n" +
        "    __typename\n" +
        "    rewardPoints\n" +
        "    bonusAndRewardPoints\n" +
        "  }\n" +
        "  quotedPrices @include(if: \$quotedPrices) {\n" +
        "    __typename\n" +
        "    ...QuotedPrice\n" +
        "  }\n" +
        "  orderFees {\n" +
        "    __typename\n" +
        "    ...OrderFee\n" +
        "  }\n" +
        "  hasHotelOrVehicleOrder\n" +
        "  refundPolicy {\n" +
        "    __typename\n" +
        "    ...RefundPolicy\n" +
        "  }\n" +
        "}\n" +
        "fragment OrderCustomerForFindOrder on OrderCustomer {\n" +
        "  __typename\n" +
        "  firstName\n" +
        "  lastName\n" +
        "  email\n" +
        "  billingAddress {\n" +
        "    __typename\n" +
        "    ...Address\n" +
        "  }\n" +
        "  phone @include(if: \$includeCustomerPhone) {\n" +
        "    __typename\n" +
        "    ...Phone\n" +
        "  }\n" +
        "}\n" +
        "fragment Address on Address {\n" +
        "  __typename\n" +
        "  line1\n" +
        "  line2\n" +
        "  city\n" +
        "  state {\n" +
        "    __typename\n" +
        "    ...State\n" +
        "  }\n" +
        "  postalCode\n" +
        "  country {\n" +
        "    __typename\n" +
        "    ...Country\n" +
        "  }\n" +
        "}\n" +
        "fragment State on State {\n" +
        "  __typename\n" +
        "  name\n" +
        "  code\n" +
        "}\n" +
        "fragment Country on Country {\n" +
        "  __typename\n" +
        "  name\n" +
        "  code\n" +
        "  phonePrefixCode\n" +
        "  states {\n" +
        "    __typename\n" +
        "    ...State\n" +
        "  }\n" +
        "}\n" +
        "fragment Phone on Phone {\n" +
        "  __typename\n" +
        "  number\n" +
        "  type\n" +
        "  countryPrefix\n" +
        "  country {\n" +
        "    __typename\n" +
        "    name\n" +
        "    code\n" +
        "    phonePrefixCode\n" +
        "  }\n" +
        "}\n" +
        "fragment OrderCustomerLoyalty on LoyaltyCustomer {\n" +
        "  __typename\n" +
        "  isLoyaltyCardLinked\n" +
        "}\n" +
        "fragment Traveler on Traveler {\n" +
        "  __typename\n" +
        "  id\n" +
        "  firstName\n" +
        "  middleName\n" +
        "  lastName\n" +
        "  suffix\n" +
        "  gender\n" +
        "  dateOfBirth\n" +
        "  knownTravelerNumber\n" +
        "  redressNumber\n" +
        "  email\n" +
        "  isEligibleForSubmittingResidencyDetails\n" +
        "  phone {\n" +
        "    __typename\n" +
        "    ...Phone\n" +
        "  }\n" +
        "  isPrimary\n" +
        "  ssrs {\n" +
        "    __typename\n" +
        "    status\n" +
        "    ...Ssr\n" +
        "  }\n" +
        "  documents {\n" +
        "    __typename\n" +
        "    ...Document\n" +
        "  }\n" +
        "  emergencyContact {\n" +
        "    __typename\n" +
        "    ...EmergencyContact\n" +
        "  }\n" +
        "  nationality\n" +
        "  countryOfResidence\n" +
        "}\n" +
        "fragment Ssr on Ssr {\n" +
        "  __typename\n" +
        "  flightId\n" +
        "  code\n" +
        "  title\n" +
        "  description\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  balanceDue {\n" +
        "    __typename\n" +
        "    ...ItemBalanceDue\n" +
        "  }\n" +
        "  additionalInfo\n" +
        "  infantOnLap {\n" +
        "    __typename\n" +
        "    ...LapInfant\n" +
        "  }\n" +
        "  display\n" +
        "}\n" +
        "fragment MoneyTotal on MoneyTotal {\n" +
        "  __typename\n" +
        "  amount\n" +
        "  currency\n" +
        "}\n" +
        "fragment ItemBalanceDue on ItemBalanceDue {\n" +
        "  __typename\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  subTotal {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  taxesAndFees\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "  fees {\n" +
        "    __typename\n" +
        "    ...Fees\n" +
        "  }\n" +
        "}\n" +
        "fragment Taxes on Taxes {\n" +
        "  __typename\n" +
        "  breakdown {\n" +
        "    __typename\n" +
        "    ...Tax\n" +
        "  }\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment Tax on Tax {\n" +
        "  __typename\n" +
        "  name\n" +
        "  code\n" +
        "  value {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment Fees on Fees {\n" +
        "  __typename\n" +
        "  breakdown {\n" +
        "    __typename\n" +
        "    ...Fee\n" +
        "  }\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment Fee on Fee {\n" +
        "  __typename\n" +
        "  name\n" +
        "  code\n" +
        "  value {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment LapInfant on LapInfant {\n" +
        "  __typename\n" +
        "  firstName\n" +
        "  middleName\n" +
        "  lastName\n" +
        "  suffix\n" +
        "  gender\n" +
        "  dateOfBirth\n" +
        "  documents {\n" +
        "    __typename\n" +
        "    ...Document\n" +
        "  }\n" +
        "  nationality\n" +
        "  countryOfResidence\n" +
        "}\n" +
        "fragment Document on Document {\n" +
        "  __typename\n" +
        "  documentType\n" +
        "  documentNumber\n" +
        "  countryCode\n" +
        "  expirationDate\n" +
        "}\n" +
        "fragment EmergencyContact on EmergencyContact {\n" +
        "  __typename\n" +
        "  firstName\n" +
        "  lastName\n" +
        "  phone {\n" +
        "    __typename\n" +
        "    ...Phone\n" +
        "  }\n" +
        "}\n" +
        "fragment OrderPayment on OrderPayment {\n" +
        "  __typename\n" +
        "  paymentType\n" +
        "  paymentMethod\n" +
        "  paymentStatus\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  ...CreditCardPayment\n" +
        "  ...VoucherPayment\n" +
        "  ...PromoPayment\n" +
        "  ...LoyaltyPayment\n" +
        "  ...PayPalPayment\n" +
        "}\n" +
        "fragment CreditCardPayment on CreditCardPayment {\n" +
        "  __typename\n" +
        "  cardType: type\n" +
        "  paymentType\n" +
        "  paymentMethod\n" +
        "  paymentStatus\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  name\n" +
        "  code\n" +
        "  holderName\n" +
        "  cardDescription: description\n" +
        "  number\n" +
        "  billingAddress {\n" +
        "    __typename\n" +
        "    ...Address\n" +
        "  }\n" +
        "}\n" +
        "fragment VoucherPayment on VoucherPayment {\n" +
        "  __typename\n" +
        "  id\n" +
        "  voucherType: type\n" +
        "  paymentType\n" +
        "  paymentMethod\n" +
        "  paymentStatus\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment PromoPayment on PromoPayment {\n" +
        "  __typename\n" +
        "  id\n" +
        "  paymentType\n" +
        "  paymentMethod\n" +
        "  paymentStatus\n" +
        "  promoDescription: description\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment LoyaltyPayment on LoyaltyPayment {\n" +
        "  __typename\n" +
        "  id\n" +
        "  paymentType\n" +
        "  paymentMethod\n" +
        "  paymentStatus\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  points\n" +
        "}\n" +
        "fragment PayPalPayment on PayPalPayment {\n" +
        "  __typename\n" +
        "  paymentType\n" +
        "  paymentMethod\n" +
        "  paymentStatus\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  paypalEmail\n" +
        "  code\n" +
        "  billingAddress {\n" +
        "    __typename\n" +
        "    ...Address\n" +
        "  }\n" +
        "  accertifyStatus\n" +
        "}\n" +
        "fragment OrderItemForFindOrder on OrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  type\n" +
        "  ...FlightOrderItemForFindOrder\n" +
        "  ...BundleOrderItem\n" +
        "  ...SeatOrderItem\n" +
        "  ...HotelOrderItem\n" +
        "  ...TravelerAncillaryOrderItem\n" +
        "  ...ItineraryAncillaryOrderItem\n" +
        "  ...VehicleOrderItem\n" +
        "}\n" +
        "fragment FlightOrderItemForFindOrder on FlightOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  canBeCanceled\n" +
        "  flight {\n" +
        "    __typename\n" +
        "    ...FlightForFindOrder\n" +
        "  }\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...FlightOrderItemPrice\n" +
        "  }\n" +
        "  journeyId\n" +
        "  journeyTravelerIds\n" +
        "  seatmap @include(if: \$includeSeatMap) {\n" +
        "    __typename\n" +
        "    ...Seatmap\n" +
        "  }\n" +
        "  ancillariesShop @include(if: \$includeAncillaryShopOrderItem) {\n" +
        "    __typename\n" +
        "    ... on AncillaryShopItem {\n" +
        "      ...AncillaryShopItem\n" +
        "    }\n" +
        "    ... on TripflexAncillaryShopItem {\n" +
        "      ...AncillaryShopItemTripFlex\n" +
        "    }\n" +
        "  }\n" +
        "  availableSsrs @include(if: \$includeAvailableSsrs) {\n" +
        "    __typename\n" +
        "    ...Ssr\n" +
        "  }\n" +
        "  ssrsShop @include(if: \$includeSsrsShop) {\n" +
        "    __typename\n" +
        "    ...SsrUnion\n" +
        "  }\n" +
        "  balanceDue {\n" +
        "    __typename\n" +
        "    ...ItemBalanceDue\n" +
        "  }\n" +
        "  orderItemStatus\n" +
        "}\n" +
        "fragment BundleOrderItem on BundleOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  flightId\n" +
        "  bundle {\n" +
        "    __typename\n" +
        "    ...FlightBundleAncillary\n" +
        "  }\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment SeatOrderItem on SeatOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  flightId\n" +
        "  travelerId\n" +
        "  column\n" +
        "  row\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  seatPrice {\n" +
        "    __typename\n" +
        "    ...SeatOrderItemPrice\n" +
        "  }\n" +
        "  bundledAncillaryPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  isBundledAncillaryIncluded\n" +
        "  balanceDue {\n" +
        "    __typename\n" +
        "    ...ItemBalanceDue\n" +
        "  }\n" +
        "  orderItemStatus\n" +
        "}\n" +
        "fragment HotelOrderItem on HotelOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  hotelId\n" +
        "  roomId\n" +
        "  roomType\n" +
        "  adultCount\n" +
        "  childrenCount\n" +
        "  roomsCount\n" +
        "  confirmationNumber\n" +
        "  stayLength\n" +
        "  checkin {\n" +
        "    __typename\n" +
        "    ...HotelOrderCheckin\n" +
        "  }\n" +
        "  checkout {\n" +
        "    __typename\n" +
        "    ...HotelOrderCheckout\n" +
        "  }\n" +
        "  hotel {\n" +
        "    __typename\n" +
        "    ...CartHotelInformation\n" +
        "  }\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...HotelOrderItemPrice\n" +
        "  }\n" +
        "}\n" +
        "fragment TravelerAncillaryOrderItem on TravelerAncillaryOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  flightId\n" +
        "  travelerId\n" +
        "  ancillaryType\n" +
        "  quantity\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  bundledAncillaryPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  isBundledAncillaryIncluded\n" +
        "  balanceDue {\n" +
        "    __typename\n" +
        "    ...ItemBalanceDue\n" +
        "  }\n" +
        "  orderItemStatus\n" +
        "  isRemovable\n" +
        "}\n" +
        "fragment ItineraryAncillaryOrderItem on ItineraryAncillaryOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  ancillaryType\n" +
        "  quantity\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  bundledAncillaryPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  isBundledAncillaryIncluded\n" +
        "  flightId\n" +
        "  travelerId\n" +
        "}\n" +
        "fragment VehicleOrderItem on VehicleOrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  vehicle {\n" +
        "    __typename\n" +
        "    ...Vehicle\n" +
        "  }\n" +
        "  vendor {\n" +
        "    __typename\n" +
        "    ...VehicleVendor\n" +
        "  }\n" +
        "  pickUpDate\n" +
        "  dropOffDate\n" +
        "  location\n" +
        "  confirmationNumber\n" +
        "  vehiclePrice: price {\n" +
        "    __typename\n" +
        "    ...VehicleOrderItemPrice\n" +
        "  }\n" +
        "  promotions {\n" +
        "    __typename\n" +
        "    ...VehiclePromotion\n" +
        "  }\n" +
        "}\n" +
        "fragment FlightForFindOrder on Flight {\n" +
        "  __typename\n" +
        "  id\n" +
        "  number\n" +
        "  status {\n" +
        "    __typename\n" +
        "    ...FlightStatusFindOrder\n" +
        "  }\n" +
        "  departingTime\n" +
        "  arrivalTime\n" +
        "  isOvernight\n" +
        "  origin {\n" +
        "    __typename\n" +
        "    ...Airport\n" +
        "  }\n" +
        "  destination {\n" +
        "    __typename\n" +
        "    ...Airport\n" +
        "  }\n" +
        "  aircraft @include(if: \$includeAircraft) {\n" +
        "    __typename\n" +
        "    ...Aircraft\n" +
        "  }\n" +
        "  operatedBy {\n" +
        "    __typename\n" +
        "    ...OperatingFlightDetails\n" +
        "  }\n" +
        "}\n" +
        "fragment FlightStatusFindOrder on FlightStatus {\n" +
        "  __typename\n" +
        "  arrival {\n" +
        "    __typename\n" +
        "    ...FlightStatusInfoFindOrder\n" +
        "  }\n" +
        "  departure {\n" +
        "    __typename\n" +
        "    ...FlightStatusInfoFindOrder\n" +
        "  }\n" +
        "}\n" +
        "fragment FlightStatusInfoFindOrder on FlightStatusInfo {\n" +
        "  __typename\n" +
        "  status\n" +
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
        "fragment FlightOrderItemPrice on FlightOrderItemPrice {\n" +
        "  __typename\n" +
        "  subtotal\n" +
        "  taxesAndFees\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "  fees {\n" +
        "    __typename\n" +
        "    ...Fees\n" +
        "  }\n" +
        "  discountType\n" +
        "  discountValue {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  total\n" +
        "}\n" +
        "fragment Seatmap on FlightSeatmap {\n" +
        "  __typename\n" +
        "  colsMap\n" +
        "  seatSizesMap {\n" +
        "    __typename\n" +
        "    ...FlightSeatSize\n" +
        "  }\n" +
        "  rows {\n" +
        "    __typename\n" +
        "    ...FlightSeatmapRow\n" +
        "  }\n" +
        "}\n" +
        "fragment FlightSeatSize on FlightSeatSize {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  description\n" +
        "  legroomStars\n" +
        "}\n" +
        "fragment FlightSeatmapRow on FlightSeatmapRow {\n" +
        "  __typename\n" +
        "  id\n" +
        "  hasLeftExit\n" +
        "  hasRightExit\n" +
        "  seats {\n" +
        "    __typename\n" +
        "    ...FlightSeat\n" +
        "  }\n" +
        "}\n" +
        "fragment FlightSeat on FlightSeat {\n" +
        "  __typename\n" +
        "  id\n" +
        "  type\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  seatPrice {\n" +
        "    __typename\n" +
        "    ...SeatPrice\n" +
        "  }\n" +
        "  travelerSeatPrices @include(if: \$includeTravelerSeatPrices) {\n" +
        "    __typename\n" +
        "    ...TravelerSeatPrice\n" +
        "  }\n" +
        "  priorityBoardingPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  position\n" +
        "  sizeId\n" +
        "  isAvailable\n" +
        "  isPremium\n" +
        "  isExitRow\n" +
        "  isRestrictedBySSR\n" +
        "  isIncludedInBundle\n" +
        "  seatRestrictions\n" +
        "}\n" +
        "fragment SeatPrice on FlightSeatPrice {\n" +
        "  __typename\n" +
        "  subtotal\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "  taxesIncludedInBundle {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "}\n" +
        "fragment TravelerSeatPrice on TravelerFlightSeatPrice {\n" +
        "  __typename\n" +
        "  travelerId\n" +
        "  isUpgradePrice\n" +
        "  subtotal\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "  taxesIncludedInBundle {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "  total\n" +
        "}\n" +
        "fragment SsrUnion on SsrUnion {\n" +
        "  __typename\n" +
        "  ...SsrWithAllowedPax\n" +
        "  ...SsrGroup\n" +
        "}\n" +
        "fragment SsrWithAllowedPax on Ssr {\n" +
        "  __typename\n" +
        "  flightId\n" +
        "  code\n" +
        "  title\n" +
        "  description\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  additionalInfo\n" +
        "  infantOnLap {\n" +
        "    __typename\n" +
        "    ...LapInfant\n" +
        "  }\n" +
        "  display\n" +
        "  allowedPax\n" +
        "}\n" +
        "fragment SsrGroup on SsrGroup {\n" +
        "  __typename\n" +
        "  groupCode: code\n" +
        "  title\n" +
        "  description\n" +
        "  isMutuallyExclusive\n" +
        "  ssrs {\n" +
        "    __typename\n" +
        "    ...SsrWithAllowedPax\n" +
        "  }\n" +
        "}\n" +
        "fragment AncillaryShopItem on AncillaryShopItem {\n" +
        "  __typename\n" +
        "  type\n" +
        "  pricesBreakdown {\n" +
        "    __typename\n" +
        "    ...AncillaryQuantityPrice\n" +
        "  }\n" +
        "  travelerPricesBreakdown @include(if: \$includeTravelerPricesBreakdown) {\n" +
        "    __typename\n" +
        "    ...TravelerAncillaryQuantityPrice\n" +
        "  }\n" +
        "}\n" +
        "fragment AncillaryQuantityPrice on AncillaryQuantityPrice {\n" +
        "  __typename\n" +
        "  quantity\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  strikethruPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  isIncludedInBundle\n" +
        "}\n" +
        "fragment TravelerAncillaryQuantityPrice on TravelerAncillaryQuantityPrice {\n" +
        "  __typename\n" +
        "  quantity\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  isIncludedInBundle\n" +
        "  travelerId\n" +
        "}\n" +
        "fragment AncillaryShopItemTripFlex on AncillaryShopItemInterface {\n" +
        "  __typename\n" +
        "  type\n" +
        "  flightId\n" +
        "  travelerId\n" +
        "  pricesBreakdown {\n" +
        "    __typename\n" +
        "    ...AncillaryQuantityPrice\n" +
        "  }\n" +
        "}\n" +
        "fragment FlightBundleAncillary on FlightBundleAncillary {\n" +
        "  __typename\n" +
        "  id\n" +
        "  tier\n" +
        "  name\n" +
        "  icon\n" +
        "  banner\n" +
        "  ancillaries {\n" +
        "    __typename\n" +
        "    ...FlightAncillary\n" +
        "  }\n" +
        "  discount {\n" +
        "    __typename\n" +
        "    ...PercentDiscount\n" +
        "  }\n" +
        "  discountType\n" +
        "  originalPricePerParty {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  bundlePricePerParty {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  savingsPerParty {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  originalPricePerPerson {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  bundlePricePerPerson {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  savingsPerPerson {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  bundleReference\n" +
        "}\n" +
        "fragment FlightAncillary on FlightAncillary {\n" +
        "  __typename\n" +
        "  type\n" +
        "  name\n" +
        "  icon\n" +
        "  strikethruPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  discount {\n" +
        "    __typename\n" +
        "    ...FlatDiscount\n" +
        "  }\n" +
        "  numberOfIncludedItems\n" +
        "}\n" +
        "fragment FlatDiscount on FlatDiscount {\n" +
        "  __typename\n" +
        "  amount\n" +
        "  currency\n" +
        "}\n" +
        "fragment PercentDiscount on PercentDiscount {\n" +
        "  __typename\n" +
        "  value\n" +
        "}\n" +
        "fragment SeatOrderItemPrice on SeatOrderItemPrice {\n" +
        "  __typename\n" +
        "  subtotal\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "  taxesIncludedInBundle {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "}\n" +
        "fragment HotelOrderCheckin on HotelOrderCheckin {\n" +
        "  __typename\n" +
        "  time\n" +
        "}\n" +
        "fragment HotelOrderCheckout on HotelOrderCheckout {\n" +
        "  __typename\n" +
        "  time\n" +
        "}\n" +
        "fragment CartHotelInformation on HotelInformation {\n" +
        "  __typename\n" +
        "  name\n" +
        "  address\n" +
        "  phone {\n" +
        "    __typename\n" +
        "    ...Phone\n" +
        "  }\n" +
        "  promos {\n" +
        "    __typename\n" +
        "    ...HotelCartPromo\n" +
        "  }\n" +
        "}\n" +
        "fragment HotelCartPromo on HotelPromo {\n" +
        "  __typename\n" +
        "  id\n" +
        "  code\n" +
        "  headlineDescription\n" +
        "}\n" +
        "fragment HotelOrderItemPrice on HotelOrderItemPrice {\n" +
        "  __typename\n" +
        "  subtotal\n" +
        "  taxesAndFees\n" +
        "  total\n" +
        "  totalMandatoryFees\n" +
        "}\n" +
        "fragment Vehicle on Vehicle {\n" +
        "  __typename\n" +
        "  category\n" +
        "  type\n" +
        "  description\n" +
        "  image\n" +
        "  code\n" +
        "  seats\n" +
        "  bags\n" +
        "  promos {\n" +
        "    __typename\n" +
        "    ...VehiclePromotion\n" +
        "  }\n" +
        "}\n" +
        "fragment VehiclePromotion on VehiclePromotion {\n" +
        "  __typename\n" +
        "  id\n" +
        "  code\n" +
        "  description\n" +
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
        "fragment VehicleVendor on VehicleVendor {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  logo\n" +
        "}\n" +
        "fragment VehicleOrderItemPrice on VehicleOrderItemPrice {\n" +
        "  __typename\n" +
        "  subtotal {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  taxesAndFees {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  taxesAndFeesDueAtRentalSite {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment OrderPrice on OrderPrice {\n" +
        "  __typename\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  fees {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  total\n" +
        "  balanceDue\n" +
        "  totalPaid\n" +
        "}\n" +
        "fragment FlightBundleAncillariesOffer on FlightBundleAncillariesOffer {\n" +
        "  __typename\n" +
        "  maxSavedPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  maxSavedPriceFor\n" +
        "  list {\n" +
        "    __typename\n" +
        "    ...FlightBundleAncillary\n" +
        "  }\n" +
        "}\n" +
        "fragment QuotedPrice on QuotedPrice {\n" +
        "  __typename\n" +
        "  bookedTotalPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  modifyTotalPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  price {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  oldPrice {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  balanceDue {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  fees {\n" +
        "    __typename\n" +
        "    ...QuotedFee\n" +
        "  }\n" +
        "  extraPaidtaxes {\n" +
        "    __typename\n" +
        "    ...QuotedTax\n" +
        "  }\n" +
        "  bundletaxes {\n" +
        "    __typename\n" +
        "    ...QuotedTax\n" +
        "  }\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...QuotedTax\n" +
        "  }\n" +
        "  itemType\n" +
        "  journeyId\n" +
        "  ancillaryType\n" +
        "  quantity\n" +
        "  travelerId\n" +
        "  flightId\n" +
        "  usedByTravelers {\n" +
        "    __typename\n" +
        "    ...UsedByTraveler\n" +
        "  }\n" +
        "  changeFee {\n" +
        "    __typename\n" +
        "    ...Fee\n" +
        "  }\n" +
        "}\n" +
        "fragment QuotedFee on QuotedFee {\n" +
        "  __typename\n" +
        "  name\n" +
        "  code\n" +
        "  value {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  oldValue {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment QuotedTax on QuotedTax {\n" +
        "  __typename\n" +
        "  name\n" +
        "  code\n" +
        "  value {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  oldValue {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "}\n" +
        "fragment UsedByTraveler on UsedByTraveler {\n" +
        "  __typename\n" +
        "  rph\n" +
        "}\n" +
        "fragment OrderFee on OrderFee {\n" +
        "  __typename\n" +
        "  name\n" +
        "  code\n" +
        "  total {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  subtotal {\n" +
        "    __typename\n" +
        "    ...MoneyTotal\n" +
        "  }\n" +
        "  taxes {\n" +
        "    __typename\n" +
        "    ...Taxes\n" +
        "  }\n" +
        "}\n" +
        "fragment RefundPolicy on RefundPolicy {\n" +
        "  __typename\n" +
        "  name\n" +
        "  description\n" +
        "}")

    // An anonymous OperationName whose name() is the same as the mutation name in QUERY_DOCUMENT.
    // The operation's name() returns it.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetModifyOrder"
    }
  }

  /**
   * The root of the parsed response. The data object has the single field getModifyOrder, which is
   * held as non-null because invoke reads it as required.
   */
  data class Data(
    val getModifyOrder: GetModifyOrder
  ) : Operation.Data {
    /**
     * Writes the model back out through a response writer and leaves the nested fields to the
     * child's marshaller. It is the inverse of invoke below and uses the same RESPONSE_FIELDS
     * entry.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], getModifyOrder.marshaller())
    }

    companion object {
      /**
       * Describes the one field read from data. The argument entry records orderSearchCriteria as
       * a reference to the operation variable of that name, not as a literal, in line with
       * getModifyOrder(orderSearchCriteria: $orderSearchCriteria) in the document. optional =
       * false marks the field as required.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "getModifyOrder",
          fieldName = "getModifyOrder",
          arguments = mapOf(
          "orderSearchCriteria" to mapOf(
            "kind" to "Variable",
            "variableName" to "orderSearchCriteria"
          )), 
          optional = false,
          conditions = listOf()
        )
      )

      /**
       * Mapper() calls this with a reader positioned on the data object. It builds the nested
       * GetModifyOrder first and then wraps it.
       */
      operator fun invoke(reader: ResponseReader): GetModifyOrderMutation.Data = reader.run {
        // The !! throws a NullPointerException at this point when the response holds null for
        // getModifyOrder or leaves it out.
        val getModifyOrder = readObject<GetModifyOrder>(RESPONSE_FIELDS[0]) { reader ->
          GetModifyOrder.invoke(reader)
        }!!
        // Built only after the nested read succeeds, so a Data never exists with a missing child.
        GetModifyOrderMutation.Data(
          getModifyOrder = getModifyOrder
        )
      }

      /**
       * Wraps invoke as the ResponseFieldMapper that responseFieldMapper() returns. This is where
       * the parse path enters the nested models.
       */
      fun Mapper(): ResponseFieldMapper<GetModifyOrderMutation.Data> =
          ResponseFieldMapper<GetModifyOrderMutation.Data> { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * The type of the getModifyOrder field. The __typename default applies only when an instance is
   * built by hand; invoke always passes the value read from the response. order is nullable, so a
   * response whose order is null parses into an instance with order = null and does not fail.
   */
  data class GetModifyOrder(
    val __typename: String = "FindOrderResponse",
    val order: Order?
  ) {
    /**
     * Writes __typename and then order, in the same order invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // When order is null, null is passed on to the writer and the field is not skipped.
      writer.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is order. invoke and marshaller both refer to fields by
       * these indexes, so reordering the array without updating them reads or writes the wrong
       * field.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = mapOf(),
          optional = false,
          conditions = listOf()
        ),
        ResponseField.forObject(
          responseName = "order",
          fieldName = "order",
          arguments = mapOf(),
          optional = true,
          conditions = listOf()
        )
      )

      operator fun invoke(reader: ResponseReader): GetModifyOrderMutation.GetModifyOrder = reader.run {
        // The !! throws when __typename is null or missing from the object.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Hands a nested reader for the order object to Order.invoke. When the JSON holds null for
        // order, readObject yields null and order stays null.
        val order = readObject<GetModifyOrderMutation.Order>(RESPONSE_FIELDS[1]) { reader ->
          GetModifyOrderMutation.Order.invoke(reader)
        }
        GetModifyOrderMutation.GetModifyOrder(
          __typename = __typename,
          order = order
        )
      }

      /**
       * A mapper over the same invoke. The parse path shown reaches this class through
       * Data.invoke.
       */
      fun Mapper(): ResponseFieldMapper<GetModifyOrderMutation.GetModifyOrder> =
          ResponseFieldMapper<GetModifyOrderMutation.GetModifyOrder> { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Holds the order object, whose only field apart from __typename comes from the FindOrder
   * fragment. The selection order { __typename ...FindOrder } puts the fragment's fields directly
   * in the order JSON, so they are read from that same object and not from a nested one.
   */
  data class Order(
    val __typename: String = "Order",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then lets the fragment write its own fields into the same writer. This
     * matches the flat shape the reader took in.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * invoke reads __typename through index 0.
       */
      val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = mapOf(),
          optional = false,
          conditions = listOf()
        ),
        ResponseField.forString(
          responseName = "__typename",
          fieldName = "__typename",
          arguments = mapOf(),
          optional = false,
          conditions = listOf()
        )
      )

      /**
       * Reads __typename first, then passes this same reader to Fragments.invoke. The fragment
       * parser therefore sees the very object this method is reading.
       */
      operator fun invoke(reader: ResponseReader): GetModifyOrderMutation.Order = reader.run {
        // The !! throws when the order object has no __typename or holds null for it.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = GetModifyOrderMutation.Order.Fragments.invoke(reader)
        // Built only after both reads succeed, so a failed read never leaves a partly filled
        // Order.
        GetModifyOrderMutation.Order(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * A mapper over the same invoke, for parsing an order object directly.
       */
      fun Mapper(): ResponseFieldMapper<GetModifyOrderMutation.Order> =
          ResponseFieldMapper<GetModifyOrderMutation.Order> { responseReader ->
        invoke(responseReader)
      }
    }

    /**
     * Groups the fragment models spread into the order selection. FindOrder is the only one,
     * matching the single spread inside order in the document.
     */
    data class Fragments(
      val findOrder: FindOrder
    ) {
      /**
       * Hands the writing to FindOrder through writeFragment, so the fragment's fields land beside
       * __typename and not under a key of their own.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(findOrder.marshaller())
      }

      companion object {
        /**
         * The fragment entry has no arguments and an empty conditions list, so nothing narrows
         * when it applies. This fits the document, where FindOrder is declared on Order and spread
         * on a field of type Order.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
            responseName = "__typename",
            fieldName = "__typename",
            conditions = listOf()
          )
        )

        /**
         * Reads FindOrder from the reader it is given; Order.invoke positions that reader on the
         * order object.
         */
        operator fun invoke(reader: ResponseReader): GetModifyOrderMutation.Order.Fragments = reader.run {
          // The !! throws a NullPointerException here if readFragment yields null, so an order
          // that cannot produce a FindOrder fails and no Order is returned without it.
          val findOrder = readFragment(RESPONSE_FIELDS[0]) { reader ->
            FindOrder.invoke(reader)
          }!!
          GetModifyOrderMutation.Order.Fragments(
            findOrder = findOrder
          )
        }

        /**
         * A mapper for parsing the fragment group on its own, built on the same invoke.
         */
        fun Mapper(): ResponseFieldMapper<GetModifyOrderMutation.Order.Fragments> =
            ResponseFieldMapper<GetModifyOrderMutation.Order.Fragments> { responseReader ->
          invoke(responseReader)
        }
      }
    }
  }
}
