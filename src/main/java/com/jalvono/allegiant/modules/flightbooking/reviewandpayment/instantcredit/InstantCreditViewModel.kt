/*
 * Backs an instant credit web view screen with LiveData for loading, error dialogs,
 * pull-to-refresh and pull-to-exit prompts, and the web view navigation buttons. setUp must supply
 * the shared FlightBookingState before card details are applied. fetchIceCreditCardDetails turns
 * loading on, attaches a lifecycle-free observer to the repository's card details and fires
 * approvedIceCreditCard. The observer clears loading on each result and routes errors to a dialog
 * stream chosen by message. On an available card it appends a stored-card payment method to the
 * state's list, and onCleared detaches the observer.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.fragment.InstantCreditDetails
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodViewState
import com.jalvono.allegiant.util.GenericCustomStringDialogFragment
import com.jalvono.allegiant.util.call
import com.jalvono.allegiant.util.SingleLiveEvent

class InstantCreditViewModel : ViewModel() {
    /**
     * Set by the inject call in init; fetchIceCreditCardDetails and onCleared both read it, so if
     * it is never filled they throw UninitializedPropertyAccessException.
     */
    lateinit var flightBookingRepo: FlightBookingRepo
    /**
     * Has no default, so setUp must run before a qualifying SUCCESS result reaches the observer,
     * which reads it.
     */
    lateinit var flightBookingState: FlightBookingState

    /**
     * Written with postValue, so the click handlers may run on any thread; if several controls are
     * posted before dispatch, observers see only the latest.
     */
    private val _performClick = MutableLiveData<WebViewControls>()
    val performClick: LiveData<WebViewControls> = _performClick

    init {
        AllegiantApplication.component().inject(this)
    }

    private val _pullToRefresh = MutableLiveData<GenericCustomStringDialogEvent>()
    val pullToRefresh: LiveData<GenericCustomStringDialogEvent> = _pullToRefresh

    private val _pullToExit = MutableLiveData<GenericCustomStringDialogEvent>()
    val pullToExit: LiveData<GenericCustomStringDialogEvent> = _pullToExit

    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    private val _errorCustomDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val errorCustomDialogEvent: LiveData<GenericCustomStringDialogEvent> = _errorCustomDialogEvent

    private val _noInternetCustomDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetCustomDialogEvent: LiveData<GenericCustomDialogEvent> =
        _noInternetCustomDialogEvent

    /**
     * Fired right after the observer is attached, not when details arrive, so listeners cannot
     * assume the card has been added yet.
     */
    private val _approvedIceCreditCard = SingleLiveEvent<Any>()
    val approvedIceCreditCard: LiveData<Any> = _approvedIceCreditCard





    /**
     * Maps each repository result onto screen state: LOADING turns the spinner on, ERROR turns it
     * off and picks a dialog, SUCCESS turns it off and may add a card, and any other status is
     * ignored.
     */
    private val instantCreditDetailsObserver = Observer<ResultWrapper<InstantCreditDetails?>> {
        when (it.status) {
            Status.LOADING -> _isLoadingState.postValue(true)
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                displayHTTPErrorMessages(it.message)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                it.data?.let {
                    // Only a card that is available and has no limit error is added; any other
                    // SUCCESS ends with loading off and no dialog.
                    if (it.available && !it.limitError) {
                        // The safe-call apply is skipped when the card info is null, so no entry
                        // is added in that case.
                        it.cardDetails?.fragments?.instantCreditCardInfo?.apply {
                            // Appends rather than replaces, so each qualifying SUCCESS adds one
                            // more entry; if paymentMethods is null the add is skipped. The token
                            // holds only the last four digits, and the name joins first and last
                            // with a space.
                            flightBookingState.paymentMethods?.add(
                                PaymentMethodItemViewState(
                                    selected = false,
                                    payment = PaymentMethodViewState(
                                        id = null,
                                        methodOfFieldPopulation = MethodOfFieldPopulation.STORED_CARD,
                                        isPrimary = false,
                                        code = "LV",
                                        token = this?.lastFourDigits,
                                        fullName = "${this?.firstName} ${this?.lastName}",
                                        expireMonth = this?.expireMonth,
                                        expireYear = this?.expireYear,
                                        shouldStoreCard = false,
                                        cardExpired = false,
                                        associatedBillingAddressId = null
                                    )
                                )
                            )
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Chooses a dialog by message text: "503" goes to errorCustomDialogEvent, "Error" gets the
     * default server dialog on the no-internet stream, and anything else, null included, gets the
     * no-internet error.
     */
    private fun displayHTTPErrorMessages(response: String?) {
        when (response) {
            "503" -> {
                postServerErrorDialog(_errorCustomDialogEvent)
            }
            "Error" ->  postServerDefaultErrorDialog(_noInternetCustomDialogEvent)
            else -> postNoInternetError(_noInternetCustomDialogEvent)
        }
    }

    /**
     * Keeps a reference to the caller's state object, so payment methods added later land in that
     * same object; must run before a qualifying result arrives.
     */
    fun setUp(state: FlightBookingState) {
        flightBookingState = state
    }

    fun approvedICEFlow() {
        fetchIceCreditCardDetails()
    }

    fun forwardArrowButtonClicked() {
        _performClick.postValue(WebViewControls.FORWARD)
    }

    fun backArrowButtonClicked() {
        _performClick.postValue(WebViewControls.BACKWARD)
    }

    fun reloadButtonClicked() {
        _performClick.postValue(WebViewControls.RELOAD)
    }

    /**
     * Sets the value directly, so it must be called on the main thread; it builds the same dialog
     * as triggerPullTOExitDialog, and only the stream it is sent on differs.
     */
    fun triggerPullTORefreshDialog() {
        _pullToRefresh.value =
            GenericCustomStringDialogEvent(
                GenericCustomStringDialogFragment.ViewData(
                    alertTitle = R.string.reload_page,
                    alertMessage = null,
                    highLightedButton = R.string.pull_to_exit_reload_page_button,
                    normalButton = R.string.cancel_button_flightbooking,
                    shouldShowNormalButton = true
                )
            )
    }

    fun triggerPullTOExitDialog() {
        _pullToExit.value =
            GenericCustomStringDialogEvent(
                GenericCustomStringDialogFragment.ViewData(
                    alertTitle = R.string.reload_page,
                    alertMessage = null,
                    highLightedButton = R.string.pull_to_exit_reload_page_button,
                    normalButton = R.string.cancel_button_flightbooking,
                    shouldShowNormalButton = true
                )
            )
    }

    enum class WebViewControls {
        BACKWARD, FORWARD, RELOAD
    }

    /**
     * Loading goes on first, then the observer attaches and, if the repository already holds a
     * value, receives it at once; approvedIceCreditCard fires last.
     */
    fun fetchIceCreditCardDetails() {
        _isLoadingState.postValue(true)
        flightBookingRepo.accessInstantCreditCardDetails.observeForever(
            instantCreditDetailsObserver
        )
        _approvedIceCreditCard.call()
    }

    /**
     * observeForever is not tied to any lifecycle, so without this removal the repository's
     * LiveData would keep this observer, and this ViewModel, reachable.
     */
    override fun onCleared() {
        super.onCleared()
        flightBookingRepo.accessInstantCreditCardDetails.removeObserver(
            instantCreditDetailsObserver
        )
    }
}
