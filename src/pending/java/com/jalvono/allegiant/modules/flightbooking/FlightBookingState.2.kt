package com.jalvono.allegiant.modules.flightbooking

import com.google.android.gms.analytics.ecommerce.Product
import com.jalvono.allegiant.ApplyForInstantCreditMutation
import com.jalvono.allegiant.fragment.InstantCreditDetails
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel
import com.jalvono.allegiant.modules.flightbooking.cars.SelectedCarViewData
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarsFilterViewData
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.models.Document
import com.jalvono.allegiant.modules.flightbooking.models.EmergencyContact
import com.jalvono.allegiant.modules.flightbooking.models.Flight
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarketPricesState
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.models.Ssr
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState
import com.jalvono.allegiant.modules.flightbooking.models.Hotel
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchCriteria
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantInLapViewData
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResult
import com.jalvono.allegiant.type.HotelSort
import datetime.DateTime
import datetime.LocalDate
import java.util.ArrayList

data class FlightBookingState constructor(
    var useSameOptionSSR: Boolean,
    var isSelectingOriginAirport: Boolean,
    var isConvertedToRoundTrip: Boolean,
    var currentlyEditingTravelerPosition: Int?,
    var currentlyEditingInfantPosition: Int?,
    var currentlySelectingSeatForTravelerId: String?,
    var currentlySelectingSeatForFlight: Flight?,
    val departingFlightMarketPricesState: FlightMarketPricesState?,
    val returningFlightMarketPricesState: FlightMarketPricesState?,
    var canCheckOut: Boolean,
    var originalUserChoiceIsRoundTrip: Boolean,
    var originalUserChoiceDepartingDate: LocalDate?,
    var originalUserChoiceReturningDate: LocalDate?,
    var departingBundleTier: Int?,
    var returningBundleTier: Int?,
    var isRoundTrip: Boolean,
    var departingDate: LocalDate?,
    var returningDate: LocalDate?,
    var originAirport: FlightLocation?,
    var destinationAirport: FlightLocation?,
    var adultCount: Int,
    var childCount: Int,
    var seatInfantCount: Int,
    var lapInfantCount: Int,
    var isDepartingFlightCheckedIn: Boolean,
    var departingFlightOption: FlightOption?,
    var returningFlightOption: FlightOption?,
    var selectedBundleType: BundleType?,
    var travelers: List<Traveler>,
    var allTravelers: List<Traveler>?,
    var travelDoc: List<Document>,
    var emergencyContact: EmergencyContact?,
    var infantsInLap: List<InfantInLapViewData>?,
    var seatSelections: List<SeatSelection>,
    var travelerAncillarySelections: List<TravelerAncillarySelection>,
    var itineraryAncillarySelections: List<ItineraryAncillarySelection>,
    var ssrAncillarySelections: List<SsrSelection>,
    var bagsSelectedInformation: List<BagsAndExtrasViewModel.BagsPerTravelerData>,
    var useSameOptionClickedCarryOn: Boolean,
    var useSameOptionClickedCheckedBag: Boolean,
    var vehicleSelection: SelectedCarViewData?,
    var vehicleAddedToCart: SelectedCarViewData?,
    var vehicleFilterSelections: CarsFilterViewData?,
    var carPickupDate: DateTime?,
    var carDropOffDate: DateTime?,
    var paymentMethods: List<PaymentMethodItemViewState>,
    var billingAddresses: List<BillingAddressItemViewState>,
    var maxLength: Int,
    var transactionId: String?,
    var travelersSsr: List<Ssr>,
    var showEmptySeatSelectionWarning: Boolean,
    var hasAllegiantExtra: Boolean,
    var showHoldOnEncouragementInBags: Boolean,
    var currentActiveScreenNumber: Int,
    var createProfileFlag: Boolean,
    var emailId: String,
    var password: String,
    var subscribeToNewsletter: Boolean,
    var monthViewFrom: String?,
    var gaPayloadPostBooking: List<Product>,
    var gaCarProductName: String?,
    var isRedirectedFromManageTravel: Boolean,
    var makeChanges: Boolean,
    var eswapChanges: Boolean,
    var selectedDepartingFlightOption: FlightOption?,
    var selectedReturningFlightOption: FlightOption?,
    var findOrderTripFlexItem: ItineraryAncillaryOrderItem?,
    var gaTravelerSaved: Boolean?,
    var approvedICEFlow: Boolean?,
    var isCheckedInData: Boolean?,
    var persistedICETokenInfo: ApplyForInstantCreditMutation.ApplyForInstantCredit?,
    var persistedICECreditCardInfo: InstantCreditDetails?,
    var hotelsScrollTop: Boolean,
    var originalBookedSeat: List<SeatOrderItem>,
    var selectedFilterNameCountList: List<HotelFilterNameCount>,
    var flightStatusResults: ArrayList<FlightStatusResult>,
    var selectedSearchByProperty: String?,
    var savePropertyData: String?,
    var hotelCheckInDate: LocalDate?,
    var hotelCheckOutDate: LocalDate?,
    var roomCount: Int,
    var locationCode: String?,
    var isHotelModified: Boolean,
    var isHotelModifiedClearStatus: Boolean,
    var sortSelected: HotelSort?,
    var packageHotelSearchCriteria: PackageHotelSearchCriteria?,
    var selectedHotelLatitude: String?,
    var defaultSort: HotelSort?,
    var travelerRealIDData: TravellerRealIdData?,
    var confirmPageRealIDData: TravellerRealIdData?,
    var isCarContainerVisible: Boolean,
    var sunseekerHotel: Hotel?,
    var isHotelContainerVisible: Boolean,
    var isFromPetinCabin: Boolean,
    var isChildNotSelectedToNext: Boolean,
    var isRedirectedChangeFlightDate: Boolean,
    var isChangeFlightCity: Boolean,
    var isClickonReturnFlight: Boolean,
    var isFirstTimeReturnFlightVisit: Boolean,
    var setPasswordCompliance: Boolean,
    var updateFlightOrder: Boolean,
    var providerId: String?,
    var typeOfTravel: String,
    var originCode: String?,
    var destinationCode: String,
    var originLatitude: Double,
    var originLongitude: Double,
    var destinationLatitude: Double,
    var destinationLongitude: Double,
    var selectedDate: String,
    var selectedDateForFlight: String,
    var savedLastUpdatedTime: String?,
    var isFromSearchByFlight: Boolean,
    var isFromSearchByAirport: Boolean,
    var flightNumber: String?
)
