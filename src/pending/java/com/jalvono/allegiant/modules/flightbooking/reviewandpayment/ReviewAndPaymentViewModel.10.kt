package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.modules.flightbooking.models.FeatureSegment
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.modules.flightbooking.repo.PaymentProtectionRepository
import com.jalvono.allegiant.type.InstantCreditAuthorizationInput
import com.jalvono.allegiant.util.call
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.launch
import liveevent.SingleLiveEvent

class ReviewAndPaymentViewModel : OrderViewModel() {

    val quoteRequestInput = MutableLiveData<QuoteRequestInput>()

    private val _onManageTravelClicked = MutableLiveData<Unit>()

    val onManageTravelClicked: LiveData<Unit>
        get() = _onManageTravelClicked

    /**
     * This is assigned only by getQuote, and only when a PayPal or saved billing address exists.
     * Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var quoteRequestInputForApi: QuoteRequestInput

    val shouldReloadTI: LiveData<Boolean> = MutableLiveData()

    val meetsAllCriteria: LiveData<Boolean> = MutableLiveData()

    val paymentMethodText: LiveData<String> = MutableLiveData()

    val paymentMethodError: LiveData<Boolean> = MutableLiveData()

    val cvvError: LiveData<Boolean> = MutableLiveData()

    val saveCardTypeEvent: LiveData<String> = MutableLiveData()

    val removePayment: LiveData<Boolean> = MutableLiveData()

    val loyaltyPointsSummaryVisibility: LiveData<Boolean> = MutableLiveData()

    val loyaltyVisibility: LiveData<Boolean> = MutableLiveData()

    val loyaltyPointsMsgVisibility: LiveData<Boolean> = MutableLiveData()

    val loyaltyPointsMsg: LiveData<String> = MutableLiveData()

    val earnPointsAllegiantVisibility: LiveData<Boolean> = MutableLiveData()

    val earnAdditionalPoints: LiveData<String> = MutableLiveData()

    val costMinusAdPrice: LiveData<String> = MutableLiveData()

    val emailAddressError: LiveData<CharSequence> = MutableLiveData()

    val cvvNumberError: LiveData<CharSequence> = MutableLiveData()

    lateinit var paymentInlineErrorText: String

    lateinit var emailInlineErrorText: String

    lateinit var cvvNumberInlineErrorText: String

    val noInternetDialogEvent: LiveData<Unit> = MutableLiveData()

    var iceInput: InstantCreditAuthorizationInput? = null

    val iceApplyNow: LiveData<Unit> = MutableLiveData()

    val iceCreditCardResponseProcessed: LiveData<Unit> = MutableLiveData()

    lateinit var paymentProtectionRepository: PaymentProtectionRepository

    val receivePromotion = MutableLiveData(false)

    val emailAddressText = MutableLiveData("")

    val cvvEnteredText = MutableLiveData("")

    val createPasswordText = MutableLiveData<String>()

    val retypePasswordText = MutableLiveData<String>()

    val emptyText = ""

    val inlineErrorViews: LiveData<List<View>> = MutableLiveData()

    val errorEvent: LiveData<Unit> = MutableLiveData()

    val logInClicked: LiveData<Unit> = MutableLiveData()

    val privacyUrlClickEvent: LiveData<Unit> = MutableLiveData()

    val contractCarriageClickEvent: LiveData<Unit> = MutableLiveData()

    val promoVoucherEvent: LiveData<Unit> = MutableLiveData()

    val expandSummaryEvent: LiveData<Unit> = MutableLiveData()

    val onEditFlightEvent: LiveData<Unit> = MutableLiveData()

    val onEditBundleEvent: LiveData<Unit> = MutableLiveData()

    val onEditTravelerEvent: LiveData<Unit> = MutableLiveData()

    val onPaymentMethodEvent: LiveData<Unit> = MutableLiveData()

    val onBillingAddressEvent: LiveData<Unit> = MutableLiveData()

    val onEmailSignUpEvent: LiveData<Unit> = MutableLiveData()

    val showLoginDialog: LiveData<Unit> = MutableLiveData()

    val promos: LiveData<MutableList<PromoData?>?> = MutableLiveData()

    val flightBookingPromos: LiveData<List<FlightBookingPromo?>?> = MutableLiveData()

    val loyaltyPoints: LiveData<LoyaltyFragment.LoyaltyPointData?> = MutableLiveData()


    val ecommerceEvent = SingleLiveEvent<Unit>()

    val paymentMethodLabelExpired: LiveData<Boolean> = MutableLiveData()

    val paymentMethodExpiredTextField: LiveData<String?> = MutableLiveData()

    val errorCustomDialogEvent: LiveData<Unit> = MutableLiveData()

    val noInternetCustomDialogEvent: LiveData<Unit> = MutableLiveData()

    val genericCustomStringDialogEvent: LiveData<String> = MutableLiveData()

    val reservationHoldExpiredStringDialogEvent: LiveData<String> = MutableLiveData()

    fun getPointsText(sourceText: String, points: String?, replaceCharacter: String) : String{
        val pointsText = points ?: ""
        // Asterisks are stripped before the substitution, so a replaceCharacter containing "*"
        // never matches. A null points value erases the placeholder. For example, "Earn X* points"
        // with "X" and "1,200" gives "Earn 1,200 points".
        return sourceText.replace("*", "").replace(replaceCharacter, pointsText)
    }

    private val _vivaLoyaltyPtsRedeemMsg = SingleLiveEvent<String>()

    private val _hideVivaPointsApply = MutableLiveData<Int>()

    val hidePointsApply: LiveData<Int> = _hideVivaPointsApply

    private val _loyaltyPtsRedeemMsgStatus = MutableLiveData<Int>()

    val loyaltyPtsRedeemMsgStatus: LiveData<Int> = _loyaltyPtsRedeemMsgStatus

     fun getPointsTextViva(
        vivaMessage: String, isAuthenticated:Boolean) {
        // postValue hands values to the main thread later, so observers see this message and both
        // visibility values after this call returns.
        _vivaLoyaltyPtsRedeemMsg.postValue(vivaMessage)


        if(isAuthenticated){
            // Missing loyalty settings count as redemption disabled. For an authenticated user on
            // the "other" provider, the apply option is hidden even without a PayPal payment.
            if (flightBookingState.providerId == "other" &&
                !(flightBookingState.paymentSettingsLoyaltyData?.isRedemptionEnabledForNavitaire()
                    ?: false)) {
                _hideVivaPointsApply.postValue(View.GONE)
            } else if (flightBookingState.payPalPaymentInformation == null) {
                // When no redemption restriction applies, the apply option is shown only when no
                // PayPal payment is attached.
                _hideVivaPointsApply.postValue(View.VISIBLE)
            } else{
                _hideVivaPointsApply.postValue(View.GONE)
            }
        }else {
            // Guests skip the provider check, so only the PayPal payment decides visibility.
            if (flightBookingState.payPalPaymentInformation == null) {
                _hideVivaPointsApply.postValue(View.VISIBLE)
            } else{
                _hideVivaPointsApply.postValue(View.GONE)
            }
        }

        // The redeem message is shown when redemption is not available for this provider
        if (flightBookingState.providerId == "other" &&
            !(flightBookingState.paymentSettingsLoyaltyData?.isRedemptionEnabledForNavitaire()
                ?: false)) {
            _loyaltyPtsRedeemMsgStatus.postValue(View.VISIBLE)
        } else{
            _loyaltyPtsRedeemMsgStatus.postValue(View.GONE)
        }

    }

    val loyaltyPointsCTAText: LiveData<String> = MutableLiveData()

    val errorMessageVisibility: LiveData<Boolean> = MutableLiveData()

    val receivePromotionCheckboxVisibility: LiveData<Boolean> = MutableLiveData()

    val passCodeErrorMessage: LiveData<String> = MutableLiveData()

    val removeReviewPromoVoucherPayment: LiveData<Unit> = MutableLiveData()

    val promoVoucherList: LiveData<List<Any>> = MutableLiveData()

    val promoVoucherPoints: LiveData<String> = MutableLiveData()

    val loyaltyPointsClickable: LiveData<Boolean> = MutableLiveData()

    val loadLoyaltyPoints: LiveData<Unit> = MutableLiveData()

    val onEditClickEvent: LiveData<Unit> = MutableLiveData()

    val mostRecentICEBannerData: LiveData<Any?> = MutableLiveData()

    val loyaltyPointsMsgViva: LiveData<String> = MutableLiveData()

    private var allwaysPoints: String = ""

    fun getClaimYourPoints(allwaysPoints: Int?) {
        if (allwaysPoints != null) {
            // Locale.US fixes comma grouping whatever the device locale. For example, 12345
            // becomes "12,345".
            this.allwaysPoints = NumberFormat.getNumberInstance(Locale.US).format(allwaysPoints)
            return
        }
        // A null count is shown as "0" rather than left at its previous value.
        this.allwaysPoints = "0"
    }

    val iceLoyaltyDescription: LiveData<String> = MutableLiveData()

    val iceHeader: LiveData<String> = MutableLiveData()

    /**
     * A SingleLiveEvent delivers each call once, so a rotated screen does not repeat the quotes
     * request.
     */
    private val _quotesApiCall = SingleLiveEvent<Unit>()

    val quotesApiCall: LiveData<Unit> = _quotesApiCall

    val limitErrorDisplay: LiveData<Boolean> = MutableLiveData()

    val siteClickEventForApplyNow: LiveData<Unit> = MutableLiveData()

    val promoRemoveMessageVisible = MediatorLiveData<Boolean>()

    val makeApiCallForForRealIdData: LiveData<Unit> = MutableLiveData()

    fun getQuote(featureSegmentList: List<FeatureSegment>) {
        viewModelScope.launch {
            val bap =
                flightBookingState.billingAddresses?.firstOrNull { it.selected }
            val bapEP = flightBookingState.billingAddresses?.firstOrNull {
                it.isProfileAddress
            }
            // Fall back to the profile address when no selected address is available
            val selectedBA = if (bap?.address != null) {
                bap
            } else if (bapEP != null) {
                bapEP
            } else {
                null
            }

            // A PayPal billing address takes priority over any saved billing address. When neither
            // exists, no quote input is built and no quotes call is signalled.
            flightBookingState.payPalBillingAddress?.let {
                // The input is assigned before the event fires, so observers reacting to
                // quotesApiCall read the current request. Missing country, state or zip values are
                // sent as empty strings.
                quoteRequestInputForApi = QuoteRequestInput(
                    countryCode = it.country?.code ?: "",
                    stateCode = it.state?.code ?: "",
                    zip = it.postalCode ?: "",
                    featureSegments = featureSegmentList
                )
                _quotesApiCall.call()
            } ?: selectedBA?.let { selectedBA ->
                quoteRequestInputForApi = QuoteRequestInput(
                    countryCode = selectedBA.address.country?.code ?: "",
                    stateCode = selectedBA.address.state?.code ?: "",
                    zip = selectedBA.address.postalCode ?: "",
                    featureSegments = featureSegmentList
                )
                _quotesApiCall.call()
            }
        }
    }
}
