package com.jalvono.allegiant.modules.flightbooking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.modules.flightbooking.models.LowFareCalendarSearchCriteriaInput
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.FlightType
import com.jalvono.allegiant.util.orDef
import kotlinx.coroutines.launch
import md.d_2

class FlightBookingViewModel : ViewModel() {

    /**
     * Must be assigned before any fetch call; the coroutines read it and throw if it is still
     * unset.
     */
    lateinit var flightBookingRepo: FlightBookingRepo

    fun fetchLowFareCalenderDataForDeparture(selectedDate: d_2? = null){
        // The coroutine writes fetched dates into this snapshot, not into whatever state is
        // current when the request finishes.
        val state = flightBookingState.value

        if(state.hasSelectedAirports()){

            // A passed date overrides the stored departing date; both range bounds start from the
            // same date.
            var startDate = if (selectedDate == null) state.departingDate else selectedDate
            var endDate = if (selectedDate == null) state.departingDate else selectedDate
            startDate =
            if (startDate?.y(15)?.t(d_2.B()).orDef()) {
                    d_2.B()
            } else {
                startDate?.y(15)
            }
            // If no date is available, both bounds stay null and are sent as d_2.B().
            endDate = endDate?.I(15)

            viewModelScope.launch {
                flightBookingRepo.getLowFareFlightCalender(
                    lowFareCalendarSearchCriteria = LowFareCalendarSearchCriteriaInput(
                        originAirport = state.originAirport?.airport?.code?:"",
                        destinationAirport = state.destinationAirport?.airport?.code?:"",
                        fromDate = startDate?: d_2.B(),
                        toDate = endDate?: d_2.B(),
                        numAdult = state.adultCount,
                        numInfant = state.childCount,
                        numSeatInfant = state.seatInfantCount,
                        flightType = if (state.isRoundTrip) FlightType.ROUNDTRIP else FlightType.ONEWAY,
                        flightId = state.departingFlightOption?.flight?.flightId.toString()
                    ), state.transactionId, state.isRedirectedFromManageTravel
                )

                // These record the first and last dates the repo holds after the fetch; both
                // become null when no prices came back.
                state.departingFlightMarketPricesState.firstFetchedDate = flightBookingRepo.allDepartingFlightPrices.firstOrNull()?.date
                state.departingFlightMarketPricesState.lastFetchedDate = flightBookingRepo.allDepartingFlightPrices.lastOrNull()?.date

            }
        }
    }

    fun fetchLowFareCalenderDataForReturn(selectedDate: d_2? = null){
        val state = flightBookingState.value
        if(state.hasSelectedAirports()){
            var startDate = if (selectedDate == null) state.departingDate else selectedDate
            var endDate = if (selectedDate == null) state.departingDate else selectedDate
            startDate =
            if (startDate?.y(15)?.t(d_2.B()).orDef()) {
                    d_2.B()
            } else {
                startDate?.y(15)
            }
            endDate = endDate?.I(15)
            viewModelScope.launch {
                // The return search swaps origin and destination relative to the departure search.
                flightBookingRepo.getLowFareFlightCalender(
                    lowFareCalendarSearchCriteria = LowFareCalendarSearchCriteriaInput(
                        originAirport = state.destinationAirport?.airport?.code?:"",
                        destinationAirport = state.originAirport?.airport?.code?:"",
                        fromDate = startDate?: d_2.B(),
                        toDate = endDate?: d_2.B(),
                        numAdult = state.adultCount,
                        numInfant = state.childCount,
                        numSeatInfant = state.seatInfantCount,
                        flightType = if (state.isRoundTrip) FlightType.ROUNDTRIP else FlightType.ONEWAY,
                        flightId = state.returningFlightOption?.flight?.flightId.toString()
                    ), state.transactionId, state.isRedirectedFromManageTravel
                )
                state.departingFlightMarketPricesState.firstFetchedDate = flightBookingRepo.allDepartingFlightPrices.firstOrNull()?.date
                state.departingFlightMarketPricesState.lastFetchedDate = flightBookingRepo.allDepartingFlightPrices.lastOrNull()?.date
            }
        }
    }

    fun fetchPastDepartingFlightMarketPrices(departingDate: d_2?) {
        val state = flightBookingState.value
        if (state.hasSelectedAirports()) {
            /*A departing date in the past is replaced by today's date,
             so the flight market prices are fetched from today on.
             */
            var tempDepartingDate: d_2 = departingDate ?: state.departingDate!!
            if(tempDepartingDate.t(d_2.B())){
                tempDepartingDate = d_2.B()
            }
            viewModelScope.launch {
                // The transaction id is sent only when redirected from manage travel, while the
                // calendar calls always pass it.
                flightBookingRepo.getDepartingFlights(
                    transactionId = if (state.isRedirectedFromManageTravel) state.transactionId else null,
                    flightType = if (state.isRoundTrip) FlightType.ROUNDTRIP else FlightType.ONEWAY,
                    departAirport = state.originAirport?.airport?.code!!,
                    arrivalAirport = state.destinationAirport?.airport?.code!!,
                    departStartDate = tempDepartingDate,
                    departEndDate = tempDepartingDate,
                    numAdult = state.adultCount,
                    numChild = state.childCount,
                    numInfant = state.seatInfantCount,
                    numLapInfant = state.lapInfantCount,
                    flightId = state.departingFlightOption?.flight?.flightId
                )
                state.departingFlightMarketPricesState.firstFetchedDate =
                    flightBookingRepo.allDepartingFlightPrices.firstOrNull()?.date
                state.departingFlightMarketPricesState.lastFetchedDate =
                    flightBookingRepo.allDepartingFlightPrices.lastOrNull()?.date

            }
        }
    }
}
