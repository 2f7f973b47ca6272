package com.jalvono.allegiant.modules.flightbooking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.cars.SelectedCarViewData
import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.UpdatedCreditCard
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import kotlinx.coroutines.launch

/*
 * This file shows part of the class FlightBookingViewModel. This part holds the
 * methods that update saved travelers, seat selections, the selected car, stored
 * cards, the cancel-trip transaction id, traveler ancillaries and traveler SSRs.
 * Members used here but declared in other parts of the class:
 *   private val flightBookingState: NonNullLiveData<FlightBookingState>
 */
class FlightBookingViewModel : ViewModel() {
    private var credentials: CredentialsDetails? = null
    lateinit var flightBookingRepo: FlightBookingRepo

    fun updateSavedTraveler(traveler: SavedTraveler) {
        // Without an access token, nothing is sent and the caller is not told.
        credentials?.accessToken?.also { token ->
            viewModelScope.launch {
                flightBookingRepo.updateSavedTraveler(token, traveler)
            }
        }
    }

    /**
     * Merges seat selections for one flight only; selections for other flights are kept. A null
     * list clears every selection for this flight.
     */
    fun updateSeatSelectionsForFlight(flightId: String, seatSelections: List<SeatSelection>?) {
        // Creates the list on first use so the remove and add steps below have something to work
        // on.
        if (flightBookingState.value.seatSelections == null)
            flightBookingState.value.seatSelections = ArrayList<SeatSelection>()
        // Drop this flight's selections for travelers that are not in the new list
        flightBookingState.value.seatSelections?.removeAll { selection ->
            selection.flightId == flightId &&
                (seatSelections?.none { it.travelerId == selection.travelerId } ?: true)
        }
        // Replaces a traveler's seat in place, keeping list order, or appends it if new. For
        // example, with [A/t1, A/t2, B/t1] and flight A given [t1'], the result is [A/t1', B/t1].
        seatSelections?.forEach {
            val index =
                flightBookingState.value.seatSelections?.indexOfFirst { selection -> selection.flightId == flightId && selection.travelerId == it.travelerId }
            if (index == null || index == -1) {
                flightBookingState.value.seatSelections?.add(it)
            } else {
                val oldSelection = flightBookingState.value.seatSelections?.set(index, it)
                if (oldSelection == null) {
                    flightBookingState.value.seatSelections?.add(it)
                }
            }
        }
        // Posts the same mutated state object so observers are notified of the change.
        flightBookingState.postValue(flightBookingState.value)
    }

    fun updateSelectedCar(selectedCar: SelectedCarViewData) {
        flightBookingState.value.apply { vehicleSelection = selectedCar }.also {
            flightBookingState.postValue(it)
        }
    }

    fun updateStoredCard(card: UpdatedCreditCard) {
        credentials?.accessToken?.also { token ->
            viewModelScope.launch {
                flightBookingRepo.updateStoredCard(token, card)
            }
        }
    }

    fun updateTransactionIdForCancelTrip(transactionId: String) {
        flightBookingState.value.apply { this.transactionId = transactionId }.also {
            flightBookingState.postValue(it)
        }
    }

    fun updateTravelerAncillaries() {
        val value = flightBookingState.value
        viewModelScope.launch {
            // The non-null assertion throws inside the coroutine if no transaction id has been
            // set.
            flightBookingRepo.updateTravelerAncillaries(
                value.transactionId!!,
                value.travelerAncillarySelections ?: emptyList(),
                true
            )
        }
    }

    fun updateTravelerSsrs(ssrSelection: java.util.ArrayList<SsrSelection>?) {
        val value = flightBookingState.value
        // A missing transaction id is sent as an empty string instead of failing.
        viewModelScope.launch {
            this@FlightBookingViewModel.flightBookingRepo.updateTravelerSsrs(
                value.transactionId ?: "",
                ssrSelection ?: emptyList()
            )
        }
    }

    fun updateTravelerSsrsForMT(ssrSelection: java.util.ArrayList<SsrSelection>?) {
        val value = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.updateTravelerSsrs(
                value.transactionId ?: "",
                ssrSelection ?: emptyList()
            )
        }
    }

    companion object
}
