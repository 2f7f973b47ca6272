package com.jalvono.allegiant.modules.flightbooking

import L.StringHelper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.modules.flightbooking.models.LowFareCalendarSearchCriteriaInput
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.FlightType
import kotlinx.coroutines.launch
import md.LocalDate

class FlightBookingViewModel : ViewModel() {
    /**
     * Must be assigned before any fetch runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flightBookingRepo: FlightBookingRepo

    fun fetchFutureDepartingFlightMarketPrices(departingDate: LocalDate?) {
        val state = flightBookingState.getValue()

        // Nothing is fetched without both airports; the codes below are force-unwrapped and throw
        // if null.
        if (!state.hasSelectedAirports()) {
            return
        }

        // The argument wins over the stored departing date; if both are null, the !! throws before
        // any fetch starts.
        var fetchDepartingStartDate: LocalDate = departingDate ?: state.departingDate!!

        // Past dates are moved up to today, so a start of yesterday becomes today; later dates
        // pass through unchanged.
        if (fetchDepartingStartDate.isBefore(LocalDate.now())) {
            fetchDepartingStartDate = LocalDate.now()
        }

        viewModelScope.launch {
            // Start and end are the same date, so this asks for a single-day window.
            flightBookingRepo.getDepartingFlights(
                transactionId = if (state.isRedirectedFromManageTravel()) state.transactionId else null,
                flightType = if (state.isRoundTrip()) FlightType.ROUNDTRIP else FlightType.ONEWAY,
                originAirportCode = state.originAirport?.airport?.code!!,
                destinationAirportCode = state.destinationAirport?.airport?.code!!,
                fetchDepartingStartDate = fetchDepartingStartDate,
                fetchDepartingEndDate = fetchDepartingStartDate,
                adults = state.adultCount,
                children = state.childCount,
                seatInfants = state.seatInfantCount,
                lapInfants = state.lapInfantCount,
                departureFlightId = state.departingFlightOption?.flight?.flightId
            )

            // These run only after the suspend call returns, so they read the list it filled; an
            // empty list sets both dates to null.
            state.departingFlightMarketPricesState.firstFetchedDate =
                flightBookingRepo.allDepartingFlightPrices.firstOrNull()?.date
            state.departingFlightMarketPricesState.lastFetchedDate =
                flightBookingRepo.allDepartingFlightPrices.lastOrNull()?.date
        }
    }

    fun fetchFutureReturningFlights(returnDate: LocalDate?) {
        val state = flightBookingState.getValue()

        if (!state.hasSelectedAirports()) {
            return
        }

        // Unlike the departing fetch, a past return date is not moved up to today.
        val fetchReturningStartDate: LocalDate = returnDate ?: state.returningDate!!

        viewModelScope.launch {
            // With no departing date stored, the window starts at LocalDate.MIN, and the return
            // date is the end.
            flightBookingRepo.getReturningFlights(
                transactionId = if (state.isRedirectedFromManageTravel()) state.transactionId else null,
                flightType = if (state.isRoundTrip()) FlightType.ROUNDTRIP else FlightType.ONEWAY,
                originAirportCode = state.originAirport?.airport?.code!!,
                destinationAirportCode = state.destinationAirport?.airport?.code!!,
                fetchDepartingStartDate = state.departingDate ?: LocalDate.MIN,
                fetchDepartingEndDate = fetchReturningStartDate,
                adults = state.adultCount,
                children = state.childCount,
                seatInfants = state.seatInfantCount,
                lapInfants = state.lapInfantCount,
                departureFlightId = state.departingFlightOption?.flight?.flightId,
                returnFlightId = state.returningFlightOption?.flight?.flightId,
            )

            state.returningFlightMarketPricesState.firstFetchedDate =
                flightBookingRepo.allReturningFlightPrices.firstOrNull()?.date
            state.returningFlightMarketPricesState.lastFetchedDate =
                flightBookingRepo.allReturningFlightPrices.lastOrNull()?.date
        }
    }

    fun fetchGoogleAnalyticsData() {
        if (!flightBookingState.getValue().hasSelectedAirports()) return
        // Market of the selected origin and destination airports
        val marketKey = StringHelper.join(
            flightBookingState.getValue().originAirport?.airport?.code,
            flightBookingState.getValue().destinationAirport?.airport?.code
        )
        var tripType = FlightType.ONEWAY
        if (flightBookingState.getValue().isRoundTrip()) tripType = FlightType.ROUNDTRIP
        viewModelScope.launch {
            flightBookingRepo.getGoogleAnalyticsData(marketKey, tripType)
        }
    }

    fun fetchLowFareCalenderData(lowFareCalendarSearchCriteriaInput: LowFareCalendarSearchCriteriaInput) {
        val state = flightBookingState.getValue()
        // Nothing is requested until the required search inputs are present.
        if(!state.hasRequiredSearchInputs()) return
        viewModelScope.launch {
            flightBookingRepo.getLowFareFlightCalender(
                lowFareCalendarSearchCriteriaInput,
                state.transactionId,
                state.isRedirectedFromManageTravel()
            )
        }
    }
}
