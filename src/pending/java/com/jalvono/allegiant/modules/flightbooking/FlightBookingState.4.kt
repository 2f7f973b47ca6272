package com.jalvono.allegiant.modules.flightbooking

import android.content.Context
import androidx.annotation.DrawableRes
import com.google.android.gms.analytics.ecommerce.Product
import com.jalvono.allegiant.ApplyForInstantCreditMutation
import com.jalvono.allegiant.R
import com.jalvono.allegiant.fragment.InstantCreditDetails
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel
import com.jalvono.allegiant.modules.flightbooking.models.Ancillary
import com.jalvono.allegiant.modules.flightbooking.models.Bundle
import com.jalvono.allegiant.modules.flightbooking.models.EmergencyContact
import com.jalvono.allegiant.modules.flightbooking.models.Flight
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarketPricesState
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchCriteria
import com.jalvono.allegiant.modules.flightbooking.models.PayPalPaymentInformation
import com.jalvono.allegiant.modules.flightbooking.models.PaymentSettingsLoyalty
import com.jalvono.allegiant.modules.flightbooking.models.Phone
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.CarsMobileTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.FlightBundleTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.MobileTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantInLapViewData
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResult
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.HotelSort
import com.jalvono.allegiant.type.NameSuffix
import com.jalvono.allegiant.type.PhoneType
import md.DateTime
import md.LocalDate
import pricing.Money

class FlightBookingState {
    var isRoundTrip = false
    var departingDate: LocalDate? = null
    var returningDate: LocalDate? = null
    var originAirport: FlightLocation?= null
    var destinationAirport: FlightLocation?= null
    var adultCount = 0
    var childCount = 0
    var lapInfantCount = 0
    var departingFlightOption: FlightOption? = null
    var returningFlightOption: FlightOption? = null
    var travelers: MutableList<Traveler>? = null
    var allTravelers: MutableList<Traveler>? = null
    var emergencyContact: EmergencyContact? = null
    var infantsInLap: MutableList<InfantInLapViewData>? = null
    var currentlyEditingTravelerPosition: Int? = null
    var currentlyEditingInfantPosition: Int? = null
    var currentlySelectingSeatForTravelerId: String? = null
    var currentlySelectingSeatForFlight: Flight? = null
    var seatSelections: MutableList<SeatSelection>? = null
    var itineraryAncillarySelections: MutableList<ItineraryAncillarySelection>? = null
    var bagsSelectedInformation: MutableList<BagsAndExtrasViewModel.BagsPerTravelerData>? = null
    var carPickupDate: DateTime? = null
    var carDropOffDate: DateTime? = null
    var paymentMethods: MutableList<PaymentMethodItemViewState>? = null
    var billingAddresses: MutableList<BillingAddressItemViewState>? = null

    var hasAllegiantExtra = false
    var currentActiveScreenNumber = 0

    var createProfileFlag = false
    var originalUserChoiceIsRoundTrip = false
    var originalUserChoiceDepartingDate: LocalDate? = null
    var originalUserChoiceReturningDate: LocalDate? = null

    var emailId: String? = null
    var password: String? = null
    var monthViewFrom: String? = null
    var gaPayloadPostBooking: MutableList<Product>?= null
    var gaCarProductName: String? = null

    var makeChanges = false
    var eswapChanges = false
    var findOrderTripFlexItem: ItineraryAncillaryOrderItem? =  null
    var gaTravelerSaved:Boolean? = null
    var approvedICEFlow : Boolean?= false
    var persistedICETokenInfo : ApplyForInstantCreditMutation.ApplyForInstantCredit?=null
    var persistedICECreditCardInfo : InstantCreditDetails?= null
    var hotelsScrollTop: Boolean = false

    var originalBookedSeat: MutableList<SeatOrderItem>? = null

    var flightStatusResults: ArrayList<FlightStatusResult>?= null
    var hotelCheckInDate:LocalDate?= null
    var hotelCheckOutDate:LocalDate?= null
    var roomCount: Int =  0
    var locationCode: String? = null
    var packageHotelSearchCriteria: PackageHotelSearchCriteria? = null

    val departingFlightMarketPricesState = FlightMarketPricesState()
    val returningFlightMarketPricesState = FlightMarketPricesState()
    var defaultSort: HotelSort? = null
    var confirmPageRealIDData: TravellerRealIdData = TravellerRealIdData()
    var canCheckOut:Boolean = false
    var providerId: String? = null
    var originCode: String? = null
    var destinationCode: String? = null
    var originLatitude = 0.0
    var originLongitude = 0.0
    var destinationLatitude = 0.0
    var destinationLongitude = 0.0
    var flightNumber: String? = null
    var flightLocationDataList: MutableList<FlightLocation>? = null
    var paymentSettingsLoyaltyData: PaymentSettingsLoyalty? = null
    var mtBalanceDuePaid: Money? = null
    var cardName: String? = null
    var eswapTravellersList: List<com.jalvono.allegiant.cards.models.Traveler>? = null
    var hotelsTotalCount: Int? = null
    var payPalPaymentInformation: PayPalPaymentInformation? = null
    var payPalDeviceId: String? = null
    var payPalAmountDue: String? = null
    var mobileTranslations: MobileTranslations? = null
    var carMobileTranslations: CarsMobileTranslations? = null
    var flightBundleMobileTranslations: FlightBundleTranslations? = null
    var payPalClientToken: String? = null
    var payPalBillingAddress: BillingAddressViewState? = null
    var hasMandatoryCarFee = false
    var departingFlightBundlesList: MutableList<Bundle>? = null
    var returningFlightBundlesList: MutableList<Bundle>? = null
    var allDepartingAncillariesList: MutableList<Ancillary>? = null
    var allReturningAncillariesList: MutableList<Ancillary>? = null
    var departingSelectedBundleTier: Int? = null
    var departingBundleTierOnFlightClick: Int? = null
    var departingBundleTier: Int? = null
    var returningBundleTierOnFlightClick: Int? = null
    var returningSelectedBundleTier: Int? = null
    var returningBundleTier: Int? = null


    var departingFlightId: String? = null
    var returningFlightId: String? = null
    /**
     * Rebuilds the lap-infant list with lapInfantCount blank entries, dropping earlier ones. If
     * infantsInLap is null nothing is created or added, so the list must be assigned before this
     * is called.
     */
    fun createEmptyInfantData() {
        infantsInLap?.clear()
        for (i in 0 until lapInfantCount) {
            val traveler = Traveler(
                "",
                "",
                "",
                "",
                NameSuffix.NOT_SELECTED,
                Gender.MALE,
                null,
                "",
                "",
                "",
                "",
                Phone("", PhoneType.NOT_SELECTED, "", ""),
                false,
                arrayListOf(),
                isPrimary = false
            )

            // Both arguments get the same Traveler instance, not two separate blank travelers.
            infantsInLap?.add(
                InfantInLapViewData(
                    traveler,
                    traveler,
                    ""
                )
            )
        }
    }
    fun hasSelectedAirports() = originAirport != null && destinationAirport != null

    /**
     * A null originAirport is not guarded here: toString() on null gives the text "null". The
     * destination version returns "" instead.
     */
    fun departingAirportEllip() = when{
        // Names shorter than maxLength are kept. Any other length is cut to maxLength characters
        // plus "...". With maxLength 10, a 12-character name becomes 13 characters, and a name of
        // exactly 10 characters still gets "..." appended.
        originAirport.toString().length < maxLength -> {
            originAirport.toString()
        }else -> {
            originAirport.toString().substring(0, maxLength)+"..."
        }
    }

    /**
     * Same truncation rule as departingAirportEllip, but a missing destination yields an empty
     * string.
     */
    fun destinationAirportEllip() = destinationAirport?.let { airport ->
        when (airport.toString().length < maxLength) {
            true -> {
                airport.toString()
            }
            false -> {
                airport.toString().substring(0, maxLength)+"..."
            }
        }
    } ?: ""

    /**
     * Picks the date header drawable from two flags, whether both airports are set and whether the
     * trip is round trip.
     */
    @DrawableRes
    fun getDepartingDateBackground(): Int {
        // The four conditions cover every combination, so else is never reached. It is there
        // because a subjectless when used as a value must be exhaustive.
        return when {
            (hasSelectedAirports() && isRoundTrip) -> com.jalvono.allegiant.R.drawable.top_outbound_arriving_more
            (hasSelectedAirports() && !isRoundTrip) -> com.jalvono.allegiant.R.drawable.top_outbound_one_way
            (!hasSelectedAirports() && isRoundTrip) -> com.jalvono.allegiant.R.drawable.top_round_trip
            (!hasSelectedAirports() && !isRoundTrip) -> com.jalvono.allegiant.R.drawable.top_one_way
            else -> com.jalvono.allegiant.R.drawable.top_outbound_arriving_more
        }
    }

    /**
     * Lap infants do not occupy seats and are counted separately. For example, 2 adults, 1 child
     * and 1 lap infant give 3 seated travelers.
     */
    val seatedTravelerCount get() = adultCount + childCount

    /**
     * Uses the lap-infant format only when at least one lap infant is present. Otherwise only the
     * seated count is shown.
     */
    fun getFormattedTravelersText(context: Context): String {
        return if (lapInfantCount > 0) {
            context.getString(
                R.string.travelers_with_lap_infant_format,
                seatedTravelerCount,
                lapInfantCount
            )
        } else {
            context.getString(
                R.string.travelers_format,
                seatedTravelerCount
            )
        }
    }

    /**
     * Both IDs must match. Returns the first match, or null when seatSelections is null or nothing
     * matches.
     */
    fun findSeatSelectionByTravelerIdAndFlightId(travelerId: String, flightId: String): SeatSelection? =
        seatSelections?.find { it.travelerId == travelerId && it.flightId == flightId }

    /**
     * Looks only in travelers, not allTravelers. Returns null when the list is null or no ID
     * matches.
     */
    fun findTravelerById(travelerId: String): Traveler? =
        travelers?.find { it.id == travelerId }

    /**
     * Falls back to the built-in English text when the translation is missing or empty. A blank
     * string of spaces is not replaced.
     */
    fun getDueTodayLabelConfirmationPage(): String {
        return (mobileTranslations?.confirmationScreenTranslations?.dueAtHotelLabelMDConfirmationPage?: "")
            .run { if (length == 0) "Does not include mandatory fees and applicable taxes collected at site(s)." else this }
    }

    /**
     * Same fallback as the confirmation-page label, but reads the review-and-payment translations.
     */
    fun getDueTodayLabelPaymentPage(): String {
        return (mobileTranslations?.reviewAndPaymentScreenTranslations?.dueAtHotelLabelMDPaymentPage?: "")
            .run { if (length == 0) "Does not include mandatory fees and applicable taxes collected at site(s)." else this }
    }

    /**
     * Falls back to "Due at Hotel:" when the hotel translation is missing or empty.
     */
    fun getHotelDueTodayLabel(): String {
        return (mobileTranslations?.hotelScreenTranslations?.dueAtHotelLabelMD?: "")
                .run { if (length == 0) "Due at Hotel:" else this }
    }

    /**
     * Shared limit for both airport ellipsis methods. It must not be negative, or substring
     * throws. At 0 every name becomes just "...".
     */
    var maxLength = 10
}
