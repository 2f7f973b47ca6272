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
import pricing.Money
import datetime.DateTime
import datetime.LocalDate
import java.util.ArrayList

// Holds the state of the whole booking flow.
data class FlightBookingState @JvmOverloads constructor(
        var useSameOptionSSR: Boolean = false,
        var isSelectingOriginAirport: Boolean = false,
        var isConvertedToRoundTrip: Boolean = false,

        // Flight Selection
        var currentlyEditingTravelerPosition: Int? = null,
        var currentlyEditingInfantPosition: Int? = null,
        var currentlySelectingSeatForTravelerId: String? = null,
        var currentlySelectingSeatForFlight: Flight? = null,
        private val departingFlightMarketPricesState: FlightMarketPricesState = FlightMarketPricesState(),
        private val returningFlightMarketPricesState: FlightMarketPricesState = FlightMarketPricesState(),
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

        // Travelers, travel docs, Ancillaries
        var travelers: MutableList<Traveler>? = null,
        var allTravelers: MutableList<Traveler>? = null,
        var travelDoc: MutableList<Document>? = null,
        var emergencyContact: EmergencyContact? = null,
        var infantsInLap: MutableList<InfantInLapViewData>? = null,
        var seatSelections: MutableList<SeatSelection>? = null,
        var travelerAncillarySelections: MutableList<TravelerAncillarySelection>? = null,
        var itineraryAncillarySelections: MutableList<ItineraryAncillarySelection>? = null,
        var ssrAncillarySelections: MutableList<SsrSelection>? = null,
        var bagsSelectedInformation: MutableList<BagsAndExtrasViewModel.BagsPerTravelerData>? = null,
        var useSameOptionClickedCarryOn: Boolean = false,
        var useSameOptionClickedCheckedBag: Boolean = false,

        // Car search attributes
        var vehicleSelection: SelectedCarViewData? = null,
        var vehicleAddedToCart: SelectedCarViewData? = null,
        var vehicleFilterSelections: CarsFilterViewData? = null,
        var carPickupDate: DateTime? = null,
        var carDropOffDate: DateTime? = null,
        var paymentMethods: MutableList<PaymentMethodItemViewState>? = null,
        var billingAddresses: MutableList<BillingAddressItemViewState>? = null,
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

        var gaPayloadPostBooking: MutableList<Product> = mutableListOf(),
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

        var originalBookedSeat: List<SeatOrderItem> ? = null,

        // Hotel List filter properties list
        var selectedFilterNameCountList: MutableList<HotelFilterNameCount>? = null,
        var flightStatusResults: ArrayList<FlightStatusResult>? = null,
        var selectedSearchByProperty: String? = null,
        var savePropertyData: String? = null,

        var hotelCheckInDate: LocalDate? = null,
        var hotelCheckOutDate: LocalDate? = null,
        var roomCount: Int = 1,
        var locationCode: String = "",
        var isHotelModified: Boolean = false,
        var isHotelModifiedClearStatus: Boolean = false,
        var sortSelected: HotelSort? = null,
        var packageHotelSearchCriteria: PackageHotelSearchCriteria? = null,
        var selectedHotelLatitude: String = "",
        var defaultSort: HotelSort? = null,
        var travelerRealIDData: TravellerRealIdData? = null,
        var confirmPageRealIDData: TravellerRealIdData? = null,
        var isCarContainerVisible: Boolean = false,
        var sunseekerHotel: Hotel?= null,
        var isHotelContainerVisible: Boolean = false,
        var isFromPetinCabin: Boolean = false,
        var isChildNotSelectedToNext: Boolean = false,
        var isRedirectedChangeFlightDate: Boolean = false,
        var isChangeFlightCity: Boolean = false,
        var isClickonReturnFlight: Boolean = false,
        var isFirstTimeReturnFlightVisit: Boolean = false,
        var setPasswordCompliance: Boolean = false,
        var updateFlightOrder: Boolean = false,

        // Search By Flight Data
        var providerId: String = "",
        var typeOfTravel: String = "",
        var originCode: String? = "",
        var destinationCode: String? = "",
        var originLatitude: Double = 0.0,
        var originLongitude: Double = 0.0,
        var destinationLatitude: Double = 0.0,
        var destinationLongitude: Double = 0.0,
        var selectedDate: String = "",
        var selectedDateForFlight: String = "",
        var savedLastUpdatedTime: String? = "",
        var isFromSearchByFlight: Boolean = false,
        var isFromSearchByAirport: Boolean = false,
        var flightNumber: String? = "",
        var selectedDay: String? = "",
        var isDataCleared:Boolean = false,
        var isAccessTokenRefreshing : Boolean = false,
        var flightLocationDataList: List<FlightLocation>? = null,
        var paymentSettingsLoyaltyData: PaymentSettingsLoyalty? = null,
        var mtBalanceDuePaid: Money? = null,
        var cardName: String = "",
        var shouldGetQuote: Boolean = false,
        var travelerViewData: SeatSelectionTravelerViewData? = null,
        var seatViewData: SeatSelectionCardViewData? = null,
        var eswapTravellersList: List<com.jalvono.allegiant.cards.models.Traveler>? = null,
        var isExpandableBottomSheet: Boolean = false,
        var hotelsTotalCount: Int? = null,
        var vehiclesTotalCount: Int? = null,
        var payPalPaymentInformation: PayPalPaymentInformation? =  PayPalPaymentInformation(),
        var payPalDeviceId: String = "",
        var payPalAmountDue: String = "",
        var mobileTranslations: MobileTranslations? = null,
        var carMobileTranslations: CarsMobileTranslations? = null,
        var flightBundleMobileTranslations: FlightBundleTranslations? = null,
        var payPalClientToken: String = "",
        var payPalBillingAddress: BillingAddressViewState? = BillingAddressViewState(),
        var isCarNavigateToPaymentPage: Boolean = false,
        var hasMandatoryCarFee: Boolean = false,
        var isLoyaltyCardLinked: Boolean? = null,
        var departingFlightBundlesList: MutableList<Bundle>? = null,
        var returningFlightBundlesList: MutableList<Bundle>? = null,
        var allDepartingAncillariesList: MutableList<Ancillary>? = null,
        var allReturningAncillariesList: MutableList<Ancillary>? = null,
        var departingSelectedBundleTier: Int? = null,
        var departingBundleTierOnFlightClick: Int? = null,
        var returningBundleTierOnFlightClick: Int? = null,
        var returningSelectedBundleTier: Int? = null,
        var selectedPA: MutableList<TravelerAncillarySelection> = mutableListOf(),
        var departingFlightId: String? = null,
        var returningFlightId: String? = null
)
