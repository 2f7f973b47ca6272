/*
 * Follows a traveler-order flow by attaching forever-observers to repository LiveData and
 * republishing their results to the UI as a loading flag, order and traveler lists, and error
 * messages. The no-argument getModifyOrder and updateKtnTravelers attach the first observer, and
 * the overloads with arguments launch the repository calls in viewModelScope. A successful
 * modify-order result switches to observing the order's travelers. A successful KTN result swaps
 * in a second observer on the same KTN LiveData. Each attach first removes the old observer and
 * nulls the LiveData, and onCleared detaches all four observers, since observeForever
 * registrations stay until removed.
 */
package com.jalvono.allegiant.modules.options_menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo

import javax.inject.Inject

import kotlinx.coroutines.launch

class KtnTravelersViewModel: ViewModel()  {

    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState

    private val _modifyOrderData: MutableLiveData<ResultWrapper<Order>?> = MutableLiveData()
    val modifyOrderData: LiveData<ResultWrapper<Order>?> = _modifyOrderData

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    private val _orderTravelerData: MutableLiveData<List<Traveler>?> = MutableLiveData()
    val orderTravelerData: LiveData<List<Traveler>?> = _orderTravelerData

    /**
     * Written by both KTN observers: first with the list from the update result, then with
     * whatever the swapped-in observer receives.
     */
    private val _KTNTravelerData: MutableLiveData<List<Traveler>?> = MutableLiveData()
    val KTNTravelerData: LiveData<List<Traveler>?> = _KTNTravelerData

    private val _errorDialogEvent = MutableLiveData<String?>()
    val errorDialogEvent: MutableLiveData<String?> = _errorDialogEvent

    val returntoBack = true


    lateinit var application: AllegiantApplication

    init {
        // Field injection fills flightBookingRepo here, before any method can read it; reading the
        // lateinit field earlier would throw.
        AllegiantApplication.component().inject(this)
    }

    /**
     * On success with data, also attaches handleOrderTravelerResponse, but stays registered itself
     * until getModifyOrder() or onCleared removes it.
     */
    private val handleModifyOrderResponse = Observer<ResultWrapper<Order>?> {
        when (it?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                _modifyOrderData.postValue(ResultWrapper.success(it?.data))
                it?.data?.let {
                    removeObserverOrderTravelers()
                    // Nulling before observeForever keeps the new observer from getting an earlier
                    // stored result; a null value falls into the else branch and does nothing.
                    flightBookingRepo.orderTravelersLiveData.value = null
                    flightBookingRepo.orderTravelersLiveData.observeForever(handleOrderTravelerResponse)
                }
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                // setValue delivers the error at once, while the posted false arrives later, so
                // error observers can run while loading still reads true.
                _errorDialogEvent.value = it?.message
            }
            else -> {}
        }
    }



    /**
     * On success with data, removes itself and re-attaches the same ktnBookOrderLiveData to
     * handleKTNResponse.
     */
    private val handleKtnOrderResponse = Observer<ResultWrapper<List<Traveler>>?> {
        when (it?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                _KTNTravelerData.postValue(it?.data)
                it?.data?.let {
                    removeObserverKTN()
                    flightBookingRepo.ktnBookOrderLiveData.value = null
                    flightBookingRepo.ktnBookOrderLiveData.observeForever(handleKTNResponse)
                }
                }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                _errorDialogEvent.value = it?.message
            }
            else -> {}
        }
    }

    /**
     * Last step of the modify-order chain: publishes travelers and loading state and attaches
     * nothing further.
     */
    private val handleOrderTravelerResponse = Observer<ResultWrapper<List<Traveler>>?> {
        when (it?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                _orderTravelerData.postValue(it?.data)

            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                _errorDialogEvent.value = it?.message
            }
            else -> {}
        }
    }

    private val handleKTNResponse = Observer<ResultWrapper<List<Traveler>>?> {
        when (it?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                _KTNTravelerData.postValue(it?.data!!)
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                _errorDialogEvent.value = it.message
            }
            else -> {}
        }
    }


    /**
     * Detaches only handleKtnOrderResponse; handleKTNResponse on the same LiveData is removed
     * separately in onCleared.
     */
    private fun removeObserverKTN() {
        flightBookingRepo.ktnBookOrderLiveData.removeObserver(handleKtnOrderResponse)

    }

    private fun removeObserverModifyOrder() {
        flightBookingRepo.getModifyOrderLiveData.removeObserver(handleModifyOrderResponse)
    }
    private fun removeObserverOrderTravelers() {
        flightBookingRepo.orderTravelersLiveData.removeObserver(handleOrderTravelerResponse)
    }

    /**
     * Removing an observer that was never added does nothing, so all four are detached however far
     * the flow got.
     */
    override fun onCleared() {
        super.onCleared()
        removeObserverModifyOrder()
        removeObserverOrderTravelers()
        removeObserverKTN()
        flightBookingRepo.ktnBookOrderLiveData.removeObserver(handleKTNResponse)

    }

    /**
     * Calling again replaces rather than duplicates the registration, because the old observer is
     * removed first.
     */
    fun getModifyOrder() {
        removeObserverModifyOrder()
        flightBookingRepo.getModifyOrderLiveData.value=null
        flightBookingRepo.getModifyOrderLiveData.observeForever(handleModifyOrderResponse)
       }

    /**
     * A handleKTNResponse left from an earlier success stays attached here and also sees later
     * values.
     */
    fun updateKtnTravelers() {
        removeObserverKTN()
        flightBookingRepo.ktnBookOrderLiveData.value = null
        flightBookingRepo.ktnBookOrderLiveData.observeForever(handleKtnOrderResponse)
    }

    /**
     * Only launches the request in viewModelScope, which cancels it when the ViewModel is cleared;
     * nothing is published here.
     */
    fun getModifyOrder(transactionId: String,
                       confirmationCode: String,
                       travelerFirstName: String,
                       travelerLastName: String) {
        viewModelScope.launch {
            flightBookingRepo.getModifyOrder(transactionId, confirmationCode, travelerFirstName, travelerLastName)
        }
    }

    /**
     * Same pattern for the KTN update: the call is launched and nothing is returned or published
     * here.
     */
    fun updateKtnTravelers( transactionId:String,
                            orderTravelers: List<Traveler>) {
        viewModelScope.launch {
            flightBookingRepo.updateKTN(transactionId, orderTravelers)
        }
    }
}
