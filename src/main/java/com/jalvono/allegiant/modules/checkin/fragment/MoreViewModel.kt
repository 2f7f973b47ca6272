/*
 * Tracks a logout result for the screen. performLogoutRes clears the repository's logout LiveData
 * and attaches a forever observer. That observer turns each LOADING, ERROR or SUCCESS result into
 * a loading flag and a Boolean outcome, both exposed as LiveData. The observer is detached in
 * onCleared, because observeForever is not tied to any lifecycle.
 */
package com.jalvono.allegiant.modules.checkin.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.profile.models.LogoutRes
import com.jalvono.allegiant.util.SingleLiveEvent

class MoreViewModel : ViewModel() {
     /**
      * Filled by the injection in init; reading it before then throws
      * UninitializedPropertyAccessException.
      */
     lateinit var profileRepo: FlightBookingRepo
    init {
        AllegiantApplication.component().inject(this)
    }

    //loading state
    private val _isLoadingState = SingleLiveEvent<Boolean>()
     var isLoadingState: LiveData<Boolean> = _isLoadingState

     private val _logoutRes = MutableLiveData<Boolean>()
     val logoutRes: LiveData<Boolean> = _logoutRes




    private val _noInternetDialogEvent = MutableLiveData<Boolean>()
    val noInternetDialogEvent: LiveData<Boolean> = _noInternetDialogEvent

    private val _errorDialogEvent = MutableLiveData<Boolean>()
    val errorDialogEvent: LiveData<Boolean> = _errorDialogEvent

    private val _manageFlowAfterExeception = SingleLiveEvent<Boolean>()
    val manageFlowAfterExeception: LiveData<Boolean> = _manageFlowAfterExeception


     fun performLogoutRes(){
        // Removing first keeps the observer from being registered twice. Setting null before
        // re-adding makes the first delivery null, which falls to the empty else branch instead of
        // replaying an old result; all three calls must run on the main thread.
        profileRepo.logoutLiveData.removeObserver(logoutObeserver)
        profileRepo.logoutLiveData.setValue(null)
        logoutObeserver?.let {  profileRepo.logoutLiveData.observeForever(it) }
    }

    override fun onCleared() {
        profileRepo.logoutLiveData.removeObserver(logoutObeserver)
        super.onCleared()
    }



    // region Response Handling
    private val logoutObeserver = Observer<ResultWrapper<LogoutRes?>?> { response ->
        when (response?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.ERROR -> {
                _logoutRes.postValue(false)
                _isLoadingState.postValue(false)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                // A SUCCESS result must carry data, its inner data and logout, or this line throws
                // NullPointerException.
                _logoutRes.postValue(response.data?.data!!.logout!!.result)
            }
            else -> {}
        }
    }
}
