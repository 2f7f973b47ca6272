package com.jalvono.allegiant.modules.flightbooking

import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel
import com.jalvono.allegiant.modules.flightbooking.models.Ancillary
import com.jalvono.allegiant.modules.flightbooking.models.Bundle
import com.jalvono.allegiant.modules.flightbooking.models.EmergencyContact
import com.jalvono.allegiant.modules.flightbooking.models.FeatureSegment
import com.jalvono.allegiant.modules.flightbooking.models.Flight
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.CarsMobileTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.QuoteRequestInput
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState
import com.jalvono.allegiant.type.HotelSort
import com.jalvono.allegiant.util.next
import com.jalvono.allegiant.util.previous
import md.LocalDate
import md.LocalDateTime
import qd.ChronoUnit

// Holds the state of the flight booking flow.
class FlightBookingState {

    var isSelectingOriginAirport: Boolean = false
    var isConvertedToRoundTrip: Boolean = false
    var currentlyEditingTravelerPosition: Int? = null
    var currentlyEditingInfantPosition: Int? = null
    var currentlySelectingSeatForTravelerId: String? = null
    var currentlySelectingSeatForFlight: Flight? = null
    var canCheckOut: Boolean = false
    var departingBundleTier: Int? = null
    var isRoundTrip: Boolean = false
    var departingDate: LocalDate? = null
    var originAirport: FlightLocation? = null
    var destinationAirport: FlightLocation? = null
    var adultCount: Int = 0
    var childCount: Int = 0
    var seatInfantCount: Int = 0
    var isDepartingFlightCheckedIn: Boolean = false
    var departingFlightOption: FlightOption? = null
    var returningFlightOption: FlightOption? = null
    var allTravelers: List<Traveler>? = null
    var emergencyContact: EmergencyContact? = null
    var bagsSelectedInformation: List<BagsAndExtrasViewModel.BagsPerTravelerData>? = null
    var carPickupDate: LocalDateTime? = null
    var carDropOffDate: LocalDateTime? = null
    var paymentMethods: List<PaymentMethodItemViewState>? = null
    var billingAddresses: List<BillingAddressItemViewState>? = null
    private var maxLength = 0
    var currentActiveScreenNumber: Int = 0
    var createProfileFlag: Boolean = false
    var emailId: String? = null
    var isRedirectedFromManageTravel: Boolean = false
    var eswapChanges: Boolean = false
    var approvedICEFlow: Boolean? = null
    var isCheckedInData: Boolean? = null
    var isHotelModified: Boolean = false
    var isHotelModifiedClearStatus: Boolean = false
    var defaultSort: HotelSort? = null
    var confirmPageRealIDData: TravellerRealIdData? = null
    var isCarContainerVisible: Boolean = false
    var isHotelContainerVisible: Boolean = false
    var isFromPetinCabin: Boolean = false
    var isChildNotSelectedToNext: Boolean = false
    var isRedirectedChangeFlightDate = false
    var isChangeFlightCity = false

    var isClickonReturnFlight: Boolean = false
    var isFirstTimeReturnFlightVisit: Boolean = false
    /**
     * False when no departing option is selected; the check is only against the operating carrier
     * code.
     */
    val isInternational: Boolean
        get() = departingFlightOption?.flight?.operatedBy == "VB"
    /**
     * True whenever at least one child or seat infant is booked.
     */
    val isRequiredUnselectedPax: Boolean
        get() = childCount > 0 || seatInfantCount > 0
    val isReturningInternational: Boolean
        get() = returningFlightOption?.flight?.operatedBy == "VB"

    var destinationCode: String? = null
    var destinationLatitude: Double = 0.0
    var destinationLongitude: Double = 0.0
    var isFromSearchByFlight: Boolean = false
    var isFromSearchByAirport: Boolean = false
    var isDataCleared: Boolean = false
    var isAccessTokenRefreshing: Boolean = false

    /**
     * Decides whether travel insurance is hidden or a quote is requested. The outer else hides
     * insurance without clearing shouldGetQuote, while every other hide or call path sets it to
     * false.
     */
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
        if (isTravelInsuranceEnabled && !isManageTravel) {
            val paymentMethodSelected =
                paymentMethods?.find { paymentMethodItemViewState -> paymentMethodItemViewState.selected }
            val billingProfileAddress =
                billingAddresses?.find { billingAddressItemViewState -> billingAddressItemViewState.isProfileAddress }
            val billingAddressSelected =
                billingAddresses?.find { billingAddressItemViewState -> billingAddressItemViewState.selected }

            // The selected billing entry is used only when it carries an address. Otherwise the
            // profile address is used, and if both are absent every field below becomes an empty
            // string.
            val selectedBillingPassengerAddress =
                (if (billingAddressSelected?.address != null) billingAddressSelected else billingProfileAddress)

            // A missing address compares as empty strings, so an earlier quote input of empty
            // state, zip and country counts as the same input.
            val isSameInputSubmittedForQuote =
                quotesRequestInput != null &&
                        quotesRequestInput.state == selectedBillingPassengerAddress?.address?.state?.code.orEmpty() &&
                        quotesRequestInput.zipcode == selectedBillingPassengerAddress?.address?.postalCode.orEmpty() &&
                        quotesRequestInput.country == selectedBillingPassengerAddress?.address?.country?.code.orEmpty()

            // A null payment gives a null card type, which reaches the UnionPay check as an empty
            // string.
            val cardType = paymentMethodSelected?.payment?.let { payment ->
                payment.getCardTypeForFromCardNumber(payment.token)
            }

            if (isCardTypeUnionPay(cardType.orEmpty()).not()) {
                val selectedQuote = QuoteRequestInput(
                    selectedBillingPassengerAddress?.address?.country?.code.orEmpty(),
                    selectedBillingPassengerAddress?.address?.state?.code.orEmpty(),
                    selectedBillingPassengerAddress?.address?.postalCode.orEmpty(),
                    featureSegment
                )
                // A quote is requested only when the input passes validation against
                // countryCMSCode and the order price is not covered. A null order passes a null
                // price.
                if (isAnyQuoteRequestInputInvalid(
                        selectedQuote,
                        countryCMSCode
                    ).not() && !isPaymentCovered(order?.price)
                ) {
                    // The PayPal flags are checked first, so they hide insurance even when the
                    // address changed. If the input is unchanged and shouldGetQuote is false, no
                    // branch runs and neither callback is invoked.
                    when {
                        hideTIWhenPayPalLimitExceed -> {
                            hideTravelInsurance()
                            shouldGetQuote = false
                        }
                        isTIEnabledForPaypal -> {
                            hideTravelInsurance()
                            shouldGetQuote = false
                        }
                        isSameInputSubmittedForQuote && shouldGetQuote -> {
                            callTravelInsuranceApi()
                            shouldGetQuote = false
                        }
                        isSameInputSubmittedForQuote.not() -> {
                            callTravelInsuranceApi()
                            shouldGetQuote = false
                        }
                    }
                } else {
                    hideTravelInsurance()
                    shouldGetQuote = false
                }

            } else {
                hideTravelInsurance()
                shouldGetQuote = false
            }

        } else {
            hideTravelInsurance()
        }
    }

    var cardName: String = ""

    /**
     * One-shot permission to request a quote again for unchanged input. Any hide or call inside
     * the insurance path clears it.
     */
    var shouldGetQuote: Boolean = false

    var isExpandableBottomSheet: Boolean = false

    fun originAirportEllip(): String {
        return originAirport?.let {
            // A name shorter than maxLength is returned whole. A longer one is cut to maxLength
            // characters with "..." appended, and a null airport gives "".
            if (it.toString().length < maxLength)
                it.toString()
            else
                it.toString().substring(0, maxLength) + "..."
        } ?: ""
    }

    var carMobileTranslations: CarsMobileTranslations? = null
    var isCarNavigateToPaymentPage: Boolean = false
    var isLoyaltyCardLinked: Boolean? = null

    var departingFlightBundlesList: List<Bundle>? = null
    var allDepartingAncillariesList: List<Ancillary>? = null
    var allReturningAncillariesList: List<Ancillary>? = null

    var departingSelectedBundleTier: Int? = null
    var departingBundleTierOnFlightClick: Int? = null
    var departingFlightId: String? = null

    fun setDefaultCarDates() {
        // run is called on a possibly null receiver, so a missing departing option or arrival time
        // resets carPickupDate to null.
        departingFlightOption?.flight?.arrivalTime?.x(30)?.next(30, ChronoUnit.MINUTES).run { carPickupDate = this }

        // For round trips, drop-off falls back to now when the return departure time or either
        // adjustment is null.
        if (isRoundTrip) {
            val destinationDate = returningFlightOption?.flight?.departingTime
            // Drop-off is 30 minutes before the returning flight departs, rounded to the previous half hour
            carDropOffDate =
                destinationDate?.plusWithOverflow(destinationDate.date, 0, 30, 0, 0, -1)
                    ?.run { previous(30, ChronoUnit.MINUTES) ?: LocalDateTime.now() }
                    ?: LocalDateTime.now()
        } else
            carDropOffDate = carPickupDate?.v(3)
    }
}
