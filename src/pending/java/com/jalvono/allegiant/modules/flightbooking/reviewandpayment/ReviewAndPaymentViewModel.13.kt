package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.j256.ormlite.dao.a_2
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.fragment.RewardPointsBreakdown
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.LoyaltyPoints
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils
import com.jalvono.allegiant.util.call
import liveevent.SingleLiveEvent
import pricing.Money
import java.text.NumberFormat
import java.util.Locale

@SuppressLint("StaticFieldLeak")
class ReviewAndPaymentViewModel : OrderViewModel() {

    private var totalEarnings: String? = null
    private lateinit var firebaseHelper: FirebaseHelper

    // get payment method
    private val _paymentMethodText = SingleLiveEvent<String>()

    private val _costMinusAdPrice = MutableLiveData<String>()
    private val _claimPoints = SingleLiveEvent<RewardPointsBreakdown>()
    private val _isCarAdded = SingleLiveEvent<Boolean>()
    private val _isCarsEnabled = SingleLiveEvent<Boolean>()
    private val _isHotelssEnabled = SingleLiveEvent<Boolean>()
    val cvvEnteredText = MutableLiveData<String>()
    private val _termsUrlClickEvent = SingleLiveEvent<String>()
    private val _promoVoucherEvent = SingleLiveEvent<Unit>()
    private val _useLoyaltyPointsCtaClickEvent = SingleLiveEvent<Boolean>()
    val loyaltyPoints: LiveData<LoyaltyPoints?> = MutableLiveData()
    private val _isDisplayICEBanner = MutableLiveData<Boolean>()
    val isDisplayICEBanner: MutableLiveData<Boolean> = _isDisplayICEBanner
    private val _bofaCreditCardMinusValue = MutableLiveData<String>()
    val cardType = MutableLiveData<String>()
    val promoRemoveMessageVisible = MediatorLiveData<Boolean>()
    private val _isTravelInsuranceTotalMessage = MutableLiveData<String>()


    enum class InlineErrorView {
        PAYMENT,
        BILLING,
        EMAIL,
        TERMSCONDITIONS,
        CVV
    }

    private lateinit var minimalBookOrderObserver: Observer<Any?>
    private lateinit var bookOrderObserver: Observer<Any?>

    /**
     * updates live data variables `paymentMethodText`, `cardType` and `cvvEnteredText`
     */
    fun setupPaymentMethodAndBillingAddressText(context: Context) {
        val selectedPaymentMethod =
            flightBookingState.paymentMethods?.find { it.selected == true }

        val selectedPaymentMethodText = selectedPaymentMethod?.payment?.getMaskedCardNumberWithCCBrandEndingIn(context) ?: ""

        // get credit card type
        val payment = selectedPaymentMethod?.payment
        // Only stored cards get a type from their code. Every other case clears it to an empty
        // string.
        cardType.value = if (payment != null && payment.methodOfFieldPopulation == MethodOfFieldPopulation.STORED_CARD) {
            BillingUtils.getCreditCardTypeByCode(payment.code);
        } else {
            ""
        }

        // Empty when there is no selected payment or no updated CVV.
        cvvEnteredText.value = selectedPaymentMethod?.payment?.let {
            it.updatedCVV?.value
        }.orEmpty()

        _paymentMethodText.value = selectedPaymentMethodText

        // The card type update runs only when a masked card number was produced.
        if(selectedPaymentMethodText.isNotEmpty()){
            callCardTypeUpdate()
        }
    }

    fun setupReview(
        bookingState: FlightBookingState,
        mContext: Context,

    ) {

        setupOrder(bookingState,false)
        setupPaymentMethodAndBillingAddressText(mContext)
        setupBillingAddressText()
        setupPromoVouchers()
        setupLoyaltyPoints()
        setupEcommerceEventData()
        setupEmailAddress()
        getExpiredCardText(mContext)
        setupEarnPoints(mContext)

        // Observers are detached before both values are cleared, so the nulls set below, and any
        // result left from an earlier booking attempt, are not delivered to them.
        flightBookingRepo.minimalBookOrderLiveData.removeObserver(minimalBookOrderObserver)
        flightBookingRepo.bookOrderLiveData.removeObserver(bookOrderObserver)
        flightBookingRepo.minimalBookOrderLiveData.value = null
        flightBookingRepo.bookOrderLiveData.value = null

        // getting future statement credit
        _bofaCreditCardMinusValue.postValue(flightBookingRepo.mostRecentOrder?.loyalty?.futureStatementCredit?.fragments
            ?.moneyTotal?.amount.toString())


        // Avoid Total Cost after discount showing a negative value
        _costMinusAdPrice.value = "${(flightBookingRepo.mostRecentOrder?.price?.balanceDue
            ?: Money(0)).subtract((flightBookingRepo.mostRecentOrder?.loyalty?.futureStatementCredit?.fragments?.moneyTotal
            ?.amount ?: Money(0)) )}"

        // The difference is checked as formatted text, so any result carrying a minus sign shows
        // as $0.00. For example, a 100.00 balance with a 150.00 statement credit would give -50.00
        // and displays $0.00 instead.
        if (_costMinusAdPrice.value!!.contains("-")){
            _costMinusAdPrice.value = "$0.00"
        }

        val messageMD = flightBookingState.mobileTranslations?.reviewAndPaymentScreenTranslations?.totalPaymentLabelMD
        // Uses the translated label when it has text, otherwise falls back to the local string
        // resource.
        if(!messageMD.isNullOrEmpty()){
            _isTravelInsuranceTotalMessage.postValue(messageMD)
        }else{
            _isTravelInsuranceTotalMessage.postValue(mContext.getString(R.string.total_payment))
        }

        // Records the balance due from the current order on the shared booking state.
        flightBookingState.mtBalanceDuePaid = order?.price?.balanceDue

        // Inline error message for text box
         paymentInlineErrorText = mContext.getString(R.string.payment_inline_error)
         billingInlineErrorText = mContext.getString(R.string.billing_inline_error)
         emailInlineErrorText = mContext.getString(R.string.email_inline_error)
         termsConditionsInlineErrorText = mContext.getString(R.string.terms_conditions_inline_error)
         cvvNumberInlineErrorText = mContext.getString(R.string.cvv_inline_error)

        defaultInlineErrorHiddenMode()
        // A category that is null, empty or the literal text "null null" counts as no car added.
        _isCarAdded.value = !carSectionViewState.value?.category.isNullOrEmpty() &&
                !carSectionViewState.value?.category.equals("null null")

        // whether cars and hotels are enabled
        _isCarsEnabled.value = FirebaseStorageSharedPreferences.getCarsEnable()
        _isHotelssEnabled.value = FirebaseStorageSharedPreferences.getHotelEnable()

        updatePromoMessageStatus(flightBookingRepo.mostRecentOrder)
    }

    fun termsClicked(linkText: String) {
        // The same terms URL is logged and then emitted for the view to open.
        triggerSiteNavigationClick(linkText, "https://www.carrier.example/terms-and-conditions")
        _termsUrlClickEvent.postValue("https://www.carrier.example/terms-and-conditions")
    }

    fun triggerLoginEvent(event: String) {
        firebaseHelper.logFAEvent(event, null, "PaymentPage", "Payment")
    }

    fun triggerPromotionEvent() {
        val bundle = generatePromoEvent()
        firebaseHelper.logFAEvent("promotion_impression", bundle, "PaymentPage", "Payment")
    }

    fun triggerSiteClickTrack(label: String) {
        val bundle = Bundle().apply {
            putString("click_tracking_label", label)
            putString("click_tracking_action", "Review and Payment")
        }
        firebaseHelper.logFAEvent("site_click_tracking", bundle, "PaymentPage", "Payment")
    }


    fun triggerSiteNavigationClick(linkText: String?, linkUrl: String?) {
        val bundle = Bundle().apply {
            // Link text and URL are left out of the bundle when null. The click location is always
            // set.
            linkText?.let { putString("link_text", it) }
            linkUrl?.let { putString("link_url", it) }
            putString("click_location", "Payment")
        }
        firebaseHelper.logFAEvent("site_navigation_clicks", bundle, "PaymentPage", "Payment")
    }

    /**
     * posts the reward points breakdown of the order's earning points
     */
    fun updateAllwaysMembersPoints(order: Order?) {
        // Posts nothing when the order, its loyalty data or its earning points are null.
        order?.loyalty?.earningPoints?.let {
            _claimPoints.postValue(it.fragments.rewardPointsBreakdown)
        }
    }

    fun updatePromoFailure(isFailed: Boolean) {
        promoRemoveMessageVisible.postValue(isFailed)
    }

    fun useLoyaltyPointsClicked(isUserAuthenticated: Boolean) {
        triggerLoginEvent("login")
        // Unauthenticated users are sent to login and get no CTA event. Here the event value is
        // always true.
        if (!isUserAuthenticated) {
            launchLoginFragment()
        } else {
            _useLoyaltyPointsCtaClickEvent.value = isUserAuthenticated
            //check if user is logged in and has 0 points, disable further action
            if (flightBookingRepo.customerLiveData.value?.data != null &&
                flightBookingRepo.customerLiveData.value?.data?.loyaltyPoints != null &&
                flightBookingRepo.customerLiveData.value?.data?.loyaltyPoints?.totalPoints != 0 &&
                flightBookingState.payPalPaymentInformation == null
            ) {
                // Only reached for an authenticated user who passes the checks above.
                a_2.s(R.id.action_reviewAndPaymentFragment_to_loyaltyPointsFragment, null, 2, null, _navigationEvent)
            }
        }
    }

    fun validateCountriesList(countriesList: String): List<String> {
        // All spaces are removed, including those inside names, before splitting on commas. For
        // example, "US, CA" gives ["US", "CA"], and an empty string gives a list holding one empty
        // string.
        return countriesList.replace(" ", "").split(",")
    }

    fun voucherPromoCodeClicked(btnText : String) {
        _promoVoucherEvent.call()
        triggerSiteClickTrack(btnText)
        // Only navigate when there is no PayPal payment information
        if (flightBookingState.payPalPaymentInformation == null) {
            a_2.s(R.id.action_reviewAndPaymentFragment_to_promoVoucherFragment, null, 2, null, _navigationEvent)
        }
    }

    /**
     * Formats with US digit grouping, so 12345 is stored as "12,345". A null argument leaves the
     * earlier stored value unchanged.
     */
    fun getTotalEarnings(totalEarnings: Int?) {
        if (totalEarnings != null) {
            val formatter = NumberFormat.getNumberInstance(Locale.US)
            val input = totalEarnings.toString()
            val number = formatter.format(input.toInt())
            this.totalEarnings = number
        }

    }

    fun isDisplayICEBanner(value : Boolean) {
        this._isDisplayICEBanner.value = value
        // The promotion impression is logged only when the banner is shown, not when it is hidden.
        if (value) {
            triggerPromotionEvent()
        }
    }
}
