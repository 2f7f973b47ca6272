package com.jalvono.allegiant.modules.flightbooking

import com.google.android.gms.analytics.ecommerce.Product
import com.jalvono.allegiant.ApplyForInstantCreditMutation
import com.jalvono.allegiant.cards.models.Traveler as CardsTraveler
import com.jalvono.allegiant.fragment.InstantCreditDetails
import com.jalvono.allegiant.modules.flightbooking.models.Bundle
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.models.Document
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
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
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.FlightBundleTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.MobileTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionCardViewData
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionTravelerViewData
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantInLapViewData
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResult
import com.jalvono.allegiant.type.HotelSort
import pricing.Money
import datetime.LocalDate

/**
 * A plain mutable holder with no locking. Every field starts as null, false, zero, an empty string
 * or an empty list, so a new instance holds no booking data until callers fill it in.
 */
class FlightBookingState {

    var useSameOptionSSR: Boolean = false
    var isSelectingOriginAirport: Boolean = false
    var originalUserChoiceIsRoundTrip: Boolean = false
    var originalUserChoiceDepartingDate: LocalDate? = null
    var originalUserChoiceReturningDate: LocalDate? = null
    var returningBundleTier: Int? = null
    var isRoundTrip: Boolean = false
    var returningDate: LocalDate? = null
    var originAirport: FlightLocation? = null
    var seatInfantCount: Int = 0
    var lapInfantCount: Int = 0
    var returningFlightOption: FlightOption? = null
    var selectedBundleType: BundleType? = null
    /**
     * For the nullable lists here, null and an empty list are separate states, so readers must
     * handle both.
     */
    var travelers: List<Traveler>? = null
    var travelDoc: List<Document>? = null
    var infantsInLap: List<InfantInLapViewData>? = null
    var seatSelections: List<SeatSelection>? = null
    var travelerAncillarySelections: List<TravelerAncillarySelection>? = null
    var itineraryAncillarySelections: List<ItineraryAncillarySelection>? = null
    var ssrAncillarySelections: List<SsrSelection>? = null
    var useSameOptionClickedCarryOn: Boolean = false
    var useSameOptionClickedCheckedBag: Boolean = false
    var paymentMethods: List<PaymentMethodItemViewState>? = null
    var maxLength: Int = 0
    var transactionId: String? = null
    var travelersSsr: List<Ssr>? = null
    var showEmptySeatSelectionWarning = false
    var hasAllegiantExtra = false
    var showHoldOnEncouragementInBags = false
    var password: String? = null
    var subscribeToNewsletter = false
    var monthViewFrom: String? = null
    /**
     * Unlike most lists in this class, this one is non-null and starts empty, so it can be
     * iterated without a null check.
     */
    var gaPayloadPostBooking: List<Product> = emptyList()
    var gaCarProductName: String? = null
    var isRedirectedFromManageTravel = false
    var makeChanges = false
    var selectedDepartingFlightOption: FlightOption? = null
    var selectedReturningFlightOption: FlightOption? = null
    var findOrderTripFlexItem: ItineraryAncillaryOrderItem? = null
    var gaTravelerSaved: Boolean? = null
    var persistedICETokenInfo: ApplyForInstantCreditMutation.ApplyForInstantCredit? = null
    var persistedICECreditCardInfo: InstantCreditDetails? = null
    var hotelsScrollTop: Boolean = false
    var originalBookedSeat: List<SeatOrderItem>? = null
    var selectedFilterNameCountList: List<HotelFilterNameCount>? = null
    /**
     * This is an ArrayList rather than a List, so anyone holding this reference can change its
     * contents in place. The other list fields are read-only List types and can only be replaced
     * as a whole.
     */
    var flightStatusResults: ArrayList<FlightStatusResult>? = null
    var selectedSearchByProperty: String? = null
    var savePropertyData: String? = null
    var hotelCheckInDate: LocalDate? = null
    var hotelCheckOutDate: LocalDate? = null
    var roomCount: Int = 0
    var locationCode: String = ""
    var isHotelModified: Boolean = false
    var isHotelModifiedClearStatus: Boolean = false
    var sortSelected: HotelSort? = null
    var packageHotelSearchCriteria: PackageHotelSearchCriteria? = null
    /**
     * This is held as text, unlike originLatitude and originLongitude, which are Double.
     */
    var selectedHotelLatitude = ""
    var travelerRealIDData: TravellerRealIdData? = null
    var sunseekerHotel: Hotel? = null
    var isHotelContainerVisible = false
    var isFromPetinCabin: Boolean = false
    var isRedirectedChangeFlightDate = false
    var isFirstTimeReturnFlightVisit = false
    var setPasswordCompliance = false
    var updateFlightOrder: Boolean = false
    var providerId = ""
    var typeOfTravel: String = ""
    var originCode: String? = null
    /**
     * These coordinates default to 0.0, which is also a valid position, so a zero here cannot by
     * itself distinguish an unset origin from a real one.
     */
    var originLatitude = 0.0
    var originLongitude = 0.0
    var selectedDate: String = ""
    var selectedDateForFlight: String = ""
    var savedLastUpdatedTime: String? = null
    var isFromSearchByFlight: Boolean = false
    var isFromSearchByAirport: Boolean = false
    var flightNumber: String? = null
    var selectedDay: String? = null
    var flightLocationDataList: List<FlightLocation>? = null
    var paymentSettingsLoyaltyData: PaymentSettingsLoyalty? = null
    var mtBalanceDuePaid: Money? = null
    var shouldGetQuote: Boolean = false
    var travelerViewData: SeatSelectionTravelerViewData? = null
    var seatViewData: SeatSelectionCardViewData? = null
    var eswapTravellersList: List<CardsTraveler>? = null
    var isExpandableBottomSheet: Boolean = false
    var hotelsTotalCount: Int? = null
    var payPalPaymentInformation: PayPalPaymentInformation? = null
    var payPalDeviceId = ""
    var payPalAmountDue = ""
    var mobileTranslations: MobileTranslations? = null
    var flightBundleMobileTranslations: FlightBundleTranslations? = null
    var payPalClientToken = ""
    var payPalBillingAddress: BillingAddressViewState? = null
    var hasMandatoryCarFee = false
    var isLoyaltyCardLinked: Boolean? = null
    var returningFlightBundlesList: List<Bundle>? = null
    var returningBundleTierOnFlightClick: Int? = null
    var returningSelectedBundleTier: Int? = null
    /**
     * This list is non-null and starts empty, like gaPayloadPostBooking, so it can be iterated
     * without a null check.
     */
    var selectedPA: List<TravelerAncillarySelection> = emptyList()
    var returningFlightId: String? = null


}
