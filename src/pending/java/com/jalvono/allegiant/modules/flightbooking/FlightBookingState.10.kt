package com.jalvono.allegiant.modules.flightbooking

import pricing.Money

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

import datetime.DateTime
import datetime.LocalDate

data class FlightBookingState(
    var useSameOptionSSR: Boolean = false,
    // flight search
    var isSelectingOriginAirport: Boolean = false,
    var isConvertedToRoundTrip: Boolean = false,
    var currentlyEditingTravelerPosition: Int? = null,
    var currentlyEditingInfantPosition: Int? = null,
    var currentlySelectingSeatForTravelerId: String? = null,
    var currentlySelectingSeatForFlight: Flight? = null,
    val departingFlightMarketPricesState: FlightMarketPricesState? = null,
    val returningFlightMarketPricesState: FlightMarketPricesState? = null,
    var canCheckOut: Boolean = false,
    // Original user choices made from search
    var originalUserChoiceIsRoundTrip: Boolean = false,
    var originalUserChoiceDepartingDate: LocalDate? = null,
    var originalUserChoiceReturningDate: LocalDate? = null,
    var departingBundleTier: Int? = null,
    var returningBundleTier: Int? = null,
    // search criteria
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
    // selected flight options
    var departingFlightOption: FlightOption? = null,
    var returningFlightOption: FlightOption? = null,
    var selectedBundleType: BundleType? = null,
    var travelers: List<Traveler>? = null,
    var allTravelers: List<Traveler>? = null,
    var travelDoc: List<Document>? = null,
    var emergencyContact: EmergencyContact? = null,
    var infantsInLap: List<InfantInLapViewData> = listOf(),
    // seats selected
    var seatSelections: List<SeatSelection> = listOf(),
    var travelerAncillarySelections: List<TravelerAncillarySelection> = listOf(),
    // payAhead ancillaries
    var itineraryAncillarySelections: List<ItineraryAncillarySelection> = listOf(),
    var ssrAncillarySelections: List<SsrSelection>? = null,
    var bagsSelectedInformation: List<BagsAndExtrasViewModel.BagsPerTravelerData>? = null,
    var useSameOptionClickedCarryOn: Boolean = false,
    var useSameOptionClickedCheckedBag: Boolean = false,
    // cars
    var vehicleSelection: SelectedCarViewData? = null,
    var vehicleAddedToCart: SelectedCarViewData? = null,
    var vehicleFilterSelections: CarsFilterViewData? = null,
    var carPickupDate: DateTime? = null,
    var carDropOffDate: DateTime? = null,
    // payment
    var paymentMethods: List<PaymentMethodItemViewState>? = null,
    var billingAddresses: List<BillingAddressItemViewState>? = null,
    var maxLength: Int = 0,
    var transactionId: String? = null,
    // ssr
    var travelersSsr: List<Ssr>? = null,
    // for validation
    var showEmptySeatSelectionWarning: Boolean = false,
    var hasAllegiantExtra: Boolean = false,
    var showHoldOnEncouragementInBags: Boolean = false,
    // navigation related
    var currentActiveScreenNumber: Int = 0,
    //Create Profile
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

    //Hotel Filters
    var selectedFilterNameCountList: List<HotelFilterNameCount>? = null,
    var flightStatusResults: ArrayList<FlightStatusResult>? = null,
    var selectedSearchByProperty: String? = null,
    var savePropertyData: String? = null,
    var hotelCheckInDate: LocalDate? = null,
    var hotelCheckOutDate: LocalDate? = null,
    var roomCount: Int = 1,
    var locationCode: String? = null,

    //Hotel Modification
    var isHotelModified: Boolean = false,
    var isHotelModifiedClearStatus: Boolean = false,
    var sortSelected: HotelSort?=null,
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
    val selectedDay: String? = null,
    val isDataCleared: Boolean = false,
    val isAccessTokenRefreshing: Boolean = false,
    val flightLocationDataList: List<FlightLocation>? = null,
    val paymentSettingsLoyaltyData: PaymentSettingsLoyalty? = null,
    val mtBalanceDuePaid: Money? = null,
    val cardName: String? = null,
    val shouldGetQuote: Boolean = false,
    val travelerViewData: SeatSelectionTravelerViewData? = null,
    val seatViewData: SeatSelectionCardViewData? = null,
    val eswapTravellersList: List<com.jalvono.allegiant.cards.models.Traveler>? = null,
    val isExpandableBottomSheet: Boolean = false,
    val hotelsTotalCount: Int? = null,
    val vehiclesTotalCount: Int? = null,
    val payPalPaymentInformation: PayPalPaymentInformation? = null,
    val payPalDeviceId: String? = null,
    val payPalAmountDue: String? = null,
    val mobileTranslations: MobileTranslations? = null,
    val carMobileTranslations: CarsMobileTranslations? = null,
    val flightBundleMobileTranslations: FlightBundleTranslations? = null,
    val payPalClientToken: String? = null,
    val payPalBillingAddress: BillingAddressViewState? = null,
    val isCarNavigateToPaymentPage: Boolean = false,
    val hasMandatoryCarFee: Boolean = false,
    val isLoyaltyCardLinked: Boolean? = null,
    val departingFlightBundlesList: List<Bundle>? = null,
    val returningFlightBundlesList: List<Bundle>? = null,
    val allDepartingAncillariesList: List<Ancillary>? = null,
    val allReturningAncillariesList: List<Ancillary>? = null,
    val departingSelectedBundleTier: Int? = null,
    val departingBundleTierOnFlightClick: Int? = null,
    val returningBundleTierOnFlightClick: Int? = null,
    val returningSelectedBundleTier: Int? = null,
    val selectedPA: List<TravelerAncillarySelection>? = null,
    val departingFlightId: String? = null,
    val returningFlightId: String? = null
) {
}
