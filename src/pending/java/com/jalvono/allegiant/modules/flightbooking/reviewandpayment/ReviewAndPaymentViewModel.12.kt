package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.analytics.ecommerce.Promotion
import com.j256.ormlite.dao.a_2
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsManagerI
import com.jalvono.allegiant.analytics.AnalyticsPromoImpressionData
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.modules.flightbooking.repo.PaymentProtectionRepository
import com.jalvono.allegiant.modules.flightbooking.results.PaymentPageTranslationsText
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState
import com.jalvono.allegiant.type.InstantCreditAuthorizationInput
import com.jalvono.allegiant.type.TravelInsuranceQuoteOptionType
import com.jalvono.allegiant.util.call
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import liveevent.SingleLiveEvent

@HiltViewModel
class ReviewAndPaymentViewModel @Inject constructor(
    private val allegiantApplicationClass: AllegiantApplication,
    analyticsManager: AnalyticsManagerI,
) : OrderViewModel(analyticsManager) {

    companion object {
        private const val PRIVACY_POLICY_URL = "https://www.carrier.example/privacy-policy"
        private const val PROMOTION_NAME = "Skyway World Mastercard Payment Page Banner"
        private const val PROMOTION_CREATIVE_NAME = "Skyway World Mastercard Payment Page Banner"
        /**
         * Page name and banner name, separated by "|".
         */
        private const val PROMOTION_POSITION =
            "Review and Payment|Skyway World Mastercard"
        const val ANALYTICS_PROMO_IMPRESSION_EVENT_NAME = "Promo Impression"
        const val ANALYTICS_EVENT_TYPE_ECOMMERCE = "Ecommerce"
        const val DEFAULT_ZERO_DOLLAR_VALUE = "\$0.00"
        const val REPLACEABLE_STRING_LEFT = "**"
        const val REPLACEABLE_STRING_RIGHT = "**"
        /**
         * The "$" is escaped, so the value begins with a literal dollar sign.
         */
        const val REPLACEABLE_STRING_VALUE = "\${{applicableAmount}}"
        const val REPLACEABLE_STRING_VALUE_BONUS_POINTS = "**{{bonusPoints}}**"
        const val REPLACEABLE_STRING_VALUE_POINTS_EARNED = "{{pointsEarned}}"
        const val ENCODED_DECIMAL_POINTS = ".00"
        const val EMPTY_DECIMAL_POINTS = ""
        const val DEFAULT_BONUS_POINT = "\$150"
    }


    private val _isAgreementChecked: MutableLiveData<Boolean> = MutableLiveData(false)
    val agreementCheckboxState: LiveData<Boolean> = _isAgreementChecked

    private val _shouldReloadTI: MutableLiveData<Boolean> = MutableLiveData(false)
    val shouldReloadTI: MutableLiveData<Boolean> = _shouldReloadTI

    private val _meetsAllCriteria: MutableLiveData<Boolean> = MutableLiveData(false)
    val meetsAllCriteria: MutableLiveData<Boolean> = _meetsAllCriteria

    private val _billingAddressText: SingleLiveEvent<String> = SingleLiveEvent()
    val billingAddressText: LiveData<String> = _billingAddressText

    val paymentMethodText: LiveData<String> = MutableLiveData()

    private val _travelerInsuranceQuote: MutableLiveData<TravelInsuranceQuoteWithDetailsResponse?> =
        MutableLiveData(null)

    private val _iceCreditCardResponseProcessed: SingleLiveEvent<Boolean> =
        SingleLiveEvent()
    val iceCreditCardResponseProcessed: LiveData<Boolean> =
        _iceCreditCardResponseProcessed

    private val _privacyUrlClickEvent: SingleLiveEvent<String> = SingleLiveEvent()
    val privacyUrlClickEvent: LiveData<String> = _privacyUrlClickEvent

    private val _onPaymentMethodEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val onPaymentMethodEvent: LiveData<Unit> = _onPaymentMethodEvent

    private val _balancePaid: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val balancePaid : LiveData<Boolean> = _balancePaid
    private val _voucherPromoCTAText: SingleLiveEvent<String> = SingleLiveEvent()
    val voucherPromoCTAText : LiveData<String> = _voucherPromoCTAText

    private val _errorMessageVisibility: MutableLiveData<Int> = MutableLiveData(View.INVISIBLE)
    val errorMessageVisibility: LiveData<Int> = _errorMessageVisibility

    private val _passCodeErrorMessage: MutableLiveData<String> = MutableLiveData()
    val passCodeErrorMessage: LiveData<String> = _passCodeErrorMessage

    private val _promoVouchersList: MediatorLiveData<ResultWrapper<Order>> = MediatorLiveData()
    val promoVouchersList: LiveData<ResultWrapper<Order>>
        get() = _promoVouchersList

    private val _mostRecentICEBannerData: SingleLiveEvent<PaymentPageTranslationsText> =
        SingleLiveEvent()
    val mostRecentICEBannerData: LiveData<PaymentPageTranslationsText> =
        _mostRecentICEBannerData

    private val _iceLoyaltyDescription: MutableLiveData<String> = MutableLiveData()
    val iceLoyaltyDescription: LiveData<String> = _iceLoyaltyDescription

    private val _iceHeader: MutableLiveData<String> = MutableLiveData()
    val iceHeader: LiveData<String> = _iceHeader

    private val _analyticsPromoImpressionEvent: SingleLiveEvent<AnalyticsPromoImpressionData> = SingleLiveEvent()
    val analyticsPromoImpressionEvent: LiveData<AnalyticsPromoImpressionData> =
        _analyticsPromoImpressionEvent

    private val travelInsuranceSelection: MutableLiveData<TravelInsuranceQuoteOptionType?> = MutableLiveData()


    var iceInput: InstantCreditAuthorizationInput? = null

    lateinit var allegiantApplication: AllegiantApplication
    lateinit var quoteRequestInputForApi: QuoteRequestInput
    lateinit var application: AllegiantApplication

    lateinit var paymentProtectionRepository: PaymentProtectionRepository

    lateinit var assetsBaseUrl: String
    lateinit var billingInlineErrorText: String
    lateinit var cvvNumberInlineErrorText: String
    lateinit var emailInlineErrorText: String
    lateinit var paymentInlineErrorText: String
    lateinit var termsConditionsInlineErrorText: String

    var allwaysPoints: String = ""
    var totalEarnings: String = ""

    private val _removeReviewPromoVoucherPayment = SingleLiveEvent<PromoOrVoucherItemViewState?>()
    val removeReviewPromoVoucherPayment: LiveData<PromoOrVoucherItemViewState?> =
        _removeReviewPromoVoucherPayment

    val emailAddressText: MutableLiveData<String> = MutableLiveData()
    val createPasswordText: MutableLiveData<String> = MutableLiveData()
    val retypePasswordText: MutableLiveData<String> = MutableLiveData()

    /**
     * The branches are checked in order. Any saved method plus a signed-in user goes to the user's
     * methods. No methods (null or empty) goes to the traveler form, whether signed in or not. A
     * signed-out user with a card applied through ICE also goes to the user's methods. Otherwise
     * the payment method screen opens with editMode false. The balance is updated before every
     * route except the last.
     */
    fun paymentMethodClicked(
        flightBookingState: FlightBookingState,
        isUserAuthenticated: Boolean,
    ) {
        _onPaymentMethodEvent.call()
        val hasPaymentMethods = flightBookingState.paymentMethods?.isNotEmpty()
        if (hasPaymentMethods == true && isUserAuthenticated) {
            updateBalanceDue()
            a_2.s(R.id.action_reviewAndPaymentFragment_to_userPaymentMethodFragment, null, 2, null, _navigationEvent)
        } else if (hasPaymentMethods != true) {
            updateBalanceDue()
            a_2.s(R.id.action_reviewAndPaymentFragment_to_travelerPaymentMethodFragment, null, 2, null, _navigationEvent)
        } else if (hasPaymentMethods == true && (flightBookingState.paymentMethods?.any {
                it.payment.methodOfFieldPopulation == MethodOfFieldPopulation.CARD_APPLIED_VIA_ICE
            } == true)
        ) {
            updateBalanceDue()
            a_2.s(R.id.action_reviewAndPaymentFragment_to_userPaymentMethodFragment, null, 2, null, _navigationEvent)
        } else {
            _navigationEvent.postValue(
                NavigationEvent.Directions(
                    ReviewAndPaymentFragmentDirections.actionReviewAndPaymentFragmentToPaymentMethodFragment(
                        editMode = false,
                    ),
                ),
            )
        }
    }

    fun privacyPolicyClicked(linkText: String) {
        triggerSiteNavigationClick(linkText = linkText, PRIVACY_POLICY_URL)
        _privacyUrlClickEvent.postValue(PRIVACY_POLICY_URL)
    }

    fun removeVoucherPromo(
        voucherOrPromo: PromoOrVoucherItemViewState,
        removePromoAuto: Boolean,
    ) {
        // An empty paymentId does nothing.
        if (voucherOrPromo.paymentId.isNotEmpty()) {
            // Removes the earlier observer before adding again. MediatorLiveData rejects the same
            // source added with a different observer, and this ensures the current removePromoAuto
            // is the one used.
            _promoVouchersList.removeSource(flightBookingRepo.removePaymentLiveData)

            _promoVouchersList.addSource(flightBookingRepo.removePaymentLiveData) {
                handlePromoVoucherPaymentResponse(it, removePromoAuto)
            }

            _removeReviewPromoVoucherPayment.value = voucherOrPromo
            removePaymentLiveDataObserver()
        }
    }

    /**
     * Each "has" flag below is true when its field is empty or null, so the criteria require them
     * to be false.
     */
    fun requiredFieldChanged() {
        val hasPaymentMethod =
            paymentMethodText.value == ""
        val hasBillingAddress =
            billingAddressText.value == ""
        val hasValidEmail =
            emailAddressText.value.isNullOrEmpty()
        val isValidEmail =
            emailAddressText.value?.contains("@") == true && hasValidEmail.not()

        val allCriteriaMet: Boolean



        // A fully paid balance drops the payment method requirement. Terms, billing address and an
        // email containing "@" are still needed.
        if (_balancePaid.value == true) {
            // The checkbox state starts as false, so this assertion holds unless null is set.
            val termsAndConditionsCheckedValue = agreementCheckboxState.value!!
            allCriteriaMet = termsAndConditionsCheckedValue && hasBillingAddress.not() && isValidEmail
        } else {
            val termsAndConditionsCheckedValue = agreementCheckboxState.value!!
            allCriteriaMet = termsAndConditionsCheckedValue && hasPaymentMethod.not() && hasBillingAddress.not() && isValidEmail
        }
        _meetsAllCriteria.value = allCriteriaMet
    }

    fun resetICEProcess() {
        _iceCreditCardResponseProcessed.postValue(false)
    }


    /**
     * Clears both this screen's quote and the repository's quote so a later load cannot show a
     * stale quote.
     */
    fun resetTI() {
        _travelerInsuranceQuote.value = null
        flightBookingRepo.quoteResponseLiveData.value = null
    }

    /**
     * Returns true when both code fields are empty, so the secret code is optional. Once either
     * field has text, the checks run in order (missing, mismatch, length, strength) and only the
     * first failure is reported.
     */
    fun secretCodeValidation(context: Context): Boolean {
        // Clears any earlier error first. postValue applies on the main thread later, so if a
        // check fails, its VISIBLE post is the one that remains.
        _errorMessageVisibility.postValue(View.GONE)
        val passwordText = createPasswordText.value
        val retypePasswordText = retypePasswordText.value

        if (passwordText.isNullOrBlank() == false || retypePasswordText.isNullOrEmpty() == false) {
            if (passwordText.isNullOrEmpty() || retypePasswordText.isNullOrEmpty()) {
                _errorMessageVisibility.postValue(View.VISIBLE)
                _passCodeErrorMessage.postValue(context.getString(R.string.error_enter_a_secret_code))
                return false
            }

            if (passwordText != retypePasswordText) {
                _errorMessageVisibility.postValue(View.VISIBLE)
                _passCodeErrorMessage.postValue(context.getString(R.string.error_passwords_do_not_match))
                return false
            }

            // Requires at least 8 characters, e.g. "abcdefg" (7) is rejected.
            if (passwordText.length < 8 || retypePasswordText.length < 8) {
                _errorMessageVisibility.postValue(View.VISIBLE)
                _passCodeErrorMessage.postValue(context.getString(R.string.error_secret_code_more_than_7))
                return false
            }

            // Upper case, lower case, digit and special character; at least two must be present
            val criteria = arrayListOf(
                passwordText != passwordText.lowercase(Locale.ENGLISH),
                passwordText != passwordText.uppercase(Locale.ENGLISH),
                passwordText.filter { it.isDigit() }.isNotEmpty(),
                Pattern.compile("[^0-9a-zA-Z]").matcher(passwordText).find(),
            )

            // At least two of the four classes are required. "abcdefgh" has only lowercase, counts
            // 1 and fails. "abcdefg1" counts 2 and passes. A string differs from its lowercase
            // form only if it has an uppercase letter. Locale.ENGLISH keeps that case mapping the
            // same on every device locale.
            if (criteria.count { it } <= 1) {
                _errorMessageVisibility.postValue(View.VISIBLE)
                _passCodeErrorMessage.postValue(context.getString(R.string.error_secret_code_does_not_meet_criteria))
                return false
            }
        }
        return true
    }

    /**
     * Posts one promotion impression per call as a single event.
     */
    fun sendPromotionData() {
        val promoList : ArrayList<Promotion> = arrayListOf()
        val promotion = Promotion()
            .setName(PROMOTION_NAME)
            .setCreative(PROMOTION_CREATIVE_NAME)
            .setPosition(PROMOTION_POSITION)
        promoList.add(promotion)
        if (promoList.isNotEmpty()) {
            _analyticsPromoImpressionEvent.postValue(
                AnalyticsPromoImpressionData(
                    ANALYTICS_PROMO_IMPRESSION_EVENT_NAME,
                    ANALYTICS_EVENT_TYPE_ECOMMERCE,
                    promoList
                )
            )
        }
    }
    /**
     * The amount token is "**${{applicableAmount}}**". It is replaced along with its bold markers.
     * The bonus token "**{{bonusPoints}}**" is replaced the same way. If no banner data has been
     * received, the header is set to null.
     */
    fun setICEBannerHeaderText(applicableAmount:String, bonusPoints: String) {
        var amount = applicableAmount
        val paymentPageTranslationDefaultAmount = DEFAULT_BONUS_POINT
        // An empty amount or "$0.00" shows the default "$150" instead.
        if(amount.isNullOrEmpty() || amount == DEFAULT_ZERO_DOLLAR_VALUE) {
            _iceHeader.value = _mostRecentICEBannerData.value?.instantCreditBannerHeader?.replace(
                REPLACEABLE_STRING_LEFT + REPLACEABLE_STRING_VALUE + REPLACEABLE_STRING_RIGHT,
                paymentPageTranslationDefaultAmount
            )?.replace(REPLACEABLE_STRING_VALUE_BONUS_POINTS,bonusPoints)
        } else {
            // Removes every ".00", e.g. "$250.00" becomes "$250". "$250.50" is unchanged.
            if(amount.contains(ENCODED_DECIMAL_POINTS)) {
                amount = amount.replace(ENCODED_DECIMAL_POINTS, EMPTY_DECIMAL_POINTS)
            }
            _iceHeader.value = _mostRecentICEBannerData.value?.instantCreditBannerHeader?.replace(
                REPLACEABLE_STRING_LEFT + REPLACEABLE_STRING_VALUE + REPLACEABLE_STRING_RIGHT,
                amount
            )?.replace(REPLACEABLE_STRING_VALUE_BONUS_POINTS,bonusPoints)
        }
    }
    /**
     * Fills "{{pointsEarned}}" in the loyalty steps text. The result is null until banner data has
     * arrived.
     */
    fun setICELoyaltyDescription(text: String) {
        _iceLoyaltyDescription.value =
            _mostRecentICEBannerData.value?.applyToLoyaltyStepsDescription?.replace(
                REPLACEABLE_STRING_VALUE_POINTS_EARNED,
                text
            )
    }

    fun setReloadTIFalse() {
        _shouldReloadTI.value = false
    }

    fun setTISelection(travelInsuranceQuoteOptionType: TravelInsuranceQuoteOptionType) {
        travelInsuranceSelection.value = travelInsuranceQuoteOptionType
    }

    /**
     * "Add" is shown only when there is no order or its payments are null. An empty payments list
     * still shows "Edit".
     */
    fun setVoucherPromoAddEditText(context: Context) {
        val order = flightBookingRepo.mostRecentOrder

        if (order?.payments == null) {
            _voucherPromoCTAText.value = context.getString(R.string.general_add)
        } else {
            _voucherPromoCTAText.value = context.getString(R.string.common_edit)
        }
    }

    fun setupBillingAddressText() {
        // Cleared first so an address from an earlier selection is not left showing.
        _billingAddressText.value = ""
        // PayPal checkout validates the address PayPal supplied. Any other path clears that PayPal
        // address so it cannot be used later.
        if(flightBookingState.payPalPaymentInformation != null) {
            validateAddress(
                address = flightBookingState.payPalBillingAddress
            )
        } else {
            flightBookingState.payPalBillingAddress = null
            val savedAddress = flightBookingState.billingAddresses
                ?.find { item -> item.selected }
            val profileAddress =
                flightBookingState.billingAddresses?.find { item -> item.isProfileAddress }

            // A selected saved address takes priority over the profile address. If neither exists,
            // nothing is validated and the text stays empty.
            val addressToValidate = savedAddress?.address ?: (profileAddress ?: return).address
            validateAddress(
                address = addressToValidate
            )
        }
    }
}
