package com.jalvono.allegiant.modules.flightbooking

import md.DateTime
import md.LocalDate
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

import java.util.ArrayList

/**
 * The generated equals, toString, copy and componentN functions use only the two constructor
 * properties. Every var declared in the body is left out of them, so copy() returns an instance
 * whose body vars are back at their defaults and whose lateinit fields are unset.
 */
data class FlightBookingState(
    val departingFlightMarketPricesState: FlightMarketPricesState = FlightMarketPricesState(),
    val returningFlightMarketPricesState: FlightMarketPricesState = FlightMarketPricesState()
) {

    var useSameOptionSSR: Boolean = false
    var isSelectingOriginAirport: Boolean = false
    var isConvertedToRoundTrip: Boolean = false

    /**
     * Used to determine which passenger is currently being edited.
     */
    var currentlyEditingTravelerPosition: Int? = null

    /**
     * Used to determine which infant-in-lap is being edited.
     */
    var currentlyEditingInfantPosition: Int? = null

    /**
     * Used during seat selection to determine which passenger the seat is being selected for.
     */
    var currentlySelectingSeatForTravelerId: String? = null
    /**
     * Set together with currentlySelectingSeatForTravelerId to pick the traveler and flight a seat
     * is chosen for.
     */
    var currentlySelectingSeatForFlight: Flight? = null

    /**
     * Can the user currently proceed to checkout?
     */
    var canCheckOut: Boolean = false
    /**
     * Did the user originally do a Round Trip search?
     */
    var originalUserChoiceIsRoundTrip: Boolean = false
    /**
     * The original departing and returning date the user chose
     */
    var originalUserChoiceDepartingDate: LocalDate? = null
    var originalUserChoiceReturningDate: LocalDate? = null

    /**
     * Tier associated with currently selected departing/returning bundle.
     */
    var departingBundleTier: Int? = null
    var returningBundleTier: Int? = null
    /**
     * Search criteria.
     */
    var isRoundTrip: Boolean = false
    var departingDate: LocalDate? = null
    var returningDate: LocalDate? = null
    var originAirport: FlightLocation? = null
    var destinationAirport: FlightLocation? = null
    var adultCount: Int = 0
    var childCount: Int = 0
    var seatInfantCount: Int = 0
    var lapInfantCount: Int = 0
    var isDepartingFlightCheckedIn: Boolean = false
    /**
     * Selected flight options.
     */
    var departingFlightOption: FlightOption? = null
    var returningFlightOption: FlightOption? = null
    /**
     * Selected flight bundle type.
     */
    var selectedBundleType: BundleType? = null

    /**
     * View data for travelers on flight booking.
     */
    var travelers: List<Traveler>? = null

    /**
     * View data for travelers on flight booking.
     */
    var allTravelers: List<Traveler>? = null

    var travelDoc: List<Document>? = null

    /**
     * Stores selected Emergency contact data
     */
    var emergencyContact: EmergencyContact? = null

    /**
     * View data for infants-in-lap.
     */
    var infantsInLap: List<InfantInLapViewData>? = null

    /**
     * null here is distinct from an empty list when hashing: 0 against 1.
     */
    var seatSelections: List<SeatSelection>? = null
    var travelerAncillarySelections: List<TravelerAncillarySelection>? = null
    var itineraryAncillarySelections: List<ItineraryAncillarySelection>? = null
    var ssrAncillarySelections: List<SsrSelection>? = null
    var bagsSelectedInformation: List<BagsAndExtrasViewModel.BagsPerTravelerData>? = null

    var useSameOptionClickedCarryOn: Boolean = false
    var useSameOptionClickedCheckedBag: Boolean = false

    // data needed for car booking
    /**
     * View data for the currently selected vehicle
     */
    var vehicleSelection: SelectedCarViewData? = null

    /**
     * View data for the vehicle which has been added to the cart
     */
    var vehicleAddedToCart: SelectedCarViewData? = null


    /**
     * The View data for the selected vehicle filters
     */
    var vehicleFilterSelections: CarsFilterViewData? = null
    var carPickupDate: DateTime? = null
    var carDropOffDate: DateTime? = null

    /**
     * Review and Make a Payment lists
     */
    var paymentMethods: MutableList<PaymentMethodItemViewState>? = null

    var billingAddresses: MutableList<BillingAddressItemViewState>? = null

    /**
     * Variable to set the CVV length
     */
    var maxLength: Int = 0

    /**
     * Billing confirm screen data fields
     */
    var transactionId: String? = null

    /**
     * SSR
     */
    var travelersSsr: List<Ssr>? = null

    var showEmptySeatSelectionWarning: Boolean = false

    var hasAllegiantExtra: Boolean = false

    var showHoldOnEncouragementInBags: Boolean = false

    var currentActiveScreenNumber: Int = 0

    /**
     * Flag used to determine if we are in Create Profile flow or not.
     */
    var createProfileFlag: Boolean = false

    // Variable to store email id and password of create profile flow.
    var emailId: String? = null
    var password: String? = null
    var subscribeToNewsletter: Boolean = false

    /**
     * Search by month data fields
     */
    var monthViewFrom: String? = null

    /**
     * lateinit, like locationCode, selectedHotelLatitude, providerId, typeOfTravel, selectedDate
     * and selectedDateForFlight. hashCode() reads all of them, so it throws
     * UninitializedPropertyAccessException until each one has been assigned.
     */
    lateinit var gaPayloadPostBooking: MutableList<Product>
    var gaCarProductName: String? = null
    /**
     * Flag for navigated from Order details
     */
    var isRedirectedFromManageTravel: Boolean = false
    /**
     * Flag for Change flight and car
     */
    var makeChanges: Boolean = false

    /**
     * Flag for Change flight and car
     */
    var eswapChanges: Boolean = false

    var selectedDepartingFlightOption: FlightOption? = null
    var selectedReturningFlightOption: FlightOption? = null

    var findOrderTripFlexItem: ItineraryAncillaryOrderItem? = null
    /**
     * Flag to know gaTravelerSaved
     */
    var gaTravelerSaved: Boolean?=null
    var approvedICEFlow: Boolean?=null
    var isCheckedInData: Boolean?=null

    var persistedICETokenInfo: ApplyForInstantCreditMutation.ApplyForInstantCredit? = null
    var persistedICECreditCardInfo: InstantCreditDetails? = null

    /**
     * Booleans to check if hotels details page is scrolled to top or not
     */
    var hotelsScrollTop: Boolean = false
    /**
     * List OrderItem Seat that are PreBooked in current Order
     */
    var originalBookedSeat: List<SeatOrderItem>? = null

    var selectedFilterNameCountList: MutableList<HotelFilterNameCount>? = null

    /**
     * Air Flight status result
     */
    var flightStatusResults: ArrayList<FlightStatusResult>? = null

    var selectedSearchByProperty: String? = null

    var savePropertyData: String? = null

    var hotelCheckInDate: LocalDate? = null
    var hotelCheckOutDate: LocalDate? = null
    var roomCount: Int = 0
    lateinit var locationCode: String
    var isHotelModified: Boolean = false
    var isHotelModifiedClearStatus: Boolean = false
    var sortSelected: HotelSort? = null
    var packageHotelSearchCriteria: PackageHotelSearchCriteria? = null
    lateinit var selectedHotelLatitude: String
    var defaultSort: HotelSort? = null
    /**
     * Legal name and ID number for Save traveler data for REALID namechange
     */
    var travelerRealIDData: TravellerRealIdData? = null

    var confirmPageRealIDData: TravellerRealIdData? = null
    /**
     * Flag used to detect if the AddOn cart has any cars in it.
     *
     * True:  if user has selected a car for booking
     * False: if user hasn't selected a car for booking
     */
    var isCarContainerVisible: Boolean = false

    var sunseekerHotel: Hotel? = null

    var isHotelContainerVisible: Boolean = false

    var isFromPetinCabin: Boolean = false

    /**
     * Flag for if child not selected to next Travelers screen
     */
    var isChildNotSelectedToNext: Boolean = false

    /**
     * Flag to determine if user has come from Change Flight Screen
     */
    var isRedirectedChangeFlightDate:Boolean=false

    /**
     * Flag to determine if city changed from change flight Screen
     */
    var isChangeFlightCity:Boolean=false

    /**
     * Flag for if clicked on return Flight
     */
    var isClickonReturnFlight: Boolean = false

    var isFirstTimeReturnFlightVisit: Boolean = false

    var setPasswordCompliance: Boolean = false

    var updateFlightOrder: Boolean= false

    lateinit var providerId: String

    lateinit var typeOfTravel: String

    var originCode: String?=null
    var destinationCode: String?=null
    /**
     * 0.0 is both the default and a valid coordinate, so an unset location cannot be told apart
     * from a real one at 0.0.
     */
    var originLatitude: Double = 0.0
    var originLongitude: Double = 0.0
    var destinationLatitude: Double = 0.0
    var destinationLongitude: Double = 0.0

    /**
     * The selected date of the month
     */
    lateinit var selectedDate: String

    /**
     * The selected date of the Flight
     */
    lateinit var selectedDateForFlight: String

    var savedLastUpdatedTime: String? = null

    var isFromSearchByFlight: Boolean = false
    var isFromSearchByAirport: Boolean = false

    var flightNumber: String? = null

    // Non-null booleans contribute 1 or 0 to the hash.
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field, so reordering,
        // inserting or removing a line changes every hash from that point on. Int overflow wraps
        // silently. With only the first two flags true, the first two steps give 1, then 31 * 1 +
        // 1 = 32.
        var result = (if (useSameOptionSSR) 1 else 0)
        result = 31 * result + (if (isSelectingOriginAirport) 1 else 0)
        result = 31 * result + (if (isConvertedToRoundTrip) 1 else 0)
        // A non-null Int? adds its own value, and null adds 0, so position 0 and "no traveler
        // being edited" hash the same.
        result = 31 * result + (currentlyEditingTravelerPosition?.hashCode() ?: 0)
        result = 31 * result + (currentlyEditingInfantPosition?.hashCode() ?: 0)
        result = 31 * result + (currentlySelectingSeatForTravelerId?.hashCode() ?: 0)
        result = 31 * result + (currentlySelectingSeatForFlight?.hashCode() ?: 0)
        result = 31 * result + departingFlightMarketPricesState.hashCode()
        result = 31 * result + returningFlightMarketPricesState.hashCode()
        result = 31 * result + (if (canCheckOut) 1 else 0)
        result = 31 * result + (if (originalUserChoiceIsRoundTrip) 1 else 0)
        result = 31 * result + (originalUserChoiceDepartingDate?.hashCode() ?: 0)
        result = 31 * result + (originalUserChoiceReturningDate?.hashCode() ?: 0)
        result = 31 * result + (departingBundleTier?.hashCode() ?: 0)
        result = 31 * result + (returningBundleTier?.hashCode() ?: 0)
        result = 31 * result + (if (isRoundTrip) 1 else 0)
        result = 31 * result + (departingDate?.hashCode() ?: 0)
        result = 31 * result + (returningDate?.hashCode() ?: 0)
        result = 31 * result + (originAirport?.hashCode() ?: 0)
        result = 31 * result + (destinationAirport?.hashCode() ?: 0)
        // An Int count adds its value directly. For example, adultCount = 2 adds 2 after the
        // multiply.
        result = 31 * result + adultCount
        result = 31 * result + childCount
        result = 31 * result + seatInfantCount
        result = 31 * result + lapInfantCount
        result = 31 * result + (if (isDepartingFlightCheckedIn) 1 else 0)
        result = 31 * result + (departingFlightOption?.hashCode() ?: 0)
        result = 31 * result + (returningFlightOption?.hashCode() ?: 0)
        result = 31 * result + (selectedBundleType?.hashCode() ?: 0)
        // A null list adds 0, but an empty list adds 1 under the List hash rule, so null and empty
        // travelers hash differently. Lists hash by content, so replacing or changing an element
        // changes the result.
        result = 31 * result + (travelers?.hashCode() ?: 0)
        result = 31 * result + (allTravelers?.hashCode() ?: 0)
        result = 31 * result + (travelDoc?.hashCode() ?: 0)
        result = 31 * result + (emergencyContact?.hashCode() ?: 0)
        result = 31 * result + (infantsInLap?.hashCode() ?: 0)
        result = 31 * result + (seatSelections?.hashCode() ?: 0)
        result = 31 * result + (travelerAncillarySelections?.hashCode() ?: 0)
        result = 31 * result + (itineraryAncillarySelections?.hashCode() ?: 0)
        result = 31 * result + (ssrAncillarySelections?.hashCode() ?: 0)
        result = 31 * result + (bagsSelectedInformation?.hashCode() ?: 0)
        result = 31 * result + (if (useSameOptionClickedCarryOn) 1 else 0)
        result = 31 * result + (if (useSameOptionClickedCheckedBag) 1 else 0)
        result = 31 * result + (vehicleSelection?.hashCode() ?: 0)
        result = 31 * result + (vehicleAddedToCart?.hashCode() ?: 0)
        result = 31 * result + (vehicleFilterSelections?.hashCode() ?: 0)
        result = 31 * result + (carPickupDate?.hashCode() ?: 0)
        result = 31 * result + (carDropOffDate?.hashCode() ?: 0)
        // paymentMethods is mutable and hashed by content. Adding or removing an item changes this
        // object's hash, so a state held in a hashed collection can no longer be found after such
        // a change.
        result = 31 * result + (paymentMethods?.hashCode() ?: 0)
        result = 31 * result + (billingAddresses?.hashCode() ?: 0)
        result = 31 * result + maxLength
        result = 31 * result + (transactionId?.hashCode() ?: 0)
        result = 31 * result + (travelersSsr?.hashCode() ?: 0)
        result = 31 * result + (if (showEmptySeatSelectionWarning) 1 else 0)
        result = 31 * result + (if (hasAllegiantExtra) 1 else 0)
        result = 31 * result + (if (showHoldOnEncouragementInBags) 1 else 0)
        result = 31 * result + currentActiveScreenNumber
        result = 31 * result + (if (createProfileFlag) 1 else 0)
        result = 31 * result + (emailId?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (if (subscribeToNewsletter) 1 else 0)
        result = 31 * result + (monthViewFrom?.hashCode() ?: 0)
        // A plain read of a lateinit property, with no null fallback. This line throws if
        // gaPayloadPostBooking was never assigned.
        result = 31 * result + gaPayloadPostBooking.hashCode()
        result = 31 * result + (gaCarProductName?.hashCode() ?: 0)
        result = 31 * result + (if (isRedirectedFromManageTravel) 1 else 0)
        result = 31 * result + (if (makeChanges) 1 else 0)
        result = 31 * result + (if (eswapChanges) 1 else 0)
        result = 31 * result + (selectedDepartingFlightOption?.hashCode() ?: 0)
        result = 31 * result + (selectedReturningFlightOption?.hashCode() ?: 0)
        result = 31 * result + (findOrderTripFlexItem?.hashCode() ?: 0)
        // Unlike the plain flags above, which add 1 or 0, a Boolean? adds its boxed hash: 1231 for
        // true, 1237 for false and 0 for null.
        result = 31 * result + (gaTravelerSaved?.hashCode() ?: 0)
        result = 31 * result + (approvedICEFlow?.hashCode() ?: 0)
        result = 31 * result + (isCheckedInData?.hashCode() ?: 0)
        result = 31 * result + (persistedICETokenInfo?.hashCode() ?: 0)
        result = 31 * result + (persistedICECreditCardInfo?.hashCode() ?: 0)
        result = 31 * result + (if (hotelsScrollTop) 1 else 0)
        result = 31 * result + (originalBookedSeat?.hashCode() ?: 0)
        result = 31 * result + (selectedFilterNameCountList?.hashCode() ?: 0)
        result = 31 * result + (flightStatusResults?.hashCode() ?: 0)
        result = 31 * result + (selectedSearchByProperty?.hashCode() ?: 0)
        result = 31 * result + (savePropertyData?.hashCode() ?: 0)
        result = 31 * result + (hotelCheckInDate?.hashCode() ?: 0)
        result = 31 * result + (hotelCheckOutDate?.hashCode() ?: 0)
        result = 31 * result + roomCount
        result = 31 * result + locationCode.hashCode()
        result = 31 * result + (if (isHotelModified) 1 else 0)
        result = 31 * result + (if (isHotelModifiedClearStatus) 1 else 0)
        result = 31 * result + (sortSelected?.hashCode() ?: 0)
        result = 31 * result + (packageHotelSearchCriteria?.hashCode() ?: 0)
        result = 31 * result + selectedHotelLatitude.hashCode()
        result = 31 * result + (defaultSort?.hashCode() ?: 0)
        result = 31 * result + (travelerRealIDData?.hashCode() ?: 0)
        result = 31 * result + (confirmPageRealIDData?.hashCode() ?: 0)
        result = 31 * result + (if (isCarContainerVisible) 1 else 0)
        result = 31 * result + (sunseekerHotel?.hashCode() ?: 0)
        result = 31 * result + (if (isHotelContainerVisible) 1 else 0)
        result = 31 * result + (if (isFromPetinCabin) 1 else 0)
        result = 31 * result + (if (isChildNotSelectedToNext) 1 else 0)
        result = 31 * result + (if (isRedirectedChangeFlightDate) 1 else 0)
        result = 31 * result + (if (isChangeFlightCity) 1 else 0)
        result = 31 * result + (if (isClickonReturnFlight) 1 else 0)
        result = 31 * result + (if (isFirstTimeReturnFlightVisit) 1 else 0)
        result = 31 * result + (if (setPasswordCompliance) 1 else 0)
        result = 31 * result + (if (updateFlightOrder) 1 else 0)
        result = 31 * result + providerId.hashCode()
        result = 31 * result + typeOfTravel.hashCode()
        result = 31 * result + (originCode?.hashCode() ?: 0)
        result = 31 * result + (destinationCode?.hashCode() ?: 0)
        // A Double hashes from its bit pattern. 0.0 adds 0, but -0.0 adds -2147483648, so the two
        // hash differently even though they compare equal as numbers.
        result = 31 * result + originLatitude.hashCode()
        result = 31 * result + originLongitude.hashCode()
        result = 31 * result + destinationLatitude.hashCode()
        result = 31 * result + destinationLongitude.hashCode()
        result = 31 * result + selectedDate.hashCode()
        result = 31 * result + selectedDateForFlight.hashCode()
        result = 31 * result + (savedLastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (if (isFromSearchByFlight) 1 else 0)
        result = 31 * result + (if (isFromSearchByAirport) 1 else 0)
        result = 31 * result + (flightNumber?.hashCode() ?: 0)
        result = 31 * result + (selectedDay?.hashCode() ?: 0)
        result = 31 * result + (if (isDataCleared) 1 else 0)
        result = 31 * result + (if (isAccessTokenRefreshing) 1 else 0)
        result = 31 * result + (flightLocationDataList?.hashCode() ?: 0)
        result = 31 * result + (paymentSettingsLoyaltyData?.hashCode() ?: 0)
        // If mtBalanceDuePaid is null, the safe call yields null, and Kotlin's nullable hashCode()
        // returns 0 for it. That is why this line needs no "?: 0".
        result = 31 * result + mtBalanceDuePaid?.cents.hashCode()
        result = 31 * result + cardName.hashCode()
        result = 31 * result + (if (shouldGetQuote) 1 else 0)
        result = 31 * result + (travelerViewData?.hashCode() ?: 0)
        result = 31 * result + (seatViewData?.hashCode() ?: 0)
        result = 31 * result + (eswapTravellersList?.hashCode() ?: 0)
        result = 31 * result + (if (isExpandableBottomSheet) 1 else 0)
        result = 31 * result + (hotelsTotalCount?.hashCode() ?: 0)
        result = 31 * result + (vehiclesTotalCount?.hashCode() ?: 0)
        result = 31 * result + (payPalPaymentInformation?.hashCode() ?: 0)
        result = 31 * result + payPalDeviceId.hashCode()
        result = 31 * result + payPalAmountDue.hashCode()
        result = 31 * result + (mobileTranslations?.hashCode() ?: 0)
        result = 31 * result + (carMobileTranslations?.hashCode() ?: 0)
        result = 31 * result + (flightBundleMobileTranslations?.hashCode() ?: 0)
        result = 31 * result + payPalClientToken.hashCode()
        result = 31 * result + (payPalBillingAddress?.hashCode() ?: 0)
        result = 31 * result + (if (isCarNavigateToPaymentPage) 1 else 0)
        result = 31 * result + (if (hasMandatoryCarFee) 1 else 0)
        result = 31 * result + (isLoyaltyCardLinked?.hashCode() ?: 0)
        result = 31 * result + (departingFlightBundlesList?.hashCode() ?: 0)
        result = 31 * result + (returningFlightBundlesList?.hashCode() ?: 0)
        result = 31 * result + (allDepartingAncillariesList?.hashCode() ?: 0)
        result = 31 * result + (allReturningAncillariesList?.hashCode() ?: 0)
        result = 31 * result + (departingSelectedBundleTier?.hashCode() ?: 0)
        result = 31 * result + (departingBundleTierOnFlightClick?.hashCode() ?: 0)
        result = 31 * result + (returningBundleTierOnFlightClick?.hashCode() ?: 0)
        result = 31 * result + (returningSelectedBundleTier?.hashCode() ?: 0)
        result = 31 * result + selectedPA.hashCode()
        result = 31 * result + (departingFlightId?.hashCode() ?: 0)
        result = 31 * result + (returningFlightId?.hashCode() ?: 0)
        return result
    }
}
