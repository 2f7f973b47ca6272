/*
 * Backs the screen where the traveller picks, edits or adds the payment card for a booking, and
 * keeps the shared booking state in FlightBookingViewModel in step with that choice. It holds its
 * own copy of the payment methods and publishes them through LiveData. Saving an edited card goes
 * through three repo responses in order: the stored-card update, then the card-type save, then the
 * removal of a promo if the order reports PAYMENT_NOT_ALLEGIANT_CARD. Each response is watched by
 * an observeForever observer that is reset before every request and detached in onCleared.
 * init(...) must run before selecting or saving, because several paths dereference
 * flightBookingViewModel with !!.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod

import com.jalvono.allegiant.util.SingleLiveEvent
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.models.BillingAddress
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.OrderPayment
import com.jalvono.allegiant.modules.flightbooking.models.PromoPayment
import com.jalvono.allegiant.modules.flightbooking.models.StoredCard
import com.jalvono.allegiant.modules.flightbooking.models.UpdatedCreditCard
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState
import com.jalvono.allegiant.type.EncryptionTypeUpdate
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.util.applyTextStyle
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.util.toLiveData
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.Year
import javax.inject.Inject

class SelectPaymentMethodViewModel : ViewModel() {

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo
    /**
     * Position of the chosen card. The same index is used on the local paymentMethods list, on
     * _paymentMethodsLiveData and on the shared state's paymentMethods, so all three are assumed
     * to keep the same order and length.
     */
    var selectedPaymentMethodIndex: Int = 0
    /**
     * The same list reference passed to init. saveClick writes the edited card back into it, and
     * getSelectedPaymentMethod reads from it. onPaymentSelected does not rebuild it; it replaces
     * only the LiveData copy.
     */
    private var paymentMethods: MutableList<PaymentMethodItemViewState>? = null
    var flightBookingViewModel: FlightBookingViewModel? = null

    @Inject
    lateinit var assetsBaseUrl: String

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    private val _toastEvent = SingleLiveEvent<ToastEvent>()
    val toastEvent: LiveData<ToastEvent> = _toastEvent

    private val _paymentMethodsLiveData = MutableLiveData<List<PaymentMethodItemViewState>>()
    val paymentMethodsLiveData: LiveData<List<PaymentMethodItemViewState>> =
        _paymentMethodsLiveData.toLiveData()

    /**
     * These three events carry string resource ids for the field error to show.
     */
    private val _cvvErrorEvent = SingleLiveEvent<Int>()
    val cvvErrorEvent: LiveData<Int> = _cvvErrorEvent
    private val _monthErrorEvent = SingleLiveEvent<Int>()
    val monthErrorEvent: LiveData<Int> = _monthErrorEvent
    private val _yearErrorEvent = SingleLiveEvent<Int>()
    val yearErrorEvent: LiveData<Int> = _yearErrorEvent

    private val _noInternetDialogEvent = MutableLiveData<Any?>()
    val noInternetDialogEvent = _noInternetDialogEvent.toLiveData()

    /**
     * Only the 503 branch of displayErrorMessageHandleAirportsResponse posts to this stream; the
     * other error branches post to the no-internet stream.
     */
    private val _errorDialogEvent = MutableLiveData<Any?>()
    val genericDialogEvent = _errorDialogEvent.toLiveData()

    private val _updateOrderEvent = SingleLiveEvent<Any?>()
    val updateOrderEvent = _updateOrderEvent.toLiveData()

    /**
     * Set true when a request starts. Every terminal status clears it except stored-card SUCCESS,
     * which hands straight on to the card-type step whose observer clears it later.
     */
    private val _isPaymentLoadingState = MutableLiveData<Boolean?>(false)
    val isPaymentLoadingState = _isPaymentLoadingState.toLiveData()

    /**
     * Raised by callCardTypeUpdate just before this class starts watching
     * savePaymentCreditCardResponse for the card-type result.
     */
    private val _saveCardTypeEvent = SingleLiveEvent<Boolean>()
    val saveCardTypeEvent = _saveCardTypeEvent.toLiveData()

    /**
     * Holds the promo chosen for removal by onRemovePromo. It is set before removePaymentLiveData
     * is observed.
     */
    private val _removePayment = MutableLiveData<PromoOrVoucherItemViewState?>()
    val removePayment = _removePayment.toLiveData()

    private val _initializePaypalPayNow = SingleLiveEvent<Boolean>()
    val initializePaypalPayNow = _initializePaypalPayNow.toLiveData()

    private val _initializePaypalPayLater = SingleLiveEvent<Boolean>()
    val initializePaypalPayLater = _initializePaypalPayLater.toLiveData()

    /**
     * Merges the server's stored cards into the shared booking state once the update succeeds.
     */
    private val storedCardsObserver = Observer<ResultWrapper<List<StoredCard>?>?> {
        when (it?.status) {
            Status.LOADING -> _isPaymentLoadingState.value = true
            Status.ERROR -> {
                _isPaymentLoadingState.value = false
                // Loading is cleared first, then the message picks which dialog to show.
                displayErrorMessageHandleAirportsResponse(it.message)
            }

            Status.SUCCESS -> {
                _toastEvent.postValue(ToastEvent(R.string.payment_flow_card_updated))

                // zip pairs the two lists by position and stops at the shorter one. For example,
                // stored cards [A, B] with state methods [A, C] give (A, A) and (B, C), and the
                // filter then keeps only (A, A).
                val zipped = it.data?.zip(
                    flightBookingViewModel?.flightBookingState?.value?.paymentMethods ?: emptyList()
                )
                // Each kept pair becomes a new view state with expiry and expired flag taken from
                // the server card and everything else taken from the existing entry. The mapped
                // list is not kept; the work is done by the set() calls inside.
                zipped?.filter { pair ->
                    pair.first.id == pair.second.payment.id
                }?.map { pair ->
                    val paymentViewState = PaymentMethodViewState(
                        id = pair.second.payment.id,
                        methodOfFieldPopulation = pair.second.payment.methodOfFieldPopulation,
                        isPrimary = pair.second.payment.isPrimary,
                        code = pair.second.payment.code,
                        token = pair.second.payment.token,
                        fullName = pair.second.payment.fullName,
                        expireMonth = pair.first.expireMonth,
                        expireYear = pair.first.expireYear,
                        shouldStoreCard = pair.second.payment.shouldStoreCard,
                        cardExpired = pair.first.isExpired,
                        associatedBillingAddressId = pair.second.payment.associatedBillingAddressId,
                        updatedMonth = pair.second.payment.updatedMonth,
                        updatedYear = pair.second.payment.updatedYear,
                        updatedCVV = pair.second.payment.updatedCVV,
                    )

                    val paymentMethodItemViewState = PaymentMethodItemViewState(
                        selected = pair.second.selected,
                        payment = paymentViewState
                    )
                    // The id comes from an entry of this same list, so indexOfFirst finds a match
                    // (the first entry with that id) rather than returning -1.
                    flightBookingViewModel?.flightBookingState?.value?.paymentMethods?.indexOfFirst { paymentMethod ->
                        paymentMethod.payment.id == pair.second.payment.id
                    }
                        ?.let { index ->
                            flightBookingViewModel?.flightBookingState?.value?.paymentMethods?.set(
                                index,
                                paymentMethodItemViewState
                            )
                        }
                }

                // Selection and the entered CVV and expiry are copied into the shared state before
                // the card-type step starts.
                updatePaymentSelection(flightBookingViewModel = flightBookingViewModel!!)
                callCardTypeUpdate()
            }

            else -> {}
        }
    }

    /**
     * On error, or on success without the non-Allegiant-card promo error, this returns to the
     * review screen. With that error it removes the order's first promo payment instead.
     */
    private val cardTypeObserver = Observer<ResultWrapper<Order?>?> {
        when (it?.status) {
            Status.LOADING -> _isPaymentLoadingState.value = true
            Status.ERROR -> {
                _isPaymentLoadingState.value = false
                navigateBack()
            }

            Status.SUCCESS -> {
                if (it.data?.promoError?.contains("PAYMENT_NOT_ALLEGIANT_CARD") == true) {
                    _isPaymentLoadingState.value = false
                    // If the latest order has no promo payment, the observer returns here without
                    // navigating; loading has already been cleared.
                    onRemovePromo(
                        updateAppliedPayments(
                            flightBookingRepo.mostRecentOrder?.payments ?: emptyList()
                        ) ?: return@Observer
                    )
                } else {
                    _isPaymentLoadingState.value = false
                    navigateBack()
                }
            }

            else -> {}
        }
    }

    /**
     * On success, this writes the PAYMENT_NOT_ALLEGIANT_CARD code back onto the cached order after
     * the promo is removed, then goes back. An error only clears loading and stays on this screen.
     */
    private val removePaymentObserver = Observer<ResultWrapper<Order?>?> {
        when (it?.status) {
            Status.LOADING -> _isPaymentLoadingState.value = true
            Status.ERROR -> _isPaymentLoadingState.value = false
            Status.SUCCESS -> {
                _isPaymentLoadingState.value = false
                val errors = mutableListOf<String>().apply {
                    add("PAYMENT_NOT_ALLEGIANT_CARD")
                }
                flightBookingRepo.mostRecentOrder?.promoError = errors
                navigateBack()
            }

            else -> {}
        }
    }

    init {
        // Fills the lateinit fields; any access to flightBookingRepo before this would throw
        // UninitializedPropertyAccessException.
        AllegiantApplication.component().inject(this)
    }

    fun init(
        paymentMethods: MutableList<PaymentMethodItemViewState>?,
        flightBookingViewModel: FlightBookingViewModel
    ) {
        // A null list shows as empty in the UI, while the field below keeps the null.
        _paymentMethodsLiveData.value = paymentMethods ?: emptyList()
        this.paymentMethods = paymentMethods
        this.flightBookingViewModel = flightBookingViewModel
    }

    /**
     * Rebuilds the displayed list so that only selectedPos is selected, and gives every entry
     * fresh empty updated month, year and CVV. Any values typed for other cards are dropped.
     * selectedPos must be within the list's range.
     */
    fun onPaymentSelected(selectedPos: Int) {
        selectedPaymentMethodIndex = selectedPos
        val paymentMethods = mutableListOf<PaymentMethodItemViewState>()
        (_paymentMethodsLiveData.value ?: emptyList()).forEachIndexed { index, paymentMethod ->
            paymentMethods.add(
                PaymentMethodItemViewState(
                    selected = selectedPos == index,
                    payment = paymentMethod.payment.copy(
                        updatedYear = MutableLiveData<String>(""),
                        updatedMonth = MutableLiveData<String>(""),
                        updatedCVV = MutableLiveData<String>("")
                    )
                )
            )
        }
        // postValue applies later on the main thread, so the next line still reads the previous
        // list. That works here because positions and methodOfFieldPopulation do not change.
        _paymentMethodsLiveData.postValue(paymentMethods)
        val payment = _paymentMethodsLiveData.value?.get(selectedPos)?.payment
        // Manually entered cards open the edit screen straight away for that index.
        if (payment?.methodOfFieldPopulation == MethodOfFieldPopulation.MANUAL_ENTRY) {
            editCardClicked(selectedPos)
        }
    }

    private fun editCardClicked(index: Int) {
        _navigationEvent.postValue(
            NavigationEvent.Directions(
                SelectPaymentMethodFragmentDirections.actionSelectPaymentMethodFragmentToPaymentMethodFragment(
                    index
                )
            )
        )
    }

    fun addCardClicked() {
        postNavigationAction(R.id.action_selectPaymentMethodFragment_to_addPaymentMethodFragment, _navigationEvent)
    }

    /**
     * Checks run in this order: month present, year present, CVV present, CVV length (4 for
     * "American Express", otherwise 3), then expiry. The first failure posts its error and stops.
     * year must parse as an Int, and month must be one of monthIndex's abbreviations.
     */
    fun saveClick(month: String, year: String, cvv: String, cardType: String) {
        if (month.isEmpty()) {
            _monthErrorEvent.value = R.string.exp_month_error
            return
        }
        if (year.isEmpty()) {
            _yearErrorEvent.value = R.string.exp_year_error
            return
        }

        if (cvv.isEmpty()) {
            _cvvErrorEvent.value = R.string.cvv_error
            return
        }
        if (cardType == "American Express") {
            if (cvv.length != 4) {
                _cvvErrorEvent.value = R.string.cvv_error
                return
            }

        } else {
            if (cvv.length != 3) {
                _cvvErrorEvent.value = R.string.cvv_error
                return
            }
        }
        if (isPaymentMethodExpired(
                monthIndex = monthIndex(
                    month
                ),
                year.toInt()
            )
        ) {
            _monthErrorEvent.value = R.string.exp_month_expired_error
            return
        }

        // Stays true until one of the chained observers clears it.
        _isPaymentLoadingState.value = true
        val paymentMethod = getSelectedPaymentMethod()
        if (paymentMethod != null)
            // Replaces the selected entry with one marked selected, carrying the entered expiry
            // (for example "Mar" becomes 3) and the CVV. updateExpiredCardAPI reads this entry
            // back.
            paymentMethods?.set(
                selectedPaymentMethodIndex,
                PaymentMethodItemViewState(
                    selected = true,
                    payment = PaymentMethodViewState(
                        id = paymentMethod.payment.id,
                        methodOfFieldPopulation = paymentMethod.payment.methodOfFieldPopulation,
                        isPrimary = paymentMethod.payment.isPrimary,
                        code = paymentMethod.payment.code,
                        token = paymentMethod.payment.token,
                        fullName = paymentMethod.payment.fullName,
                        expireMonth = monthIndex(
                            month
                        ),
                        expireYear = year.toInt(),
                        shouldStoreCard = paymentMethod.payment.shouldStoreCard,
                        cardExpired = paymentMethod.payment.cardExpired,
                        associatedBillingAddressId = paymentMethod.payment.associatedBillingAddressId,
                        updatedCVV = MutableLiveData<String>(cvv)
                    )
                )
            )
        updateExpiredCardAPI()
    }

    /**
     * Sends the selected card's stored token as the number with encryption type TOKEN, then waits
     * for the stored-card result.
     */
    private fun updateExpiredCardAPI() {
        val paymentMethodViewState = getSelectedPaymentMethod()?.payment
        // Looks for the booking-state billing address whose id matches the card's associated
        // address id. If none matches, each field falls back to the customer's billing address.
        val billingAddresses =
            flightBookingViewModel?.flightBookingState?.value?.billingAddresses?.find { item ->
                item.address.id == paymentMethodViewState?.associatedBillingAddressId
            }
        val email =
            flightBookingRepo.customerLiveData.value?.data?.billingAddress

        flightBookingViewModel?.updateStoredCard(
            UpdatedCreditCard(
                id = paymentMethodViewState?.id.toString(),
                isPrimary = paymentMethodViewState?.isPrimary,
                number = paymentMethodViewState?.token.toString(),
                encryptionType = EncryptionTypeUpdate.TOKEN,
                fullName = paymentMethodViewState?.fullName.toString(),
                expireMonth = paymentMethodViewState?.expireMonth.toString().toInt(),
                expireYear = paymentMethodViewState?.expireYear.toString().toInt(),
                billingAddress = BillingAddress(
                    billingAddresses?.address?.line1 ?: email?.line1.toString(),
                    line2 = billingAddresses?.address?.line2 ?: email?.line2.toString(),
                    city = billingAddresses?.address?.city ?: email?.city.toString(),
                    countryCode = billingAddresses?.address?.country?.code ?: email?.country?.code.toString(),
                    postalCode = billingAddresses?.address?.postalCode ?: email?.postalCode.toString(),
                    stateCode = billingAddresses?.address?.state?.code ?: email?.state?.code,
                )
            )
        )

        // Removing first prevents a second registration when save runs again. Setting null before
        // observeForever means the new observer receives null, which hits the else branch, instead
        // of replaying the previous request's result.
        flightBookingRepo.storedCardsLiveData.removeObserver(storedCardsObserver)
        flightBookingRepo.storedCardsLiveData.value = null
        flightBookingRepo.storedCardsLiveData.observeForever(storedCardsObserver)
    }

    /**
     * The message is matched exactly: "503" shows the server error dialog, "Error" shows the
     * default server error on the no-internet stream, and anything else, including null, shows the
     * no-internet error.
     */
    private fun displayErrorMessageHandleAirportsResponse(message: String?) {
        if (message == "503") {
            postServerErrorDialog(_errorDialogEvent)
        } else if (message == "Error") {
            postServerDefaultErrorDialog(_noInternetDialogEvent)
        } else {
            postNoInternetError(_noInternetDialogEvent)
        }
    }

    /**
     * Maps a three-letter month abbreviation to its 1-based index, or 0 if it is not recognised.
     */
    private fun monthIndex(month: String): Int {
        // The match is exact and case-sensitive, so "jan" or "January" returns 0.
        return when (month) {
            "Jan" -> 1
            "Feb" -> 2
            "Mar" -> 3
            "Apr" -> 4
            "May" -> 5
            "Jun" -> 6
            "Jul" -> 7
            "Aug" -> 8
            "Sep" -> 9
            "Oct" -> 10
            "Nov" -> 11
            "Dec" -> 12
            else -> 0
        }
    }

    // A card stays valid through the last day of its expiry month.
    private fun isPaymentMethodExpired(monthIndex: Int?, year: Int?): Boolean {
        if (monthIndex != null && year != null) {
            // Builds the last day of the month and compares it with today. For example, month 2 of
            // year 2024 is a leap year, giving 29 February 2024, which counts as expired only from
            // 1 March 2024. monthIndex must be 1 to 12, or Month.of throws.
            return LocalDate.of(year, monthIndex, Month.of(monthIndex).length(Year.isLeap(year.toLong())))
                .isBefore(LocalDate.now())
        }
        // Without both values the card is treated as not expired.
        return false
    }

    /**
     * Confirms a card without editing its expiry, then skips the stored-card update and goes
     * straight to the card-type step. The four-digit American Express rule applies whatever the
     * ICE flag says. For other cards, empty and length checks apply only when approvedICEFlow is
     * exactly false; a null flag also skips them.
     */
    fun cvvCheck(cvv: String, cardType: String) {
        if (flightBookingViewModel?.flightBookingState?.value?.approvedICEFlow == false && cvv.isEmpty()) {
            _cvvErrorEvent.value = R.string.cvv_error
            return
        }
        if (cardType == "American Express") {
            if (cvv.length != 4) {
                _cvvErrorEvent.value = R.string.cvv_error
                return
            }

        } else if (flightBookingViewModel?.flightBookingState?.value?.approvedICEFlow == false && cvv.length != 3) {
            _cvvErrorEvent.value = R.string.cvv_error
            return
        }

        _isPaymentLoadingState.value = true
        updatePaymentSelection(flightBookingViewModel = flightBookingViewModel!!)
        callCardTypeUpdate()
    }

    /**
     * Copies the selection and the typed CVV, year and month from the displayed list into the
     * shared state entry at the same index. The displayed list must be at least as long as the
     * shared list, or get(index) throws.
     */
    private fun updatePaymentSelection(flightBookingViewModel: FlightBookingViewModel) {
        flightBookingViewModel.flightBookingState.value?.paymentMethods?.forEachIndexed { index, paymentMethod ->
            paymentMethod.selected = index == selectedPaymentMethodIndex
            paymentMethod.payment.updatedCVV.value =
                _paymentMethodsLiveData.value?.get(index)?.payment?.updatedCVV?.value
            paymentMethod.payment.updatedYear.value =
                _paymentMethodsLiveData.value?.get(index)?.payment?.updatedYear?.value
            paymentMethod.payment.updatedMonth.value =
                _paymentMethodsLiveData.value?.get(index)?.payment?.updatedMonth?.value
        }


        flightBookingViewModel.flightBookingState.value?.paymentMethods?.get(
            selectedPaymentMethodIndex
        )?.selected = true
        val paymentMethodItemViewState =
            flightBookingViewModel.flightBookingState.value?.paymentMethods?.get(
                selectedPaymentMethodIndex
            )?.payment?.associatedBillingAddressId
        if (paymentMethodItemViewState != null) {
            flightBookingViewModel.flightBookingState.value?.billingAddresses?.forEachIndexed { index, billingAddressItemViewState ->
                billingAddressItemViewState.selected = index == selectedPaymentMethodIndex
            }
        }

        // The billing address whose id equals the card's associated address id is also marked
        // selected.
        flightBookingViewModel.flightBookingState.value?.billingAddresses?.find { billingAddressItemViewState ->
            billingAddressItemViewState.address.id == paymentMethodItemViewState
        }?.selected = true
    }

    /**
     * Clears any PayPal payment information in the shared state, raises the card-type event, and
     * re-attaches the observer using the same remove, clear and observe pattern as
     * updateExpiredCardAPI.
     */
    private fun callCardTypeUpdate() {
        _saveCardTypeEvent.value = true
        flightBookingViewModel?.flightBookingState?.value?.payPalPaymentInformation = null
        flightBookingRepo.savePaymentCreditCardResponse.removeObserver(cardTypeObserver)
        flightBookingRepo.savePaymentCreditCardResponse.value = null
        flightBookingRepo.savePaymentCreditCardResponse.observeForever(cardTypeObserver)
    }

    private fun removePaymentLiveDataObserver() {
        flightBookingRepo.removePaymentLiveData.removeObserver(removePaymentObserver)
        flightBookingRepo.removePaymentLiveData.value = null
        flightBookingRepo.removePaymentLiveData.observeForever(removePaymentObserver)
    }

    private fun onRemovePromo(voucherOrPromo: PromoOrVoucherItemViewState) {
        // A promo with an empty paymentId is ignored, so no removal is requested.
        if (voucherOrPromo.paymentId.length > 0) {
            _removePayment.value = voucherOrPromo
            removePaymentLiveDataObserver()
        }
    }

    /**
     * Returns a view state for the first PROMO payment, or null when there is none. Each PROMO
     * payment must be a PromoPayment, or the cast throws ClassCastException. nameApplied is the
     * enum constant's name.
     */
    private fun updateAppliedPayments(
        payments: List<OrderPayment>,
    ): PromoOrVoucherItemViewState? {
        return payments.filter { payment ->
            payment.paymentMethod == PaymentMethod.PROMO
        }.map { payment ->
            payment as PromoPayment
            PromoOrVoucherItemViewState(
                paymentId = payment.id,
                nameApplied = payment.paymentMethod.name,
                amountOff = payment.total.amount.toString(),
                type = "promo"
            )
        }.firstOrNull()
    }

    fun getExpiredText(context: Context, paymentMethod: PaymentMethodItemViewState): CharSequence {
        if (paymentMethod.payment.cardExpired.orDef()) {
            // The leading space is part of the styled span, which runs from 0 to the full length.
            val expiredTxt =
                " " + context.getString(R.string.credit_card_custom_expired)
            return expiredTxt.applyTextStyle(
                context,
                R.style.narrow_caps_600,
                0,
                expiredTxt.length
            )
        }
        // Cards that are not expired get no label.
        return ""
    }

    fun payPalPayNowClicked() {
        _initializePaypalPayNow.postValue(true)
    }

    fun payPalPayPayLaterClicked() {
        _initializePaypalPayLater.postValue(true)
    }

    /**
     * Returns null when init was given null or the index is outside the list.
     */
    fun getSelectedPaymentMethod(): PaymentMethodItemViewState? =
        paymentMethods?.getOrNull(selectedPaymentMethodIndex)

    fun navigateBack() {
        // Pops back to the review-and-payment screen.
        _navigationEvent.postValue(NavigationEvent.Back(R.id.reviewAndPaymentFragment))
    }

    /**
     * Only cards applied via ICE are locked; every other case returns true, including when no card
     * is selected.
     */
    fun canEdit(): Boolean {
        val selectedPaymentMethod = getSelectedPaymentMethod() ?: return true
        return when {
            (selectedPaymentMethod.payment.methodOfFieldPopulation == MethodOfFieldPopulation.MANUAL_ENTRY) -> true
            (selectedPaymentMethod.payment.methodOfFieldPopulation == MethodOfFieldPopulation.CARD_APPLIED_VIA_ICE) -> false
            selectedPaymentMethod.payment.cardExpired == true -> true
            else -> true
        }
    }

    /**
     * Observers added with observeForever are not tied to any lifecycle. Without these removals,
     * the repo would keep calling into this ViewModel after it is cleared.
     */
    override fun onCleared() {
        flightBookingRepo.storedCardsLiveData.removeObserver(storedCardsObserver)
        flightBookingRepo.savePaymentCreditCardResponse.removeObserver(cardTypeObserver)
        flightBookingRepo.removePaymentLiveData.removeObserver(removePaymentObserver)
        super.onCleared()
    }
}
