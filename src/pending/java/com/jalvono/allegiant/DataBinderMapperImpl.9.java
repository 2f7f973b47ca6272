package com.jalvono.allegiant;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;

/**
 * Only the nested lookup table is shown here. Its entries are filled once, when the nested class
 * is first loaded, and nothing shown writes to them afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /*
     * Table that maps numeric binding IDs to their property names.
     */
    public static class InnerBrLookup {
        /**
         * Initial capacity 368 equals the number of entries put below (ids 0 through 367), so the
         * static block fills the table without the backing arrays ever growing. If an entry is
         * added, raise this number with it; a smaller value still works but reallocates during
         * class loading.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(368);

        static {
            // Id 0 is reserved for "_all", which Android data binding uses to mean that every
            // property of an observable changed at once, not one named field. The table relies on
            // it staying at 0. The underscore sorts before every letter in ASCII, so it also stays
            // first in the name order used below.
            sKeys.put(0, "_all");
            // Ids are dense and follow the ASCII order of the names, with no gaps. A new name in
            // the middle would shift the id of every later name by one. Each number here must
            // match the one the layouts and observables use for the same name, or a lookup returns
            // the wrong property name. The keys are put in strictly increasing order, so each
            // SparseArray.put finds its slot at the end and no existing entry is shifted.
            sKeys.put(1, "addBags");
            sKeys.put(2, "addEdit");
            sKeys.put(3, "addExtras");
            // Underscored names such as "arrival_time" are kept exactly as written. They sort by
            // raw character code: "arrival_time" comes before "arriveCity" because 'a' < 'e' at
            // the sixth character.
            sKeys.put(4, "addToCart");
            sKeys.put(5, "additionalInfo");
            sKeys.put(6, "additionalInfoLinkText");
            sKeys.put(7, "additionalInfoTextWatcher");
            sKeys.put(8, "adultTravelerViewData");
            sKeys.put(9, "airport");
            sKeys.put(10, "airportListViewModel");
            sKeys.put(11, "allegiantExtraIncluded");
            sKeys.put(12, "alwaysPrice");
            sKeys.put(13, "amenName");
            sKeys.put(14, "amenities");
            sKeys.put(15, "amenitiesNotes");
            sKeys.put(16, "amenity");
            sKeys.put(17, "amenityIcon");
            sKeys.put(18, "amenityName");
            sKeys.put(19, "applicableBookingsTextMD");
            sKeys.put(20, "arrival_time");
            sKeys.put(21, "arriveCity");
            sKeys.put(22, "arriveTime");
            sKeys.put(23, "background");
            sKeys.put(24, "backgroundTint");
            sKeys.put(25, "baggageFees");
            sKeys.put(26, "bagsAndExtrasViewModel");
            sKeys.put(27, "bagsCapacity");
            sKeys.put(28, "basicBundleDep");
            sKeys.put(29, "basicBundleRet");
            sKeys.put(30, "basicIncludeText");
            sKeys.put(31, "billingAddress");
            sKeys.put(32, "blackOutDatesText");
            sKeys.put(33, "blurb");
            sKeys.put(34, "boardingPassViewModel");
            sKeys.put(35, "bonusBundleDep");
            sKeys.put(36, "bonusBundleRet");
            sKeys.put(37, "bonusIncludeText");
            sKeys.put(38, "bookATripClick");
            sKeys.put(39, "bothSegInc");
            sKeys.put(40, "bottomStickyViewVisibility");
            sKeys.put(41, "bundleIcon");
            sKeys.put(42, "bundlePrice");
            sKeys.put(43, "bundleTier");
            sKeys.put(44, "bundles");
            sKeys.put(45, "bundlesViewModel");
            sKeys.put(46, "calendarViewModel");
            sKeys.put(47, "cancelTripViewModel");
            sKeys.put(48, "carCapacity");
            sKeys.put(49, "carDetailsViewModel");
            sKeys.put(50, "carType");
            sKeys.put(51, "carTypeCarDetails");
            sKeys.put(52, "carUrl");
            sKeys.put(53, "cardDescription");
            sKeys.put(54, "carryOnSelectionChangedListener");
            sKeys.put(55, "carryOnViewModel");
            sKeys.put(56, "carsViewModel");
            sKeys.put(57, "cartViewModel");
            sKeys.put(58, "changeFeesLabelMD");
            sKeys.put(59, "changesFlightOnlyTextMD");
            sKeys.put(60, "changesPackageTextMD");
            sKeys.put(61, "checkIn");
            sKeys.put(62, "checkInAge");
            sKeys.put(63, "checkInValue");
            sKeys.put(64, "checkOutValue");
            sKeys.put(65, "checked");
            sKeys.put(66, "click");
            sKeys.put(67, "code");
            sKeys.put(68, "companyUrl");
            sKeys.put(69, "companyadapter");
            sKeys.put(70, "companyadapterIncard");
            sKeys.put(71, "confirmationId");
            sKeys.put(72, "content");
            sKeys.put(73, "context");
            sKeys.put(74, "continueToSeatSelection");
            sKeys.put(75, "dashboardTile");
            sKeys.put(76, "dashboardViewModel");
            sKeys.put(77, "date");
            // "departtext" follows "departingFlightViewModel" and "departVisibility" precedes both
            // because the ordering is case-sensitive. 'V' (86) sorts before every lowercase
            // letter, and 'i' < 't'.
            sKeys.put(78, "dayAndPrice");
            sKeys.put(79, "dayOfMonthPriceData");
            sKeys.put(80, "decrementBagEvent");
            sKeys.put(81, "decrementButtonContentDescription");
            sKeys.put(82, "decrementEnabled");
            sKeys.put(83, "depart");
            sKeys.put(84, "departCheckInButtonStyle");
            sKeys.put(85, "departCheckInClick");
            sKeys.put(86, "departCheckInEnabled");
            sKeys.put(87, "departCity");
            sKeys.put(88, "departDay");
            sKeys.put(89, "departFlightNumber");
            sKeys.put(90, "departMonth");
            sKeys.put(91, "departTime");
            sKeys.put(92, "departVisibility");
            sKeys.put(93, "departingFlightViewModel");
            sKeys.put(94, "departtext");
            sKeys.put(95, "departureAirport");
            sKeys.put(96, "departureBundle");
            sKeys.put(97, "departureDate");
            sKeys.put(98, "departureMD");
            sKeys.put(99, "departure_time");
            sKeys.put(100, "description");
            sKeys.put(101, "destinationCityName");
            sKeys.put(102, "details");
            sKeys.put(103, "displayAlwaysPtsUI");
            sKeys.put(104, "dropOffLocation");
            sKeys.put(105, "edit");
            sKeys.put(106, "editFlightEvent");
            sKeys.put(107, "editInfantClicked");
            sKeys.put(108, "editable");
            sKeys.put(109, "event");
            sKeys.put(110, "expandFilterOptionClick");
            sKeys.put(111, "expandLuggageCapacityClicked");
            sKeys.put(112, "expandPassengerCapacityClicked");
            sKeys.put(113, "extra");
            sKeys.put(114, "faq");
            sKeys.put(115, "featuredFlag");
            sKeys.put(116, "fee");
            sKeys.put(117, "feeData");
            sKeys.put(118, "filterEvent");
            sKeys.put(119, "filterSize");
            sKeys.put(120, "filteredCarsArraySize");
            sKeys.put(121, "firstName");
            sKeys.put(122, "flightBookingViewModel");
            sKeys.put(123, "flightId");
            sKeys.put(124, "flightListViewData");
            sKeys.put(125, "flightSearchViewModel");
            sKeys.put(126, "flightStatusViewModel");
            sKeys.put(127, "flight_date");
            sKeys.put(128, "flight_duration");
            sKeys.put(129, "flight_number");
            sKeys.put(130, "forOnlyText");
            sKeys.put(131, "formattedCentPortion");
            sKeys.put(132, "formattedDollarPortion");
            sKeys.put(133, "formattedDollarPortionSeg");
            sKeys.put(134, "from");
            sKeys.put(135, "galleryImage");
            sKeys.put(136, "galleryIndex");
            sKeys.put(137, "handler");
            sKeys.put(138, "hasMandatoryFee");
            sKeys.put(139, "header");
            sKeys.put(140, "headerText");
            sKeys.put(141, "heading");
            sKeys.put(142, "hotel");
            sKeys.put(143, "hotelDetailsViewModel");
            sKeys.put(144, "hotelFilterCustomModel");
            sKeys.put(145, "hotelFilterItemNameCount");
            sKeys.put(146, "hotelImage");
            sKeys.put(147, "hotelImageUrl");
            sKeys.put(148, "hotelIndex");
            sKeys.put(149, "hotelName");
            sKeys.put(150, "hotelNameText");
            sKeys.put(151, "hotelRating");
            sKeys.put(152, "hotelRoom");
            sKeys.put(153, "hotelRoomRate");
            sKeys.put(154, "hotelViewMapViewModel");
            sKeys.put(155, "hotel_company");
            sKeys.put(156, "hotelsViewModel");
            sKeys.put(157, "iconBackground");
            sKeys.put(158, "inFlightMenuDesc");
            sKeys.put(159, "inOrder");
            sKeys.put(160, "includedInBundle");
            sKeys.put(161, "includedLowercaseMD");
            sKeys.put(162, "incrementBagEvent");
            sKeys.put(163, "incrementEnabled");
            sKeys.put(164, "index");
            sKeys.put(165, "infantInLapViewData");
            sKeys.put(166, "innerItemsAdapter");
            sKeys.put(167, "isAdWeatherAlertCancelFlow");
            sKeys.put(168, "isAvailable");
            sKeys.put(169, "isBlackOutDatesExist");
            sKeys.put(170, "isCancelAllowed");
            sKeys.put(171, "isCancelCompleted");
            sKeys.put(172, "isCarryOnIncluded");
            sKeys.put(173, "isCarryOnSelected");
            sKeys.put(174, "isChecked");
            sKeys.put(175, "isCvvVisible");
            sKeys.put(176, "isEligiblePayWithPoints");
            sKeys.put(177, "isEnabled");
            sKeys.put(178, "isExpanded");
            sKeys.put(179, "isFirstItem");
            sKeys.put(180, "isLastItem");
            sKeys.put(181, "isLoggedIn");
            sKeys.put(182, "isMandatoryNoticeShown");
            sKeys.put(183, "isOutgoing");
            sKeys.put(184, "isPaidByPaypal");
            sKeys.put(185, "isRedirectedFromMT");
            sKeys.put(186, "isRightExit");
            sKeys.put(187, "isRoundTrip");
            sKeys.put(188, "isSeatReSelectionNeeded");
            sKeys.put(189, "isSelected");
            sKeys.put(190, "isSkr");
            // "mContext" is an ordinary key like any other. It sorts between "loyaltyHistoryList"
            // and "manageMyTripsClick" because 'C' (67) < 'a' (97) at the second character.
            sKeys.put(191, "isStrikeThroughZero");
            sKeys.put(192, "isTravelInsuranceAdded");
            sKeys.put(193, "isTravelInsuranceVisible");
            sKeys.put(194, "isTripFlexSelectableForDept");
            sKeys.put(195, "isTripFlexSelectableForRet");
            sKeys.put(196, "item");
            sKeys.put(197, "itemClicked");
            sKeys.put(198, "label");
            sKeys.put(199, "lastName");
            sKeys.put(200, "letterNumber");
            sKeys.put(201, "links");
            sKeys.put(202, "listener");
            sKeys.put(203, "loginViewModel");
            sKeys.put(204, "longestRow");
            sKeys.put(205, "loyaltyHistoryItem");
            sKeys.put(206, "loyaltyHistoryList");
            sKeys.put(207, "mContext");
            sKeys.put(208, "manageMyTripsClick");
            sKeys.put(209, "mandatoryNoticeText");
            sKeys.put(210, "middleName");
            sKeys.put(211, "model");
            sKeys.put(212, "modifyEvent");
            sKeys.put(213, "monthViewCalendarClick");
            sKeys.put(214, "monthViewModel");
            sKeys.put(215, "monthYear");
            sKeys.put(216, "moreInformationViewModel");
            sKeys.put(217, "name");
            sKeys.put(218, "noBundle");
            sKeys.put(219, "noUpcomingTripsVisibility");
            sKeys.put(220, "number");
            sKeys.put(221, "numberOfBags");
            sKeys.put(222, "occupancyDatesText");
            sKeys.put(223, "offerPrice");
            sKeys.put(224, "onGovFeeHeaderClickListener");
            sKeys.put(225, "onHeaderClickListener");
            sKeys.put(226, "optionName");
            sKeys.put(227, "optionSelected");
            sKeys.put(228, "orderViewModel");
            sKeys.put(229, "originCityName");
            sKeys.put(230, "otherTitle");
            sKeys.put(231, "packageDisplayText");
            sKeys.put(232, "parkingApplicable");
            sKeys.put(233, "parkingApplicableIncludes");
            sKeys.put(234, "parkingIncludesHeading");
            sKeys.put(235, "paymentMethod");
            sKeys.put(236, "pciFlag");
            sKeys.put(237, "perPerson");
            sKeys.put(238, "perPersonPrice");
            sKeys.put(239, "pickupDateAndTime");
            sKeys.put(240, "pickupLocation");
            sKeys.put(241, "plusButtonContentDescription");
            sKeys.put(242, "pointsPagination");
            sKeys.put(243, "pointsViewModel");
            sKeys.put(244, "position");
            sKeys.put(245, "postPurchasePriceLayout");
            sKeys.put(246, "price");
            sKeys.put(247, "prior_price");
            sKeys.put(248, "priorityAccess");
            sKeys.put(249, "priorityAccessTitle");
            sKeys.put(250, "promo");
            sKeys.put(251, "promoContent");
            sKeys.put(252, "promoDisplayFlag");
            sKeys.put(253, "promoOrVoucher");
            sKeys.put(254, "promoOrVoucherError");
            sKeys.put(255, "promoStatus");
            sKeys.put(256, "promoText");
            sKeys.put(257, "promoTitle");
            sKeys.put(258, "promoVoucherViewModel");
            sKeys.put(259, "promotionHeadingText");
            sKeys.put(260, "pwdRule");
            sKeys.put(261, "quote");
            sKeys.put(262, "quotePrice");
            sKeys.put(263, "radiohandler");
            sKeys.put(264, "realIdData");
            sKeys.put(265, "remove");
            sKeys.put(266, "rental_company");
            sKeys.put(267, "rental_type");
            sKeys.put(268, "reservationDatesText");
            sKeys.put(269, "resortFeeApplicable");
            sKeys.put(270, "resortFeeApplicableHeading");
            sKeys.put(271, "resortFeeApplicableIncludes");
            sKeys.put(272, "returnAirport");
            sKeys.put(273, "returnArriveCity");
            sKeys.put(274, "returnArriveTime");
            sKeys.put(275, "returnBundle");
            sKeys.put(276, "returnCheckInButtonStyle");
            sKeys.put(277, "returnCheckInClick");
            sKeys.put(278, "returnCheckInEnabled");
            sKeys.put(279, "returnDepartCity");
            sKeys.put(280, "returnDepartDay");
            sKeys.put(281, "returnDepartFlightNumber");
            sKeys.put(282, "returnDepartMonth");
            sKeys.put(283, "returnDepartTime");
            sKeys.put(284, "returnMD");
            sKeys.put(285, "returnSegment");
            sKeys.put(286, "returnText");
            sKeys.put(287, "returnVisibility");
            sKeys.put(288, "returningFlightViewModel");
            sKeys.put(289, "reviewAndPaymentViewModel");
            sKeys.put(290, "reviewFlightViewModel");
            sKeys.put(291, "reviewPromoVoucherPaymentViewModel");
            sKeys.put(292, "roomDescription");
            sKeys.put(293, "roomId");
            sKeys.put(294, "roomImageUrl");
            sKeys.put(295, "roomIndex");
            sKeys.put(296, "roomName");
            sKeys.put(297, "roomsAmenities");
            sKeys.put(298, "screenNumber");
            sKeys.put(299, "searchByName");
            sKeys.put(300, "seat");
            sKeys.put(301, "seatMapViewModel");
            sKeys.put(302, "seatRows");
            sKeys.put(303, "seatSection");
            sKeys.put(304, "seatSelectionCardViewData");
            sKeys.put(305, "seatSelectionViewData");
            sKeys.put(306, "seatSelectionViewModel");
            sKeys.put(307, "seat_number");
            sKeys.put(308, "seatsAvailable");
            sKeys.put(309, "selectFlightEvent");
            sKeys.put(310, "selectListener");
            sKeys.put(311, "selected");
            sKeys.put(312, "selectedFlightOption");
            sKeys.put(313, "selectedRouteFlightId");
            sKeys.put(314, "shareViewModel");
            sKeys.put(315, "shouldHideDefaultDate");
            sKeys.put(316, "shouldShow");
            sKeys.put(317, "shouldShowBlueBar");
            sKeys.put(318, "shouldShowBookedLabel");
            sKeys.put(319, "shouldVisibleCurrentlyBooked");
            sKeys.put(320, "showDivider");
            sKeys.put(321, "showEditTripFlex");
            sKeys.put(322, "spacerHeight");
            sKeys.put(323, "ssrSelectionListener");
            sKeys.put(324, "strokeColor");
            sKeys.put(325, "sunseekerPromotion");
            sKeys.put(326, "tax");
            sKeys.put(327, "taxesNotIncluded");
            sKeys.put(328, "termsConditionsText");
            sKeys.put(329, "text");
            sKeys.put(330, "textColor");
            sKeys.put(331, "title");
            sKeys.put(332, "to");
            sKeys.put(333, "totalBreakdownViewModel");
            sKeys.put(334, "totalBundleDep");
            sKeys.put(335, "totalBundleRet");
            sKeys.put(336, "totalCarList");
            sKeys.put(337, "totalDueAtHotelCheckout");
            sKeys.put(338, "totalIncludeText");
            sKeys.put(339, "totalPackagePrice");
            sKeys.put(340, "totalPackagePriceText");
            sKeys.put(341, "totalPrice");
            sKeys.put(342, "totalRentalDays");
            sKeys.put(343, "travel_date");
            sKeys.put(344, "traveler");
            sKeys.put(345, "travelerDocumentViewModel");
            sKeys.put(346, "travelerId");
            sKeys.put(347, "travelerInfoState");
            sKeys.put(348, "travelerInformationEditViewModel");
            // "viewModel" and "viewmodel" are two distinct keys with two ids, 365 and 366. Binding
            // names are case-sensitive, so a layout using one spelling is not served by the other.
            // 'M' (77) < 'm' (109) fixes their order. Merging them would renumber every entry
            // after it.
            sKeys.put(349, "travelerName");
            sKeys.put(350, "travelerType");
            sKeys.put(351, "travelerViewData");
            sKeys.put(352, "travelers");
            sKeys.put(353, "travelersViewModel");
            sKeys.put(354, "travellerInfoViewData");
            sKeys.put(355, "travellerRealIdData");
            sKeys.put(356, "tripFlexDescription");
            sKeys.put(357, "tripFlexReturnSegmentMD");
            sKeys.put(358, "tripName");
            sKeys.put(359, "tripflexTitle");
            sKeys.put(360, "tripsViewModel");
            sKeys.put(361, "tripsVisibility");
            sKeys.put(362, "useSameOptionListener");
            sKeys.put(363, "vehicle");
            sKeys.put(364, "vehicleShopItem");
            sKeys.put(365, "viewModel");
            sKeys.put(366, "viewmodel");
            // The last id is 367, one less than the capacity given to the SparseArray. A get for
            // any id outside 0..367 finds no key and returns null, so callers must handle a
            // missing name. A second put with an id already present would silently replace the
            // earlier name, not add one.
            sKeys.put(367, "voucherViewModel");
        }

        /**
         * The private constructor keeps the lookup from being instantiated. The table is reached
         * only through the static sKeys field. Nesting the class means the table is built the
         * first time the nested class is used, not when DataBinderMapperImpl is loaded.
         */
        private InnerBrLookup() {}
    }

}
