package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.app.Application
import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodViewState
import com.jalvono.allegiant.type.LoyaltyPointsStatus
import com.jalvono.allegiant.util.ZipCodeFormatter
import com.jalvono.allegiant.util.call
import com.j256.ormlite.dao.UiHelpers
import liveevent.SingleLiveEvent
import logging.Logger2
import pricing.Money

// State and actions of the review and payment screen: loyalty points, balance checks, ICE banner,
// login and edit actions, and text-change handling.
class ReviewAndPaymentViewModel(application: Application) : OrderViewModel(application) {

    private val _loyaltyVisibility = MutableLiveData<Int>()
    private val _loyaltyPointsMsgVisibility = MutableLiveData<Int>()
    private val _loyaltyPointsMsg = MutableLiveData<String>()
    private val _onEditFlightEvent = SingleLiveEvent<Boolean>()
    private val _onEditBundleEvent = SingleLiveEvent<Boolean>()
    private val _onEditTravelerEvent = SingleLiveEvent<Boolean>()
    private val _balancePaid = SingleLiveEvent<Boolean>()
    private val _loyaltyPointsCTAText = SingleLiveEvent<String>()
    private val _promoVoucherPoints = SingleLiveEvent<String>()
    /**
     * The identity map exposes the event as a read-only LiveData.
     */
    val voucherPromoCTAText: LiveData<String> = Transformations.map(_promoVoucherPoints) { it }

    private val _errorMessageVisibility = MutableLiveData<Int>()

    private val _loyaltyPointsClickable = SingleLiveEvent<Boolean>()
    private val _onEditClickEvent = SingleLiveEvent<String?>()
    private val isDisplayICEBanner: MutableLiveData<Boolean> = MutableLiveData(false)

    var totalEarnings: String? = null
    private val vivaLoyaltyPtsRedeemMsg: LiveData<String> = Transformations.map(_loyaltyPointsCTAText) { it }

    private val _isPayPalIsEnabled = SingleLiveEvent<Boolean>()

    val isCarsEnabled: LiveData<Boolean> = Transformations.map(flightBookingState) { it.isCarsEnabled }

    val isHotelsEnabled: LiveData<Boolean> = Transformations.map(flightBookingState) { it.isHotelsEnabled }

    private val _isTravelInsuranceTotalMessage  = MutableLiveData<String>()
    val isTravelInsuranceTotalMessage: LiveData<String> = Transformations.map(_isTravelInsuranceTotalMessage) { it }

    private val minimalBookOrderObserver = Observer<Result<Order>> {
        call(it, successAction = { orderObserver.call(it) }, loadingAction = { loadingObserver.call(it) }, errorAction = { errorObserver.call(it) })
    }

    private val bookOrderObserver = Observer<Result<Order>> {
        call(it, successAction = { orderObserver.call(it) }, loadingAction = { loadingObserver.call(it) }, errorAction = { errorObserver.call(it) })
    }

    /**
     * Errors are forwarded only when the result carries a non-null error.
     */
    private val travellerRealIdObserver = Observer<Result<TravellerRealIdSelection>> {
        call(
            it,
            successAction = { travellerRealIdSelectionObserver.call(it) },
            loadingAction = { loadingObserver.call(it) },
            errorAction = { it?.error?.let { err -> errorObserver.call(err) } })
    }

    /**
     * After a removal succeeds, the payment list is rebuilt.
     */
    private val removePaymentObserver = Observer<Result<Any?>> {
        call(it, loadingAction = { loadingObserver.call(it) }, successAction = { setPaymentMethodList(false) }, errorAction = { errorObserver.call(it) })
    }

    private val syncICEBannerTextObserver = Observer<String?> {
        bannerText.postValue(it)
    }

    /**
     * A non-null quote shows the banner, adds it and the seats to the booking state, then fetches
     * the text again. That order lets getICEText see the updated state. A null quote only clears
     * the banner text.
     */
    private val quoteResponseObserver = Observer<GetQuoteResponse?> {
        it?.let {
            isDisplayICEBanner.postValue(true)
            flightBookingRepo.addISEBannerToFlightBookingState(it.quote)
            flightBookingRepo.addSeatsToOrder()
            getICEText()
        } ?: run {
            setBannerText(null)
        }
    }

    /**
     * Any resource, whatever its status, rebuilds the payment list.
     */
    private val instantCreditDetailsObserver = Observer<Resource> {
        setPaymentMethodList(false)
    }

    private val _meetsAllCriteria = MutableLiveData<Boolean>()
    val isFocussed: LiveData<Boolean> = MutableLiveData<Boolean>()

    private val travelerInsuranceQuote: MutableLiveData<TravelerInsuranceAddon> = MutableLiveData()
    private val isSummaryExpanded: LiveData<Boolean> = Transformations.map(_isSummaryExpanded) { it }
    val isLoadingState: LiveData<Boolean> = Transformations.map(_loadingStateLiveData) { it }
    val agreementCheckboxState: LiveData<Boolean> = Transformations.map(_agreementCheckboxState) { it }
    /**
     * Each read of this getter builds a new mapped LiveData, so observers must keep the instance
     * they subscribed to. The same holds for the other get() properties.
     */
    val meetsAllCriteria: LiveData<Boolean> get() = Transformations.map(_meetsAllCriteria) { it }
    /**
     * Null or blank addresses become "", which is what the text-change checks compare against.
     */
    val billingAddressText: LiveData<String> = Transformations.map(flightBookingState) { it.billingAddress?.address?.address1 }.map { if (it.isNullOrBlank()) "" else it }
    private val zipcodeError: LiveData<String> = Transformations.map(_errorBillingAddress) { it }
    private val travelInsuranceSelection: MutableLiveData<TravelOptionInsurance> = MutableLiveData();
    /**
     * Null or blank names become "" for the same checks.
     */
    val paymentMethodText: LiveData<String> = Transformations.map(flightBookingState) { it.selectedPayment?.fullName }.map { if (it.isNullOrBlank()) "" else it }
    private val updateOrderEvent: LiveData<EmptyEvent> = Transformations.map(_bookOrderEvent) { it }
    val loyaltyVisibility: LiveData<Int> get() = Transformations.map(_loyaltyVisibility) { it }
    val loyaltyPointsMsgVisibility: LiveData<Int> get() = Transformations.map(_loyaltyPointsMsgVisibility) { it }
    val loyaltyPointsMsg: LiveData<String> get() = Transformations.map(_loyaltyPointsMsg) { it }
    private val termsConditionsError: LiveData<Boolean> = Transformations.map(flightBookingState) { it.termsConditionsError }
    private val _totalAfterSavings = MutableLiveData<Int>()
    private val totalAfterSavings: LiveData<Int> = Transformations.map(_totalAfterSavings) { it }
    private val isCarAdded: LiveData<Boolean> = Transformations.map(flightBookingState) { it.isCarAdded }
    private val travellerRealIdData: LiveData<TravellerRealIdSelection?> = Transformations.map(flightBookingState) { it.netTravellerRealIdSelection }
    private val isEmailSignUpChecked = MutableLiveData<Boolean>(true)
    val cvvEnteredText = MutableLiveData<String>()
    private val toastEvent: LiveData<String> = Transformations.map(_toastEvent) { it }
    private val _logInClicked = SingleLiveEvent<Boolean>()
    val logInClicked: LiveData<Boolean> = Transformations.map(_logInClicked) { it }
    private val termsUrlClickEvent: LiveData<EmptyEvent> = Transformations.map(_termsClickedEvent) { it }
    private val useLoyaltyPointsCtaClickEvent: LiveData<EmptyEvent> = Transformations.map(_useLoyaltyPointsCtaClickEvent) { it }
    val onEditFlightEvent: LiveData<Boolean> get() = Transformations.map(_onEditFlightEvent) { it }
    val onEditBundleEvent: LiveData<Boolean> get() = Transformations.map(_onEditBundleEvent) { it }
    val onEditTravelerEvent: LiveData<Boolean> get() = Transformations.map(_onEditTravelerEvent) { it }
    val balancePaid: LiveData<Boolean> get() = Transformations.map(_balancePaid) { it }
    val loyaltyPointsCTAText: LiveData<String> get() = Transformations.map(_loyaltyPointsCTAText) { it }
    val promoVoucherPoints: LiveData<String> get() = Transformations.map(_promoVoucherPoints) { it }

    private val isPayPalPaymentCompleted = SingleLiveEvent<Boolean>()

    lateinit var termsConditionsInlineErrorText: String
    val loyaltyPointsClickable: LiveData<Boolean> get() = Transformations.map(_loyaltyPointsClickable) { it }
    val onEditClickEvent: LiveData<String?>  get() = Transformations.map(_onEditClickEvent) { it }

    fun isRedirectedFromChangeCity(): Boolean {
        return flightBookingState.isChangeFlightCity
    }

    fun isRedirectedFromManageTravel(): Boolean {
        return flightBookingState.isRedirectedFromManageTravel
    }

    fun isRedirectedChangeFlightDate(): Boolean {
        return flightBookingState.isRedirectedChangeFlightDate
    }

    /**
     * Only a US country code, matched ignoring case, is reformatted, joining the pattern's two
     * groups with a hyphen. Input the pattern does not match, and any other country, is returned
     * unchanged.
     */
    fun getZipCodeCustomFormatted(countryCode: String?, number: String): String {
        return when {
            "US".equals(countryCode, true) -> ZipCodeFormatter.USA_ZIPCODE_REGEX_FORMAT.replace(number, "$1-$2")
            else -> number
        }
    }

    /**
     * Must run on the main thread, since it sets values directly. The promo text set first is
     * replaced only for users who cannot use points. Each branch sets every flag it uses, so a
     * call made after login or a points change replaces the earlier state.
     */
    fun isLoyaltyAvailable(isAuthenticated: Boolean, context: Context) {
        _promoVoucherPoints.value = context.getString(R.string.rapp_promo_voucher_txt)
        val currentUser = flightBookingRepo.customerLiveData.value?.data
        if (!isAuthenticated) {
            _loyaltyPointsCTAText.value =
                context.getString(R.string.log_in_to_use_viva_loyalty_points)
            _loyaltyVisibility.value = VISIBLE
            _loyaltyPointsClickable.value = true
            // Holds a View visibility constant, not an amount.
            _totalAfterSavings.value = GONE

        } else if (currentUser == null || currentUser.loyaltyPoints == null || currentUser.loyaltyPoints?.totalPoints == null
            || currentUser.loyaltyPoints?.status == LoyaltyPointsStatus.SUSPENDED
            || currentUser.loyaltyPoints?.status == LoyaltyPointsStatus.CANCELLED
        ) {
            _promoVoucherPoints.value = context.getString(R.string.loyalty_pts_viva_promo_msg)
            _loyaltyVisibility.value = GONE
            _loyaltyPointsMsgVisibility.value = GONE
            _totalAfterSavings.value = GONE
        } else {
            _loyaltyVisibility.value = VISIBLE
            // totalPoints cannot be null here because the branch above catches null. Zero or
            // negative points show a message with a blank, non-clickable call to action.
            if (currentUser.loyaltyPoints?.totalPoints!! <= 0) {
                _loyaltyPointsMsgVisibility.value = VISIBLE
                _loyaltyPointsMsg.value = context.getString(R.string.loyalty_apply_loyalty_pts)
                _loyaltyPointsClickable.value = false
                _loyaltyPointsCTAText.value = ""
                _totalAfterSavings.value = GONE
            } else if(flightBookingRepo.getMostRecentOrder()?.loyaltyPayment == null) {
                    _loyaltyPointsCTAText.value =
                        context.getString(R.string.apply_viva_loyalty_points)
                    _loyaltyPointsMsgVisibility.value = VISIBLE
                    _loyaltyPointsMsg.value = String.format(
                        context.getString(R.string.loyalty_available),
                        currentUser.loyaltyPoints?.totalPoints,
                        currentUser.loyaltyPoints?.totalValue
                    )
                    _loyaltyPointsClickable.value = true
                    _totalAfterSavings.value = GONE
            } else{
                _loyaltyPointsCTAText.value = context.getString(R.string.remove_viva_loyalty_points)
                _loyaltyPointsMsgVisibility.value = VISIBLE
                _loyaltyPointsMsg.value = String.format(
                    context.getString(R.string.loyalty_applied_message),
                    calculateAppliedLoyalityPoints(currentUser, order),
                    order?.loyaltyPayment?.total?.amount.toString()
                )
                _loyaltyPointsClickable.value = true
                _totalAfterSavings.value = VISIBLE
            }
        }
    }

    fun isPaidByPayPal() {
        // True once PayPal payment information exists in the booking state.
        isPayPalPaymentCompleted.value = (flightBookingState.payPalPaymentInformation != null)
    }

    /**
     * PayPal is offered only when the remote flag is on, the flow did not come from manage travel,
     * and no PayPal payment is stored yet.
     */
    fun isPayPalEnabled(): Boolean {
        return FirebaseStorageSharedPreferences.getIsPayPalEnabled()
                && !flightBookingState.isRedirectedFromManageTravel
                && flightBookingState.payPalPaymentInformation == null
    }

    fun isPayPalEnabledOrNot(isEnabled: Boolean) {
        _isPayPalIsEnabled.postValue(isEnabled)
    }

    /**
     * Returns false when the order or its balance is null. This avoids the !! in the two helpers,
     * which throw on a null order.
     */
    fun isBalanceDueZeroOrNegative(): Boolean {
        val balanceDue = order?.price?.balanceDue
        return if(balanceDue != null) {
            isBalanceDueZero() || isBalanceDueNegative()
        } else {
            false
        }
    }


    fun isCarAdded() : LiveData<Boolean> {
        return isCarAdded
    }

    fun isEmailSignUpChecked() = isEmailSignUpChecked

    /**
     * Looks only at the first selected method. Returns false when there are no methods, none is
     * selected, or expiry is unknown.
     */
    fun hasExpiredCard(): Boolean {
        val expired = flightBookingState.paymentMethods?.find { it.selected }?.payment?.cardExpired
        return expired ?: false
    }

    fun isPayPalPaymentCompleted(): SingleLiveEvent<Boolean> {
        return isPayPalPaymentCompleted
    }

    /**
     * Repository LiveData observed with observeForever keeps these observers alive past the
     * ViewModel unless they are removed here.
     */
    override fun onCleared() {
        super.onCleared()
        flightBookingRepo.minimalBookOrderLiveData.removeObserver(minimalBookOrderObserver)
        flightBookingRepo.bookOrderLiveData.removeObserver(bookOrderObserver)
        flightBookingRepo.accessInstantCreditCardDetails.removeObserver(instantCreditDetailsObserver)
        flightBookingRepo.quoteResponseLiveData.removeObserver(quoteResponseObserver)
        flightBookingRepo.removePaymentLiveData.removeObserver(removePaymentObserver)
    }

    fun get_isTravelInsuranceTotalMessage() = _isTravelInsuranceTotalMessage

    fun getTermsConditionsError(): LiveData<Boolean> {
        return termsConditionsError
    }

    fun isSummaryExpanded(): LiveData<Boolean> {
        return isSummaryExpanded
    }

    fun getTermsUrlClickEvent(): LiveData<EmptyEvent> {
        return termsUrlClickEvent
    }

    /**
     * An email counts as valid once it is non-empty and contains "@". When the balance is paid, no
     * payment method is needed. agreementCheckboxState must already hold a value or the !! throws.
     */
    fun onEmailTextChanged(emailCharSequence: CharSequence, start: Int, before: Int, count: Int) {
        val paymentMethodEmptyCheck: Boolean = paymentMethodText.value == ""
        val billingAddressEmptyCheck: Boolean = billingAddressText.value == ""
        val emailEmptyCheck: Boolean = emailCharSequence == ""
        val emailFormatCheck: Boolean =
            if (!emailEmptyCheck && emailCharSequence.contains("@")) true else false

        _meetsAllCriteria.value = if (_balancePaid.value == true) {
            agreementCheckboxState.value!! && !billingAddressEmptyCheck && emailFormatCheck
        } else {
            agreementCheckboxState.value!! && !paymentMethodEmptyCheck && !billingAddressEmptyCheck && emailFormatCheck
        }
    }

    fun onCVVTextChanged(cvvCharSequence: CharSequence, start: Int, before: Int, count: Int) {
        val paymentMethodEmptyCheck: Boolean = paymentMethodText.value == ""
        val billingAddressEmptyCheck: Boolean = billingAddressText.value == ""
        val cvvEmptyCheck: Boolean = cvvCharSequence == ""

        // The entered CVV is always mirrored, but the selected card's copy is only replaced from
        // three characters on.
        cvvEnteredText.value = cvvCharSequence.toString()
        if (cvvCharSequence.toString().count() >= 3) {
            // Replacing by index keeps the list size the same during iteration. A selected item
            // must have a payment, or the !! throws. The rebuilt payment copies every field and
            // adds the new CVV.
            flightBookingState.paymentMethods?.forEachIndexed { index, it ->
                if (it.selected) {
                    flightBookingState.paymentMethods?.set(
                            index,
                            PaymentMethodItemViewState(
                                    selected = it.selected,
                                    payment = PaymentMethodViewState(
                                            id = it.payment!!.id,
                                            methodOfFieldPopulation = it.payment!!.methodOfFieldPopulation,
                                            isPrimary = it.payment!!.isPrimary,
                                            code = it.payment!!.code,
                                            token = it.payment!!.token,
                                            fullName = it.payment!!.fullName,
                                            expireMonth = it.payment!!.expireMonth,
                                            expireYear = it.payment!!.expireYear,
                                            shouldStoreCard = it.payment!!.shouldStoreCard,
                                            cardExpired = it.payment!!.cardExpired,
                                            associatedBillingAddressId = it.payment!!.associatedBillingAddressId,
                                            cvvText = MutableLiveData(cvvCharSequence.toString())
                                    )
                            )
                    )
                }
            }
        }

        // Same rule as for email, with a non-empty CVV in place of the email format check.
        _meetsAllCriteria.value = if (_balancePaid.value == true) {
            agreementCheckboxState.value!! && !billingAddressEmptyCheck && !cvvEmptyCheck
        } else {
            agreementCheckboxState.value!! && !paymentMethodEmptyCheck && !billingAddressEmptyCheck && !cvvEmptyCheck
        }
    }

    /**
     * Throws if order is null. Call it only after checking that the order exists.
     */
    fun isBalanceDueZero() = UiHelpers.isSameValue(0, order!!.price.balanceDue)


    /**
     * Removing the observer first keeps repeated calls from registering it twice. Setting the
     * value to null before observing means observeForever gets null at once instead of an old
     * banner text. The quote response is reset the same way, so its observer first runs the null
     * branch and clears the banner text.
     */
    fun initICE() {
        flightBookingRepo.iceBannerLiveData.removeObserver(syncICEBannerTextObserver)
        flightBookingRepo.iceBannerLiveData.value = null
        flightBookingRepo.iceBannerLiveData.observeForever(syncICEBannerTextObserver)
        getICEText()

        flightBookingRepo.quoteResponseLiveData.removeObserver(quoteResponseObserver)
        flightBookingRepo.quoteResponseLiveData.value = null
        flightBookingRepo.quoteResponseLiveData.observeForever(quoteResponseObserver)
    }

    fun isBalanceDueNegative(): Boolean {
        return order!!.price.balanceDue.compareAmount(Money(0)) < 0
    }

    /**
     * Uses equality with Money(0), so a negative balance or a missing order gives false here.
     * isBalanceDueZeroOrNegative returns true for a negative balance.
     */
    fun isBalancePaid() {
        _balancePaid.value = (order?.price?.balanceDue == Money(0))
    }

    /**
     * The argument names this screen as the source of the login request.
     */
    fun launchLoginFragment() {
        // navigate to login page
        _navigationEvent.postValue(
            NavigationEvent.Directions(
                ReviewAndPaymentFragmentDirections.actionReviewAndPaymentFragmentToRebrandLoginFragment("REVIEW_PAYMENT_PAGE")
            )
        )
    }

    fun navigateBackToFlightPage() {
        UiHelpers.postNavigation(2131361978, null, 2, null, _navigationEvent)
    }

    /**
     * The current booking state is stored on the application before the login navigation is
     * posted.
     */
    fun logInClicked() {
        triggerLoginEvent("login")
        getApplication().flightBookingState = flightBookingState
        _logInClicked.postValue(true)
        launchLoginFragment()
    }

    fun onCheckoutFinished() {
        Logger2.logCheckoutFinished()
        _navigationEvent.postValue(
            NavigationEvent.Directions(
                ReviewAndPaymentFragmentDirections.actionReviewAndPaymentFragmentToBookingConfirmationFragment(
                    true
                )
            )
        )
    }

    /**
     * The screen event fires before the shared edit handling runs. The other edit actions follow
     * the same order.
     */
    fun onEditFlightClicked() {
        _onEditFlightEvent.call()
        editFlightClicked()
    }

    fun onEditBundleClicked() {
        _onEditBundleEvent.call()
        editBundleClicked()
    }

    /**
     * Hotel edits carry a string tag instead of a Boolean event.
     */
    fun onEditHotels() {
        _onEditClickEvent.value = "Hotel"
        editHotelsClicked()
    }

    fun onEditTravelersClicked() {
        _onEditTravelerEvent.call()
        editTravelersClicked()
    }

    fun getTravelInsuranceSelection(): MutableLiveData<TravelOptionInsurance> = travelInsuranceSelection

    fun getTravellerRealIdData(): LiveData<TravellerRealIdSelection?> {
        return travellerRealIdData
    }

    fun getTravellerRealIdObserver() = travellerRealIdObserver

    fun getToastEvent(): LiveData<String> {
        return toastEvent
    }

    fun isDisplayICEBanner(): MutableLiveData<Boolean> {
        return isDisplayICEBanner
    }

    fun hideError() {
        _errorMessageVisibility.postValue(GONE)
    }

    fun getUseLoyaltyPointsCtaClickEvent(): LiveData<EmptyEvent> {
        return useLoyaltyPointsCtaClickEvent
    }

    fun getUpdateOrderEvent(): LiveData<EmptyEvent> {
        return updateOrderEvent
    }

    fun getVivaLoyaltyPtsRedeemMsg(): LiveData<String>{
        return vivaLoyaltyPtsRedeemMsg
    }

    fun getTravelerInsuranceQuote(): MutableLiveData<TravelerInsuranceAddon> {
        return travelerInsuranceQuote;
    }

    fun getTotalAfterSavings(): LiveData<Int> {
        return totalAfterSavings;
    }

    fun getZipcodeError(): LiveData<String> {
        return zipcodeError;
    }

}
