/*
 * Defines one GraphQL mutation for the Apollo runtime. It sends a list of traveler inputs and
 * three optional Boolean switches, then reads back the resulting order and a list of error codes.
 * The mutation class holds the request side: a fixed document and id in its companion, a variables
 * object that turns the constructor arguments into a map and JSON writes, and request-body and
 * parse overloads that hand off to Apollo helpers. Responses go from SimpleOperationResponseParser
 * through responseFieldMapper into Data, then UpdateOrderTravelers, then Order, whose fields are
 * read by a fragment type from the same JSON object. Each nested type reads and writes its fields
 * through one RESPONSE_FIELDS table, so indices must stay aligned between invoke and marshaller.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.jalvono.allegiant.type.TravelerInput
import com.jalvono.allegiant.type.UpdateOrderTravelersError
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The mutation request. travelers is always sent. Each Input flag is sent only when defined, so
 * Input.absent() leaves the choice to the defaults declared in the document. As a data class,
 * equality, hashCode and copy cover just these four constructor values.
 */
data class UpdateOrderTravelersMutation(
  val travelers: List<TravelerInput>,
  val includeTravelerPricesBreakdown: Input<Boolean> = Input.absent(),
  val includeAircraft: Input<Boolean> = Input.absent(),
  val includeTravelerSeatPrices: Input<Boolean> = Input.absent()
) : Mutation<UpdateOrderTravelersMutation.Data, UpdateOrderTravelersMutation.Data, Operation.Variables> {
  /**
   * Shared by every instance and built once, when the class is first used, so the document is
   * minified only a single time.
   */
  companion object {
    /**
     * Returned unchanged by operationId(). It is a fixed literal, not computed from QUERY_DOCUMENT
     * at runtime, so editing the document text does not update it.
     */
    const val OPERATION_ID: String =
        "e4070777322b029cda57a5241893aa742cee0a7b790a2446a4339b4f66c838ba"

    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation updateOrderTravelers(${'$'}travelers: [TravelerInput!]!, ${'$'}includeTravelerPricesBreakdown: Boolean = false, ${'$'}includeAircraft: Boolean = true, ${'$'}includeTravelerSeatPrices: Boolean = false) {
      |  updateOrderTravelers(travelers: ${'$'}travelers) {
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
      """.trimMargin()
    )

    /**
     * An anonymous OperationName whose name() matches the operation name written in
     * QUERY_DOCUMENT. It is created once and shared by all instances through name().
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateOrderTravelers"
    }
  }

  /**
   * Gives Apollo the fixed id from the companion. The id does not depend on the variables.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the minified document text, the same string for every instance.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the shared OperationName object, so every instance reports the same name.
   */
  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the variable map anew on every call. Entries follow insertion order because
    // mutableMapOf keeps it.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      // Added unconditionally, even when the list is empty, because the document declares
      // travelers as a required list.
      result["travelers"] = travelers
      // An absent Input is left out of the map entirely, so the server falls back to the document
      // default. Example: with all three flags absent, the map holds only "travelers", so aircraft
      // is included and both price breakdowns are skipped.
      if (includeTravelerPricesBreakdown.defined) {
        result["includeTravelerPricesBreakdown"] =
            includeTravelerPricesBreakdown.value
      }
      // A defined value is copied as-is, null included. Input.fromNullable(false) here puts
      // includeAircraft=false in the map, and the @include on Flight.aircraft then drops that
      // field.
      if (includeAircraft.defined) {
        result["includeAircraft"] = includeAircraft.value
      }
      if (includeTravelerSeatPrices.defined) {
        result["includeTravelerSeatPrices"] = includeTravelerSeatPrices.value
      }
      return result
    }

    // Writes the same variables as valueMap, in the same order and under the same presence rules.
    // The two must stay consistent, because one feeds the JSON request body and the other is the
    // map view.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      // Each TravelerInput writes itself as a nested JSON object through its own marshaller. An
      // empty list produces an empty JSON array, not a missing field.
      it.writeList("travelers") { listItemWriter ->
        travelers.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      // Mirrors the defined check in valueMap. Only defined flags reach the JSON, so an absent
      // flag never overrides the document default.
      if (includeTravelerPricesBreakdown.defined) {
        it.writeBoolean("includeTravelerPricesBreakdown",
            includeTravelerPricesBreakdown.value)
      }
      if (includeAircraft.defined) {
        it.writeBoolean("includeAircraft", includeAircraft.value)
      }
      if (includeTravelerSeatPrices.defined) {
        it.writeBoolean("includeTravelerSeatPrices",
            includeTravelerSeatPrices.value)
      }
    }
  }

  /**
   * Always returns the single variables object created with this instance.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Returns the data unchanged, since the raw and wrapped data types are both Data. A null input
   * stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The entry point SimpleOperationResponseParser uses to map the "data" object. Data(it) resolves
   * to the companion invoke operator, which reads the whole tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper {
        Data(it)
      }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the full
   * document text along with the variables.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * Same fixed flags as the overload above, using the default scalar adapters.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = composeRequestBody(false,
      true, ScalarTypeAdapters.DEFAULT)

  /**
   * The single real implementation, which all composeRequestBody overloads reach.
   * OperationRequestBodyComposer reads this operation's name, document, id and variables according
   * to the two flags.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument:
  Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Every parse overload ends here. The parser reads the response JSON, calls responseFieldMapper
   * for the data part, and wraps the result in a Response. IOException comes from reading the
   * source.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, then continues as the overload above.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Wraps the bytes in a new okio Buffer, which is a BufferedSource, so byte input takes the same
   * path as stream input.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Chain: adds the default adapters, then wraps the bytes in a Buffer, then calls the parser with
   * this operation.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Root of the response. The single updateOrderTravelers field is non-null, so a response whose
   * data lacks it fails while reading rather than producing a Data.
   */
  data class Data(
    val updateOrderTravelers: UpdateOrderTravelers
  ) : Operation.Data {
    // Writes the one field back as a nested object through the child's own marshaller, using the
    // same RESPONSE_FIELDS entry the reader uses.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0],
          updateOrderTravelers.marshaller())
    }

    companion object {
      /**
       * Index 0 describes updateOrderTravelers as a non-optional object. Its argument map names
       * the travelers argument as a Variable reference to the operation variable "travelers". The
       * argument map identifies the field when the reader or a cache resolves it.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateOrderTravelers",
            "updateOrderTravelers", mapOf<String, Any>("travelers" to
            mapOf<String, Any>("kind" to
                "Variable", "variableName" to "travelers")), false, null)
      )

      /**
       * readObject hands a nested reader to UpdateOrderTravelers.invoke. The trailing !! throws a
       * NullPointerException if the field came back null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
            updateOrderTravelers = reader.readObject<UpdateOrderTravelers>(RESPONSE_FIELDS[0])
        { reader -> UpdateOrderTravelers(reader) }!!)
      }

      /**
       * Builds a mapper with the same behaviour as invoke, for callers that need a
       * ResponseFieldMapper value.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  /**
   * Result of the mutation. order may be null, while errors is a non-null list. The __typename
   * default is used only when this is built by hand, because invoke always takes the value from
   * the response.
   */
  data class UpdateOrderTravelers(
    val __typename: String = "UpdateOrderTravelersResponse",
    val order: Order?,
    val errors: List<UpdateOrderTravelersError>
  ) {
    /**
     * Writes fields in the order of RESPONSE_FIELDS: typename, then order, then errors.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // A null order is written as a null object, matching the nullable order field that the
      // reader accepts.
      it.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
      // Each error is written as its rawValue string, the inverse of the safeValueOf mapping used
      // when reading.
      it.writeList(RESPONSE_FIELDS[2],
          errors) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeString(value.rawValue) }
      }
    }

    companion object {
      /**
       * Index 0 is a required String and index 1 a nullable object. Index 2 is a required list,
       * read as strings and mapped to UpdateOrderTravelersError.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("order", "order", null, true,
            null),
        ResponseField.forList("errors", "errors", null, false,
            null)
      )

      /**
       * Reads fields in table order. __typename and the errors list are asserted non-null with !!.
       * The map { it!! } also rejects a null element inside the list, so a null error entry throws
       * instead of reaching the caller. An empty errors list is kept as an empty list.
       */
      operator fun invoke(reader: ResponseReader): UpdateOrderTravelers {
        return UpdateOrderTravelers(
            __typename =
                reader.readString(RESPONSE_FIELDS[0])!!,
            order = reader.readObject<Order>(RESPONSE_FIELDS[1])
        { reader -> Order(reader) },
            errors = reader.readList<UpdateOrderTravelersError>(RESPONSE_FIELDS[2])
        { reader -> UpdateOrderTravelersError.safeValueOf(reader.readString()) }!!.map { it!! }
        )
      }

      /**
       * Same mapping as invoke, exposed as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<UpdateOrderTravelers> =
          ResponseFieldMapper { UpdateOrderTravelers(it) }
    }
  }

  /**
   * The order object. Apart from __typename, all of its data is held by the fragment in fragments,
   * because the document selects the order only through the Order spread.
   */
  data class Order(
    val __typename: String = "Order",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment write its fields into the same writer. The
     * fragment's fields therefore sit beside __typename in one JSON object, matching the shape the
     * server returns.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Passes the current writer to the fragment marshaller instead of opening a nested object.
      fragments.marshaller().marshal(it)
    }

    companion object {
      /**
       * Only index 0 is read or written by this type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename, then passes the same reader to Fragments.invoke. The fragment fields are
       * read from this same JSON object, not from a child.
       */
      operator fun invoke(reader: ResponseReader): Order {
        return Order(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper { Order(it) }
    }

    /**
     * Holds the parsed Order fragment. It is kept separate so the fragment type can be reused
     * wherever the document spreads Order.
     */
    data class Fragments(
      val order: com.jalvono.allegiant.fragment.Order
    ) {
      /**
       * writeFragment merges the fragment's fields into the enclosing order object rather than
       * nesting them under a key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(order.marshaller())
      }

      companion object {
        /**
         * A fragment entry keyed on __typename. readFragment uses it to decide whether to read the
         * fragment from the current object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The trailing !! turns a fragment that is not read into an immediate
         * NullPointerException, so fragments.order is never null afterwards.
         */
        operator fun invoke(reader: ResponseReader):
            Fragments {
          return Fragments(
              order =
                  reader.readFragment<com.jalvono.allegiant.fragment.Order>(RESPONSE_FIELDS[0])
              { reader -> com.jalvono.allegiant.fragment.Order.invoke(reader) }!!
          )
        }

        /**
         * Same construction as invoke, wrapped as a ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }
  }
}
