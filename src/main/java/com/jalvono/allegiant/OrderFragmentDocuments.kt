package com.jalvono.allegiant

/**
 * Fragment definitions shared by the operations that select a whole order: they are appended to
 * the operation text, so every fragment an operation spreads is defined in the document it sends.
 * The variables these fragments use must be declared by each operation that appends them.
 */
internal object OrderFragmentDocuments {
  /**
   * ...Order and every fragment it spreads. Uses $includeTravelerPricesBreakdown, $includeAircraft and $includeTravelerSeatPrices.
   */
  val ORDER: String =
      "fragment Order on Order {\n" +
      "  __typename\n" +
      "  status\n" +
      "  customer {\n" +
      "    __typename\n" +
      "    ...OrderCustomer\n" +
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
      "    ...OrderItem\n" +
      "  }\n" +
      "  price {\n" +
      "    __typename\n" +
      "    ...OrderPrice\n" +
      "  }\n" +
      "  ancillaryShop {\n" +
      "    __typename\n" +
      "    ... on AncillaryShopItem {\n" +
      "      ...AncillaryShopItem\n" +
      "    }\n" +
      "    ... on TripflexAncillaryShopItem {\n" +
      "      ...AncillaryShopItemTripFlex\n" +
      "    }\n" +
      "  }\n" +
      "  isInternational\n" +
      "  loyalty {\n" +
      "    __typename\n" +
      "    id\n" +
      "    totalPoints\n" +
      "    totalAmount {\n" +
      "      __typename\n" +
      "      ...MoneyTotal\n" +
      "    }\n" +
      "    applicableAmount {\n" +
      "      __typename\n" +
      "      amount\n" +
      "      currency\n" +
      "    }\n" +
      "    applicablePoints\n" +
      "    futureStatementCredit {\n" +
      "      __typename\n" +
      "      ...MoneyTotal\n" +
      "    }\n" +
      "    rewardPoints\n" +
      "    earningPoints {\n" +
      "      __typename\n" +
      "      ...RewardPointsBreakdown\n" +
      "    }\n" +
      "    dueAmount {\n" +
      "      __typename\n" +
      "      ...MoneyTotal\n" +
      "    }\n" +
      "    bonusPoints\n" +
      "    enrolled\n" +
      "    eligible\n" +
      "    bonusAndRewardPoints\n" +
      "    totalDueAmount {\n" +
      "      __typename\n" +
      "      ...MoneyTotal\n" +
      "    }\n" +
      "  }\n" +
      "  promoError {\n" +
      "    __typename\n" +
      "    ...PromoError\n" +
      "  }\n" +
      "}\n" +
      "fragment OrderCustomer on OrderCustomer {\n" +
      "  __typename\n" +
      "  firstName\n" +
      "  lastName\n" +
      "  email\n" +
      "  billingAddress {\n" +
      "    __typename\n" +
      "    ...Address\n" +
      "  }\n" +
      "  phone {\n" +
      "    __typename\n" +
      "    ...Phone\n" +
      "  }\n" +
      "  registrationStatus {\n" +
      "    __typename\n" +
      "    ...RegistrationStatus\n" +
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
      "fragment RegistrationStatus on RegistrationStatus {\n" +
      "  __typename\n" +
      "  optedInForRegistration\n" +
      "  isRegistered\n" +
      "  errors\n" +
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
      "fragment OrderItem on OrderItem {\n" +
      "  __typename\n" +
      "  id\n" +
      "  type\n" +
      "  ...FlightOrderItem\n" +
      "  ...BundleOrderItem\n" +
      "  ...SeatOrderItem\n" +
      "  ...TravelerAncillaryOrderItem\n" +
      "  ...ItineraryAncillaryOrderItem\n" +
      "  ...VehicleOrderItem\n" +
      "  ...HotelOrderItem\n" +
      "  ...TravelInsuranceOrderItem\n" +
      "}\n" +
      "fragment FlightOrderItem on FlightOrderItem {\n" +
      "  __typename\n" +
      "  id\n" +
      "  flight {\n" +
      "    __typename\n" +
      "    ...Flight\n" +
      "  }\n" +
      "  price {\n" +
      "    __typename\n" +
      "    ...FlightOrderItemPrice\n" +
      "  }\n" +
      "  seatmap {\n" +
      "    __typename\n" +
      "    ...Seatmap\n" +
      "  }\n" +
      "  ancillariesShop {\n" +
      "    __typename\n" +
      "    ... on AncillaryShopItem {\n" +
      "      ...AncillaryShopItem\n" +
      "    }\n" +
      "    ... on TripflexAncillaryShopItem {\n" +
      "      ...AncillaryShopItemTripFlex\n" +
      "    }\n" +
      "  }\n" +
      "  availableSsrs {\n" +
      "    __typename\n" +
      "    ...Ssr\n" +
      "  }\n" +
      "  ssrsShop {\n" +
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
      "fragment TravelInsuranceOrderItem on TravelInsuranceOrderItem {\n" +
      "  __typename\n" +
      "  id\n" +
      "  price {\n" +
      "    __typename\n" +
      "    ...MoneyTotal\n" +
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
      "  aircraft @include(if: \$includeAircraft) {\n" +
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
      "fragment PromoError on PromoError {\n" +
      "  __typename\n" +
      "  name\n" +
      "  errors\n" +
      "}\n" +
      "fragment RewardPointsBreakdown on RewardPointsBreakdown {\n" +
      "  __typename\n" +
      "  masterCardPoints\n" +
      "  allwaysPoints\n" +
      "  totalEarning\n" +
      "}"

  /**
   * ...FindOrder (the manage-travel order) and every fragment it spreads, with the include flags it reads.
   */
  val FIND_ORDER: String =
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
      "}\n" +
      "    "
}
