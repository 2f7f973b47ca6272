/*
 * Starts a check-in through the flight booking repository and turns the repository's shared result
 * LiveData into a matching flight id and a success flag. beginCheckIn stores the journey id,
 * launches the repository call in viewModelScope, then resets the shared LiveData and attaches a
 * forever observer that reads the result until onCleared detaches it.
 */
package com.jalvono.allegiant.modules.checkin.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.models.BeginCheckIn
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo

import javax.inject.Inject

import kotlinx.coroutines.launch

class ReviewCheckInViewModel : ViewModel() {
    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo
    private var flightOrderItemLiveData: MutableLiveData<BeginCheckIn>? = null
    /**
     * Journey id from the latest beginCheckIn call, used by the observer to pick the matching
     * order item.
     */
    private val flightJourneyIdLiveData = MutableLiveData("")
    val flightIdLiveData = MutableLiveData("")
    val isCheckInSuccess = MutableLiveData(false)

    init {
        AllegiantApplication.component().inject(this)
    }

    fun beginCheckIn(flightJourneyId: String, firstName : String, lastname : String , OrderNumber : String) {
        flightJourneyIdLiveData.value = flightJourneyId
        viewModelScope.launch {
            flightBookingRepo.beginCheckIn(firstName , lastname , OrderNumber)
        }
        // Clear any previous result before re-attaching the observer
        flightBookingRepo.beginCheckInLIveData.removeObserver(flightOrderItemDataObserver)
        flightBookingRepo.beginCheckInLIveData.value = null
        // observeForever has no lifecycle owner, so the observer stays attached until removed,
        // here or in onCleared.
        flightBookingRepo.beginCheckInLIveData.observeForever(flightOrderItemDataObserver)
    }

    /**
     * A null result or any status besides SUCCESS and ERROR changes nothing.
     */
    private val flightOrderItemDataObserver: Observer<ResultWrapper<BeginCheckIn?>?> = Observer {
        when (it?.status) {
            Status.SUCCESS -> {
                flightOrderItemLiveData?.value = it?.data
                flightBookingRepo.modifiedTransactionID = it?.data?.transactionId.toString()
                val orderItems = it?.data?.beginCheckInResponse?.orderItems ?: emptyList()
                // When several items share the journey id the last one wins; an empty list leaves
                // flightIdLiveData unchanged.
                for (info in orderItems) {
                    if (info.journeyId == flightJourneyIdLiveData.value) {
                        flightIdLiveData.value = info.flightId
                    }
                }
                // Set even when no order item matched the journey.
                isCheckInSuccess.value = true
            }
            Status.ERROR -> {
                isCheckInSuccess.value = false
            }
            else -> {}
        }
    }

    override fun onCleared() {
        // The repository outlives this ViewModel, so the forever observer must be removed here to
        // stop further callbacks.
        flightBookingRepo.beginCheckInLIveData.removeObserver(flightOrderItemDataObserver)
        super.onCleared()
    }
}
