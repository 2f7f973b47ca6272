/*
 * Drives the forgot-password screen by relaying results from the repository's
 * forgotPasswordLiveData and recommendationRes streams into LiveData that the UI observes. Each
 * perform method reattaches a forever observer after it resets its stream. The observers turn
 * LOADING, SUCCESS and ERROR states into a loading flag, a success event or recommendation data.
 * Error strings go through displayHTTPErrorMessages, which picks one of several dialog or error
 * events. Dependencies are injected in init, and onCleared detaches both observers.
 */
package com.jalvono.allegiant.modules.profile.forgot

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.ServerUnavailableErrorDialogEvent
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.models.IdentityProtectionRecommendation
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.SubmitResetPasswordRequestError
import com.jalvono.allegiant.util.TransmitUtil

import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError

import com.jalvono.allegiant.util.SingleLiveEvent

import javax.inject.Inject

class ForgotPasswordViewModel: ViewModel() {

    @Inject
    lateinit var profileRepo: FlightBookingRepo

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    @Inject
    lateinit var transmitUtil: TransmitUtil

    /**
     * This one loading flag is shared by both observers and by handleProgressDialog, so the most
     * recent post from any of them decides what the UI shows.
     */
    private val _isLoadingState = SingleLiveEvent<Boolean>()
    var isLoadingState : LiveData<Boolean> = _isLoadingState

    /**
     * This receives both the server default dialog and the no-internet dialog from
     * displayHTTPErrorMessages.
     */
    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetDialogEvent

    private val _errorEvent = SingleLiveEvent<Boolean>()
    val errorEvent: LiveData<Boolean> = _errorEvent

    private val _successEvent = SingleLiveEvent<Boolean>()
    val successEvent: LiveData<Boolean> = _successEvent

    private val _identityProtectionRecommendation = MutableLiveData<IdentityProtectionRecommendation>()
    val identityProtectionRecommendation: LiveData<IdentityProtectionRecommendation> = _identityProtectionRecommendation

    private val _serviceErrorDialogEvent = MutableLiveData<ServerUnavailableErrorDialogEvent>()
    val serviceErrorDialogEvent: LiveData<ServerUnavailableErrorDialogEvent> = _serviceErrorDialogEvent

    /**
     * This is set only when the error message is exactly "Something went wrong.".
     */
    private val _manageFlowAfterExeception = SingleLiveEvent<Boolean>()
    val manageFlowAfterExeception: LiveData<Boolean> = _manageFlowAfterExeception

    /**
     * Injection must happen here, before the perform methods or onCleared touch profileRepo,
     * because an uninitialized lateinit field throws when it is read.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * A null value or a null status falls through to the empty else branch. The reset to null in
     * performForgotPasswordApiResponseListener relies on this.
     */
    private val resetPasswordDataObserver = object : Observer<ResultWrapper<String?>?> {
        override fun onChanged(it: ResultWrapper<String?>?) {
            when(it?.status){
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    _successEvent.postValue(true)
                }
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    // The raw message both selects the UI event and is logged as error_message in
                    // the client_side_error analytics event.
                    displayHTTPErrorMessages(it.message)
                    val params = Bundle().apply {
                        putString("error_message", it.message)
                    }
                    firebaseHelper.logFAEvent("client_side_error", params,"My Account","Forgot Password")
                }
                else -> {}
            }
        }
    }

    private val recommendationObserver =
        object : Observer<ResultWrapper<IdentityProtectionRecommendation>?> {
            override fun onChanged(it: ResultWrapper<IdentityProtectionRecommendation>?) {
                when (it?.status) {
                    Status.LOADING -> {
                        _isLoadingState.postValue(true)
                    }
                    Status.SUCCESS -> {
                        _isLoadingState.postValue(false)
                        // The response's recommendation and errors are copied into a new object
                        // before it is posted.
                        val data = IdentityProtectionRecommendation(
                            recommendation = it?.data?.recommendation,
                            errors = it?.data?.errors!!
                        )
                        _identityProtectionRecommendation.postValue(data)
                    }
                    Status.ERROR -> {
                        _isLoadingState.postValue(false)
                        // Errors on this path only reach the UI mapping; unlike the reset-password
                        // path, nothing is logged to analytics.
                        displayHTTPErrorMessages(it.message)
                    }
                    else -> {

                    }
                }
            }
        }

    // Maps an error response to the matching UI event.
    private fun  displayHTTPErrorMessages(response: String?){
        // Matching uses exact strings. For example, "503" and "Error" both post the server default
        // dialog, and an INVALID_EMAIL or UNKNOWN_ERROR raw value posts errorEvent = true. Any
        // message not listed, including null, shows the no-internet error.
        when(response){
            "503"->{
                postServerDefaultErrorDialog(_noInternetDialogEvent)
            }
            "Error"->{
                postServerDefaultErrorDialog(_noInternetDialogEvent)
            }
            "Something went wrong."->{
                _manageFlowAfterExeception.postValue(true)
            }
            "SERVICE_UNAVAILABLE"->{
                _serviceErrorDialogEvent.postValue(ServerUnavailableErrorDialogEvent())
            }
            SubmitResetPasswordRequestError.INVALID_EMAIL.rawValue,
            SubmitResetPasswordRequestError.UNKNOWN_ERROR.rawValue ->{
                _errorEvent.postValue(true)
            }
            else ->{
                postNoInternetError(_noInternetDialogEvent)
            }
        }
    }

    /**
     * This lets the fragment drive the same loading flag that the observers use.
     */
    fun handleProgressDialog(show:Boolean){
        _isLoadingState.postValue(show)
    }

    /**
     * Any event_type other than exactly "form_start" is logged as form_submit with the extra
     * submit fields. For example, "start" produces form_submit with form_submit_text SUBMIT and
     * submission_type By Email.
     */
    fun logFAEventForm_start_submit(event_type: String) {
        var fName = ""
        val params = Bundle().apply {
            if(!event_type.equals("form_start")) {
                fName = "form_submit"
                putString("form_submit_text", "SUBMIT")
                putString("submission_type", "By Email")
            } else {
                fName = "form_start"
            }
            putString("form_name", "forgot-password-allways-account-login")
        }
        firebaseHelper.logFAEvent(fName, params,"My Account","Forgot Password")
    }

    fun performForgotPasswordApiResponseListener(){
        // Removing the observer first stops it from being attached twice on repeated calls.
        // Setting the value to null means the observer first receives null, which it ignores,
        // instead of an earlier result.
        profileRepo.forgotPasswordLiveData.removeObserver(resetPasswordDataObserver)
        profileRepo.forgotPasswordLiveData.value = null
        profileRepo.forgotPasswordLiveData.observeForever(resetPasswordDataObserver)
    }

    fun performGetRecommendationRes(){
        // This uses the same remove, reset and attach order as the reset-password listener, here
        // for the recommendation stream.
        profileRepo.recommendationRes.removeObserver(recommendationObserver)
        profileRepo.recommendationRes.value = null
        profileRepo.recommendationRes.observeForever(recommendationObserver)
    }

    /**
     * Forever observers are not tied to a lifecycle, so both are removed here explicitly.
     */
    override fun onCleared() {
        profileRepo.forgotPasswordLiveData.removeObserver(resetPasswordDataObserver)
        profileRepo.recommendationRes.removeObserver(recommendationObserver)
        super.onCleared()
    }
}
