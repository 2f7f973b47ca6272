package com.jalvono.allegiant.modules.flightbooking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.modules.flightbooking.models.DestinationAdvertInput
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.FlightType
import kotlinx.coroutines.launch
import md.LocalDate
import md.e_2

class FlightBookingViewModel : ViewModel() {
    lateinit var flightBookingRepo: FlightBookingRepo

    lateinit var assetsBaseUrl: String

    fun fetchVehicles(pickUpDate: e_2, dropOffDate: e_2) {
        val flightBookingState = this.flightBookingState.value
        // transactionId is dereferenced inside the coroutine, so a missing id fails there rather
        // than at the call site.
        viewModelScope.launch {
            flightBookingRepo.getVehicles(
                flightBookingState.transactionId!!,
                flightBookingState.originAirport?.airport?.code ?: ",",
                flightBookingState.destinationAirport?.airport?.code ?: "",
                pickUpDate,
                dropOffDate,
                { })
        }
    }

    fun fetchTravelerPageTranslations() {
        viewModelScope.launch {
            flightBookingRepo.getTravelerTranslations()
        }
    }

    fun fetchReviewPageTranslations() {
        viewModelScope.launch {
            flightBookingRepo.getReviewPageTranslation()
        }
    }

    /**
     * The state is captured now, but its transactionId is only checked once the coroutine runs.
     */
    fun getCarsDestinationAdvert(destinationAdvertInput: DestinationAdvertInput) {
        val flightBookingState = this.flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.getCarsDestinationAdvert(destinationAdvertInput, flightBookingState.transactionId!!)
        }
    }

    fun findOrder(
        confirmationNumber: String,
        firstName: String,
        lastName: String,
        redirectToCancelTripFragment: Boolean
    ) {
        flightBookingState.value.let {
            viewModelScope.launch {
                flightBookingRepo.findOrder(
                    confirmationNumber,
                    firstName,
                    lastName,
                    redirectToCancelTripFragment)
            }
        }
    }

    fun getBundlesMobileTranslation() {
        viewModelScope.launch {
            flightBookingRepo.getBundlesMobileTranslation()
        }
    }

    fun fetchPastReturningFlights(returnDate: LocalDate? = null) {
        // The state is read once here, so the coroutine works on this snapshot even if the state
        // value is replaced before the request finishes.
        val flightBookingState = this.flightBookingState.value
        // Without both airports selected, the call does nothing.
        if (flightBookingState.hasSelectedAirports()) {
            // An explicit returnDate takes precedence. If both it and the stored returning date
            // are null, this throws before any coroutine starts.
            val returnFlightDate = returnDate ?: flightBookingState.returningDate!!
            viewModelScope.launch {
                flightBookingRepo.getReturningFlights(
                    if (flightBookingState.isRedirectedFromManageTravel) flightBookingState.transactionId else null,
                    if (flightBookingState.isRoundTrip) FlightType.ROUNDTRIP else FlightType.ONEWAY,
                    flightBookingState.originAirport?.airport?.code!!,
                    flightBookingState.destinationAirport?.airport?.code!!,
                    flightBookingState.departingDate ?: LocalDate.MIN,
                    returnFlightDate,
                    flightBookingState.adultCount,
                    flightBookingState.childCount,
                    flightBookingState.seatInfantCount,
                    flightBookingState.lapInfantCount,
                    flightBookingState.departingFlightOption?.flight?.flightId,
                    flightBookingState.returningFlightOption?.flight?.flightId)
                // Both dates become null when no returning prices were fetched. Otherwise they
                // come from the first and last entries as the repository holds them.
                flightBookingState.returningFlightMarketPricesState.firstFetchedDate =
                    flightBookingRepo.allReturningFlightPrices.firstOrNull()?.date
                flightBookingState.returningFlightMarketPricesState.lastFetchedDate =
                    flightBookingRepo.allReturningFlightPrices.lastOrNull()?.date
            }
        }
    }
}
