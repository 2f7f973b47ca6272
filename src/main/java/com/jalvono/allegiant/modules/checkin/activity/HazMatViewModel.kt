/*
 * Runs the non-legacy check-in through FlightBookingRepo and turns the repo's checkInLiveData
 * results into flags the fragment observes. callCheckIn starts the repo call in viewModelScope,
 * clears the repo LiveData and re-attaches a forever observer to it; onCleared detaches it. The
 * observer maps LOADING, SUCCESS and ERROR onto isCheckInSuccess and two error flags. ERROR is
 * split by message into an inhibited-passenger event and a generic one.
 */
package com.jalvono.allegiant.modules.checkin.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.models.BoardingPassResponse
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo

import kotlinx.coroutines.launch

class HazMatViewModel : ViewModel() {
    /**
     * Filled in by dependency injection in init, so it is set before any call to callCheckIn.
     */
    lateinit var flightBookingRepo: FlightBookingRepo

    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Receives the response data on SUCCESS.
     */
    var checkInOrder: MutableLiveData<BoardingPassResponse>? = MutableLiveData()
        private set
    val isCheckInSuccess = MutableLiveData(false)
    private val _errorEventInhibited = MutableLiveData<Boolean>(false)
    val errorEventInhibited: LiveData<Boolean> = _errorEventInhibited
    private val _errorEvent = MutableLiveData<Boolean>(false)
    val errorEvent: LiveData<Boolean> = _errorEvent

    /**
     * Skips null values, which callCheckIn writes to clear an earlier result. LOADING resets both
     * error flags so a new attempt starts clean.
     */
    private val checkInObserver =
        Observer<ResultWrapper<BoardingPassResponse?>> { passwordResetLiveData ->
            if (passwordResetLiveData == null)
                return@Observer

            when (passwordResetLiveData.status) {
                Status.LOADING -> {
                    _errorEventInhibited.value = false
                    _errorEvent.value = false
                }
                Status.SUCCESS -> {
                    isCheckInSuccess.value = true
                    _errorEventInhibited.value = false
                    _errorEvent.value = false
                    checkInOrder?.value = passwordResetLiveData!!.data
                }
                Status.ERROR -> {
                    isCheckInSuccess.value = false
                    displayHTTPErrorMessages(passwordResetLiveData.message)
                }
            }
        }

    /**
     * Display HTTP error messages
     *
     * @param errorMsg error message string
     */
    private fun displayHTTPErrorMessages(errorMsg: String?) {
        // Only this exact message counts as an inhibited passenger. postValue delivers on a later
        // main-thread pass, unlike the setValue calls in the observer.
        if (errorMsg == "checkin_failed_inhibited_passenger") {
            _errorEventInhibited.postValue(true)

        } else {
            // otherwise, just show default error msg
            _errorEvent.postValue(true)
        }
    }

    fun callCheckIn(flightId: String, travellersId: List<Int?>) {
        viewModelScope.launch {
            flightBookingRepo.checkIn(
                flightId,
                @Suppress("UNCHECKED_CAST") (travellersId as List<Int>),
                flightBookingRepo.modifiedTransactionID
            )
        }
        // Removing the observer, then nulling the value, then re-observing means the fresh
        // observer first gets null, which it ignores, rather than a previous result.
        flightBookingRepo.checkInLiveData.removeObserver(checkInObserver)
        flightBookingRepo.checkInLiveData.value = null
        flightBookingRepo.checkInLiveData.observeForever(checkInObserver)
    }

    override fun onCleared() {
        // A forever observer is not tied to any lifecycle, so it must be removed here or the repo
        // would keep calling into this cleared view model.
        flightBookingRepo.checkInLiveData.removeObserver(checkInObserver)
        super.onCleared()
    }
}
