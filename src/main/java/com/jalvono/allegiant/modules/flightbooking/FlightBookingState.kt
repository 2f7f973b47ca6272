/*
 * Holds the whole mutable state of a booking flow in one data class: search inputs, traveler
 * counts, chosen flights and bundles, seats, bags, ancillaries, car and hotel choices, payment and
 * billing data, translations and many screen flags. Screens read and write its var properties
 * directly, and its helpers derive values from them. Checks such as hasSelectedFlights require
 * transactionId, and label getters fall back to fixed English text when translations are missing.
 * isTravelQuoteApiBeCalled decides from the selected payment method and billing address whether to
 * request or hide travel insurance, clearing shouldGetQuote as it goes. Some helpers change the
 * state they read: createEmptyInfantData rebuilds infantsInLap from lapInfantCount,
 * autoApplySSrsForInfantInLap adds infant SSRs to adult travelers, and setDefaultCarDates fills
 * the car dates from the chosen flights. equals and hashCode are written by hand and compare most,
 * but not all, properties.
 */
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
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalDate
import pricing.Money
import java.util.ArrayList
import com.jalvono.allegiant.modules.flightbooking.models.OrderPrice
import com.jalvono.allegiant.modules.flightbooking.models.SsrCode
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.QuoteRequestInput
import android.content.Context
import androidx.annotation.DrawableRes
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.Phone
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.NameSuffix
import com.jalvono.allegiant.type.PhoneType
import com.jalvono.allegiant.modules.flightbooking.models.FeatureSegment
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.util.next
import com.jalvono.allegiant.util.previous
import org.threeten.bp.temporal.ChronoUnit
import com.jalvono.allegiant.cards.models.Traveler as CardsTraveler
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ConfirmationScreenTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentScreenTranslations
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.AdultsViewData
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.ChildrenViewData
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.InfantsOnLapViewData
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.InfantsOnSeatViewData

/**
 * Every constructor property is a var except the two market-price states, bookingFlightDetails and
 * allSelectedCarDetailsLocal, so most changes happen in place. The generated copy() is shallow: a
 * copy shares the same MutableList instances for infantsInLap, seatSelections, paymentMethods and
 * the other lists, so adding to one copy's list shows in the other. Traveler counts start from the
 * default counts of the travelerquantity view data types. paymentMethods and billingAddresses
 * start as empty lists rather than null. maxLength starts at 0, which makes the ellipsis helpers
 * shorten every name.
 */
data class FlightBookingState(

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
    var adultCount: Int = AdultsViewData().count,
    var childCount: Int = ChildrenViewData().count,
    var seatInfantCount: Int = InfantsOnSeatViewData().count,
    var lapInfantCount: Int = InfantsOnLapViewData().count,
    var isDepartingFlightCheckedIn: Boolean = false,
    var departingFlightOption: FlightOption? = null,
    var returningFlightOption: FlightOption? = null,
    var selectedBundleType: BundleType? = null,
    var travelers: List<Traveler>? = null,
    var allTravelers: List<Traveler>? = null,
    var travelDoc: List<Document>? = null,
    var emergencyContact: EmergencyContact? = null,
    var infantsInLap: MutableList<InfantInLapViewData>? = null,
    var seatSelections: MutableList<SeatSelection>? = null,
    var travelerAncillarySelections: MutableList<TravelerAncillarySelection>? = null,
    var itineraryAncillarySelections: List<ItineraryAncillarySelection>? = null,
    var ssrAncillarySelections: List<SsrSelection>? = null,
    var bagsSelectedInformation: MutableList<BagsAndExtrasViewModel.BagsPerTravelerData>? = null,
    var useSameOptionClickedCarryOn: Boolean = false,
    var useSameOptionClickedCheckedBag: Boolean = false,
    var vehicleSelection: SelectedCarViewData? = null,
    var vehicleAddedToCart: SelectedCarViewData? = null,
    var vehicleFilterSelections: CarsFilterViewData? = null,
    var carPickupDate: LocalDateTime? = null,
    var carDropOffDate: LocalDateTime? = null,
    var paymentMethods: MutableList<PaymentMethodItemViewState>? = mutableListOf(),
    var billingAddresses: MutableList<BillingAddressItemViewState>? = mutableListOf(),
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
    var originalBookedSeat: List<SeatOrderItem>? = null,
    var selectedFilterNameCountList: List<HotelFilterNameCount>? = null,
    var flightStatusResults: ArrayList<FlightStatusResult>? = null,
    var selectedSearchByProperty: String? = null,
    var savePropertyData: String? = null,
    var hotelCheckInDate: LocalDate? = null,
    var hotelCheckOutDate: LocalDate? = null,
    var roomCount: Int = 0,
    var locationCode: String = "",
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
    var selectedDate: String? = "",
    var selectedDateForFlight: String? = "",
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
    var returningFlightId: String? = null,
    val bookingFlightDetails: BookingFlightDetails? = null,
    val allSelectedCarDetailsLocal: SelectCarDetails? = null,
    var getOrderLoading: Boolean = false
) {

    // The password typed for creating an account at checkout, when both entries agree.
    fun fetchPassword(password: String, retypedPassword: String): String? =
        password.takeIf { it.isNotEmpty() && it == retypedPassword }

    // Shared label texts. The translation getters below repeat the same sentences as inline
    // literals instead of reading these constants, so editing a constant here does not change
    // their fallbacks.
    companion object {
        /**
         * Heading for an amount collected at the hotel; getHotelDueTodayLabel and
         * roomDueTodayLabel fall back to this same text.
         */
        const val DUE_AT_HOTEL = "Due at Hotel:"
        /**
         * This constant and the next three hold the same sentence under separate names for the
         * hotel and car payment and confirmation pages.
         */
        const val DUE_AT_HOTEL_PAYMENT_PAGE = "Does not include mandatory fees and applicable taxes collected at site(s)."
        const val DUE_AT_HOTEL_CONFIRMATION_PAGE = "Does not include mandatory fees and applicable taxes collected at site(s)."
        const val DUE_AT_CARS_PAYMENT_PAGE = "Does not include mandatory fees and applicable taxes collected at site(s)."
        const val DUE_AT_CARS_CONFIRMATION_PAGE = "Does not include mandatory fees and applicable taxes collected at site(s)."
    }

    // A missing value is reported as -1.
    private fun Int?.addNullSafety(): Int{
        // For example, a null bundle tier becomes -1 while a tier of 0 stays 0, so callers can
        // tell a missing value from zero.
        return this ?: -1
    }


    /**
     * Returns true when the quote request input is complete but its country
     * is not in the given countries list
     *
     */
    private fun isAnyQuoteRequestInputInvalid(quotesRequestInput : QuoteRequestInput, countriesList: List<String>?) : Boolean {
        // Every guard must pass before the country is checked: the list must exist, and zipcode,
        // state and country must all be non-empty, with a zipcode of exactly 5 or 9 characters.
        // For example, zipcode "89101", state "NV" and country "mx" against ["US", "CA"] returns
        // true. The same input with zipcode "891" returns false.
        if (countriesList != null && quotesRequestInput.zipcode.isNotEmpty() && quotesRequestInput.state.isNotEmpty()
                && (quotesRequestInput.zipcode.length == 5 || quotesRequestInput.zipcode.length == 9)
                && quotesRequestInput.country.isNotEmpty()) {
            // The match ignores case, so "us" counts as listed when the list holds "US".
            return countriesList.none { it.equals(quotesRequestInput.country, true) }
        }

        // Reaching here means at least one guard failed, such as a null list or a 6-character
        // zipcode, and the input is then not treated as invalid.
        return false
    }

    /**
     * Check if it is UnionPay card
     *
     */

    private fun isCardTypeUnionPay(cardType : String) : Boolean {
        // An empty card type is not UnionPay. isTravelQuoteApiBeCalled passes an empty string when
        // no selected payment yields a card type.
        if (cardType.isEmpty()) {
            return false
        }

        // Only the exact upper-case code matches; "up" or " UP" does not.
        return cardType == "UP"
    }

    /**
     * Check if payment is covered
     *
     */

    private fun isPaymentCovered(price: OrderPrice?) : Boolean {
        // Compares the text form of balanceDue with the literal "$0.00", so the result depends on
        // how the money type prints itself. A null price gives the text "null" and counts as not
        // covered.
        return price?.balanceDue.toString() == "$0.00"
    }

    /**
     * Auto apply SSRs for Infants In Lap
     *
     */

    fun autoApplySSrsForInfantInLap() {
        // Runs once per lap infant and looks up the adult it is attached to by adultTravelerId.
        // Infants whose adult is not in travelers are skipped, and nothing happens when either
        // list is null.
        infantsInLap?.forEach { infantInLapData ->

            travelers?.find { it.id == infantInLapData.adultTravelerId }?.let { traveler ->

                val existingSsrINFT = traveler.ssrs
                        .filter { ssr -> ssr.code == SsrCode.INFT.code }

                // An adult who already has any INFT SSR is left alone, so calling this again adds
                // nothing. When two lap infants point at the same adult, only the first adds SSRs.
                if (existingSsrINFT.isEmpty()) {
                    // One lap-infant SSR is added per leg whose flight id is present and not
                    // blank, so a one-way booking with no returning option gets only the departing
                    // SSR. The cast needs traveler.ssrs to be a MutableList at runtime, and the
                    // SSR goes onto the traveler object held in travelers.
                    if (!departingFlightOption?.flight?.flightId.isNullOrEmpty()
                            && !departingFlightOption?.flight?.flightId.isNullOrBlank()) {
                        (traveler.ssrs as MutableList<Ssr>).add(Ssr.createLapInfantSsr(departingFlightOption?.flight?.flightId))
                    }
                    // Same rule for the returning leg, so an adult on a round trip ends with two
                    // INFT SSRs.
                    if (!returningFlightOption?.flight?.flightId.isNullOrEmpty()
                            && !returningFlightOption?.flight?.flightId.isNullOrBlank()) {
                        (traveler.ssrs as MutableList<Ssr>).add(Ssr.createLapInfantSsr(returningFlightOption?.flight?.flightId))
                    }
                }
            }
        }
    }

    // Rebuilds infantsInLap as lapInfantCount blank entries. Nothing happens when infantsInLap is
    // null, because both clear and add go through ?.
    fun createEmptyInfantData() {
        // Clearing first drops any infant details already entered, so calling this after the count
        // changes discards them. With a count of 0 the list ends empty.
        infantsInLap?.clear()
        // The loop runs lapInfantCount times and does not run at all for 0 or a negative count.
        for (i in 0 until lapInfantCount) {
            // A blank traveler with empty strings in its positional text fields,
            // NameSuffix.NOT_SELECTED, Gender.MALE as a starting value, a phone with
            // PhoneType.NOT_SELECTED, and an empty mutable SSR list.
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
                isEligibleForSubmittingResidencyDetails = false
            )

            // The same Traveler instance fills both of the first two slots of InfantInLapViewData,
            // so a change made to that object through one slot shows through the other. The last
            // value starts as an empty string.
            infantsInLap?.add(
                InfantInLapViewData(
                    traveler,
                    traveler,
                    ""
                )
            )
        }
    }

    // Both ends must be chosen. getDepartingDateBackground uses this to pick the header shape.
    fun hasSelectedAirports() = originAirport != null && destinationAirport != null


    // Cuts the origin text to maxLength characters plus "..." unless it is strictly shorter than
    // maxLength. It calls toString on originAirport without a null check, so a missing origin is
    // shortened as the text "null". originAirportEllip returns empty text in that case instead.
    fun departingAirportEllip() = when{
        originAirport.toString().length < maxLength -> {
            originAirport.toString()
        }else -> {
            // Example: with maxLength 8, "Orlando" (7 characters) stays whole, while "Las Vegas"
            // (9) becomes "Las Vega...". A name of exactly 8 characters also gets "..." appended,
            // and with the default maxLength of 0 every result is just "...".
            originAirport.toString().substring(0, maxLength)+"..."
        }
    }


    // Same cutting rule for the destination, but a null destination yields an empty string.
    // maxLength must not be negative in any of the ellipsis helpers, since substring rejects a
    // negative end index.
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


    // Picks the header drawable from two facts: whether both airports are chosen and whether the
    // trip is round trip. For example, both airports on a one-way trip give top_outbound_one_way,
    // and no airports on a round trip give top_round_trip.
    @DrawableRes
    fun getDepartingDateBackground(): Int {
        return when {
            (hasSelectedAirports() && isRoundTrip) -> com.jalvono.allegiant.R.drawable.top_outbound_arriving_more
            (hasSelectedAirports() && !isRoundTrip) -> com.jalvono.allegiant.R.drawable.top_outbound_one_way
            (!hasSelectedAirports() && isRoundTrip) -> com.jalvono.allegiant.R.drawable.top_round_trip
            (!hasSelectedAirports() && !isRoundTrip) -> com.jalvono.allegiant.R.drawable.top_one_way
            else -> com.jalvono.allegiant.R.drawable.top_outbound_arriving_more
        }
    }


    // Counts everyone who occupies a seat and leaves out lap infants. For example, 2 adults, 1
    // child, 1 seat infant and 2 lap infants give 4.
    val seatedTravelerCount get() = adultCount + childCount + seatInfantCount


    // Picks the format string by whether any lap infant exists. With 3 seated travelers and 1 lap
    // infant it passes (3, 1) to travelers_with_lap_infant_format. With 3 seated travelers and no
    // lap infant it passes only 3 to travelers_format.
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


    // Returns the first selection matching both ids. The result is null when seatSelections is
    // null or nothing matches.
    fun findSeatSelectionByTravelerIdAndFlightId(travelerId: String, flightId: String): SeatSelection? =
        seatSelections?.find { it.travelerId == travelerId && it.flightId == flightId }


    // Searches travelers only, not allTravelers. The result is null when travelers is null or has
    // no such id.
    fun findTravelerById(travelerId: String): Traveler? =
        travelers?.find { it.id == travelerId }


    // A missing translation and an empty one both fall back to the disclaimer sentence. Inside run
    // the string is this, so length is the translation's own length.
    fun getDueTodayLabelConfirmationPage(): String {
        return (mobileTranslations?.confirmationScreenTranslations?.dueAtHotelLabelMDConfirmationPage?: "")
            .run { if (length == 0) "Does not include mandatory fees and applicable taxes collected at site(s)." else this }
    }


    // Same fallback rule, reading the review-and-payment screen translation instead of the
    // confirmation screen one.
    fun getDueTodayLabelPaymentPage(): String {
        return (mobileTranslations?.reviewAndPaymentScreenTranslations?.dueAtHotelLabelMDPaymentPage?: "")
            .run { if (length == 0) "Does not include mandatory fees and applicable taxes collected at site(s)." else this }
    }


    // Hotel list heading; a null or empty translation becomes "Due at Hotel:", the same text as
    // DUE_AT_HOTEL.
    fun getHotelDueTodayLabel(): String {
        return (mobileTranslations?.hotelScreenTranslations?.dueAtHotelLabelMD?: "")
                .run { if (length == 0) "Due at Hotel:" else this }
    }


    // Room-level heading with the same fallback as getHotelDueTodayLabel, read from the hotel
    // detail screen translations.
    val roomDueTodayLabel: String
        get() = if (mobileTranslations?.hotelDetailScreenTranslations?.dueAtHotelLabelMDRooms.isNullOrEmpty()) {
            "Due at Hotel:"
        } else {
            // This second read of the same chain is asserted non-null because the check above just
            // found it non-empty. That holds only while mobileTranslations is not replaced between
            // the two reads.
            mobileTranslations?.hotelDetailScreenTranslations?.dueAtHotelLabelMDRooms!!
        }


    // Checks the search form: both airports and the departing date must be set, and the returning
    // date is required only for round trips. It tests presence only; hasValidDates also checks
    // date order.
    fun hasRequiredSearchInputs(): Boolean {
        return (
                originAirport != null
                        && destinationAirport != null
                        && departingDate != null &&
                        if (isRoundTrip) {
                            returningDate != null
                        } else {
                            true
                        }
                )
    }


    // Unlike seatedTravelerCount, this includes lap infants: 2 adults and 1 lap infant give 3.
    val totalTravelerCount: Int
        get() = adultCount + childCount + seatInfantCount + lapInfantCount

    // A round trip needs both dates and fails when departingDate.isAfter(returningDate) is true; a
    // one-way trip needs only the departing date.

    fun hasValidDates(): Boolean {
        // A same-day round trip is valid because isAfter is false for equal dates. Departing on
        // the 12th and returning on the 10th fails.
        return if (isRoundTrip) {
            // The !! reads rely on the null checks earlier in the same && chain, which stops
            // before reaching them when a date is null.
            departingDate != null
                    && returningDate != null
                    && !departingDate!!.isAfter(returningDate!!)
        } else {
            departingDate != null
        }
    }

    // Both values are required, so a bundle type left over without a transactionId does not count.
    fun hasSelectedBundle(): Boolean {
        return transactionId != null && selectedBundleType != null
    }


    fun hasSelectedFlights(): Boolean {
        // One-way trips need only the departing option, and round trips need both. A round trip
        // with only the departing option chosen returns false.
        return transactionId != null && if (isRoundTrip) {
            departingFlightOption != null && returningFlightOption != null
        } else {
            departingFlightOption != null
        }
    }


    fun hasSelectedSeats(): Boolean {
        // A single seat selection is enough for true; this does not check that every traveler or
        // flight has a seat. A null list counts as zero.
        return transactionId != null && (seatSelections?.size ?: 0) > 0
    }


    fun hasTravelerInfo(): Boolean {
        // The traveler list must hold exactly seatedTravelerCount entries, so lap infants are not
        // expected in travelers. For example, 2 adults and 1 lap infant need exactly 2 travelers,
        // and 3 travelers return false.
        return transactionId != null && (
                travelers != null
                    &&
                    travelers?.size == seatedTravelerCount
                )
    }

    // Combines the same properties equals compares, in a fixed order, with the usual
    // multiply-by-31 step. bookingFlightDetails, allSelectedCarDetailsLocal and getOrderLoading
    // are left out of both, so two states that differ only in those are equal and hash alike. Any
    // property added to equals must also be added here, or equal states could hash differently.
    override fun hashCode(): Int {
        // Booleans contribute 1 or 0. For example, if only useSameOptionSSR and
        // isSelectingOriginAirport are true, result starts at 1 and then becomes 31 * 1 + 1 = 32
        // before the third step.
        var result = (if (useSameOptionSSR) 1 else 0)
        result = 31 * result + (if (isSelectingOriginAirport) 1 else 0)
        result = 31 * result + (if (isConvertedToRoundTrip) 1 else 0)
        result = 31 * result + (currentlyEditingTravelerPosition?.hashCode() ?: 0)
        result = 31 * result + (currentlyEditingInfantPosition?.hashCode() ?: 0)
        result = 31 * result + (currentlySelectingSeatForTravelerId?.hashCode() ?: 0)
        result = 31 * result + (currentlySelectingSeatForFlight?.hashCode() ?: 0)
        // Calling hashCode on a nullable value uses Kotlin's Any?.hashCode extension, which gives
        // 0 for null, so lines written this way match the ?: 0 pattern used elsewhere.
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
        // Int counts are added directly as their own hash.
        result = 31 * result + adultCount
        result = 31 * result + childCount
        result = 31 * result + seatInfantCount
        result = 31 * result + lapInfantCount
        result = 31 * result + (if (isDepartingFlightCheckedIn) 1 else 0)
        result = 31 * result + (departingFlightOption?.hashCode() ?: 0)
        result = 31 * result + (returningFlightOption?.hashCode() ?: 0)
        result = 31 * result + (selectedBundleType?.hashCode() ?: 0)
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
        // The typed password is part of both the hash and equality, so states that differ only in
        // the password are not equal.
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (if (subscribeToNewsletter) 1 else 0)
        result = 31 * result + (monthViewFrom?.hashCode() ?: 0)
        // A plain read with no null fallback; the list is never null.
        result = 31 * result + gaPayloadPostBooking.hashCode()
        result = 31 * result + (gaCarProductName?.hashCode() ?: 0)
        result = 31 * result + (if (isRedirectedFromManageTravel) 1 else 0)
        result = 31 * result + (if (makeChanges) 1 else 0)
        result = 31 * result + (if (eswapChanges) 1 else 0)
        result = 31 * result + (selectedDepartingFlightOption?.hashCode() ?: 0)
        result = 31 * result + (selectedReturningFlightOption?.hashCode() ?: 0)
        result = 31 * result + (findOrderTripFlexItem?.hashCode() ?: 0)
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
        // Double.hashCode is based on the bit pattern, which agrees with the compareTo checks in
        // equals: 0.0 and -0.0 hash differently and are also unequal there.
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
        // Only the cents of mtBalanceDuePaid feed the hash, and a null amount gives 0. equals
        // compares the whole Money value, so equal states hash alike as long as equal Money values
        // have equal cents.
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

    // Compares the departing flight's operatedBy with a fixed carrier code; false when no
    // departing flight is chosen.
    val isInternational: Boolean
        get() = departingFlightOption?.flight?.operatedBy == "VB"

    // True when the search has any child or seat infant; adults and lap infants do not affect it.
    val isRequiredUnselectedPax: Boolean
        get() = childCount > 0 || seatInfantCount > 0

    // Same carrier test for the returning flight; false on one-way trips with no returning option.
    val isReturningInternational: Boolean
        get() = returningFlightOption?.flight?.operatedBy == "VB"

    // Decides what to do with travel insurance by calling one of the two callbacks; it never
    // requests a quote itself, callTravelInsuranceApi does. quotesRequestInput is compared with
    // the current billing address to tell whether the address has changed. Within the enabled
    // branch, every path that calls a callback also clears shouldGetQuote.
    fun isTravelQuoteApiBeCalled(
        order: Order?,
        quotesRequestInput: QuoteRequestInput?,
        isTravelInsuranceEnabled: Boolean,
        isTIEnabledForPaypal: Boolean,
        isManageTravel: Boolean,
        featureSegment: List<FeatureSegment>,
        hideTravelInsurance: () -> Unit,
        callTravelInsuranceApi: () -> Unit,
        countryCMSCode: List<String>?,
        hideTIWhenPayPalLimitExceed: Boolean
    ) {
        // Insurance is hidden outright when the feature is off or the flow is manage travel, and
        // that path leaves shouldGetQuote unchanged.
        if (isTravelInsuranceEnabled && !isManageTravel) {
            // Only the first selected entry counts in each lookup, and a null list gives null.
            val paymentMethodSelected =
                paymentMethods?.find { paymentMethodItemViewState -> paymentMethodItemViewState.selected }
            val billingProfileAddress =
                billingAddresses?.find { billingAddressItemViewState -> billingAddressItemViewState.isProfileAddress }
            val billingAddressSelected =
                billingAddresses?.find { billingAddressItemViewState -> billingAddressItemViewState.selected }

            // A selected billing address with a non-null address wins; otherwise the profile
            // address is used. If neither exists, the address fields below become empty strings.
            val selectedBillingPassengerAddress =
                (if (billingAddressSelected?.address != null) billingAddressSelected else billingProfileAddress)

            // True only when earlier input exists and its state, zipcode and country all equal the
            // chosen address, with missing parts compared as empty strings. For example, input NV,
            // 89101, US against an address in NV, 89101, US gives true, and a new zipcode gives
            // false.
            val isSameInputSubmittedForQuote =
                quotesRequestInput != null &&
                        quotesRequestInput.state == selectedBillingPassengerAddress?.address?.state?.code.orEmpty() &&
                        quotesRequestInput.zipcode == selectedBillingPassengerAddress?.address?.postalCode.orEmpty() &&
                        quotesRequestInput.country == selectedBillingPassengerAddress?.address?.country?.code.orEmpty()

            // The card type comes from the selected payment's token. It stays null when no payment
            // is selected, and the UnionPay check then sees an empty string.
            val cardType = paymentMethodSelected?.payment?.let { payment ->
                payment.getCardTypeForFromCardNumber(payment.token)
            }

            // UnionPay cards never get a quote; the else branch below hides insurance for them.
            if (isCardTypeUnionPay(cardType.orEmpty()).not()) {
                // The current address fields and featureSegment are packed into a
                // QuoteRequestInput that is used only for the validity check below.
                val selectedQuote = QuoteRequestInput(
                    selectedBillingPassengerAddress?.address?.country?.code.orEmpty(),
                    selectedBillingPassengerAddress?.address?.state?.code.orEmpty(),
                    selectedBillingPassengerAddress?.address?.postalCode.orEmpty(),
                    featureSegment
                )
                // A quote is considered only when the country passes the list check and the order
                // still has a balance due. A complete address whose country is not in
                // countryCMSCode fails, and a null countryCMSCode always passes.
                if (isAnyQuoteRequestInputInvalid(
                        selectedQuote,
                        countryCMSCode
                    ).not() && !isPaymentCovered(order?.price)
                ) {
                    // Branch order matters: both PayPal flags are checked first and hide insurance
                    // even when the address changed. When the input is unchanged and
                    // shouldGetQuote is false, no branch matches, so neither callback runs and the
                    // flag stays false.
                    when {
                        hideTIWhenPayPalLimitExceed -> {
                            hideTravelInsurance()
                            shouldGetQuote = false
                        }
                        isTIEnabledForPaypal -> {
                            hideTravelInsurance()
                            shouldGetQuote = false
                        }
                        // An unchanged address gets a new quote only while shouldGetQuote is true.
                        // Clearing the flag right after means a second call with the same address
                        // does nothing.
                        isSameInputSubmittedForQuote && shouldGetQuote -> {
                            callTravelInsuranceApi()
                            shouldGetQuote = false
                        }
                        // A changed address always gets a quote, whatever shouldGetQuote was.
                        isSameInputSubmittedForQuote.not() -> {
                            callTravelInsuranceApi()
                            shouldGetQuote = false
                        }
                    }
                } else {
                    // Orders with nothing left to pay and addresses with an unlisted country land
                    // here.
                    hideTravelInsurance()
                    shouldGetQuote = false
                }

            } else {
                // The UnionPay path hides insurance and clears the flag.
                hideTravelInsurance()
                shouldGetQuote = false
            }

        } else {
            hideTravelInsurance()
        }
    }

    // Counterpart of departingAirportEllip that returns an empty string for a missing origin;
    // otherwise it applies the same cut at maxLength and appends "...".
    fun originAirportEllip(): String {
        return originAirport?.let {
            if (it.toString().length < maxLength)
                it.toString()
            else
                it.toString().substring(0, maxLength) + "..."
        } ?: ""
    }

    // Fills carPickupDate and carDropOffDate from the chosen flights and overwrites both each
    // time, so it must run after the flight options are set.
    fun setDefaultCarDates() {
        // Pickup is the departing arrival time plus 30 minutes, passed through next with a
        // 30-minute step. For example, an arrival at 14:10 gives 14:40 before next is applied. run
        // assigns the result even when it is null, so with no departing arrival time carPickupDate
        // is cleared.
        departingFlightOption?.flight?.arrivalTime?.plusMinutes(30)?.next(30, ChronoUnit.MINUTES).run { carPickupDate = this }

        // One-way trips drop off three days after pickup and get no drop-off date when pickup is
        // null.
        if (isRoundTrip) {
            // Round trips take the returning flight's departure time. If that time or the rounding
            // result is missing, drop-off becomes the current time.
            val destinationDate = returningFlightOption?.flight?.departingTime
            // Drop-off is 30 minutes before the returning flight departs, rounded to the previous half hour
            carDropOffDate =
                destinationDate?.minusMinutes(30)
                    ?.run { previous(30, ChronoUnit.MINUTES) ?: LocalDateTime.now() }
                    ?: LocalDateTime.now()
        } else
            carDropOffDate = carPickupDate?.plusDays(3)
    }

    // True when the selected departing flight runs between the chosen origin and destination airports.

    fun shouldShowBookedLabel(): Boolean {
        // Each side compares a flight's origin or destination with the chosen airport's airport
        // value. With no selected departing option, both flight sides are null, so the result is
        // true only if the chosen airports are also missing or have null airport values. A
        // selected flight with no chosen airports returns false.
        return (this.selectedDepartingFlightOption?.flight?.let { (this.selectedDepartingFlightOption?.flight
            ?: return@let null).origin } == this.originAirport?.airport && this.selectedDepartingFlightOption?.flight?.let { (this.selectedDepartingFlightOption?.flight
            ?: return@let null).destination } == this.destinationAirport?.airport)
    }

    // Car fees and taxes label from the review-and-payment translations, with a fallback sentence when missing or empty.
    fun totalSectionCarFeesAndTaxesLabelMD(): String {
        val value: String? = mobileTranslations?.reviewAndPaymentScreenTranslations?.totalSectionCarFeesAndTaxesLabelMD
        return if (value.isNullOrEmpty()) "Does not include mandatory fees and applicable taxes collected at site(s)." else value
    }

    // Car fees and taxes label from the confirmation translations, with a fallback sentence when missing or empty.

    fun totalSectionCarFeesAndTaxesLabelMDConfirmationPage(): String {
        val value: String? =
            mobileTranslations?.confirmationScreenTranslations?.totalSectionCarFeesAndTaxesLabelMD
        return if (value.isNullOrEmpty()) "Does not include mandatory fees and applicable taxes collected at site(s)." else value
    }

    // Returns the first selected bundle among those bookingFlightDetails lists under
    // ProductCode.PAID_TICKETED. The result is null when there are no booking details, no such
    // bundles, or none selected.
    fun getSelectedOnlyTicketedBaggageBundle(): FlightBundleBaggage? {
        val ticketedBaggageBundles =
            bookingFlightDetails?.getBaggageBundles(ProductCode.PAID_TICKETED)
        return ticketedBaggageBundles?.firstOrNull { it.selected }
    }

    // DEFAULT's 0 equals the default of currentActiveScreenNumber. No entry uses 1, so number and
    // ordinal differ from BUNDLE on: BUNDLE has ordinal 1 but number 2, and values must be
    // compared by number.
    enum class ScreenNumber(val number: Int) {
        DEFAULT(0),
        BUNDLE(2),
        Traveller(3),
        SEAT_SELECTION(4),
        BAGS_EXTRAS(5),
        HOTELS(6),
        CAR_SELECTION(7),
    }

    // Compares the same properties as hashCode, field by field, and returns false at the first
    // difference. Lists and nested values use their own equals, so two different list objects with
    // equal elements in the same order match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any object that is not a FlightBookingState, including null, is unequal.
        if (other !is FlightBookingState) return false

        val state = other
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
        // Doubles use compareTo rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
        // matching Double.hashCode in hashCode.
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
        if(selectedDay != state.selectedDay) return false
        if(isDataCleared != state.isDataCleared) return false
        if(isAccessTokenRefreshing != state.isAccessTokenRefreshing) return false
        if(flightLocationDataList != state.flightLocationDataList) return false
        if(paymentSettingsLoyaltyData != state.paymentSettingsLoyaltyData) return false
        // Compares the whole Money value, while hashCode uses only its cents.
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
        if(departingSelectedBundleTier != state.departingSelectedBundleTier) return false
        if(departingBundleTierOnFlightClick != state.departingBundleTierOnFlightClick) return false
        if(returningBundleTierOnFlightClick != state.returningBundleTierOnFlightClick) return false
        if(returningSelectedBundleTier != state.returningSelectedBundleTier) return false
        if(selectedPA != state.selectedPA) return false
        if(departingFlightId != state.departingFlightId) return false
        if(returningFlightId != state.returningFlightId) return false

        // Reached only when every compared property matched. The three properties that hashCode
        // leaves out are not checked here either.
        return true
    }

}
