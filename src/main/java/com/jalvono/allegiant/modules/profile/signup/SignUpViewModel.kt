/*
 * Drives the sign-up screen by observing three result streams on the injected FlightBookingRepo
 * (login, sign-up and identity-protection recommendation) and turning each ResultWrapper into
 * LiveData events for the fragment. Each listener-setup method detaches its observer, clears the
 * repo LiveData to null, then reattaches it with observeForever, and onCleared detaches all three.
 * The observers share one loading flag. They route server errors through displayHTTPErrorMessages,
 * which picks a dialog or flow event from the exact message text. Analytics go through
 * firebaseHelper with fixed form names and screen labels.
 */
package com.jalvono.allegiant.modules.profile.signup

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.ServerUnavailableErrorDialogEvent
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.modules.flightbooking.models.IdentityProtectionRecommendation
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.RegisterCustomerError
import com.jalvono.allegiant.util.TransmitUtil
import javax.inject.Inject
import com.jalvono.allegiant.util.SingleLiveEvent

class SignUpViewModel : ViewModel() {
    /**
     * These are set by the component injection in init; the observers and logging methods all
     * depend on them.
     */
    @Inject
    lateinit var transmitUtil: TransmitUtil
    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    @Inject
    lateinit var profileRepo: FlightBookingRepo

    /**
     * isLoadingState points to this event until setLoadingState swaps in another LiveData; the
     * observers keep posting only to _isLoadingState, so after a swap isLoadingState() no longer
     * reflects their changes.
     */
    private val _isLoadingState = SingleLiveEvent<Boolean>()
    private var isLoadingState: LiveData<Boolean> = _isLoadingState

    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent>
        get() = _noInternetDialogEvent

    private val _errorDialogEvent = MutableLiveData<GenericDialogEvent>()
    val errorDialogEvent: LiveData<GenericDialogEvent>
        get() = _errorDialogEvent
    private val _serviceErrorDialogEvent = MutableLiveData<ServerUnavailableErrorDialogEvent>()
    val serviceErrorDialogEvent: LiveData<ServerUnavailableErrorDialogEvent>
        get() = _serviceErrorDialogEvent

    private val _errorType = MutableLiveData<RegisterCustomerError>()
    val errorType: LiveData<RegisterCustomerError>
        get() = _errorType

    /**
     * loadDashboard and performLogin are var, so they can be reassigned away from their backing
     * events, which the observers go on posting to.
     */
    private val _loadDashboard = SingleLiveEvent<Boolean>()
    var loadDashboard: LiveData<Boolean> = _loadDashboard

    private val _performLogin = SingleLiveEvent<Boolean>()
    var performLogin: LiveData<Boolean> = _performLogin

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent
    private val _identityProtectionRecommendation =
        MutableLiveData<IdentityProtectionRecommendation>()
    val identityProtectionRecommendation: LiveData<IdentityProtectionRecommendation>
        get() = _identityProtectionRecommendation

    private val _manageFlowAfterExeception= SingleLiveEvent<Boolean>()
    val manageFlowAfterExeception: LiveData<Boolean>
        get() = _manageFlowAfterExeception

    init {
        AllegiantApplication.component().inject(this)
    }

    fun goToReviewPaymentPage() {
        _navigationEvent.postNavigationAction(R.id.action_signUpFragment_to_reviewAndPaymentFragment)
    }

    fun goToConfirmationPage() {
        _navigationEvent.postNavigationAction(R.id.action_signUpFragment_to_bookingConfirmationFragment)
    }

    fun handleProgressDialog(flag: Boolean) {
        _isLoadingState.postValue(flag)
    }


    /**
     * For a login result, success ends loading and signals the dashboard, and an ERROR result must
     * carry a message because of the !!; a null result or a null status falls to the empty branch.
     */
    private val logInDataObserver = Observer<ResultWrapper<Customer?>?> { result ->

        when (result?.status) {
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                _loadDashboard.postValue(true)
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                displayHTTPErrorMessages(result.message!!)
            }
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            else -> {}
        }
    }

    /**
     * Must run on the main thread, since it uses setValue and observeForever. Removing first lets
     * the observer be registered afresh, and setting null first means the new observer is handed
     * null, which it ignores, instead of a response left over from an earlier request.
     */
    fun performLoginApiResponseListener() {
        profileRepo.loginCustomerLiveData.removeObserver(logInDataObserver)
        profileRepo.loginCustomerLiveData.value = null
        profileRepo.loginCustomerLiveData.observeForever(logInDataObserver)
    }

    // Maps an error message from the API to the matching dialog or flow event.
    private fun displayHTTPErrorMessages(
        response: String? = null,
    ) {
        // Matching uses exact string equality: "503" or "Error" posts the server default dialog on
        // the no-internet event, "Something went wrong." signals manageFlowAfterExeception, and
        // "SERVICE_UNAVAILABLE" posts the server-unavailable dialog. Any other text, and null as
        // well, falls to the no-internet dialog.
        when (response) {
            "503" -> {
                postServerDefaultErrorDialog(_noInternetDialogEvent)
                return
            }
            "Error" -> {
                postServerDefaultErrorDialog(_noInternetDialogEvent)
                return
            }

            "Something went wrong."->{
                _manageFlowAfterExeception.postValue(true)
                return
            }

            "SERVICE_UNAVAILABLE"->{
                _serviceErrorDialogEvent.postValue(ServerUnavailableErrorDialogEvent())
                return
            }

            else -> {
                postNoInternetError(_noInternetDialogEvent)

            }
        }

    }

    fun setLoadingState(isLoadingState: LiveData<Boolean>) {
        this.isLoadingState = isLoadingState
    }


    fun isLoadingState(): LiveData<Boolean> {
        return this.isLoadingState
    }


    /**
     * Any event_type other than "form_start" is logged as form_submit with two extra fields; for
     * example "submit" logs "form_submit" with form_submit_text "SIGN-UP" and submission_type "By
     * Email". Both kinds get form_name.
     */
    fun logFAEventForm_start_submit(event_type: String) {
        val bundle = Bundle()

        var event_name = "form_start";
        if (event_type == "form_start") {
            event_name = "form_start";
        } else {
            bundle.putString("form_submit_text", "SIGN-UP")
            bundle.putString("submission_type", "By Email")
            event_name = "form_submit";
        }
        bundle.putString("form_name", "new-user-allways-account-login")
        firebaseHelper.logFAEvent(event_name, bundle, "My Account", "Sign up")
    }

    /**
     * Logs a site_click_tracking event with the given label and a fixed "Sign up" action.
     */
    fun logFAEventSite_click_tracking(label: String) {
        val bundle = Bundle()
        bundle.putString("click_tracking_label", label)
        bundle.putString("click_tracking_action", "Sign up")
        firebaseHelper.logFAEvent(
            "site_click_tracking",
            bundle,
            "My Account",
            "Sign up"
        )
    }


    /**
     * A successful sign-up ends loading and requests performLogin rather than loading the
     * dashboard directly.
     */
    private val signUpDataObserver = Observer<ResultWrapper<Customer?>?> { result ->
        when (result?.status) {
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                _performLogin.postValue(true)

            }
            Status.ERROR -> {
                // A null message becomes "" so it can be compared with the error raw values.
                val message = result.message ?: ""
                var b = Bundle()
                _isLoadingState.postValue(false)
                // Known registration errors are shown on the form; anything else goes to the generic handler.
                when {
                    // The message is matched on rawValue but resolved with valueOf, which looks an
                    // enum up by constant name, so this branch relies on each matching rawValue
                    // equalling its constant name. A matched "" or "SERVICE_UNAVAILABLE" still
                    // goes to the generic handler, so "SERVICE_UNAVAILABLE" shows the
                    // server-unavailable dialog. Form errors are logged under "Log In or Sign up",
                    // and the others under "Sign up".
                    RegisterCustomerError.values().any { it.rawValue == message } -> {
                        if((message != "") && (message != "SERVICE_UNAVAILABLE") ) {
                            _errorType.postValue(RegisterCustomerError.valueOf(message))
                            b.putString("error_message", RegisterCustomerError.valueOf(message).toString())
                            firebaseHelper.logFAEvent(
                                "client_side_error",
                                b,
                                "My Account",
                                "Log In or Sign up"
                            )
                        } else{
                            displayHTTPErrorMessages(result.message)
                            b.putString("error_message", result.message)
                            firebaseHelper.logFAEvent(
                                "client_side_error",
                                b,
                                "My Account",
                                "Sign up" )
                        }
                    }

                    else -> {
                        // This passes the raw result.message, not the "" fallback, so a null
                        // message reaches displayHTTPErrorMessages as null and shows the
                        // no-internet dialog.
                        displayHTTPErrorMessages(result.message)
                        b.putString("error_message", result.message )
                        firebaseHelper.logFAEvent(
                            "client_side_error",
                            b,
                            "My Account",
                            "Sign up"
                        )
                    }
                }

            }
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            else -> {}
        }
    }

    fun performSignUpApiResponseListener() {
        profileRepo.signUpCustomerLiveData.removeObserver(signUpDataObserver)
        profileRepo.signUpCustomerLiveData.value = null
        profileRepo.signUpCustomerLiveData.observeForever(signUpDataObserver)
    }

    /**
     * On success both data and its errors must be non-null because of the !!; a new
     * IdentityProtectionRecommendation is built from the recommendation and errors and then
     * posted.
     */
    private val recommendationObserver =
        Observer<ResultWrapper<IdentityProtectionRecommendation?>?> { result ->
            when (result?.status) {
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    val mRecommendation =
                        IdentityProtectionRecommendation(
                            result.data?.recommendation,
                            result.data?.errors!!
                        )
                    _identityProtectionRecommendation.postValue(mRecommendation)
                }
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(result.message)
                }
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }
                else -> {}
            }

        }

    /**
     * Resets the recommendation stream the same way as the login and sign-up listeners, and also
     * needs the main thread.
     */
    fun performGetRecommendationRes() {
        profileRepo.recommendationRes.removeObserver(recommendationObserver)
        profileRepo.recommendationRes.value = null
        profileRepo.recommendationRes.observeForever(recommendationObserver)
    }

    /**
     * observeForever registrations are not tied to a lifecycle, so without these removals the repo
     * would keep this ViewModel's observers, and keep posting to them, after it is cleared.
     */
    override fun onCleared() {
        profileRepo.loginCustomerLiveData.removeObserver(logInDataObserver)
        profileRepo.signUpCustomerLiveData.removeObserver(signUpDataObserver)
        profileRepo.recommendationRes.removeObserver(recommendationObserver)
        super.onCleared()
    }
}
