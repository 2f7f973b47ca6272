/*
 * Loads boarding pass data for a traveler and exposes it, together with priority-boarding flags,
 * to the check-in screen. fetchPassportOrder starts the repository request in viewModelScope,
 * clears the repository's passportOrderLiveData and subscribes passportDataObserver. The observer
 * copies successful responses into passportData and records success or failure in
 * isPassportSuccess. It is built in init after injection and removed in onCleared.
 */
package com.jalvono.allegiant.modules.checkin.activity

import androidx.databinding.ObservableField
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

class BoardingPassViewModel() : ViewModel() {

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    val passportData = MutableLiveData<BoardingPassResponse>()
    /**
     * Starts false and stays false until a SUCCESS result arrives.
     */
    val isPassportSuccess = MutableLiveData<Boolean>(false)
    var isPriorityBoardingAdded = ObservableField<Boolean>();
    var isPriorityBoardingWithBofa = ObservableField<Boolean>();

    private val passportDataObserver: Observer<ResultWrapper<BoardingPassResponse?>?>

    init {
        AllegiantApplication.component().inject(this)
        passportDataObserver = Observer<ResultWrapper<BoardingPassResponse?>?> { data ->
            when (data?.status) {
                Status.SUCCESS -> {
                    // A success with null data keeps the previous passportData but still reports
                    // success.
                    data.data?.let { passportData.value = it }
                    isPassportSuccess.value = true
                }
                // LOADING and null results leave both values as they are.
                Status.ERROR -> isPassportSuccess.value = false
                else -> {}
            }
        }
    }

    fun fetchPassportOrder(travelerFirstName: String, travelerLastName: String, confirmationCode: String, checkedInTraveller: List<Traveler>, flight: Flight) {
        // viewModelScope cancels the request if the ViewModel is cleared first.
        viewModelScope.launch {
            flightBookingRepo.getPassportDetails(travelerFirstName, travelerLastName, confirmationCode, checkedInTraveller, flight)
        }
        // Clear any previous result before observing again
        flightBookingRepo.passportOrderLiveData.removeObserver(passportDataObserver)
        // Resetting to null stops a response from an earlier fetch from being delivered; the null
        // itself reaches the observer and is ignored.
        flightBookingRepo.passportOrderLiveData.value = null
        flightBookingRepo.passportOrderLiveData.observeForever(passportDataObserver)
    }

    override fun onCleared() {
        // This is needed because observeForever is not tied to a lifecycle.
        flightBookingRepo.passportOrderLiveData.removeObserver(passportDataObserver)
        super.onCleared()
    }

    fun setPriorityBoarding(hasPriority: Boolean) {
        isPriorityBoardingAdded.set(hasPriority);
    }

    fun setPriorityBoardingBofa(prtlValue: String) {
        // Only an exact match sets the flag; any other value leaves it unchanged, and this method
        // never sets it to false.
        if (prtlValue == "PRIORITY_WITH_BOFA") {
            isPriorityBoardingWithBofa.set(true);
        }
    }
}
