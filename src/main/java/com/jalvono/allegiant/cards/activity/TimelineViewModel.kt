/*
 * Fetches passport or boarding-pass details for a traveler through an injected FlightBookingRepo
 * and relays the results into this view model's own LiveData. fetchPassportOrder starts the repo
 * request in viewModelScope, then re-attaches a forever observer to the repo's
 * passportOrderLiveData. That observer turns SUCCESS into passportData plus a true flag, and ERROR
 * into a false flag. Injection in init must run before any fetch, and onCleared detaches the
 * observer.
 */
package com.jalvono.allegiant.cards.activity

import android.annotation.SuppressLint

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

class TimelineViewModel: ViewModel() {

    /**
     * Keeps the last successful non-null response; an ERROR or a SUCCESS with null data leaves the
     * old value in place.
     */
    val passportData : MutableLiveData<BoardingPassResponse?> = MutableLiveData()
    val isPassportSuccess = MutableLiveData(false)

    @SuppressLint("CheckResult")
    fun fetchPassportOrder(travelerFirstName: String, travelerLastName: String, confirmationCode: String, checkedInTraveller: List<Traveler>, flight: Flight) {
        viewModelScope.launch {
            flightBookingRepo.getPassportDetails(travelerFirstName, travelerLastName, confirmationCode, checkedInTraveller, flight)
        }
        // The value is reset to null before re-attaching. The delivery observeForever makes on
        // attach then lands in the empty else branch instead of replaying an earlier result.
        flightBookingRepo.passportOrderLiveData.removeObserver(passportDataObserver)
        flightBookingRepo.passportOrderLiveData.value = null
        flightBookingRepo.passportOrderLiveData.observeForever(passportDataObserver)
    }

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo


    init {
        // Fills the lateinit flightBookingRepo; fetchPassportOrder and onCleared both depend on
        // it.
        AllegiantApplication.component().inject(this)
    }


    private val passportDataObserver = object : Observer<ResultWrapper<BoardingPassResponse?>?> {
        override fun onChanged(status: ResultWrapper<BoardingPassResponse?>?) {
            when (status?.status) {
                Status.LOADING -> {
                }
                Status.ERROR -> {
                    isPassportSuccess.value = false
                }
                Status.SUCCESS -> {
                    status?.data?.let {
                        passportData.value = it
                    }
                    isPassportSuccess.value = true
                }
                else -> {
                }
            }
        }
    }

    override fun onCleared() {
        // A forever observer has no lifecycle owner, so it stays attached to the repo's LiveData
        // until it is removed here.
        flightBookingRepo.passportOrderLiveData.removeObserver(passportDataObserver)
        super.onCleared()
    }
}
