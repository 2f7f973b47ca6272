/*
 * Fetches passport order details through the injected booking repo and republishes the repo's
 * result as passportData and isPassportSuccess for the UI. Each fetch launches the repo call in
 * viewModelScope. It then resets the repo's LiveData and attaches a single forever observer.
 * SUCCESS stores the data and sets the flag true, ERROR sets it false, and any other status is
 * ignored. The observer is detached when the view model is cleared.
 */
package com.jalvono.allegiant.modules.checkin.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.models.BoardingPassResponse
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class CompleteCheckInLiteSuccessViewModel : ViewModel() {
    /**
     * Holds the most recent successful response and keeps it across later errors.
     */
    val passportData: MutableLiveData<BoardingPassResponse> = MutableLiveData()
    /**
     * Starts as false, so "not loaded yet" and "failed" look the same to observers.
     */
    val isPassportSuccess: MutableLiveData<Boolean> =
        MutableLiveData(false)

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    init {
        // Injection must run here, before any method touches flightBookingRepo. Otherwise the
        // lateinit access throws UninitializedPropertyAccessException.
        AllegiantApplication.component().inject(this)
    }

    fun fetchPassportOrder(
        travelerFirstName: String,
        travelerLastName: String,
        confirmationCode: String,
        checkedInTraveller: List<Traveler?>,
        flight: Flight
    ) {
        viewModelScope.launch {
            flightBookingRepo.getPassportDetails(
                travelerFirstName,
                travelerLastName,
                confirmationCode,
                @Suppress("UNCHECKED_CAST") (checkedInTraveller as List<Traveler>), flight
            )
        }

        // Before observing this, ensure only one instance is attached:
        flightBookingRepo.passportOrderLiveData.removeObserver(passportDataObserver)
        // Setting null means the newly attached observer is first handed null rather than a result
        // left over from an earlier fetch. The null falls into the else branch.
        flightBookingRepo.passportOrderLiveData.value = null
        // observeForever has no lifecycle, so the observer stays registered until removed. It is
        // removed at the start of the next fetch and when the view model is cleared.
        flightBookingRepo.passportOrderLiveData.observeForever(passportDataObserver)
    }

    private val passportDataObserver = Observer<ResultWrapper<BoardingPassResponse>> { result ->
        when (result?.status) {
            Status.SUCCESS -> {
                // If a success carries null data, passportData keeps its previous value but the
                // flag still becomes true.
                result.data?.let { passportData.value = it }
                isPassportSuccess.value = true
            }
            Status.ERROR -> {
                isPassportSuccess.value = false
            }
            else -> { }
        }
    }

    override fun onCleared() {
        flightBookingRepo.passportOrderLiveData.removeObserver(passportDataObserver)
        super.onCleared()
    }
}
