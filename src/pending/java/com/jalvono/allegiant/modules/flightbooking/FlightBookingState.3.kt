package com.jalvono.allegiant.modules.flightbooking

import com.google.android.gms.analytics.ecommerce.Product
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel
import com.jalvono.allegiant.modules.flightbooking.models.Ancillary
import com.jalvono.allegiant.modules.flightbooking.models.Bundle
import com.jalvono.allegiant.modules.flightbooking.models.Document
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.OrderPrice
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.models.Ssr
import com.jalvono.allegiant.modules.flightbooking.models.SsrCode
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.QuoteRequestInput
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantInLapViewData
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResult
import md.DateTime
import md.LocalDate
import pricing.Money
import java.util.ArrayList

/**
 * Mutable state shared across the booking flow; every field has a default, so an empty state can
 * be built. copy() is shallow, so copies share the same list instances.
 */
data class FlightBookingState(
    var originalUserChoiceDepartingDate: LocalDate? = null,
    var originalUserChoiceReturningDate: LocalDate? = null,
    var departingDate: LocalDate? = null,
    var returningDate: LocalDate? = null,
    var departingFlightOption: FlightOption? = null,
    var returningFlightOption: FlightOption? = null,
    var travelers: List<Traveler>? = null,
    var allTravelers: List<Traveler>? = null,
    var travelDoc: List<Document>? = null,
    var infantsInLap: List<InfantInLapViewData>? = null,
    var seatSelections: List<SeatSelection>? = null,
    var travelerAncillarySelections: List<TravelerAncillarySelection>? = null,
    var itineraryAncillarySelections: List<ItineraryAncillarySelection>? = null,
    var ssrAncillarySelections: List<SsrSelection>? = null,
    var bagsSelectedInformation: List<BagsAndExtrasViewModel.BagsPerTravelerData>? = null,
    var carPickupDate: DateTime? = null,
    var carDropOffDate: DateTime? = null,
    var paymentMethods: List<PaymentMethodItemViewState>? = null,
    var billingAddresses: List<BillingAddressItemViewState>? = null,
    var travelersSsr: List<Ssr>? = null,
    var gaPayloadPostBooking: List<Product> = emptyList(),
    var originalBookedSeat: List<SeatOrderItem>? = null,
    var selectedFilterNameCountList: List<HotelFilterNameCount>? = null,
    var flightStatusResults: ArrayList<FlightStatusResult>? = null,
    var hotelCheckInDate: LocalDate? = null,
    var hotelCheckOutDate: LocalDate? = null,
    var flightLocationDataList: List<FlightLocation>? = null,
    var mtBalanceDuePaid : Money? = null,
    var eswapTravellersList: List<com.jalvono.allegiant.cards.models.Traveler>? = null,
    var departingFlightBundlesList: List<Bundle>? = null,
    var returningFlightBundlesList: List<Bundle>? = null,
    var allDepartingAncillariesList: List<Ancillary>? = null,
    var allReturningAncillariesList: List<Ancillary>? = null,
    var selectedPA: List<TravelerAncillarySelection> = emptyList()
) {

    /**
     * Returns true when the quote request input is complete but its country
     * is not in the given countries list
     *
     */
    private fun isAnyQuoteRequestInputInvalid(quotesRequestInput : QuoteRequestInput, countriesList: List<String>?) : Boolean {
        // Country is checked only for complete input: non-null list, non-empty state and country,
        // and a 5- or 9-character zipcode ("12345" or "123456789").
        if (countriesList != null && quotesRequestInput.zipcode.isNotEmpty() && quotesRequestInput.state.isNotEmpty()
                && (quotesRequestInput.zipcode.length == 5 || quotesRequestInput.zipcode.length == 9)
                && quotesRequestInput.country.isNotEmpty()) {
            // Case-insensitive match, so "us" matches "US"; an empty list rejects every country.
            return countriesList.none { it.equals(quotesRequestInput.country, true) }
        }

        // Incomplete input or a null list is never reported as invalid here.
        return false
    }

    /**
     * Check if it is UnionPay card
     *
     */
    private fun isCardTypeUnionPay(cardType : String) : Boolean {
        if (cardType.isEmpty()) {
            return false
        }

        // Exact, case-sensitive match; "up" returns false.
        return cardType == "UP"
    }

    /**
     * Check if payment is covered
     *
     */
    private fun isPaymentCovered(price: OrderPrice?) : Boolean {
        // Relies on the text form of balanceDue; a null price yields "null", so it counts as not
        // covered.
        return price?.balanceDue.toString() == "$0.00"
    }

    /**
     * Auto apply SSRs for Infants In Lap
     *
     */
    fun autoApplySSrsForInfantInLap() {
        // Infants whose adultTravelerId matches no traveler are skipped; null lists do nothing.
        infantsInLap?.forEach { infantInLapData ->

            travelers?.find { it.id == infantInLapData.adultTravelerId }?.let { traveler ->

                val existingSsrINFT = traveler.ssrs
                        .filter { ssr -> ssr.code == SsrCode.INFT.code }

                // Any existing INFT skips both legs, so repeated calls or a second infant on the
                // same adult add nothing.
                if (existingSsrINFT.isEmpty()) {
                    // A leg gets an SSR only when its flight id is non-blank, so a one-way trip
                    // gets only the departing one.
                    if (!departingFlightOption?.flight?.flightId.isNullOrEmpty()
                            && !departingFlightOption?.flight?.flightId.isNullOrBlank()) {
                        traveler.ssrs.add(Ssr.createLapInfantSsr(departingFlightOption?.flight?.flightId))
                    }
                    if (!returningFlightOption?.flight?.flightId.isNullOrEmpty()
                            && !returningFlightOption?.flight?.flightId.isNullOrBlank()) {
                        traveler.ssrs.add(Ssr.createLapInfantSsr(returningFlightOption?.flight?.flightId))
                    }
                }
            }
        }
    }
}
