package com.jalvono.allegiant.modules.flightbooking

import com.google.android.gms.analytics.ecommerce.Product
import com.jalvono.allegiant.ApplyForInstantCreditMutation
import com.jalvono.allegiant.fragment.InstantCreditDetails
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel
import com.jalvono.allegiant.modules.flightbooking.cars.SelectedCarViewData
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarsFilterViewData
import com.jalvono.allegiant.modules.flightbooking.models.Ancillary
import com.jalvono.allegiant.modules.flightbooking.models.Bundle
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.models.Document
import com.jalvono.allegiant.modules.flightbooking.models.EmergencyContact
import com.jalvono.allegiant.modules.flightbooking.models.Flight
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarketPricesState
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.Hotel
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchCriteria
import com.jalvono.allegiant.modules.flightbooking.models.PayPalPaymentInformation
import com.jalvono.allegiant.modules.flightbooking.models.PaymentSettingsLoyalty
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.models.Ssr
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.CarsMobileTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.FlightBundleTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.MobileTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionCardViewData
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionTravelerViewData
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantInLapViewData
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResult
import com.jalvono.allegiant.type.HotelSort
import md.DateTime
import md.LocalDate
import pricing.Money

class FlightBookingState(

    var useSameOptionSSR: Boolean = false,
    var isSelectingOriginAirport: Boolean = false,
    var isConvertedToRoundTrip: Boolean = false,
    var currentlyEditingTravelerPosition: Int? = null,
    var currentlyEditingInfantPosition: Int? = null,
    var currentlySelectingSeatForTravelerId: String? = null,
    var currentlySelectingSeatForFlight: Flight? = null,
    val departingFlightMarketPricesState: FlightMarketPricesState? = null,
    val returningFlightMarketPricesState: FlightMarketPricesState? = null,
    var canCheckOut: Boolean = false,
    var originalUserChoiceIsRoundTrip: Boolean = false,
    var originalUserChoiceDepartingDate: LocalDate? = null,
    var originalUserChoiceReturningDate: LocalDate? = null,
    var departingBundleTier: Int? = null,
    var returningBundleTier: Int? = null,
    var isRoundTrip: Boolean = false,
    var departingDate: LocalDate? = null,
    var returningDate: LocalDate? = null,
    var originAirport: FlightLocation? = null,
    var destinationAirport: FlightLocation? = null,
    var adultCount: Int = 0,
    var childCount: Int = 0,
    var seatInfantCount: Int = 0,
    var lapInfantCount: Int = 0,
    var isDepartingFlightCheckedIn: Boolean = false,
    var departingFlightOption: FlightOption? = null,
    var returningFlightOption: FlightOption? = null,
    var selectedBundleType: BundleType? = null,
    var travelers: List<Traveler>? = null,
    var allTravelers: List<Traveler>? = null,
    var travelDoc: List<Document>? = null,
    var emergencyContact: EmergencyContact? = null,
    var infantsInLap: List<InfantInLapViewData>? = null,
    var seatSelections: List<SeatSelection>? = null,
    var travelerAncillarySelections: List<TravelerAncillarySelection>? = null,
    var itineraryAncillarySelections: List<ItineraryAncillarySelection>? = null,
    var ssrAncillarySelections: List<SsrSelection>? = null,
    var bagsSelectedInformation: List<BagsAndExtrasViewModel.BagsPerTravelerData>? = null,
    var useSameOptionClickedCarryOn: Boolean = false,
    var useSameOptionClickedCheckedBag: Boolean = false,
    var vehicleSelection: SelectedCarViewData? = null,
    var vehicleAddedToCart: SelectedCarViewData? = null,
    var vehicleFilterSelections: CarsFilterViewData? = null,
    var carPickupDate: DateTime? = null,
    var carDropOffDate: DateTime? = null,
    var paymentMethods: List<PaymentMethodItemViewState>? = null,
    var billingAddresses: List<BillingAddressItemViewState>? = null,
    var maxLength: Int = 0,
    var transactionId: String? = null,
    var travelersSsr: List<Ssr>? = null,
    var showEmptySeatSelectionWarning: Boolean = false,
    var hasAllegiantExtra: Boolean = false,
    var showHoldOnEncouragementInBags: Boolean = false,
    var currentActiveScreenNumber: Int = 0,
    var createProfileFlag: Boolean = false,
    var emailId: String? = null,
    var password: String? = null,
    var subscribeToNewsletter: Boolean = false,
    var monthViewFrom: String? = null,
    var gaPayloadPostBooking: List<Product>? = null,
    var gaCarProductName: String? = null,
    var isRedirectedFromManageTravel: Boolean = false,
    var makeChanges: Boolean = false,
    var eswapChanges: Boolean = false,
    var selectedDepartingFlightOption: FlightOption? = null,
    var selectedReturningFlightOption: FlightOption? = null,
    var findOrderTripFlexItem: ItineraryAncillaryOrderItem? = null,
    var gaTravelerSaved: Boolean? = null,
    var approvedICEFlow: Boolean? = null,
    var isCheckedInData: Boolean? = null,
    var persistedICETokenInfo: ApplyForInstantCreditMutation.ApplyForInstantCredit? = null,
    var persistedICECreditCardInfo: InstantCreditDetails? = null,
    var hotelsScrollTop: Boolean = false,
    var originalBookedSeat: List<SeatOrderItem>? = null,
    var selectedFilterNameCountList: List<HotelFilterNameCount>? = null,
    var flightStatusResults: ArrayList<FlightStatusResult>? = null,
    var selectedSearchByProperty: String? = null,
    var savePropertyData: String? = null,
    var hotelCheckInDate: LocalDate? = null,
    var hotelCheckOutDate: LocalDate? = null,
    var roomCount: Int = 0,
    var locationCode: String? = null,
    var isHotelModified: Boolean = false,
    var isHotelModifiedClearStatus: Boolean = false,
    var sortSelected: HotelSort? = null,
    var packageHotelSearchCriteria: PackageHotelSearchCriteria? = null,
    var selectedHotelLatitude: String? = null,
    var defaultSort: HotelSort? = null,
    var travelerRealIDData: TravellerRealIdData? = null,
    var confirmPageRealIDData: TravellerRealIdData? = null,
    var isCarContainerVisible: Boolean = false,
    var sunseekerHotel: Hotel? = null,
    var isHotelContainerVisible: Boolean = false,
    var isFromPetinCabin: Boolean = false,
    var isChildNotSelectedToNext: Boolean = false,
    var isRedirectedChangeFlightDate: Boolean = false,
    var isChangeFlightCity: Boolean = false,
    var isClickonReturnFlight: Boolean = false,
    var isFirstTimeReturnFlightVisit: Boolean = false,
    var setPasswordCompliance: Boolean = false,
    var updateFlightOrder: Boolean = false,
    var providerId: String? = null,
    var typeOfTravel: String? = null,
    var originCode: String? = null,
    var destinationCode: String? = null,
    var originLatitude: Double = 0.0,
    var originLongitude: Double = 0.0,
    var destinationLatitude: Double = 0.0,
    var destinationLongitude: Double = 0.0,
    var selectedDate: String? = null,
    var selectedDateForFlight: String? = null,
    var savedLastUpdatedTime: String? = null,
    var isFromSearchByFlight: Boolean = false,
    var isFromSearchByAirport: Boolean = false,
    var flightNumber: String? = null,
    var selectedDay: String? = null,
    var isDataCleared: Boolean = false,
    var isAccessTokenRefreshing: Boolean = false,
    var flightLocationDataList: List<FlightLocation>? = null,
    var paymentSettingsLoyaltyData: PaymentSettingsLoyalty? = null,
    var mtBalanceDuePaid: Money? = null,
    var cardName: String? = null,
    var shouldGetQuote: Boolean = false,
    var travelerViewData: SeatSelectionTravelerViewData? = null,
    var seatViewData: SeatSelectionCardViewData? = null,
    var eswapTravellersList: List<com.jalvono.allegiant.cards.models.Traveler>? = null,
    var isExpandableBottomSheet: Boolean = false,
    var hotelsTotalCount: Int? = null,
    var vehiclesTotalCount: Int? = null,
    var payPalPaymentInformation: PayPalPaymentInformation? = null,
    var payPalDeviceId: String? = null,
    var payPalAmountDue: String? = null,
    var mobileTranslations: MobileTranslations? = null,
    var carMobileTranslations: CarsMobileTranslations? = null,
    var flightBundleMobileTranslations: FlightBundleTranslations? = null,
    var payPalClientToken: String? = null,
    var payPalBillingAddress: BillingAddressViewState? = null,
    var isCarNavigateToPaymentPage: Boolean = false,
    var hasMandatoryCarFee: Boolean = false,
    var isLoyaltyCardLinked: Boolean? = null,
    var departingFlightBundlesList: List<Bundle>? = null,
    var returningFlightBundlesList: List<Bundle>? = null,
    var allDepartingAncillariesList: List<Ancillary>? = null,
    var allReturningAncillariesList: List<Ancillary>? = null,
    var departingSelectedBundleTier: Int? = null,
    var departingBundleTierOnFlightClick: Int? = null,
    var returningBundleTierOnFlightClick: Int? = null,
    var returningSelectedBundleTier: Int? = null,
    var selectedPA: List<TravelerAncillarySelection>? = null,
    var departingFlightId: String? = null,
    var returningFlightId: String? = null
) {

    // Fixed English display text shared by the hotel and car payment and confirmation pages.
    companion object {
        /**
         * The label already ends with its own colon, so callers should not add another.
         */
        const val DUE_AT_HOTEL = "Due at Hotel:"
        /**
         * The four disclaimer constants hold the same text but are separate, so each page can
         * change its wording without affecting the others. Keep them in step when the shared
         * wording changes.
         */
        const val DUE_AT_HOTEL_PAYMENT_PAGE = "Does not include mandatory fees and applicable taxes collected at site(s)."
        const val DUE_AT_HOTEL_CONFIRMATION_PAGE = "Does not include mandatory fees and applicable taxes collected at site(s)."
        const val DUE_AT_CARS_PAYMENT_PAGE = "Does not include mandatory fees and applicable taxes collected at site(s)."
        const val DUE_AT_CARS_CONFIRMATION_PAGE = "Does not include mandatory fees and applicable taxes collected at site(s)."
    }

    // A missing value is reported as -1.
    private fun Int?.addNullSafety(): Int{
        // The -1 sentinel only works where real values are never negative, such as tier numbers or
        // positions. A stored -1 would read the same as a missing value.
        return this ?: -1
    }
}
