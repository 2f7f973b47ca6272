package com.jalvono.allegiant.modules.flightbooking

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasSelections
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.repo.CountryRepository
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import kotlinx.coroutines.launch
import md.d_2
import md.e_2

class FlightBookingViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var assetsBaseUrl: String

    lateinit var countryRepository: CountryRepository

    private var credentials: CredentialsDetails? = null

    val isUserAuthenticatedLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    lateinit var flightBookingRepo: FlightBookingRepo

    fun selectHotelRoom(roomId: String) {
        // The state is read once, before launching, so the coroutine works from the value current
        // at call time.
        val flightBookingState = flightBookingState.value
        viewModelScope.launch {
            // Requires a transaction id. The `!!` runs inside the launched coroutine, so a missing
            // id throws there rather than at the call site.
            flightBookingRepo.selectHotel(flightBookingState.transactionId!!, roomId)
        }
    }

    fun selectItineraryAncillaries() {
        val flightBookingState = flightBookingState.value

        viewModelScope.launch {
            flightBookingRepo.selectItineraryAncillaries(
                transactionId = flightBookingState.transactionId!!,
                ancillarySelections = flightBookingState.itineraryAncillarySelections ?: emptyList(),
            )
        }
    }

    fun selectSeats(activeLeg: Int?) {
        val flightBookingState = flightBookingState.value
        // With no seats chosen, an empty list is still sent, along with the active leg.
        val selections = flightBookingState.seatSelections ?: ArrayList()

        // Unlike the other select calls, a missing transaction id here silently skips the request
        // instead of throwing.
        val transactionId = flightBookingState.transactionId ?: return

        viewModelScope
            .launch {
                flightBookingRepo.selectSeats(
                    transactionId = transactionId,
                    selections = selections,
                    incomingActiveLegFromUi = activeLeg,
                )
            }
    }

    fun selectTravelerAncillaries() {
        val flightBookingState = flightBookingState.value

        viewModelScope.launch {
            flightBookingRepo.selectTravelerAncillaries(
                transactionId = flightBookingState.transactionId!!,
                ancillarySelections = flightBookingState.travelerAncillarySelections ?: emptyList(),
                isRedirectedFromManageTravel = flightBookingState.isRedirectedFromManageTravel,
            )
        }
    }

    fun selectVehicle() {
        val flightBookingState = flightBookingState.value
        flightBookingState.vehicleSelection?.let { selectedCarViewData ->
            selectedCarViewData.dropOffDate = flightBookingState.carDropOffDate ?: e_2.q()
            selectedCarViewData.pickUpDate = flightBookingState.carPickupDate ?: e_2.q()

            viewModelScope.launch {
                flightBookingRepo.selectVehicle(
                    flightBookingState.transactionId!!,
                    selectedCarViewData.selectedVehicleVendorOffer.id, {},
                )
            }
        }
    }

    fun setBagsAndExtrasSelections(selections: BagsAndExtrasSelections) {
        flightBookingState.value.apply {
            // Each selection is mapped through `copy()` into a new mutable list, so the state
            // never holds the caller's list instances.
            itineraryAncillarySelections =
                selections.itinerarySelections
                    .map { it.copy() }
                    .toMutableList()
            travelerAncillarySelections =
                selections.travelerSelections
                    .map { it.copy() }
                    .toMutableList()
            ssrAncillarySelections =
                selections.ssrSelections
                    .map { it.copy() }
                    .toMutableList()
        }
        // The state object is mutated in place. Re-posting that same object is what notifies
        // observers of the change.
        flightBookingState.postValue(flightBookingState.value)
    }

    fun setBagsSelectedInformation(
        bagsData: List<BagsAndExtrasViewModel.BagsPerTravelerData>,
        isUseSameOptCarryOn: Boolean,
        isUseSameOptCheckedBag: Boolean,
    ) {
        flightBookingState.value.apply {
            bagsSelectedInformation = bagsData.map { it.copy() }.toMutableList()
        }
        flightBookingState.value.apply {
            useSameOptionClickedCarryOn = isUseSameOptCarryOn
            useSameOptionClickedCheckedBag = isUseSameOptCheckedBag
        }
        flightBookingState.postValue(flightBookingState.value)
    }

    fun setCredentials(value: CredentialsDetails?) {
        this.credentials = value
        // Null credentials, or credentials without an access token, count as unauthenticated.
        // `setValue` must be called on the main thread.
        isUserAuthenticatedLiveData.value = value?.accessToken != null
    }

    fun setDepartingDate(departingDate: d_2?) {
        // The repository's departure-date LiveData is posted first, then the booking state.
        flightBookingRepo.departureDateModifiedLiveData.postValue(departingDate)

        flightBookingState.value.departingDate = departingDate
        flightBookingState.postValue(flightBookingState.value)
    }

    /**
     * Sets the departing flight option; when coming from manage travel with the departing
     * flight already checked in, the option is cleared instead.
     */
    fun setDepartingFlightOption(flightOption: FlightOption?) {
        if (flightBookingState.value.isRedirectedFromManageTravel &&
            flightBookingState.value.isDepartingFlightCheckedIn
        ) {
            // `flightOption` is ignored on this path, but the cleared option is still posted so
            // observers update.
            flightBookingState.value.departingFlightOption = null
            flightBookingState.postValue(flightBookingState.value)
            return
        }
        flightBookingState.value.departingFlightOption = flightOption
        flightBookingState.postValue(flightBookingState.value)
    }

    fun setDropOffDate(carDropOffDate: e_2?) {
        flightBookingState.value.carDropOffDate = carDropOffDate
        flightBookingState.postValue(flightBookingState.value)
    }

    fun setIsOriginalUserChoiceIsRoundTrip(isRoundTrip: Boolean) {
        flightBookingState.value.originalUserChoiceIsRoundTrip = isRoundTrip
        flightBookingState.postValue(flightBookingState.value)
    }

    fun setIsRoundTrip(isRoundTrip: Boolean) {
        flightBookingState.value.isRoundTrip = isRoundTrip
        flightBookingState.postValue(flightBookingState.value)
    }

    fun setIsSelectingOriginAirport(isSelectingOriginAirport: Boolean) {
        flightBookingState.value.selectingOriginAirport = isSelectingOriginAirport
        flightBookingState.postValue(flightBookingState.value)
    }

}
