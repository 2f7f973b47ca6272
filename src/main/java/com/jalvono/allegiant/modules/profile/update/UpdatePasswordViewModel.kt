/*
 * Drives password reset, password update, token validation, login, logout and recommendation
 * results for the password screens, turning repository results into LiveData that the UI observes.
 * Each listen or perform method re-attaches one observer to a repository LiveData. That observer
 * maps the ResultWrapper status to the loading flag, a data LiveData, or a dialog or navigation
 * event. Failure messages all pass through displayHTTPErrorMessages, which picks the event to
 * raise. onCleared detaches every observer that these methods attach.
 */
package com.jalvono.allegiant.modules.profile.update

import com.jalvono.allegiant.util.SingleLiveEvent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.ServerUnavailableErrorDialogEvent
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.modules.flightbooking.models.IdentityProtectionRecommendation
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.profile.models.LogoutRes
import com.jalvono.allegiant.modules.profile.models.ResetPasswordRes
import com.jalvono.allegiant.modules.profile.models.UpdateMyPassword
import com.jalvono.allegiant.modules.profile.models.ValidatePasswordToken
import com.jalvono.allegiant.util.GenericDialogFragment
import com.jalvono.allegiant.util.TransmitUtil
import javax.inject.Inject

/**
 * Dependencies are not constructor parameters; they are filled by the init block, so the lateinit
 * fields below must not be read before it runs.
 */
class UpdatePasswordViewModel : ViewModel() {
    /**
     * Populated by the component injection in init; reading any of these lateinit fields earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var transmitUtil: TransmitUtil

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    /**
     * Observers for recommendation, login and logout results are attached through this field,
     * while reset, update and token results go through flightBookingRepo.
     */
    @Inject
    lateinit var profileRepo: FlightBookingRepo

    private val _performValidation = SingleLiveEvent<Boolean>()
    var performValidation: LiveData<Boolean> = _performValidation

    private val _resetPassword = MutableLiveData<ResetPasswordRes>()
    val resetPassword: LiveData<ResetPasswordRes>
        get() = _resetPassword

    private val _updatePassword = MutableLiveData<UpdateMyPassword>()
    val updatePassword: LiveData<UpdateMyPassword>
        get() = _updatePassword

    private val _validPasswordTokenData = MutableLiveData<ValidatePasswordToken>()
    val validPasswordTokenData: LiveData<ValidatePasswordToken>
        get() = _validPasswordTokenData

    private val _serviceErrorDialogEvent = MutableLiveData<ServerUnavailableErrorDialogEvent>()
    val serviceErrorDialogEvent: LiveData<ServerUnavailableErrorDialogEvent> =
        _serviceErrorDialogEvent

    private val _loginLockoutEvent = SingleLiveEvent<Boolean>()
    var loginLockoutEvent: LiveData<Boolean> = _loginLockoutEvent

    @Inject
    lateinit var firebaseHelper: FirebaseHelper
    /**
     * Shared loading flag: every observer posts true on LOADING and false on SUCCESS or ERROR, and
     * handleProgressDialog can also set it directly.
     */
    private val _isLoadingState = SingleLiveEvent<Boolean>()
    var isLoadingState: LiveData<Boolean> = _isLoadingState


    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent>
        get() = _noInternetDialogEvent

    private val _errorDialogEvent = MutableLiveData<GenericDialogEvent>()
    val errorDialogEvent: LiveData<GenericDialogEvent>
        get() = _errorDialogEvent

    private val _loadDashboard = SingleLiveEvent<Boolean>()
    var loadDashboard: LiveData<Boolean> = _loadDashboard

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    private val _identityProtectionRecommendation = MutableLiveData<IdentityProtectionRecommendation>()
    val identityProtectionRecommendation: LiveData<IdentityProtectionRecommendation> = _identityProtectionRecommendation

    /**
     * Typed Any because it carries false on a logout ERROR but the server's logout result on
     * SUCCESS.
     */
    private val _logoutRes = MutableLiveData<Any>()
    val logoutRes: LiveData<Any>
        get() = _logoutRes

    /**
     * Raised only when a failure message is exactly "Something went wrong.", letting the UI choose
     * its own recovery flow instead of a dialog.
     */
    private val _manageFlowAfterExeception = SingleLiveEvent<Boolean>()
    val manageFlowAfterExeception: LiveData<Boolean>
        get() = _manageFlowAfterExeception

    /**
     * Runs after the property initializers above but before the observer lambdas below are
     * created; the lambdas only capture this and do not touch injected fields until they fire.
     */
    init {
        AllegiantApplication.component().inject(this)
    }
    /**
     * On SUCCESS this requires non-null data; response.data!! throws if the wrapper carries none.
     */
    private val logoutObeserver =
        Observer<ResultWrapper<LogoutRes?>?> { response ->
            response ?: return@Observer
            when (response.status) {
                Status.LOADING -> _isLoadingState.postValue(true)
                Status.ERROR -> {
                    _logoutRes.postValue(false)
                    _isLoadingState.postValue(false)
                }
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    _logoutRes.postValue(response.data!!.data.logout.result)
                }
            }
        }

    /**
     * A successful login only signals loadDashboard; the Customer payload itself is not forwarded.
     * On ERROR the message is shown and also logged as an analytics event under "error_message".
     */
    private val logInDataObserver =
        Observer<ResultWrapper<Customer?>?> { it ->
            it ?: return@Observer

            when (it.status) {
                Status.LOADING -> _isLoadingState.postValue(true)
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    _loadDashboard.postValue(true)
                }
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(it.message)
                    val bundle = Bundle()
                    bundle.putString("error_message", it.message)
                    firebaseHelper.logFAEvent(
                        "client_side_error",
                        bundle,
                        "My Account",
                        "Log In or Sign up"
                    )
                }
            }
        }

    /**
     * A SUCCESS response can still carry a server error list; only a list containing
     * "SERVICE_UNAVAILABLE" is rerouted to the service dialog.
     */
    private val resetPasswordObserver = Observer<ResultWrapper<ResetPasswordRes>?> {
        it ?: return@Observer
        when (it.status) {
            Status.LOADING -> _isLoadingState.postValue(true)
            Status.ERROR -> {
                displayHTTPErrorMessages(it.message)
                _isLoadingState.postValue(false)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                // Example: errors ["SERVICE_UNAVAILABLE"] shows the service dialog and posts no
                // data, while errors ["OTHER"], an empty list or null errors post the whole
                // response to resetPassword for the UI to inspect.
                if (it.data?.data?.resetPassword?.errors != null && it.data.data.resetPassword.errors!!.isNotEmpty() && it.data!!.data!!.resetPassword!!.errors!!.contains("SERVICE_UNAVAILABLE")) {
                    displayHTTPErrorMessages("SERVICE_UNAVAILABLE")
                } else {
                    _resetPassword.postValue(it.data!!)
                }
            }
        }
    }

    private val recommendationObserver =
        Observer<ResultWrapper<IdentityProtectionRecommendation>?> {
            it ?: return@Observer
            when (it.status) {
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    // Rebuilds the model from the response fields. errors!! means a SUCCESS with
                    // null data or null errors throws rather than posting.
                    val identityProtectionRecommendation = IdentityProtectionRecommendation(
                        recommendation = it.data?.recommendation,
                        errors = it.data?.errors!!
                    )
                    _identityProtectionRecommendation.postValue(identityProtectionRecommendation)
                }
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(it.message)
                }
            }
        }

    private val validPasswordObserver = Observer<ResultWrapper<ValidatePasswordToken>?> {
        it ?: return@Observer
        when (it.status) {
            Status.LOADING -> _isLoadingState.postValue(true)
            Status.ERROR -> {
                displayHTTPErrorMessages(it.message)
                _isLoadingState.postValue(false)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                // Same rule as the reset observer: only an errors list containing
                // "SERVICE_UNAVAILABLE" suppresses posting to validPasswordTokenData.
                if (it.data?.errors != null && it.data.errors.isNotEmpty() && it.data!!.errors!!.contains("SERVICE_UNAVAILABLE")) {
                    displayHTTPErrorMessages("SERVICE_UNAVAILABLE")
                } else
                    _validPasswordTokenData.postValue(it.data!!)
            }
        }
    }

    private val updatePasswordObserver = Observer<ResultWrapper<UpdateMyPassword>?> {
        it ?: return@Observer
        when (it.status) {
            Status.LOADING -> _isLoadingState.postValue(true)
            Status.ERROR -> {
                displayHTTPErrorMessages(it.message)
                _isLoadingState.postValue(false)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                _updatePassword.postValue(it.data!!)
            }
        }
    }

    /**
     * Matching is exact, case-sensitive string equality on the wrapper's message. Each recognised
     * value posts one specific event and returns early, so only one event is raised per failure.
     */
    private fun displayHTTPErrorMessages(response: String?) {
        when (response) {
            "503" -> {
                postServerDefaultErrorDialog(_noInternetDialogEvent)
                return
            }
            "Error" -> {
                postServerDefaultErrorDialog(_noInternetDialogEvent)
                return
            }
            "Something went wrong." -> {
                _manageFlowAfterExeception.postValue(true)
                return
            }
            "USER_SUSPENDED" -> {
                _loginLockoutEvent.postValue(true)
                return
            }
            "Invalid email or password. Please check your information and try again" -> {
                // The dialog text repeats the matched message verbatim, so changing the server's
                // wording means updating both the case label and this text.
                _errorDialogEvent.postValue(
                    GenericDialogEvent(
                        GenericDialogFragment.ViewData(
                            stringTitle = "Error",
                            stringMessage = "Invalid email or password. Please check your information and try again"
                        )
                    )
                )
                return
            }
            "SERVICE_UNAVAILABLE" -> {
                _serviceErrorDialogEvent.postValue(ServerUnavailableErrorDialogEvent())
                return
            }
        }
        // Any other or missing message falls back to the no-internet dialog
        postNoInternetError(_noInternetDialogEvent)
    }


    /**
     * Lets the UI show or hide the progress state outside any repository response, for example
     * before a request is fired.
     */
    fun handleProgressDialog(show: Boolean) {
        _isLoadingState.postValue(show)
    }

    /**
     * Loading is posted before subscribing so the spinner shows even before the repository emits
     * LOADING. Removing the observer and nulling the value makes observeForever a fresh
     * registration whose immediate dispatch is null, which the observer's null guard ignores, so a
     * previous result is not replayed. Setting value and observeForever must both run on the main
     * thread.
     */
    fun listenForResetPassword() {
        _isLoadingState.postValue(true)
        flightBookingRepo.resetPasswordData.removeObserver(resetPasswordObserver)
        flightBookingRepo.resetPasswordData.value =null
        flightBookingRepo.resetPasswordData.observeForever(resetPasswordObserver)

    }

    fun listenForUpdateMyPassword() {
        _isLoadingState.postValue(true)
        flightBookingRepo.updateMyPassword.removeObserver(updatePasswordObserver)
        flightBookingRepo.updateMyPassword.value =null
        flightBookingRepo.updateMyPassword.observeForever(updatePasswordObserver)

    }

    /**
     * Unlike the reset and update listeners, this does not pre-post a loading state; loading
     * appears only once the repository emits LOADING.
     */
    fun listenForValisPasswordToken() {
        flightBookingRepo.validPasswordTokenRes.removeObserver(validPasswordObserver)
        flightBookingRepo.validPasswordTokenRes.value =null
        flightBookingRepo.validPasswordTokenRes.observeForever(validPasswordObserver)

    }

    /**
     * Only triggers the UI's form validation; no request is made here.
     */
    fun performClick() {
        _performValidation.postValue(true)
    }


    /**
     * Same remove, clear, re-observe sequence as the password listeners, applied to the
     * profileRepo LiveData; calling it repeatedly still leaves exactly one registration.
     */
    fun performGetRecommendationRes() {
        profileRepo.recommendationRes.removeObserver(recommendationObserver)
        profileRepo.recommendationRes.value = null
        profileRepo.recommendationRes.observeForever(recommendationObserver)
    }

    fun performLoginApiResponseListener() {
        profileRepo.loginCustomerLiveData.removeObserver(logInDataObserver)
        profileRepo.loginCustomerLiveData.value = null
        profileRepo.loginCustomerLiveData.observeForever(logInDataObserver)
    }

    fun performLogoutRes() {
        profileRepo.logoutLiveData.removeObserver(logoutObeserver)
        profileRepo.logoutLiveData.value = null
        profileRepo.logoutLiveData.observeForever(logoutObeserver)
    }

    /**
     * Uses setValue rather than postValue, so this must be called on the main thread.
     */
    fun redirectToLoginPage(fromWhichPage: String) {
        val bundle = Bundle()
        bundle.putString("fromWhichPage", fromWhichPage)
        UpdatePasswordFragment.newInstance(bundle)
        // Posts the navigation action with its default (absent) arguments
        _navigationEvent.value = NavigationEvent.Action(
            R.id.action_updatePasswordFragment_to_myAccountFragment
        )
    }

    /**
     * A companion var is shared by every instance and keeps its value for the whole process,
     * independent of this view model's lifecycle.
     */
    companion object {
        var isPasswordChanged: Boolean = false
    }

    /**
     * observeForever registrations are not tied to a lifecycle, so without these removals the
     * repository LiveData would keep referencing this cleared view model and keep invoking its
     * observers.
     */
    override fun onCleared() {
        flightBookingRepo.resetPasswordData.removeObserver(resetPasswordObserver)
        flightBookingRepo.updateMyPassword.removeObserver(updatePasswordObserver)
        flightBookingRepo.validPasswordTokenRes.removeObserver(validPasswordObserver)
        profileRepo.recommendationRes.removeObserver(recommendationObserver)
        profileRepo.loginCustomerLiveData.removeObserver(logInDataObserver)
        profileRepo.logoutLiveData.removeObserver(logoutObeserver)
        super.onCleared()
    }
}
