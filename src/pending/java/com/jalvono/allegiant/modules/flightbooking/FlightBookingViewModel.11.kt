package com.jalvono.allegiant.modules.flightbooking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.models.SelectedBundles
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.PlusMinusDate
import com.jalvono.allegiant.type.FlightType
import kotlinx.coroutines.launch
import md.LocalDate

class FlightBookingViewModel : ViewModel() {
    var credentials: CredentialsDetails? = null

    lateinit var flightBookingRepo: FlightBookingRepo

    fun removePayment(paymentId: String) {
        val state = flightBookingState.value
        viewModelScope.launch {
            // The `!!` runs inside the coroutine, so a missing transactionId throws there rather
            // than at the call site.
            flightBookingRepo.removePayment(credentials?.accessToken, state.transactionId!!, paymentId)
        }
    }

    /**
     * Fields are changed in place before searching, so the search below already sees a one-way
     * trip with no return date, and observers are notified only afterwards via postValue.
     */
    fun revertToOneWayTrip() {
        with(flightBookingState) {
            value.apply {
                convertedToRoundTrip = false
                travelerAncillarySelections = null
                isRoundTrip = false
                returningDate = null
                returningFlightOption = null
            }
            searchFlights()
            postValue(value)
        }
    }

    fun saveCreditCardTypeForPromo(cardType: String, transactionId: String) {
        viewModelScope.launch {
            flightBookingRepo.savePaymentCreditCardType(
                cardType,
                transactionId,
                credentials?.accessToken ?: ""
            )
        }
    }

    fun searchFlights(isDeparture: Boolean = false, isReturn: Boolean = false) {
        val state = flightBookingState.value

        if (state.hasRequiredSearchInputs()) {
            viewModelScope.launch {
                flightBookingRepo.getFlights(
                    transactionId = if (state.isRedirectedFromManageTravel) state.transactionId else null,
                    searchType = if (state.isRoundTrip) FlightType.ROUNDTRIP else FlightType.ONEWAY,
                    departureCode = state.originAirport?.airport?.code!!,
                    arrivalCode = state.destinationAirport?.airport?.code!!,
                    departureDate = state.departingDate ?: LocalDate.MIN,
                    returnDate = state.returningDate,
                    adultCount = state.adultCount,
                    childCount = state.childCount,
                    seatInfantCount = state.seatInfantCount,
                    lapInfantCount = state.lapInfantCount,
                    isDepartureSlider = isDeparture,
                    isReturnSlider = isReturn,
                    departingFlightId = state.departingFlightOption?.flight?.flightId,
                    returningFlightId = state.returningFlightOption?.flight?.flightId
                )
            }
        }
    }

    fun searchSpecificMonthFlights(baseDate: PlusMinusDate, flightType: FlightType) {
        val state = flightBookingState.value

        if (state.hasRequiredSearchInputs()) {
            viewModelScope.launch {
                flightBookingRepo.getSpecifiedMonthFlights(
                    transactionId = if (state.isRedirectedFromManageTravel) state.transactionId else null,
                    searchType =  flightType,
                    departureCode = state.originAirport?.airport?.code!!,
                    arrivalCode = state.destinationAirport?.airport?.code!!,
                    departingMonth = baseDate,
                    returningMonth = baseDate,
                    adultCount = state.adultCount,
                    childCount = state.childCount,
                    seatInfantCount = state.seatInfantCount,
                    lapInfantCount = state.lapInfantCount,
                )
            }
        }
    }
    fun selectBundle() {
        val state = flightBookingState.value

        if (state.hasSelectedBundle()) {
            // Seat and bag selections are cleared before the bundle request is sent.
            clearSeatsBags()
            viewModelScope.launch {
                flightBookingRepo.selectBundle(
                        transactionId = state.transactionId!!,
                        selectedBundleTier = state.selectedBundleType!!.tier
                    )
            }
        }
    }

    fun selectFlights(noChangeEvent: () -> Unit) {
        val state = flightBookingState.value

        if (state.hasSelectedFlights()) {
            viewModelScope.launch {
                flightBookingRepo.selectFlights(
                    transactionId = state.transactionId!!,
                    departingFlightId = state.departingFlightOption?.flight?.flightId!!,
                    returningFlightId = if (state.isRoundTrip) state.returningFlightOption?.flight?.flightId else null,
                    isInBundleFlow = state.isRedirectedFromManageTravel,
                    bundles = SelectedBundles(state.departingSelectedBundleTier, state.returningSelectedBundleTier),
                )
            }
        }
    }
}
