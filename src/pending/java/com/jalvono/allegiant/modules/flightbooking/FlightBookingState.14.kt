package com.jalvono.allegiant.modules.flightbooking

import com.google.android.gms.analytics.ecommerce.Product
import com.jalvono.allegiant.ApplyForInstantCreditMutation
import com.jalvono.allegiant.fragment.InstantCreditDetails
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel
import com.jalvono.allegiant.modules.flightbooking.cars.SelectedCarViewData
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarsFilterViewData
import com.jalvono.allegiant.modules.flightbooking.models.Document
import com.jalvono.allegiant.modules.flightbooking.models.EmergencyContact
import com.jalvono.allegiant.modules.flightbooking.models.Flight
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarketPricesState
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.Hotel
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchCriteria
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.models.Ssr
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantInLapViewData
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResult
import com.jalvono.allegiant.type.HotelSort

// State of the flight booking flow: seat selection, traveler and infant details,
// ancillaries, cars, payment, hotels and return-flight flags.
data class FlightBookingState(

        var isConvertedToRoundTrip: Boolean = false,
        var currentlyEditingTravelerPosition: Int? = null,
        var currentlyEditingInfantPosition: Int? = null,
        var currentlySelectingSeatForTravelerId: String? = null,
        var currentlySelectingSeatForFlight: Flight? = null,
        val departingFlightMarketPricesState: FlightMarketPricesState? = null,
        val returningFlightMarketPricesState: FlightMarketPricesState? = null,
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
        var vehicleSelection: SelectedCarViewData? = null,
        var vehicleAddedToCart: SelectedCarViewData? = null,
        var vehicleFilterSelections: CarsFilterViewData? = null,
        var paymentMethods: MutableList<PaymentMethodItemViewState>? = null,
        var billingAddresses: MutableList<BillingAddressItemViewState>? = null,
        var maxLength: Int = 3,
        var transactionId: String? = null,
        var travelersSsr: MutableList<Ssr>? = null,
        var showEmptySeatSelectionWarning: Boolean = false,
        var hasAllegiantExtra: Boolean = true,
        var showHoldOnEncouragementInBags: Boolean = false,
        var currentActiveScreenNumber: Int = 1,
        var createProfileFlag: Boolean = false,
        var emailId: String? = "",
        var password: String? = "",
        var subscribeToNewsletter: Boolean = false,
        var monthViewFrom: String? = null,
        var gaPayloadPostBooking: MutableList<Product>? = null,
        var gaCarProductName: String? = null,
        var isRedirectedFromManageTravel: Boolean = false,
        var makeChanges: Boolean = false,
        var eswapChanges: Boolean = false,
        var selectedDepartingFlightOption: FlightOption? = null,
        var selectedReturningFlightOption: FlightOption? = null,
        var findOrderTripFlexItem: ItineraryAncillaryOrderItem? = null,
        var gaTravelerSaved: Boolean? = null,
        var approvedICEFlow: Boolean? = false,
        var isCheckedInData: Boolean? = false,
        //Instant Credit lending
        var persistedICETokenInfo: ApplyForInstantCreditMutation.ApplyForInstantCredit? = null,
        //Instant Credit lending
        var persistedICECreditCardInfo: InstantCreditDetails? = null,
        var hotelsScrollTop: Boolean = false,
        var originalBookedSeat: List<SeatOrderItem>? = null,
        var selectedFilterNameCountList: List<HotelFilterNameCount>? = null,
        var flightStatusResults: ArrayList<FlightStatusResult>? = null,
        var selectedSearchByProperty: String? = null,
        var savePropertyData: String? = null,
        var roomCount: Int = 1,
        var locationCode : String? = null,
        var isHotelModified: Boolean = false,
        var isHotelModifiedClearStatus : Boolean = false,
        var sortSelected : HotelSort? = null,
        var packageHotelSearchCriteria : PackageHotelSearchCriteria? = null,
        var selectedHotelLatitude : String? = null,
        var defaultSort : HotelSort? = HotelSort.POPULARITY,
        var travelerRealIDData : TravellerRealIdData? = null,
        var confirmPageRealIDData : TravellerRealIdData? = null,
        var isCarContainerVisible: Boolean = true,
        var sunseekerHotel: Hotel? = null,
        var isHotelContainerVisible: Boolean = true,
        var isFromPetinCabin: Boolean = false,
        var isChildNotSelectedToNext: Boolean = false,
        var isRedirectedChangeFlightDate: Boolean = false,
        var isChangeFlightCity: Boolean = false,
        var isClickonReturnFlight: Boolean = false,
        var isFirstTimeReturnFlightVisit: Boolean = false,
)
