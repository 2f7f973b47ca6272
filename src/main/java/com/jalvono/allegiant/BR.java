/*
 * Maps each name to its own int id, starting with _all at 0 and rising by one per name up to
 * voucherViewModel at 367, for 368 ids in all. The names run in character-code order rather than
 * dictionary order, so uppercase letters and underscores put a name in a place a reader might not
 * expect. The builder for the free priority card has setters named extra, viewmodel,
 * formattedDollarPortion and formattedCentPortion, and each of those names has an id here. Nothing
 * in the class holds state or runs code; it is read only through its constants.
 */
package com.jalvono.allegiant;

/**
 * Every member is a public static final int set from a literal, which makes it a compile-time
 * constant: Java copies the value into each class that reads it, so a class compiled against an
 * older copy keeps the old number until it is rebuilt. Refer to ids by name, never by literal,
 * because the numbering is contiguous: a name inserted in the middle moves every later number up
 * by one, and a hard-coded 366 would then point at a different name.
 */
public class BR {
  /**
   * _all holds 0, below every other id; data binding treats id 0 as a change to all bindable
   * properties at once, so a notification with this id refreshes every bound value rather than
   * one.
   */
  public static final int _all = 0;

  /**
   * addBags gets 1 because '_' (95) sorts before lowercase 'a' (97), which puts _all first; from
   * here each constant is one more than the one above it.
   */
  public static final int addBags = 1;

  public static final int addEdit = 2;

  public static final int addExtras = 3;

  public static final int addToCart = 4;

  public static final int additionalInfo = 5;

  public static final int additionalInfoLinkText = 6;

  public static final int additionalInfoTextWatcher = 7;

  /**
   * arrival_time (20) comes before arriveCity (21): the names match up to "arriv", and then 'a'
   * (97) is below 'e' (101).
   */
  public static final int adultTravelerViewData = 8;

  public static final int airport = 9;

  public static final int airportListViewModel = 10;

  public static final int allegiantExtraIncluded = 11;

  public static final int alwaysPrice = 12;

  public static final int amenName = 13;

  public static final int amenities = 14;

  public static final int amenitiesNotes = 15;

  public static final int amenity = 16;

  public static final int amenityIcon = 17;

  public static final int amenityName = 18;

  public static final int applicableBookingsTextMD = 19;

  public static final int arrival_time = 20;

  public static final int arriveCity = 21;

  public static final int arriveTime = 22;

  public static final int background = 23;

  public static final int backgroundTint = 24;

  public static final int baggageFees = 25;

  public static final int bagsAndExtrasViewModel = 26;

  public static final int bagsCapacity = 27;

  public static final int basicBundleDep = 28;

  public static final int basicBundleRet = 29;

  /**
   * checked (65), isChecked (174), selected (311) and isSelected (189) are four distinct ids; the
   * "is" prefix moves a name into the block of i names, far from its unprefixed twin.
   */
  public static final int basicIncludeText = 30;

  public static final int billingAddress = 31;

  public static final int blackOutDatesText = 32;

  public static final int blurb = 33;

  public static final int boardingPassViewModel = 34;

  public static final int bonusBundleDep = 35;

  public static final int bonusBundleRet = 36;

  public static final int bonusIncludeText = 37;

  public static final int bookATripClick = 38;

  public static final int bothSegInc = 39;

  public static final int bottomStickyViewVisibility = 40;

  public static final int bundleIcon = 41;

  public static final int bundlePrice = 42;

  public static final int bundleTier = 43;

  public static final int bundles = 44;

  public static final int bundlesViewModel = 45;

  public static final int calendarViewModel = 46;

  /**
   * departure_time (99) comes after departureMD (98) because '_' (95) is above 'M' (77), while
   * departureBundle (96) and departureDate (97) come earlier with 'B' and 'D'.
   */
  public static final int cancelTripViewModel = 47;

  public static final int carCapacity = 48;

  public static final int carDetailsViewModel = 49;

  public static final int carType = 50;

  public static final int carTypeCarDetails = 51;

  public static final int carUrl = 52;

  public static final int cardDescription = 53;

  /**
   * extra matches the name of the free priority card builder's extra(ExtraViewData) setter.
   */
  public static final int carryOnSelectionChangedListener = 54;

  public static final int carryOnViewModel = 55;

  public static final int carsViewModel = 56;

  /**
   * filterSize (119) precedes filteredCarsArraySize (120) because 'S' (83) is below 'e' (101).
   */
  public static final int cartViewModel = 57;

  public static final int changeFeesLabelMD = 58;

  public static final int changesFlightOnlyTextMD = 59;

  public static final int changesPackageTextMD = 60;

  public static final int checkIn = 61;

  public static final int checkInAge = 62;

  /**
   * formattedCentPortion (131), formattedDollarPortion (132) and formattedDollarPortionSeg (133)
   * are three ids. The first two share names with the free priority card builder's String setters,
   * and the Seg name is separate from both.
   */
  public static final int checkInValue = 63;

  public static final int checkOutValue = 64;

  public static final int checked = 65;

  /**
   * handler (137) and radiohandler (263) are unrelated ids despite the shared word, because the
   * order goes by the first differing character, not by a common ending.
   */
  public static final int click = 66;

  public static final int code = 67;

  public static final int companyUrl = 68;

  public static final int companyadapter = 69;

  public static final int companyadapterIncard = 70;

  public static final int confirmationId = 71;

  public static final int content = 72;

  public static final int context = 73;

  public static final int continueToSeatSelection = 74;

  /**
   * hotel_company (155) sits between hotelViewMapViewModel (154) and hotelsViewModel (156) because
   * '_' (95) falls between 'V' (86) and 's' (115).
   */
  public static final int dashboardTile = 75;

  public static final int dashboardViewModel = 76;

  public static final int date = 77;

  public static final int dayAndPrice = 78;

  public static final int dayOfMonthPriceData = 79;

  public static final int decrementBagEvent = 80;

  /**
   * isAdWeatherAlertCancelFlow (167) opens the run of "is" names, which ends at
   * isTripFlexSelectableForRet (195) and spans 29 ids; item (196) follows it because 't' is above
   * 's'.
   */
  public static final int decrementButtonContentDescription = 81;

  public static final int decrementEnabled = 82;

  public static final int depart = 83;

  public static final int departCheckInButtonStyle = 84;

  public static final int departCheckInClick = 85;

  public static final int departCheckInEnabled = 86;

  public static final int departCity = 87;

  public static final int departDay = 88;

  public static final int departFlightNumber = 89;

  public static final int departMonth = 90;

  public static final int departTime = 91;

  public static final int departVisibility = 92;

  public static final int departingFlightViewModel = 93;

  public static final int departtext = 94;

  public static final int departureAirport = 95;

  public static final int departureBundle = 96;

  public static final int departureDate = 97;

  public static final int departureMD = 98;

  public static final int departure_time = 99;

  public static final int description = 100;

  /**
   * mContext (207) comes ahead of manageMyTripsClick (208) because 'C' (67) is lower than 'a'
   * (97).
   */
  public static final int destinationCityName = 101;

  public static final int details = 102;

  public static final int displayAlwaysPtsUI = 103;

  public static final int dropOffLocation = 104;

  public static final int edit = 105;

  public static final int editFlightEvent = 106;

  public static final int editInfantClicked = 107;

  public static final int editable = 108;

  public static final int event = 109;

  public static final int expandFilterOptionClick = 110;

  public static final int expandLuggageCapacityClicked = 111;

  public static final int expandPassengerCapacityClicked = 112;

  public static final int extra = 113;

  public static final int faq = 114;

  public static final int featuredFlag = 115;

  public static final int fee = 116;

  public static final int feeData = 117;

  public static final int filterEvent = 118;

  public static final int filterSize = 119;

  public static final int filteredCarsArraySize = 120;

  public static final int firstName = 121;

  public static final int flightBookingViewModel = 122;

  public static final int flightId = 123;

  public static final int flightListViewData = 124;

  public static final int flightSearchViewModel = 125;

  public static final int flightStatusViewModel = 126;

  public static final int flight_date = 127;

  public static final int flight_duration = 128;

  public static final int flight_number = 129;

  public static final int forOnlyText = 130;

  public static final int formattedCentPortion = 131;

  public static final int formattedDollarPortion = 132;

  public static final int formattedDollarPortionSeg = 133;

  public static final int from = 134;

  public static final int galleryImage = 135;

  public static final int galleryIndex = 136;

  public static final int handler = 137;

  public static final int hasMandatoryFee = 138;

  public static final int header = 139;

  public static final int headerText = 140;

  public static final int heading = 141;

  public static final int hotel = 142;

  public static final int hotelDetailsViewModel = 143;

  public static final int hotelFilterCustomModel = 144;

  public static final int hotelFilterItemNameCount = 145;

  public static final int hotelImage = 146;

  public static final int hotelImageUrl = 147;

  public static final int hotelIndex = 148;

  public static final int hotelName = 149;

  public static final int hotelNameText = 150;

  /**
   * seat_number (307) follows seatSelectionViewModel (306) and precedes seatsAvailable (308),
   * because '_' (95) is above 'S' (83) and below 's' (115).
   */
  public static final int hotelRating = 151;

  public static final int hotelRoom = 152;

  public static final int hotelRoomRate = 153;

  public static final int hotelViewMapViewModel = 154;

  public static final int hotel_company = 155;

  public static final int hotelsViewModel = 156;

  public static final int iconBackground = 157;

  public static final int inFlightMenuDesc = 158;

  public static final int inOrder = 159;

  public static final int includedInBundle = 160;

  public static final int includedLowercaseMD = 161;

  public static final int incrementBagEvent = 162;

  public static final int incrementEnabled = 163;

  public static final int index = 164;

  public static final int infantInLapViewData = 165;

  public static final int innerItemsAdapter = 166;

  public static final int isAdWeatherAlertCancelFlow = 167;

  public static final int isAvailable = 168;

  public static final int isBlackOutDatesExist = 169;

  public static final int isCancelAllowed = 170;

  public static final int isCancelCompleted = 171;

  public static final int isCarryOnIncluded = 172;

  public static final int isCarryOnSelected = 173;

  public static final int isChecked = 174;

  public static final int isCvvVisible = 175;

  public static final int isEligiblePayWithPoints = 176;

  public static final int isEnabled = 177;

  public static final int isExpanded = 178;

  public static final int isFirstItem = 179;

  /**
   * viewModel (365) and viewmodel (366) differ only in the case of one letter, yet they are
   * distinct ids; the free priority card builder's setter is named viewmodel, which matches 366
   * rather than 365.
   */
  public static final int isLastItem = 180;

  /**
   * voucherViewModel holds the highest id, 367, so the ids fill 0 to 367 without gaps.
   */
  public static final int isLoggedIn = 181;

  public static final int isMandatoryNoticeShown = 182;

  public static final int isOutgoing = 183;

  public static final int isPaidByPaypal = 184;

  public static final int isRedirectedFromMT = 185;

  public static final int isRightExit = 186;

  public static final int isRoundTrip = 187;

  public static final int isSeatReSelectionNeeded = 188;

  public static final int isSelected = 189;

  public static final int isSkr = 190;

  public static final int isStrikeThroughZero = 191;

  public static final int isTravelInsuranceAdded = 192;

  public static final int isTravelInsuranceVisible = 193;

  public static final int isTripFlexSelectableForDept = 194;

  public static final int isTripFlexSelectableForRet = 195;

  public static final int item = 196;

  public static final int itemClicked = 197;

  public static final int label = 198;

  public static final int lastName = 199;

  public static final int letterNumber = 200;

  public static final int links = 201;

  public static final int listener = 202;

  public static final int loginViewModel = 203;

  public static final int longestRow = 204;

  public static final int loyaltyHistoryItem = 205;

  public static final int loyaltyHistoryList = 206;

  public static final int mContext = 207;

  public static final int manageMyTripsClick = 208;

  public static final int mandatoryNoticeText = 209;

  public static final int middleName = 210;

  public static final int model = 211;

  public static final int modifyEvent = 212;

  public static final int monthViewCalendarClick = 213;

  public static final int monthViewModel = 214;

  public static final int monthYear = 215;

  public static final int moreInformationViewModel = 216;

  public static final int name = 217;

  public static final int noBundle = 218;

  public static final int noUpcomingTripsVisibility = 219;

  public static final int number = 220;

  public static final int numberOfBags = 221;

  public static final int occupancyDatesText = 222;

  public static final int offerPrice = 223;

  public static final int onGovFeeHeaderClickListener = 224;

  public static final int onHeaderClickListener = 225;

  public static final int optionName = 226;

  public static final int optionSelected = 227;

  public static final int orderViewModel = 228;

  public static final int originCityName = 229;

  public static final int otherTitle = 230;

  public static final int packageDisplayText = 231;

  public static final int parkingApplicable = 232;

  public static final int parkingApplicableIncludes = 233;

  public static final int parkingIncludesHeading = 234;

  public static final int paymentMethod = 235;

  public static final int pciFlag = 236;

  public static final int perPerson = 237;

  public static final int perPersonPrice = 238;

  public static final int pickupDateAndTime = 239;

  public static final int pickupLocation = 240;

  public static final int plusButtonContentDescription = 241;

  public static final int pointsPagination = 242;

  public static final int pointsViewModel = 243;

  public static final int position = 244;

  public static final int postPurchasePriceLayout = 245;

  public static final int price = 246;

  public static final int prior_price = 247;

  public static final int priorityAccess = 248;

  public static final int priorityAccessTitle = 249;

  public static final int promo = 250;

  public static final int promoContent = 251;

  public static final int promoDisplayFlag = 252;

  public static final int promoOrVoucher = 253;

  public static final int promoOrVoucherError = 254;

  public static final int promoStatus = 255;

  public static final int promoText = 256;

  public static final int promoTitle = 257;

  public static final int promoVoucherViewModel = 258;

  public static final int promotionHeadingText = 259;

  public static final int pwdRule = 260;

  public static final int quote = 261;

  public static final int quotePrice = 262;

  public static final int radiohandler = 263;

  public static final int realIdData = 264;

  public static final int remove = 265;

  public static final int rental_company = 266;

  public static final int rental_type = 267;

  public static final int reservationDatesText = 268;

  public static final int resortFeeApplicable = 269;

  public static final int resortFeeApplicableHeading = 270;

  public static final int resortFeeApplicableIncludes = 271;

  public static final int returnAirport = 272;

  public static final int returnArriveCity = 273;

  public static final int returnArriveTime = 274;

  public static final int returnBundle = 275;

  public static final int returnCheckInButtonStyle = 276;

  public static final int returnCheckInClick = 277;

  public static final int returnCheckInEnabled = 278;

  public static final int returnDepartCity = 279;

  public static final int returnDepartDay = 280;

  public static final int returnDepartFlightNumber = 281;

  public static final int returnDepartMonth = 282;

  public static final int returnDepartTime = 283;

  public static final int returnMD = 284;

  public static final int returnSegment = 285;

  public static final int returnText = 286;

  public static final int returnVisibility = 287;

  public static final int returningFlightViewModel = 288;

  public static final int reviewAndPaymentViewModel = 289;

  public static final int reviewFlightViewModel = 290;

  public static final int reviewPromoVoucherPaymentViewModel = 291;

  public static final int roomDescription = 292;

  public static final int roomId = 293;

  public static final int roomImageUrl = 294;

  public static final int roomIndex = 295;

  public static final int roomName = 296;

  public static final int roomsAmenities = 297;

  public static final int screenNumber = 298;

  public static final int searchByName = 299;

  public static final int seat = 300;

  public static final int seatMapViewModel = 301;

  public static final int seatRows = 302;

  public static final int seatSection = 303;

  public static final int seatSelectionCardViewData = 304;

  public static final int seatSelectionViewData = 305;

  public static final int seatSelectionViewModel = 306;

  public static final int seat_number = 307;

  public static final int seatsAvailable = 308;

  public static final int selectFlightEvent = 309;

  public static final int selectListener = 310;

  public static final int selected = 311;

  public static final int selectedFlightOption = 312;

  public static final int selectedRouteFlightId = 313;

  public static final int shareViewModel = 314;

  public static final int shouldHideDefaultDate = 315;

  public static final int shouldShow = 316;

  public static final int shouldShowBlueBar = 317;

  public static final int shouldShowBookedLabel = 318;

  public static final int shouldVisibleCurrentlyBooked = 319;

  public static final int showDivider = 320;

  public static final int showEditTripFlex = 321;

  public static final int spacerHeight = 322;

  public static final int ssrSelectionListener = 323;

  public static final int strokeColor = 324;

  public static final int sunseekerPromotion = 325;

  public static final int tax = 326;

  public static final int taxesNotIncluded = 327;

  public static final int termsConditionsText = 328;

  public static final int text = 329;

  public static final int textColor = 330;

  public static final int title = 331;

  public static final int to = 332;

  public static final int totalBreakdownViewModel = 333;

  public static final int totalBundleDep = 334;

  public static final int totalBundleRet = 335;

  public static final int totalCarList = 336;

  public static final int totalDueAtHotelCheckout = 337;

  public static final int totalIncludeText = 338;

  public static final int totalPackagePrice = 339;

  public static final int totalPackagePriceText = 340;

  public static final int totalPrice = 341;

  public static final int totalRentalDays = 342;

  public static final int travel_date = 343;

  public static final int traveler = 344;

  public static final int travelerDocumentViewModel = 345;

  public static final int travelerId = 346;

  public static final int travelerInfoState = 347;

  public static final int travelerInformationEditViewModel = 348;

  public static final int travelerName = 349;

  public static final int travelerType = 350;

  public static final int travelerViewData = 351;

  public static final int travelers = 352;

  public static final int travelersViewModel = 353;

  public static final int travellerInfoViewData = 354;

  public static final int travellerRealIdData = 355;

  public static final int tripFlexDescription = 356;

  public static final int tripFlexReturnSegmentMD = 357;

  public static final int tripName = 358;

  public static final int tripflexTitle = 359;

  public static final int tripsViewModel = 360;

  public static final int tripsVisibility = 361;

  public static final int useSameOptionListener = 362;

  public static final int vehicle = 363;

  public static final int vehicleShopItem = 364;

  public static final int viewModel = 365;

  public static final int viewmodel = 366;

  public static final int voucherViewModel = 367;
}
