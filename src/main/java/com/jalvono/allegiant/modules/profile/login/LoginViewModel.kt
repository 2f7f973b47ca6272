/*
 * Drives the login screen. The view calls methods such as performClick, signUpClicked and the
 * perform...Res/Listener methods, and gets its answers back as posted LiveData values. REST
 * results arrive through LiveData held by the injected profileRepo. Three forever-observers turn
 * each LOADING, SUCCESS or ERROR state into a shared loading flag and into dashboard, dialog,
 * navigation or logout events. Error text goes through checkForAuthCodeExpiry and
 * displayHTTPErrorMessages, and the outcome for wrong-password and suspension errors depends on
 * the pciFlag stored by the latest performClick. Observers attach only when their perform method
 * runs and are detached in onCleared.
 */
package com.jalvono.allegiant.modules.profile.login

import com.jalvono.allegiant.util.SingleLiveEvent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.ServerUnavailableErrorDialogEvent
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.modules.flightbooking.models.IdentityProtectionRecommendation
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.profile.models.LogoutRes
import com.jalvono.allegiant.util.GenericDialogFragment
import com.jalvono.allegiant.util.TransmitUtil
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * LoginViewModel
 * Actively observes the profile repository LiveData to maintain ui state and
 * fires REST api calls to maintain business logic
 */
class LoginViewModel: ViewModel() {
    @Inject
    lateinit var transmitUtil: TransmitUtil

    /**
     * The one loading flag written by all three observers and by handleProgressDialog, so the
     * progress bar shows whichever of them posted last.
     */
    private val _isLoadingState = SingleLiveEvent<Boolean>()
    var isLoadingState : LiveData<Boolean> = _isLoadingState
    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetDialogEvent
    private val _loadDashboard = SingleLiveEvent<Boolean>()
    var loadDashboard : LiveData<Boolean> = _loadDashboard
    private val _performValidation = SingleLiveEvent<Boolean>()
    var performValidation : LiveData<Boolean> = _performValidation
    private val _signUpClicked = SingleLiveEvent<Boolean>()
    var signUpClicked : LiveData<Boolean> = _signUpClicked
    private val _forgotPasswordClicked = SingleLiveEvent<Boolean>()
    var forgotPasswordClicked : LiveData<Boolean> = _forgotPasswordClicked
    /**
     * Written only by displayHTTPErrorMessages, for wrong-password and suspension errors when
     * pciFlag is false.
     */
    val _errorDialogEvent = MutableLiveData<GenericDialogEvent>()
    val errorDialogEvent : LiveData<GenericDialogEvent> = _errorDialogEvent
    private val _loginLockoutEvent = SingleLiveEvent<Boolean>()
    var loginLockoutEvent : LiveData<Boolean> = _loginLockoutEvent
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent
    private val _disableEmailEditing = SingleLiveEvent<Boolean>()
    val disableEmailEditing: LiveData<Boolean> = _disableEmailEditing
    /**
     * Posted only when an error message equals "Something went wrong." exactly.
     */
    private val _manageFlowAfterExeception = SingleLiveEvent<Boolean>()
    val manageFlowAfterExeception: LiveData<Boolean> = _manageFlowAfterExeception
    private val _serviceErrorDialogEvent = MutableLiveData<ServerUnavailableErrorDialogEvent>()
    val serviceErrorDialogEvent : LiveData<ServerUnavailableErrorDialogEvent> = _serviceErrorDialogEvent
    /**
     * Posted when a login error message contains any of the three auth-code constants.
     */
    private val _authCodeExpired = SingleLiveEvent<Boolean>()
    var authCodeExpired : LiveData<Boolean> = _authCodeExpired
    private val _updatePasswordLaunch = SingleLiveEvent<Boolean>()
    var updatepasswordLaunch : LiveData<Boolean> = _updatePasswordLaunch
    /**
     * Holds the customer id, copied only by a successful login that reports forceResetPassword.
     * Both callUpdatePasswordFragment overloads pass it as a navigation argument, so they should
     * run after that login.
     */
    var allegiantUserId = ""
    /**
     * Set true by a forced-reset login. Nothing in this class sets it back to false.
     */
    var forcePasswordUpdate : Boolean = false

    private val _identityProtectionRecommendation = MutableLiveData<IdentityProtectionRecommendation>()
    val identityProtectionRecommendation: LiveData<IdentityProtectionRecommendation> = _identityProtectionRecommendation

    /**
     * Carries the logout response's result on success and false on any logout error.
     */
    private val _logoutRes = MutableLiveData<Boolean>()
    val logoutRes: LiveData<Boolean> = _logoutRes


    /**
     * lateinit properties have no initializer, so the values injected here are not overwritten
     * when the later property declarations run.
     */
    init{
        AllegiantApplication.component().inject(this)
    }

    /**
     * Saved by performClick. For INVALID_EMAIL_PASSWORD, CUSTOMER_CURRENT_PASSWORD_WRONG and
     * USER_SUSPENDED it picks between a screen event and the generic error dialog.
     */
    private var pciFlag : Boolean = false

    @Inject
    lateinit var profileRepo : FlightBookingRepo

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    /**
     * Assigned by performLoginApiResponseListener before the login observer is attached. The
     * observer writes the loyalty-card state into it.
     */
    lateinit var _flightBookingState: FlightBookingState

    fun isCustomerEmailExist(email: String){
        if(email.isEmpty()){
            _disableEmailEditing.postValue(false)
        }
        else{
            _disableEmailEditing.postValue(true)
        }
    }

    /**
     * This is to observe login customer data changes.For example if loading begins, handle state of progress bar
     * and display error dialog if anything goes wrong with the REST call
     */
    private val logInDataObserver = Observer<ResultWrapper<Customer?>?> {
        // it can be null because each perform method resets the repo value to null before
        // observing; a null falls through to the empty else branch.
        when (it?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)

                // The shared state is updated only when the response carries a non-null
                // loyalty-card value.
                val loyaltyCardLinked = it.data?.isLoyaltyCardLinked
                if (loyaltyCardLinked != null && this::_flightBookingState.isInitialized) {
                    _flightBookingState.isLoyaltyCardLinked = loyaltyCardLinked
                }
                // A forced reset only records the id and flag; the dashboard event below is still
                // posted on every success.
                if(it.data?.forceResetPassword!!){
                    forcePasswordUpdate = true
                    allegiantUserId = it.data!!.id

                }
                _loadDashboard.postValue(true)
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                // This either posts authCodeExpired or hands the message to
                // displayHTTPErrorMessages. The analytics event is logged in both cases.
                checkForAuthCodeExpiry(it.message!!)
                val params = Bundle()
                params.putString("error_message", it.message)
                firebaseHelper.logFAEvent("client_side_error",params,"My Account","Log In or Sign up")
            }
            else -> {}
        }
    }

    /**
     * Remove, reset, then observe: resetting drops a result left from an earlier call, so the
     * fresh observer does not act on it. Assigning value uses setValue, so this must run on the
     * main thread.
     */
    fun performGetRecommendationRes() {
        profileRepo.recommendationRes.removeObserver(recommendationObserver)
        profileRepo.recommendationRes.value = null
        profileRepo.recommendationRes.observeForever(recommendationObserver)
    }

    /**
     * The state must be stored before observing, because the observer reads it on success.
     */
    fun performLoginApiResponseListener(flightBookingState: FlightBookingState) {
        _flightBookingState = flightBookingState
        profileRepo.loginCustomerLiveData.removeObserver(logInDataObserver)
        profileRepo.loginCustomerLiveData.value = null
        profileRepo.loginCustomerLiveData.observeForever(logInDataObserver)
    }

    fun performLogoutRes() {
       profileRepo.logoutLiveData.removeObserver(logoutObeserver)
        profileRepo.logoutLiveData.value = null
        profileRepo.logoutLiveData.observeForever(logoutObeserver)
    }

    private val recommendationObserver =
        Observer<ResultWrapper<IdentityProtectionRecommendation>?> {
            when (it?.status) {
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    // Rebuilds the recommendation from the response's recommendation and errors
                    // and posts the new object.
                    val identityProtectionRecommendation: IdentityProtectionRecommendation =
                        IdentityProtectionRecommendation(
                            it.data?.recommendation,
                            it.data?.errors!!
                        )
                    _identityProtectionRecommendation.postValue(
                        identityProtectionRecommendation!!
                    )
                }
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(it.message)
                    val params = Bundle()
                    params.putString("error_message", it.message)
                    firebaseHelper.logFAEvent(
                        "client_side_error",
                        params,
                        "My Account",
                        "Log In or Sign up"
                    )
                }
                else -> {}
            }
        }

    /**
     * Uses substring matching. For example, "AUTH_CODE_EXPIRED for user" still posts
     * authCodeExpired, while "Error" goes on to displayHTTPErrorMessages.
     */
    private fun checkForAuthCodeExpiry(message: String) {
        if(message.contains(AUTH_CODE_EXPIRY)|| message.contains(INVALID_AUTH_CODE) ||message.contains(AUTH_CODE_CONSUMED)){
            _authCodeExpired.postValue(true)
        }
        else {
            displayHTTPErrorMessages(message)
        }
    }

    /**
     * Unlike the auth-code check, this compares the whole message for equality. For example, "503"
     * shows the server default dialog, while "503 Service" matches nothing and posts the
     * no-internet error.
     */
    private fun displayHTTPErrorMessages(response: String?) {

        if (null != response) {
            when (response) {
                // Both credential errors show the INVALID_EMAIL_PASSWORD text. With pciFlag set,
                // the view instead receives loadDashboard false.
                INVALID_EMAIL_PASSWORD, CUSTOMER_CURRENT_PASSWORD_WRONG->{
                    if(pciFlag){
                        _loadDashboard.postValue(false)
                    }
                    else {
                        _errorDialogEvent.postValue(GenericDialogEvent(
                            GenericDialogFragment.ViewData(
                                stringTitle = "Error",
                                stringMessage = INVALID_EMAIL_PASSWORD,
                            )
                        ))
                    }
                }

                "SERVICE_UNAVAILABLE" -> {
                    _serviceErrorDialogEvent.postValue(ServerUnavailableErrorDialogEvent())
                }

                "503" -> {
                    postServerDefaultErrorDialog(_noInternetDialogEvent)
                }

                // When pciFlag is false, a suspended user sees the same invalid email or password
                // dialog as a wrong-password attempt, not a lockout.
                USER_SUSPENDED -> {
                    if(pciFlag){
                        _loginLockoutEvent.postValue(true)
                    }
                    else{
                        _errorDialogEvent.postValue(GenericDialogEvent(
                            GenericDialogFragment.ViewData(
                                stringTitle = "Error",
                                stringMessage = INVALID_EMAIL_PASSWORD,
                            )
                        ))
                    }
                }

                "Error" -> {
                    postServerDefaultErrorDialog(_noInternetDialogEvent)
                }

                "Something went wrong." -> {
                    _manageFlowAfterExeception.postValue(true)
                }

                else -> {
                    // Any message not listed above, including unknown server codes, falls back to
                    // the no-internet dialog.
                    postNoInternetError(_noInternetDialogEvent)
                }

            }
        }
        else {
            // A null message, for example from a response without error text, is also treated as a
            // connectivity error.
            postNoInternetError(_noInternetDialogEvent)
        }
    }

    /**
     * This is to observe logout data changes.For example if loading begins, handle state of progress bar
     * and post a false logout result if the REST call fails
     */
    private val logoutObeserver  = Observer<ResultWrapper<LogoutRes?>?> {
        // Runs in the same way as the login observer. On error, the false result is posted before
        // the loading flag is cleared.
        when (it?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                // The result is read from the nested data.logout.result of the response.
                _logoutRes.postValue(it.data!!.data.logout.result)
            }
            Status.ERROR -> {
                _logoutRes.postValue(false)
                _isLoadingState.postValue(false)
            }
            else -> {}
        }
    }

    /**
     * Only the exact string "form_start" logs form_start. Any other value, such as the
     * "form_submit" that performClick passes, logs form_submit with the submit text and submission
     * type added.
     */
    fun logFAEventForm_start_submit(event_type : String) {
        val bundle = Bundle()
        var eventName: String
        if (event_type == "form_start")
        {
            eventName = "form_start"
        }
        else
        {
            eventName = "form_submit"
            bundle.putString("form_submit_text", "LOG IN")
            bundle.putString("submission_type", "By Email")
        }
        bundle.putString("form_name", "existing-user-allways-account-login")

        firebaseHelper.logFAEvent(eventName,bundle,"My Account","Log In or Sign up")
    }

    /**
     * Logs the given event name with no parameter bundle, under the same screen names as the other
     * events.
     */
    fun logFAEventLogin_unsuccessful_login(event_name: String) {
        firebaseHelper.logFAEvent(event_name, null,"My Account","Log In or Sign up")
    }

    /**
     * The label identifies the tapped control, for example "SIGN UP" or "Forgot Password" from the
     * click handlers below.
     */
    fun logFAEventSite_click_tracking(label: String)
    {
        val bundle = Bundle()
        bundle.putString("click_tracking_label", label)

        bundle.putString("click_tracking_action","Log In or Sign up")
        firebaseHelper.logFAEvent("site_click_tracking", bundle,"My Account","Log In or Sign up")
    }
    /**
     * The flag is stored before validation is requested, so the errors from this login attempt are
     * handled with this attempt's flag.
     */
    fun performClick( pciFlag : Boolean) {
        this.pciFlag = pciFlag
        _performValidation.postValue(true)
        logFAEventForm_start_submit("form_submit")
    }
    fun signUpClicked() {
        logFAEventSite_click_tracking("SIGN UP")
        _signUpClicked.postValue(true)
    }

    fun forgotPasswordClicked() {
        logFAEventSite_click_tracking("Forgot Password")
        _forgotPasswordClicked.postValue(true)
    }

    /**
     * Lets the view drive the same loading flag the observers use, for example to clear it when
     * validation fails before any request.
     */
    fun handleProgressDialog(isValidated: Boolean) {
        _isLoadingState.postValue(isValidated)
    }

    /**
     * fromWhichPage and authToken are passed unchanged as navigation arguments to the sign-up
     * screen.
     */
    fun launchSignUpForm(fromWhichPage:String, authToken: String) {
        _navigationEvent.postValue(NavigationEvent.Directions(GlobalLoginFragmentDirections.actionRebrandLoginFragmentToSignUpFragment(fromWhichPage,authToken)))
    }

    fun launchForgotPasswordForm(fromWhichPage:String) {
        _navigationEvent.postValue(NavigationEvent.Directions(GlobalLoginFragmentDirections.actionRebrandLoginFragmentToForgotPassword(fromWhichPage)))
    }

    /**
     * This overload also forwards the password and email. Both overloads send the stored customer
     * id.
     */
    fun callUpdatePasswordFragment(fromWhichPage:String,password: String,  email: String){
        _navigationEvent.postValue(NavigationEvent.Directions(GlobalLoginFragmentDirections.actionRebrandLoginFragmentToUpdatePasswordFragment(fromWhichPage,allegiantUserId,password,email)))
    }

    fun callUpdatePasswordFragment(fromWhichPage: String){
        _navigationEvent.postValue(NavigationEvent.Directions(GlobalLoginFragmentDirections.actionRebrandLoginFragmentToUpdatePasswordFragment(fromWhichPage,allegiantUserId)))
    }

    /**
     * The coroutine is cancelled together with viewModelScope when the ViewModel is cleared.
     * Nothing here reads what the repo call returns.
     */
    fun fetchLoginPageTranslations() {
        viewModelScope.launch {
            profileRepo.getLoginSignUpFormTranslations()
        }
    }


    /**
     * USER_SUSPENDED, CUSTOMER_CURRENT_PASSWORD_WRONG and INVALID_EMAIL_PASSWORD are matched by
     * whole-message equality, and the three auth-code values by substring. INVALID_EMAIL_PASSWORD
     * is also the dialog text.
     */
    companion object{
        const val USER_SUSPENDED = "USER_SUSPENDED"
        const val CUSTOMER_CURRENT_PASSWORD_WRONG = "CUSTOMER_CURRENT_PASSWORD_WRONG"
        const val INVALID_EMAIL_PASSWORD = "Invalid email or password. Please check your information and try again"
        const val HOMEPAGE = "HOMEPAGE"
        const val MY_ACCOUNT = "MY_ACCOUNT"
        const val REVIEW_PAYMENT_PAGE = "REVIEW_PAYMENT_PAGE"
        const val BOOKING_CONFIRMATION = "BOOKING_CONFIRMATION"
        const val AUTH_CODE_EXPIRY = "AUTH_CODE_EXPIRED"
        const val INVALID_AUTH_CODE = "INVALID_AUTH_CODE"
        const val AUTH_CODE_CONSUMED = "AUTH_CODE_CONSUMED"

    }

    /**
     * Forever-observers are not tied to a lifecycle. Without these removals, the repo LiveData
     * would keep this ViewModel referenced and keep posting events into it after it is cleared.
     */
    override fun onCleared() {
        profileRepo.recommendationRes.removeObserver(recommendationObserver)
        profileRepo.loginCustomerLiveData.removeObserver(logInDataObserver)
        profileRepo.logoutLiveData.removeObserver(logoutObeserver)
        super.onCleared()
    }
}
