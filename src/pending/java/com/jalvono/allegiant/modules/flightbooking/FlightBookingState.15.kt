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
import md.DateTime
import md.LocalDate
import java.util.ArrayList

/**
 * Immutable snapshot of the booking flow; a change is made by building a new instance with copy().
 * Booleans default to false, counts to 0 and nullable members to null until a screen sets them.
 * The exceptions are isRoundTrip, originalUserChoiceIsRoundTrip and the two useSameOptionClicked
 * flags, which start true.
 */
data class FlightBookingState(
    // ============================================ Flight Section Data =================================================================
    val useSameOptionSSR: Boolean = false,

    val isSelectingOriginAirport: Boolean = false,

    val isConvertedToRoundTrip: Boolean = false,

    // State for editing travellers
    val currentlyEditingTravelerPosition: Int? = null,
    val currentlyEditingInfantPosition: Int? = null,

    /**
     * Currently selecting Seat for Traveler
     */
    val currentlySelectingSeatForTravelerId: String? = null,
    val currentlySelectingSeatForFlight: Flight? = null,

    val departingFlightMarketPricesState: FlightMarketPricesState? = null,
    val returningFlightMarketPricesState: FlightMarketPricesState? = null,

    val canCheckOut: Boolean = false,

    val originalUserChoiceIsRoundTrip: Boolean = true,
    val originalUserChoiceDepartingDate: LocalDate? = null,
    val originalUserChoiceReturningDate: LocalDate? = null,

    val departingBundleTier: Int? = null,
    val returningBundleTier: Int? = null,

    // =============================================================================================================================================================
    val isRoundTrip: Boolean = true,
    val departingDate: LocalDate? = null,
    val returningDate: LocalDate? = null,
    val originAirport: FlightLocation? = null,
    val destinationAirport: FlightLocation? = null,

    val adultCount: Int = 0,
    val childCount: Int = 0,
    val seatInfantCount: Int = 0,
    val lapInfantCount: Int = 0,

    val isDepartingFlightCheckedIn: Boolean = false,
    val departingFlightOption: FlightOption? = null,
    val returningFlightOption: FlightOption? = null,

    val selectedBundleType: BundleType? = null,

    val travelers: List<Traveler>? = null,
    val allTravelers: List<Traveler>? = null,

    val travelDoc: List<Document>? = null,

    val emergencyContact: EmergencyContact? = null,

    val infantsInLap: List<InfantInLapViewData>? = null,

    /**
     * Seat selections per flight (round trip)
     */
    val seatSelections: List<SeatSelection>? = null,

    /**
     * One Travel Extra selection per Traveler for the entire itinerary
     */
    val travelerAncillarySelections: List<TravelerAncillarySelection>? = null,

    /**
     * Extra selections with traveler ids per flight (round trip)
     */
    val itineraryAncillarySelections: List<ItineraryAncillarySelection>? = null,

    val ssrAncillarySelections: List<SsrSelection>? = null,

    /**
     * Bag selections per traveler
     */
    val bagsSelectedInformation: List<BagsAndExtrasViewModel.BagsPerTravelerData>? = null,

    val useSameOptionClickedCarryOn: Boolean = true,

    val useSameOptionClickedCheckedBag: Boolean = true,

    val vehicleSelection: SelectedCarViewData? = null,

    val vehicleAddedToCart: SelectedCarViewData? = null,

    val vehicleFilterSelections: CarsFilterViewData? = null,

    val carPickupDate: DateTime? = null,
    val carDropOffDate: DateTime? = null,

    val paymentMethods: List<PaymentMethodItemViewState>? = null,

    val billingAddresses: List<BillingAddressItemViewState>? = null,

    val maxLength: Int = 999999,

    val transactionId: String? = null,

    val travelersSsr: List<Ssr>? = null,

    val showEmptySeatSelectionWarning: Boolean = false,

    /**
     * Whether the flight has an Allegiant Extra
     */
    val hasAllegiantExtra: Boolean = false,

    val showHoldOnEncouragementInBags: Boolean = false,


    /***************** Other Screens **************************************************/

    val currentActiveScreenNumber: Int = 0, //index of the current screen

    //Create Profile
    val createProfileFlag: Boolean = false,
    val emailId: String? = null,
    val password: String? = null,
    val subscribeToNewsletter: Boolean = false,

    // calendar view
    val monthViewFrom: String? = null,

    // listing of ga product
    val gaPayloadPostBooking: List<Product>? = null,

    // car purchase confirmation analytics
    val gaCarProductName: String? = null,

    /***************** MANAGE FLIGHTS **************************************************/
    val isRedirectedFromManageTravel: Boolean = false,

    val makeChanges: Boolean = false,

    val eswapChanges: Boolean = false,

    val selectedDepartingFlightOption: FlightOption? = null,
    val selectedReturningFlightOption: FlightOption? = null,
    val findOrderTripFlexItem: ItineraryAncillaryOrderItem? = null,

    val gaTravelerSaved: Boolean? = null,

    /****************** ICE flow check ***********************/
    val approvedICEFlow: Boolean? = null,

    val isCheckedInData: Boolean? = null,

    val persistedICETokenInfo: ApplyForInstantCreditMutation.ApplyForInstantCredit? = null,
    val persistedICECreditCardInfo: InstantCreditDetails? = null,

    /*Flight Hotel*/
    val hotelsScrollTop: Boolean = false,

    val originalBookedSeat: List<SeatOrderItem>? = null,

    val selectedFilterNameCountList: List<HotelFilterNameCount>? = null,

    val flightStatusResults: ArrayList<FlightStatusResult>? = null,

    val selectedSearchByProperty: String? = null,
    val savePropertyData: String? = null,
    val hotelCheckInDate: LocalDate? = null,
    val hotelCheckOutDate: LocalDate? = null,
    val roomCount: Int = 0,
    val locationCode : String? = null,
    val isHotelModified: Boolean = false,
    val isHotelModifiedClearStatus: Boolean = false,
    val sortSelected: HotelSort? = null,
    val packageHotelSearchCriteria: PackageHotelSearchCriteria? = null,
    val selectedHotelLatitude: String? = null,
    val defaultSort: HotelSort? = null,

    val travelerRealIDData: TravellerRealIdData? = null,

    val confirmPageRealIDData: TravellerRealIdData? = null,

    val isCarContainerVisible: Boolean = false,

    val sunseekerHotel: Hotel? = null,

    val isHotelContainerVisible: Boolean = false,

    val isFromPetinCabin: Boolean = false,

    val isChildNotSelectedToNext: Boolean = false,

    val isRedirectedChangeFlightDate: Boolean = false,

    val isChangeFlightCity: Boolean = false,

    val isClickonReturnFlight: Boolean = false,

    val isFirstTimeReturnFlightVisit: Boolean = false,

    val setPasswordCompliance: Boolean = false,

    val updateFlightOrder: Boolean = false,

    val providerId: String? = null,

    val typeOfTravel: String? = null,

    val originCode: String? = null,

    val destinationCode: String? = null,

    val originLatitude: Double = 0.0,

    val originLongitude: Double = 0.0,

    val destinationLatitude: Double = 0.0,

    val destinationLongitude: Double = 0.0,
    val selectedDate: String? = null,
    val selectedDateForFlight: String? = null,
    val savedLastUpdatedTime: String? = null,

    val isFromSearchByFlight: Boolean = false,

    val isFromSearchByAirport: Boolean = false,

    val flightNumber: String? = null,

    ) {
    // Hand-written in place of the data-class equals so that members declared outside the
    // constructor also decide equality. hashCode is still the generated one, built only from
    // constructor parameters. That stays consistent because every constructor parameter is also
    // compared below. If a constructor parameter is added and not checked here, two states could
    // be equal yet hash differently, which breaks hash-based sets and maps.
    override fun equals(other: Any?): Boolean {
        // Same instance: skip every member check.
        if (this === other) return true
        // Also covers a null argument, which is never equal. The type check smart-casts other, so
        // the property reads below need no explicit cast.
        if (other !is FlightBookingState) return false

        // Alias only; state and other are the same reference.
        val state = other
        // Checks return on the first difference, so their order changes only how fast a mismatch
        // is found, never the result. Lists are compared element by element through their own
        // equals, so two separately built lists with equal items count as equal.
        if (useSameOptionSSR != state.useSameOptionSSR) return false
        if (isSelectingOriginAirport != state.isSelectingOriginAirport) return false
        if (isConvertedToRoundTrip != state.isConvertedToRoundTrip) return false
        if (currentlyEditingTravelerPosition != state.currentlyEditingTravelerPosition) return false
        if (currentlyEditingInfantPosition != state.currentlyEditingInfantPosition) return false
        if (currentlySelectingSeatForTravelerId != state.currentlySelectingSeatForTravelerId) return false
        if (currentlySelectingSeatForFlight != state.currentlySelectingSeatForFlight) return false
        if (departingFlightMarketPricesState != state.departingFlightMarketPricesState) return false
        if (returningFlightMarketPricesState != state.returningFlightMarketPricesState) return false
        if (canCheckOut != state.canCheckOut) return false
        if (originalUserChoiceIsRoundTrip != state.originalUserChoiceIsRoundTrip) return false
        if (originalUserChoiceDepartingDate != state.originalUserChoiceDepartingDate) return false
        if (originalUserChoiceReturningDate != state.originalUserChoiceReturningDate) return false
        if (departingBundleTier != state.departingBundleTier) return false
        if (returningBundleTier != state.returningBundleTier) return false
        if (isRoundTrip != state.isRoundTrip) return false
        if (departingDate != state.departingDate) return false
        if (returningDate != state.returningDate) return false
        if (originAirport != state.originAirport) return false
        if (destinationAirport != state.destinationAirport) return false
        if (adultCount != state.adultCount) return false
        if (childCount != state.childCount) return false
        if (seatInfantCount != state.seatInfantCount) return false
        if (lapInfantCount != state.lapInfantCount) return false
        if (isDepartingFlightCheckedIn != state.isDepartingFlightCheckedIn) return false
        if (departingFlightOption != state.departingFlightOption) return false
        if (returningFlightOption != state.returningFlightOption) return false
        if (selectedBundleType != state.selectedBundleType) return false
        if (travelers != state.travelers) return false
        if (allTravelers != state.allTravelers) return false
        if (travelDoc != state.travelDoc) return false
        if (emergencyContact != state.emergencyContact) return false
        if (infantsInLap != state.infantsInLap) return false
        if (seatSelections != state.seatSelections) return false
        if (travelerAncillarySelections != state.travelerAncillarySelections) return false
        if (itineraryAncillarySelections != state.itineraryAncillarySelections) return false
        if (ssrAncillarySelections != state.ssrAncillarySelections) return false
        if (bagsSelectedInformation != state.bagsSelectedInformation) return false
        if (useSameOptionClickedCarryOn != state.useSameOptionClickedCarryOn) return false
        if (useSameOptionClickedCheckedBag != state.useSameOptionClickedCheckedBag) return false
        if (vehicleSelection != state.vehicleSelection) return false
        if (vehicleAddedToCart != state.vehicleAddedToCart) return false
        if (vehicleFilterSelections != state.vehicleFilterSelections) return false
        if (carPickupDate != state.carPickupDate) return false
        if (carDropOffDate != state.carDropOffDate) return false
        if (paymentMethods != state.paymentMethods) return false
        if (billingAddresses != state.billingAddresses) return false
        if (maxLength != state.maxLength) return false
        if (transactionId != state.transactionId) return false
        if (travelersSsr != state.travelersSsr) return false
        if (showEmptySeatSelectionWarning != state.showEmptySeatSelectionWarning) return false
        if (hasAllegiantExtra != state.hasAllegiantExtra) return false
        if (showHoldOnEncouragementInBags != state.showHoldOnEncouragementInBags) return false
        if (currentActiveScreenNumber != state.currentActiveScreenNumber) return false
        if (createProfileFlag != state.createProfileFlag) return false
        if (emailId != state.emailId) return false
        // The password takes part in equality, so two states that differ only in this field are
        // not equal.
        if (password != state.password) return false
        if (subscribeToNewsletter != state.subscribeToNewsletter) return false
        if (monthViewFrom != state.monthViewFrom) return false
        if (gaPayloadPostBooking != state.gaPayloadPostBooking) return false
        if (gaCarProductName != state.gaCarProductName) return false
        if (isRedirectedFromManageTravel != state.isRedirectedFromManageTravel) return false
        if (makeChanges != state.makeChanges) return false
        if (eswapChanges != state.eswapChanges) return false
        if (selectedDepartingFlightOption != state.selectedDepartingFlightOption) return false
        if (selectedReturningFlightOption != state.selectedReturningFlightOption) return false
        if (findOrderTripFlexItem != state.findOrderTripFlexItem) return false
        if (gaTravelerSaved != state.gaTravelerSaved) return false
        if (approvedICEFlow != state.approvedICEFlow) return false
        if (isCheckedInData != state.isCheckedInData) return false
        if (persistedICETokenInfo != state.persistedICETokenInfo) return false
        if (persistedICECreditCardInfo != state.persistedICECreditCardInfo) return false
        if (hotelsScrollTop != state.hotelsScrollTop) return false
        if (originalBookedSeat != state.originalBookedSeat) return false
        if (selectedFilterNameCountList != state.selectedFilterNameCountList)return false
        // Compared through equals like the read-only lists above, even though the declared type is
        // a mutable ArrayList. Mutating that list in place after a state is built changes what
        // this comparison sees for every state sharing it.
        if (flightStatusResults != state.flightStatusResults) return false
        if(selectedSearchByProperty != state.selectedSearchByProperty) return false
        if (savePropertyData != state.savePropertyData) return false
        if (hotelCheckInDate != state.hotelCheckInDate) return false
        if (hotelCheckOutDate != state.hotelCheckOutDate) return false
        if (roomCount != state.roomCount) return false
        if (locationCode!= state.locationCode) return false
        if (isHotelModified != state.isHotelModified) return false
        if (isHotelModifiedClearStatus != state.isHotelModifiedClearStatus) return false
        if (sortSelected != state.sortSelected) return false
        if (packageHotelSearchCriteria != state.packageHotelSearchCriteria) return false
        if (selectedHotelLatitude != state.selectedHotelLatitude) return false
        if (defaultSort != state.defaultSort) return false
        if (travelerRealIDData != state.travelerRealIDData) return false
        if (confirmPageRealIDData != state.confirmPageRealIDData) return false
        if(isCarContainerVisible != state.isCarContainerVisible) return false
        if(sunseekerHotel != state.sunseekerHotel) return false
        if(isHotelContainerVisible != state.isHotelContainerVisible) return false
        if (isFromPetinCabin != state.isFromPetinCabin) return false
        if(isChildNotSelectedToNext != state.isChildNotSelectedToNext) return false
        if(isRedirectedChangeFlightDate != state.isRedirectedChangeFlightDate) return false
        if(isChangeFlightCity != state.isChangeFlightCity) return false
        if(isClickonReturnFlight != state.isClickonReturnFlight) return false
        if(isFirstTimeReturnFlightVisit != state.isFirstTimeReturnFlightVisit) return false
        if(setPasswordCompliance != state.setPasswordCompliance) return false
        if(updateFlightOrder != state.updateFlightOrder) return false
        if(providerId != state.providerId) return false
        if(typeOfTravel != state.typeOfTravel) return false
        if(originCode != state.originCode) return false
        if(destinationCode != state.destinationCode) return false
        // compareTo is used instead of != because Double.compareTo follows a total order. With it,
        // NaN equals NaN, so a state holding NaN still equals itself, while 0.0 and -0.0 count as
        // different. With !=, NaN != NaN would make such a state unequal to itself, and 0.0 ==
        // -0.0 would hold. The total order also matches the generated hashCode, which hashes 0.0
        // and -0.0 differently.
        if(originLatitude.compareTo(state.originLatitude) != 0) return false
        if(originLongitude.compareTo(state.originLongitude) != 0) return false
        if(destinationLatitude.compareTo(state.destinationLatitude) != 0) return false
        if(destinationLongitude.compareTo(state.destinationLongitude) != 0) return false
        if(selectedDate != state.selectedDate) return false
        if(selectedDateForFlight != state.selectedDateForFlight) return false
        if(savedLastUpdatedTime != state.savedLastUpdatedTime) return false
        if(isFromSearchByFlight != state.isFromSearchByFlight) return false
        if(isFromSearchByAirport != state.isFromSearchByAirport) return false
        if(flightNumber != state.flightNumber) return false
        // Members compared from here on are not constructor parameters. The generated hashCode,
        // toString and componentN functions therefore leave them out, and copy() takes no argument
        // for them, yet equality still depends on each of them.
        if(selectedDay != state.selectedDay) return false
        if(isDataCleared != state.isDataCleared) return false
        if(isAccessTokenRefreshing != state.isAccessTokenRefreshing) return false
        if(flightLocationDataList != state.flightLocationDataList) return false
        if(paymentSettingsLoyaltyData != state.paymentSettingsLoyaltyData) return false
        if(mtBalanceDuePaid != state.mtBalanceDuePaid) return false
        if(cardName != state.cardName) return false
        if(shouldGetQuote != state.shouldGetQuote) return false
        if(travelerViewData != state.travelerViewData) return false
        if(seatViewData != state.seatViewData) return false
        if(eswapTravellersList != state.eswapTravellersList) return false
        if(isExpandableBottomSheet != state.isExpandableBottomSheet) return false
        if(hotelsTotalCount != state.hotelsTotalCount) return false
        if(vehiclesTotalCount != state.vehiclesTotalCount) return false
        if(payPalPaymentInformation != state.payPalPaymentInformation) return false
        if(payPalDeviceId != state.payPalDeviceId) return false
        if(payPalAmountDue != state.payPalAmountDue) return false
        if(mobileTranslations != state.mobileTranslations) return false
        if(carMobileTranslations != state.carMobileTranslations) return false
        if(flightBundleMobileTranslations != state.flightBundleMobileTranslations) return false
        if(payPalClientToken != state.payPalClientToken) return false
        if(payPalBillingAddress != state.payPalBillingAddress) return false
        if(isCarNavigateToPaymentPage != state.isCarNavigateToPaymentPage) return false
        if(hasMandatoryCarFee != state.hasMandatoryCarFee) return false
        if(isLoyaltyCardLinked != state.isLoyaltyCardLinked) return false
        if(departingFlightBundlesList != state.departingFlightBundlesList) return false
        if(returningFlightBundlesList != state.returningFlightBundlesList) return false
        if(allDepartingAncillariesList != state.allDepartingAncillariesList) return false
        if(allReturningAncillariesList != state.allReturningAncillariesList) return false
        // Two pairs of bundle-tier members are compared here: the selected tier and the tier on
        // flight click, for each direction. Both pairs sit apart from departingBundleTier and
        // returningBundleTier above, so a change to any one of the six makes states unequal.
        if(departingSelectedBundleTier != state.departingSelectedBundleTier) return false
        if(departingBundleTierOnFlightClick != state.departingBundleTierOnFlightClick) return false
        if(returningBundleTierOnFlightClick != state.returningBundleTierOnFlightClick) return false
        if(returningSelectedBundleTier != state.returningSelectedBundleTier) return false
        if(selectedPA != state.selectedPA) return false
        if(departingFlightId != state.departingFlightId) return false
        if(returningFlightId != state.returningFlightId) return false

        // Reached only when every member listed above matches. Any member that should affect
        // equality must be added to this list.
        return true
    }

}
