package com.jalvono.allegiant.modules.flightbooking

import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.Ancillary
import com.jalvono.allegiant.modules.flightbooking.models.Bundle
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.PayPalPaymentInformation
import com.jalvono.allegiant.modules.flightbooking.models.PaymentSettingsLoyalty
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.CarsMobileTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.FlightBundleTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.MobileTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressViewState
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionCardViewData
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionTravelerViewData
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.AdultsViewData
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.ChildrenViewData
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.InfantsOnLapViewData
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.InfantsOnSeatViewData

// State fields that track flight booking selections, travelers, bundles, ancillaries and PayPal data.
data class FlightBookingState(
        var useSameOptionSSR: Boolean = true,
        var isSelectingOriginAirport: Boolean = false,
        var canCheckOut: Boolean = false,
        var originalUserChoiceIsRoundTrip: Boolean = true,
        var departingBundleTier: Int? = 0,
        var returningBundleTier: Int? = 0,
        var isRoundTrip: Boolean = true,
        var originAirport: FlightLocation? = null,
        var destinationAirport: FlightLocation? = null,
        var adultCount: Int = AdultsViewData().count,
        var childCount: Int = ChildrenViewData().count,
        var seatInfantCount: Int = InfantsOnSeatViewData().count,
        var lapInfantCount: Int = InfantsOnLapViewData().count,
        var isDepartingFlightCheckedIn: Boolean = false,
        var departingFlightOption: FlightOption? = null,
        var returningFlightOption: FlightOption? = null,
        var selectedBundleType: BundleType? = null,
        var setPasswordCompliance: Boolean = false,
        var updateFlightOrder: Boolean = false,
        var providerId: String? = "",
        var typeOfTravel: String? = "",
        var originCode: String? = null,
        var destinationCode: String? = null,
        var originLatitude: Double = 0.0,
        var originLongitude: Double = 0.0,
        var destinationLatitude: Double = 0.0,
        var destinationLongitude: Double = 0.0,
        var selectedDate: String? = "",
        var selectedDateForFlight: String? = "",
        var savedLastUpdatedTime: String? = null,
        var isFromSearchByFlight: Boolean = false,
        var isFromSearchByAirport: Boolean = false,
        var flightNumber: String? = null,
        var selectedDay: String? = null,
        var isDataCleared: Boolean = false,
        var isAccessTokenRefreshing: Boolean = false,
        var flightLocationDataList: MutableList<FlightLocation>? = null,
        var paymentSettingsLoyaltyData: PaymentSettingsLoyalty? = null,
        var cardName: String? = "",
        var shouldGetQuote: Boolean = false,
        var travelerViewData: SeatSelectionTravelerViewData? = null,
        var seatViewData: SeatSelectionCardViewData? = null,
        var eswapTravellersList: List<Traveler>? = null,
        var isExpandableBottomSheet: Boolean = false,
        var hotelsTotalCount: Int? = 0,
        var vehiclesTotalCount: Int? = 0,
        var payPalPaymentInformation: PayPalPaymentInformation? = null,
        var payPalDeviceId: String? = "",
        var payPalAmountDue: String? = "",
        var mobileTranslations: MobileTranslations? = null,
        var carMobileTranslations: CarsMobileTranslations? = null,
        var flightBundleMobileTranslations: FlightBundleTranslations? = null,
        var payPalClientToken: String? = "",
        var payPalBillingAddress: BillingAddressViewState? = null,
        var isCarNavigateToPaymentPage: Boolean = false,
        var hasMandatoryCarFee: Boolean = false,
        var isLoyaltyCardLinked: Boolean? = false,
        var departingFlightBundlesList: MutableList<Bundle>? = null,
        var returningFlightBundlesList: MutableList<Bundle>? = null,
        var allDepartingAncillariesList: MutableList<Ancillary>? = null,
        var allReturningAncillariesList: MutableList<Ancillary>? = null,
        var departingSelectedBundleTier: Int? = 0,
        var departingBundleTierOnFlightClick: Int? = 0,
        var returningBundleTierOnFlightClick: Int? = 0,
        var returningSelectedBundleTier: Int? = 0,
        var selectedPA: MutableList<TravelerAncillarySelection>? = ArrayList(),
        var departingFlightId: String? = null,
        var returningFlightId: String? = null,
) {
    // Booking screens, each tagged with a fixed number that is set explicitly and not taken from
    // its position. The numbers skip 1, so number and ordinal differ: BUNDLE has ordinal 1 but
    // number 2, and CAR_SELECTION has ordinal 6 but number 7. A lookup by number must therefore
    // match on number, never index values() with it. Indexing values() with 2 gives Traveller, not
    // BUNDLE.
    enum class ScreenNumber(val number: Int) {
        /**
         * DEFAULT is the only constant whose number equals its ordinal. Every constant after it
         * has number = ordinal + 1.
         */
        DEFAULT(0),
        BUNDLE(2),
        Traveller(3),
        SEAT_SELECTION(4),
        BAGS_EXTRAS(5),
        HOTELS(6),
        /**
         * The numbers rise in declaration order: 0, 2, 3, 4, 5, 6, 7. Comparing by number and
         * comparing by ordinal therefore give the same order. Inserting or reordering constants
         * would change the ordinals but not these numbers. That keeps the two orderings equal only
         * if the new numbers still rise in declaration order.
         */
        CAR_SELECTION(7),
    }
}
