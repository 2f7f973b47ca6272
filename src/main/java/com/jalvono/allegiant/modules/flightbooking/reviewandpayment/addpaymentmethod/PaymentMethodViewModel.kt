/*
 * Drives the screen where a traveller enters a new card or fixes the expiry of a stored one during
 * flight booking, and reports results through LiveData events the view observes. saveClick is the
 * entry point. An editable card is validated by hasRequiredInfo and written into the shared
 * paymentMethods list. A stored card only has its expiry checked and is sent to the repository
 * through updateExpiredCardAPI, whose storedCardsObserver merges the refreshed expiry into the
 * booking state. Both paths then reach callCardTypeUpdate, whose observer either navigates back or
 * first removes a promo payment through removePaymentObserver. init must run before saveClick so
 * the list, the cardholder name and flightBookingViewModel are set.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod

import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.util.SingleLiveEvent
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.BillingAddress
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.OrderPayment
import com.jalvono.allegiant.modules.flightbooking.models.PromoPayment
import com.jalvono.allegiant.modules.flightbooking.models.StoredCard
import com.jalvono.allegiant.modules.flightbooking.models.UpdatedCreditCard
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState
import com.jalvono.allegiant.type.EncryptionTypeUpdate
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.util.removeAllNonDigits
import com.jalvono.allegiant.util.toLiveData
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.Year
import java.util.regex.Pattern
import javax.inject.Inject

class PaymentMethodViewModel : ViewModel() {

    /**
     * The same list object the caller passed to init, so replacing or appending items here also
     * changes the caller's list; null until init runs.
     */
    private var paymentMethods: MutableList<PaymentMethodItemViewState>? = null
    /**
     * Set from outside; null means no card is selected, which canEdit and saveClick treat as
     * entering a brand-new card.
     */
    var selectedPaymentMethodIndex: Int? = null

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()

    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    private val _saveCheckBoxVisible = MutableLiveData<Boolean>()
    val saveCheckBoxVisible: LiveData<Boolean> = _saveCheckBoxVisible

    private val _toastEvent = SingleLiveEvent<ToastEvent>()
    val toastEvent: LiveData<ToastEvent>
        get() = _toastEvent

    private val _isLoadingState = MutableLiveData<Boolean>(false)
    val isLoadingState = _isLoadingState.toLiveData()
    private val _removePayment = MutableLiveData<PromoOrVoucherItemViewState>()
    val removePayment = _removePayment.toLiveData()
    private val _validationErrorEvent = SingleLiveEvent<Int>()
    val validationErrorEvent: LiveData<Int>
        get() = _validationErrorEvent
    val nameOnCard: MutableLiveData<String> = MutableLiveData("")

    /**
     * Written only by validateEnteredCreditCard; hasRequiredInfo reads it right after that call to
     * decide whether the card number passed.
     */
    var validCreditCardEntered: ObservableField<Boolean> = ObservableField(false)
    private val _nameErrorEvent = SingleLiveEvent<Int>()
    val nameErrorEvent: LiveData<Int>
        get() = _nameErrorEvent

    private val _errorDialogEvent: MutableLiveData<GenericCustomStringDialogEvent> = MutableLiveData<GenericCustomStringDialogEvent>()
    val genericDialogEvent: LiveData<GenericCustomStringDialogEvent> = _errorDialogEvent
    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetDialogEvent
    private val _cardErrorEvent = SingleLiveEvent<Int>()
    val cardErrorEvent: LiveData<Int> = _cardErrorEvent

    private val _cvvErrorEvent = SingleLiveEvent<Int>()
    val cvvErrorEvent: LiveData<Int> = _cvvErrorEvent

    private val _monthErrorEvent = SingleLiveEvent<Int>()
    val monthErrorEvent: LiveData<Int> = _monthErrorEvent

    private val _yearErrorEvent = SingleLiveEvent<Int>()
    val yearErrorEvent: LiveData<Int> = _yearErrorEvent

    private val _saveCardTypeEvent = SingleLiveEvent<Boolean>()
    val saveCardTypeEvent = _saveCardTypeEvent.toLiveData()
    private val _updateOrderEvent = SingleLiveEvent<Boolean>()
    val updateOrderEvent = _updateOrderEvent.toLiveData()

    var flightBookingViewModel: FlightBookingViewModel? = null

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var assetsBaseUrl: String


    /**
     * Injection runs during construction, so flightBookingRepo is available to every method and
     * observer that follows.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Handles the repository's reply after updateExpiredCardAPI. A 503 message opens the
     * server-error dialog and any other error opens the no-internet dialog. On success it copies
     * the new expiry fields into the booking state and then starts the card-type save.
     */
    private val storedCardsObserver = Observer<ResultWrapper<List<StoredCard>?>?> {
        when (it?.status) {
            Status.LOADING -> {
                _isLoadingState.value = true
            }

            Status.ERROR -> {
                _isLoadingState.value = false
                displayErrorMessageHandleAirportsResponse(it.message)
            }

            Status.SUCCESS -> {
                _isLoadingState.value = false
                _toastEvent.postValue(ToastEvent(R.string.cdScDeleteItemWithQuantities))

                // zip pairs the returned cards with the state's payment methods by position and
                // stops at the shorter list, and the filter keeps only pairs whose ids agree.
                // Example: returned [A, B] and state [A, C] give pairs (A, A) and (B, C), and only
                // (A, A) survives.
                it.data?.let { it1 ->
                    flightBookingViewModel?.flightBookingState?.value?.paymentMethods
                        ?.let { it2 ->
                            it1.zip(it2)
                        }
                }
                    ?.filter { it.first.id == it.second.payment.id }
                    ?.map { item ->
                        val itemUpdated = item.second.copy(
                            payment = item.second.payment.copy(
                                expireMonth = item.first.expireMonth,
                                expireYear = item.first.expireYear,
                                cardExpired = item.first.isExpired
                            )
                        )
                        // map is used for this side effect: each matching state entry is replaced
                        // in place by a copy carrying the returned expiry month, year and expired
                        // flag.
                        flightBookingViewModel?.flightBookingState?.value?.paymentMethods?.set(
                            flightBookingViewModel?.flightBookingState?.value?.paymentMethods?.indexOfFirst { paymentItem ->
                                paymentItem.payment.id == item.second.payment.id
                            } ?: 0, itemUpdated
                        )
                    }

                callCardTypeUpdate()
            }

            else -> {}
        }
    }

    /**
     * Raises the save-card-type event and clears the PayPal details so the card becomes the
     * payment. It then re-registers cardTypeObserver: removing it first keeps one registration,
     * and clearing the value to null stops a stale earlier result from being delivered again when
     * the observer is attached.
     */
    private fun callCardTypeUpdate() {
        _saveCardTypeEvent.value = true
        flightBookingViewModel?.flightBookingState?.value?.payPalPaymentInformation = null
        flightBookingRepo.savePaymentCreditCardResponse.removeObserver(cardTypeObserver)
        flightBookingRepo.savePaymentCreditCardResponse.value = null
        flightBookingRepo.savePaymentCreditCardResponse.observeForever(cardTypeObserver)
    }

    /**
     * Same name pattern as hasRequiredInfo; the pattern is anchored at both ends, so find()
     * accepts only a full-text match.
     */
    private fun checkForUnwantedChar(textInputEditText: TextInputEditText): Boolean {
        val specialSymbolsPattern =
            Pattern.compile("^(?=.{0,30}$)([A-Za-z]+[-'\\s]{0,1})*[A-Za-z]+$")

        return specialSymbolsPattern.matcher(textInputEditText.text.toString()).find()
    }

    /**
     * Only the exact message "503" opens the server-error dialog; "Error", null and every other
     * value open the no-internet dialog.
     */
    private fun displayErrorMessageHandleAirportsResponse(response: String?) {
        when (response) {
            "503" -> {
                postServerErrorDialog(_errorDialogEvent)
            }

            "Error" -> {
                postNoInternetError(_noInternetDialogEvent)
            }

            else -> {
                postNoInternetError(_noInternetDialogEvent)
            }
        }
    }

    /**
     * Joins with one space, e.g. "Ann" and "Lee" give "Ann Lee"; two empty parts give a single
     * space.
     */
    private fun getCardHolderName(firstName: String, lastName: String): String {
        return "$firstName $lastName"
    }

    /**
     * With four or more cards already in the list, init hides the save-card checkbox.
     */
    private fun hasMaxStoredCards(): Boolean {
        return (paymentMethods?.size ?: 0) >= 4
    }

    /**
     * Checks run in a fixed order: name, card number, month, year, CVV presence, then CVV length.
     * The first failure posts that field's error event and returns false with the same string
     * resource. Success returns true with 0, and saveClick reads only the Boolean.
     */
    private fun hasRequiredInfo(
        cardNumber: String?,
        cardName: String,
        month: String,
        year: String,
        cvv: String
    ): Pair<Boolean, Int> {
        // Allows at most 30 characters made of letter runs joined by a single hyphen, apostrophe
        // or whitespace, starting and ending with a letter. "Mary-Jo O'Neil" passes; an empty
        // name, a doubled space or a trailing hyphen fails.
        val pattern = Pattern.compile("^(?=.{0,30}$)([A-Za-z]+[-'\\s]{0,1})*[A-Za-z]+$")
        if (!pattern.matcher(cardName).matches()) {
            _nameErrorEvent.value = R.string.cdScInvalidName
            return Pair(false, R.string.cdScInvalidName)
        } else {
            if (cardNumber.isNullOrEmpty()) {
                _cardErrorEvent.value = R.string.invalid_card_number
                return Pair(false, R.string.invalid_card_number)
            }
            // Strips non-digits and sets validCreditCardEntered, which the next check reads; on
            // failure it has already posted its own card error before this method posts another.
            validateEnteredCreditCard(cardNumber)

            if (validCreditCardEntered.get() == false) {
                _cardErrorEvent.value = R.string.invalid_card_number
                return Pair(false, R.string.invalid_card_number)
            }

            if (month.isEmpty()) {
                _monthErrorEvent.value = R.string.cdScExpirationMonth
                return Pair(false, R.string.cdScExpirationMonth)
            }
            if (year.isEmpty()) {
                _yearErrorEvent.value = R.string.cdScExpirationYear
                return Pair(false, R.string.cdScExpirationYear)
            }
            // A CVV beginning with three asterisks is a masked value, so it is rejected like an
            // empty one.
            if (cvv.isEmpty() || cvv.startsWith("***"))
            {
                _cvvErrorEvent.value = R.string.invalid_security_code
                return Pair(false, R.string.invalid_security_code)
            }
            // Built only to reach getCardTypeForNonSavedCard for the CVV length rule; the object
            // is not stored.
            val paymentVewState = PaymentMethodItemViewState(
                true,
                PaymentMethodViewState(
                    cardNumber,
                    MethodOfFieldPopulation.MANUAL_ENTRY,
                    false,
                    cvv,
                    cardNumber,
                    nameOnCard.value,
                    month.toInt(),
                    year.toInt(),
                    false,
                    false,
                    null,
                    updatedCVV = MutableLiveData(cvv)
                )

            )
            // An exact "American Express" result requires a 4-digit CVV and every other card type
            // requires 3, e.g. "1234" passes only for that type.
            val isCardAmericanCard =
                paymentVewState.payment.getCardTypeForNonSavedCard(cardNumber) == "American Express"
            if (isCardAmericanCard) {
                if (cvv.length != 4) {
                    _cvvErrorEvent.value = R.string.invalid_security_code
                    return Pair(false, R.string.invalid_security_code)
                }
            } else {
                if (cvv.length != 3) {
                    _cvvErrorEvent.value = R.string.invalid_security_code
                    return Pair(false, R.string.invalid_security_code)
                }
            }
        }
        return Pair(true, 0)
    }

    // A card is expired once the last day of its expiry month lies in the past.
    private fun isPaymentMethodExpired(expireMonth: Int?, expireYear: Int?): Boolean {
        return if (expireMonth == null || expireYear == null) {
            false
        } else LocalDate.of(
            expireYear,
            expireMonth,
            Month.of(expireMonth).length(Year.isLeap(expireYear.toLong()))
        )
            .isBefore(LocalDate.now())
    }

    /**
     * An empty payment id stops here. Otherwise the promo is published on removePayment and
     * removePaymentObserver is re-attached to wait for the repository's answer.
     */
    private fun onRemovePromo(voucherOrPromo: PromoOrVoucherItemViewState) {
         if (voucherOrPromo.paymentId.isNotEmpty()) {
            _removePayment.value = voucherOrPromo
            removePaymentLiveDataObserver()
        }
    }

    /**
     * Same remove, clear and re-observe sequence as callCardTypeUpdate, so only a fresh removal
     * result reaches removePaymentObserver.
     */
    private fun removePaymentLiveDataObserver() {
        flightBookingRepo.removePaymentLiveData.removeObserver(removePaymentObserver)
        flightBookingRepo.removePaymentLiveData.value = null
        flightBookingRepo.removePaymentLiveData.observeForever(removePaymentObserver)
    }

    /**
     * Turns the first PROMO payment into a removable view state, or returns null when no promo was
     * applied; the cast assumes PROMO payments are PromoPayment instances.
     */
    private fun updateAppliedPayments(payments: List<OrderPayment>): PromoOrVoucherItemViewState? {
        return payments.filter { it.paymentMethod == PaymentMethod.PROMO }.firstOrNull()?.let {
            PromoOrVoucherItemViewState(
                paymentId = (it as PromoPayment).id,
                nameApplied = it.paymentMethod.name,
                amountOff = it.total.amount.toString(),
                type = "promo"
            )
        }
    }


    /**
     * On success it marks the latest order with the not-Allegiant-card promo error, so later
     * screens can explain the dropped promo, and then leaves the screen. On error it only stops
     * the loading indicator.
     */
    private val removePaymentObserver = Observer<ResultWrapper<Order>?> {
        when (it?.status) {
            Status.LOADING -> {
                _isLoadingState.value = true
            }

            Status.ERROR -> {
                _isLoadingState.value = false
            }

            Status.SUCCESS -> {
                _isLoadingState.value = false
                // The same literal as PROMO_CARD_NOT_ALLEGIANT, which cardTypeObserver checks.
                val promoError = mutableListOf("PAYMENT_NOT_ALLEGIANT_CARD")
                flightBookingRepo.mostRecentOrder?.promoError = promoError
                navigateBack()
            }

            else -> {}
        }
    }

    /**
     * On success with no not-Allegiant-card promo error on the returned order, it navigates back.
     * Otherwise it looks for an applied promo on the latest order and removes it, and
     * removePaymentObserver does the navigation. If no promo is found, nothing further happens.
     */
    private val cardTypeObserver = Observer<ResultWrapper<Order>?> {
        when (it?.status) {
            Status.LOADING -> {
                _isLoadingState.value = true
            }

            Status.ERROR -> {
                _isLoadingState.value = false

            }

            Status.SUCCESS -> {
                if (!it.data?.promoError.orEmpty().contains(PROMO_CARD_NOT_ALLEGIANT))
                    navigateBack()
                else {
                    updateAppliedPayments(flightBookingRepo.mostRecentOrder?.payments.orEmpty())?.let {
                        onRemovePromo(it)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Sends the selected stored card with its new expiry to updateStoredCard, then waits on
     * storedCardsLiveData. Each billing field first comes from the saved address whose id matches
     * the card's associated address and falls back field by field to the customer's own billing
     * address.
     */
    private fun updateExpiredCardAPI() {
        val payment = getSelectedPaymentMethod()?.payment
        var billingAddressViewState: BillingAddressViewState? = null
        flightBookingViewModel?.flightBookingState?.value?.billingAddresses?.find { billingAddress ->
            billingAddress.address.id == payment?.associatedBillingAddressId
        }?.let {
            billingAddressViewState = it.address
        }

        val customer = flightBookingRepo.customerLiveData.value?.data
        val billingAddress = customer?.billingAddress
        flightBookingViewModel?.updateStoredCard(
            card = UpdatedCreditCard(
                id = payment?.id.toString(),
                isPrimary = payment?.isPrimary,
                number = payment?.token.toString(),
                encryptionType = EncryptionTypeUpdate.TOKEN,
                fullName = payment?.fullName.toString(),
                expireMonth = payment?.expireMonth.toString().toInt(),
                expireYear = payment?.expireYear.toString().toInt(),
                billingAddress = BillingAddress(
                    line1 = billingAddressViewState?.line1
                        ?: billingAddress?.line1.toString(),
                    line2 = billingAddressViewState?.line2
                        ?: billingAddress?.line2.toString(),
                    city = billingAddressViewState?.city
                        ?: billingAddress?.city.toString(),
                    stateCode = billingAddressViewState?.state?.code ?: billingAddress?.state?.code,
                    postalCode = billingAddressViewState?.postalCode
                        ?: billingAddress?.postalCode.toString(),
                    countryCode = billingAddressViewState?.country?.code
                        ?: billingAddress?.country?.code.toString()
                )
            )
        )


        // Re-registering with the value cleared stops storedCardsObserver from reacting to an
        // earlier response before this update answers.
        flightBookingRepo.storedCardsLiveData.removeObserver(storedCardsObserver)
        flightBookingRepo.storedCardsLiveData.value = null
        flightBookingRepo.storedCardsLiveData.observeForever(storedCardsObserver)
    }

    /**
     * No selection means a new card and is editable. A selected card is editable only when it was
     * entered manually, and a card applied via ICE or any other population method is not.
     */
    fun canEdit(): Boolean {
        return getSelectedPaymentMethod()?.let {
            when (it.payment.methodOfFieldPopulation) {
                MethodOfFieldPopulation.MANUAL_ENTRY -> {
                    true
                }

                MethodOfFieldPopulation.CARD_APPLIED_VIA_ICE -> {
                    false

                }

                else -> {
                    false
                }
            }
        } ?: true

    }

    fun isPaymentMethodSaved(): Boolean {
        return getSelectedPaymentMethod()?.payment?.shouldStoreCard ?: false
    }

    /**
     * Returns null when no index is set or the index is past the end of the list.
     */
    fun getSelectedPaymentMethod(): PaymentMethodItemViewState? {
        return selectedPaymentMethodIndex?.let { index ->
            paymentMethods?.elementAtOrNull(index)
        }
    }


    /**
     * Stores the list before reading the selection, because getSelectedPaymentMethod indexes into
     * it.
     */
    fun init(
        isUserAuthenticated: Boolean,
        paymentMethods: MutableList<PaymentMethodItemViewState>?,
        flightBookingViewModel: FlightBookingViewModel
    ) {
        this.paymentMethods = paymentMethods
        // Name priority: the selected card's own name, then the signed-in customer's first and
        // last name when a first name exists, then the first traveller on the latest order.
        nameOnCard.value = getSelectedPaymentMethod()?.payment?.fullName.orEmpty().let {
            if (it.isEmpty()) {
                if (flightBookingRepo.customerLiveData.value?.data?.firstName.orEmpty().isEmpty()) {
                    getCardHolderName(
                        flightBookingRepo.mostRecentOrder?.travelers?.get(0)?.firstName.orEmpty(),
                        flightBookingRepo.mostRecentOrder?.travelers?.get(0)?.lastName.orEmpty()
                    )
                } else getCardHolderName(
                    flightBookingRepo.customerLiveData.value?.data?.firstName.orEmpty(),
                    flightBookingRepo.customerLiveData.value?.data?.lastName.orEmpty()
                )
            } else {
                getSelectedPaymentMethod()?.payment?.fullName
            }
        }
        // The save checkbox shows only for a signed-in user with fewer than four cards who is
        // editing or adding a card.
        _saveCheckBoxVisible.value = (isUserAuthenticated && !hasMaxStoredCards() && canEdit())
        this.flightBookingViewModel = flightBookingViewModel
    }

    /**
     * Every path that finishes a save or promo removal ends here, returning to the payment methods
     * fragment.
     */
    fun navigateBack() {
        _navigationEvent.postValue(NavigationEvent.Back(R.id.paymentMethodsFragment))
    }

    /**
     * The three repository observers were added with observeForever, so they are not bound to a
     * lifecycle and are detached here.
     */
    override fun onCleared() {
        super.onCleared()
        flightBookingRepo.storedCardsLiveData.removeObserver(storedCardsObserver)
        flightBookingRepo.savePaymentCreditCardResponse.removeObserver(cardTypeObserver)
        flightBookingRepo.removePaymentLiveData.removeObserver(removePaymentObserver)
    }

    private val _initializePaypalPayNow = SingleLiveEvent<Boolean>()
    val initializePaypalPayNow = _initializePaypalPayNow.toLiveData()

    fun payPalPayNowClicked() {
        _initializePaypalPayNow.postValue(true)
    }

    private val _initializePaypalPayLater = SingleLiveEvent<Boolean>()
    val initializePaypalPayLater = _initializePaypalPayLater.toLiveData()

    fun payPalPayPayLaterClicked() {
        _initializePaypalPayLater.postValue(true)
    }

    /**
     * Two paths. An editable card gets full validation, an expiry check, a local list update and
     * the card-type save. A non-editable stored card may change only its expiry, and that path
     * ends in the stored-card update call.
     */
    fun saveClick(
        cardNumber: String,
        month: String,
        year: String,
        cvv: String,
        shouldStoreCard: Boolean
    ) {
        if (canEdit())
        {
            val name=nameOnCard.value.orEmpty()

        // Validation posts its own field error events, so a failure here needs no further
        // handling.
        val isSuccessful =
            hasRequiredInfo(
                cardNumber = cardNumber,
                cardName = name,
                month = month,
                year = year,
                cvv = cvv
            )
                .first
        if (isSuccessful) {


            // Runs only after hasRequiredInfo confirmed month and year are non-empty, so the toInt
            // calls receive text.
            if (isPaymentMethodExpired(month.toInt(), year.toInt())) {
                _monthErrorEvent.value = R.string.invalid_expiry_date
            } else {
                _isLoadingState.value = true
                // Here canEdit held, so the selection is either a manual entry, replaced in place,
                // or absent, in which case a new card is appended.
                if (getSelectedPaymentMethod()?.payment?.methodOfFieldPopulation == MethodOfFieldPopulation.MANUAL_ENTRY) {
                    paymentMethods?.set(
                        index = selectedPaymentMethodIndex
                            ?: 0,
                        element = PaymentMethodItemViewState(
                            selected = true,
                            payment = PaymentMethodViewState(
                                id = cardNumber,
                                methodOfFieldPopulation = MethodOfFieldPopulation.MANUAL_ENTRY,
                                isPrimary = false,
                                code = cvv,
                                token = cardNumber,
                                fullName = nameOnCard.value,
                                expireMonth = month.toInt(),
                                expireYear = year.toInt(),
                                shouldStoreCard = shouldStoreCard,
                                cardExpired = false,
                                associatedBillingAddressId = null,
                                updatedCVV = MutableLiveData(cvv)
                            )
                        )
                    )
                } else {
                    _isLoadingState.value = true
                    if (getSelectedPaymentMethod() == null) {
                        // The new card is appended as the only selected item, so every other entry
                        // is deselected first.
                        paymentMethods?.forEach { it.selected=false }
                        paymentMethods?.add(
                            PaymentMethodItemViewState(
                                selected = true,
                                payment = PaymentMethodViewState(
                                    id = cardNumber,
                                    methodOfFieldPopulation = MethodOfFieldPopulation.MANUAL_ENTRY,
                                    isPrimary = false,
                                    code = cvv,
                                    token = cardNumber,
                                    fullName = nameOnCard.value,
                                    expireMonth = month.toInt(),
                                    expireYear = year.toInt(),
                                    shouldStoreCard = shouldStoreCard,
                                    cardExpired = false,
                                    associatedBillingAddressId = null,
                                    updatedCVV = MutableLiveData(cvv)
                                )
                            )
                        )
                    }
                }

                // The card-type save then runs, and cardTypeObserver decides between navigating
                // back and removing a promo.
                callCardTypeUpdate()

            }


        }
        }
        else {
            // An empty card number or month reports the expiry-date error on the month field.
            if(cardNumber.isEmpty()||month.isEmpty()){
                _monthErrorEvent.value = R.string.invalid_expiry_date
                return
            }
            if(year.isEmpty()){
                _yearErrorEvent.value= R.string.cdScExpirationYear
                return
            }
            if(isPaymentMethodExpired(month.toInt(), year.toInt())){
                _monthErrorEvent.value = R.string.invalid_expiry_date
                return
            }
            _isLoadingState.value = true
            val selectedPayment = getSelectedPaymentMethod()
            selectedPayment?.let {
                // The non-null selection implies a non-null index, so the !! holds. Only expiry,
                // the store flag and the CVV holder change; identity, token and billing link stay
                // as before.
                paymentMethods?.set(
                    selectedPaymentMethodIndex!!,
                    PaymentMethodItemViewState(
                        selected = it.selected,
                        payment = PaymentMethodViewState(
                            id = selectedPayment.payment.id,
                            methodOfFieldPopulation = selectedPayment.payment.methodOfFieldPopulation,
                            isPrimary = selectedPayment.payment.isPrimary,
                            code = selectedPayment.payment.code,
                            token = selectedPayment.payment.token,
                            fullName = selectedPayment.payment.fullName,
                            expireMonth = month.toInt(),
                            expireYear = year.toInt(),
                            shouldStoreCard = shouldStoreCard,
                            cardExpired = selectedPayment.payment.cardExpired,
                            associatedBillingAddressId = selectedPayment.payment.associatedBillingAddressId,
                            updatedCVV = MutableLiveData(cvv)
                        )
                    )

                )
            }

            // This call needs the updated entry already in the list, since it reads the selected
            // card's new month and year.
            updateExpiredCardAPI()

        }
    }

    /**
     * Valid only when the field is non-empty and matches the name pattern. A match clears the
     * layout's error, and any failure shows errorMessage and returns false.
     */
    fun validateCardHolderName(
        textInputEditText: TextInputEditText,
        errorMessage: String,
        textInputLayout: TextInputLayout
    ): Boolean {
        val value = if (textInputEditText.text.toString().isNotEmpty()) {
            true
        } else {
            false
        }

        if (checkForUnwantedChar(textInputEditText) && value) {
            textInputLayout.error = null
            return true

        } else if (!checkForUnwantedChar(textInputEditText) || !value) {
            textInputLayout.error = errorMessage
            return false
        }
        return false
    }



    /**
     * The card passes when at least 14 digits remain after non-digits are stripped and a non-empty
     * card type is found for them. Example: "4111 1111 1111 1111" leaves 16 digits, enough for the
     * length rule. On failure it also posts the card error event.
     */
    fun validateEnteredCreditCard(cardNumberWithDigits: String) {

        val cardNumber = cardNumberWithDigits.removeAllNonDigits()
        // Built only so getCardTypeForNonSavedCard can be called; the CVV and expiry fields are
        // placeholders and the object is discarded.
        val paymentVewState = PaymentMethodItemViewState(
            true,
            PaymentMethodViewState(
                cardNumber,
                MethodOfFieldPopulation.MANUAL_ENTRY,
                false,
                "",
                cardNumber,
                nameOnCard.value,
                0,
                0,
                false,
                false,
                null,
                updatedCVV = MutableLiveData("")
            )
        )

        val isCardValid = paymentVewState.payment.getCardTypeForNonSavedCard(cardNumber)

        val isCardNumberNotEmpty = cardNumber.isNotEmpty()
        val isCardNumberValid = cardNumber.length >= 14

        if (isCardNumberValid && !isCardValid.isNullOrEmpty() && isCardNumberNotEmpty) {
            validCreditCardEntered.set(true)
        } else {
            _cardErrorEvent.value = R.string.invalid_card_number
            validCreditCardEntered.set(false)
        }

        cardNumber.replace("-","")
    }

    companion object {
        /**
         * Compared against an order's promoError list in cardTypeObserver.
         */
        const val PROMO_CARD_NOT_ALLEGIANT= "PAYMENT_NOT_ALLEGIANT_CARD"
    }


}
