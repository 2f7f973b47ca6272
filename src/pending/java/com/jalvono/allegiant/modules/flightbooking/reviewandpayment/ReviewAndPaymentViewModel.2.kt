package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import livedata.SingleLiveEvent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.ApplyForInstantCreditMutation
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.fragment.InstantCreditDetails
import com.jalvono.allegiant.modules.flightbooking.models.MinimalBookOrder
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.Quote
import com.jalvono.allegiant.modules.flightbooking.models.QuoteResponse
import com.jalvono.allegiant.modules.flightbooking.models.ReviewPageTranslations
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.modules.flightbooking.results.PaymentPageTranslationsText
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState
import com.jalvono.allegiant.type.TravelInsuranceQuoteOptionType
import com.jalvono.allegiant.util.USPhoneNumberFormatter
import com.jalvono.allegiant.util.toLiveData

/**
 * Holds state and one-off signals for the review and payment screen. Each private mutable holder
 * is paired with a read-only LiveData view for the screen to observe. Repository results arrive
 * through the observers below and drive loading, error dialogs and payment lists.
 */
class ReviewAndPaymentViewModel : OrderViewModel() {

    /**
     * Set to true after a payment is removed successfully.
     */
    private val _shouldReloadTI                              = MutableLiveData<Boolean>(false)
    val shouldReloadTI                                       = _shouldReloadTI as LiveData<Boolean>

    private val _isSummaryExpanded                           = MutableLiveData<Boolean>(false)
    val isSummaryExpanded:LiveData<Boolean>                  = _isSummaryExpanded

    private val _isLoadingState                              = MutableLiveData<Boolean>(false)
    override val isLoadingState:LiveData<Boolean>            = _isLoadingState

    private val _agreementCheckboxState                     = MutableLiveData<Boolean>(false)
    val agreementCheckboxState:LiveData<Boolean>            = _agreementCheckboxState

    private val _meetsAllCriteria                           = MutableLiveData<Boolean>(false)
    val meetsAllCriteria                                    = _meetsAllCriteria as LiveData<Boolean>

    private val _billingAddressText                          = SingleLiveEvent<Boolean>()
    val billingAddressText                                   = _billingAddressText as LiveData<Boolean>

    private val _billingAddressError                         = SingleLiveEvent<Boolean>()
    val billingAddressError                                  = _billingAddressError as LiveData<Boolean>

    private val _zipcodeError                                = SingleLiveEvent<Boolean>()
    val zipcodeError                                         = _zipcodeError as LiveData<Boolean>

    private val _paymentMethodText                           = SingleLiveEvent<Boolean>()
    val paymentMethodText                                    = _paymentMethodText as LiveData<Boolean>

    private val _paymentMethodError                          = SingleLiveEvent<Boolean>()
    val paymentMethodError                                   = _paymentMethodError as LiveData<Boolean>

    private val _cvvError                                    = SingleLiveEvent<Boolean>()
    val cvvError                                             = _cvvError as LiveData<Boolean>

    private val _saveCardTypeEvent                           = SingleLiveEvent<DisplayCardType>()
    val saveCardTypeEvent                                      = _saveCardTypeEvent.toLiveData()

    private val _updateOrderEvent                             = SingleLiveEvent<MinimalBookOrder>()
    val updateOrderEvent                                      = _updateOrderEvent.toLiveData()

    private val _removePayment                                = MutableLiveData<String?>()
    val removePayment                                                 = _removePayment.toLiveData()

    private val _loyaltyPointsSummaryVisibility                    = MutableLiveData<Int>(View.GONE)
    val loyaltyPointsSummaryVisibility                             = _loyaltyPointsSummaryVisibility as LiveData<Int>

    private val _loyaltyVisibility                           = MutableLiveData<Int>(View.GONE)
    val loyaltyVisibility                                    = _loyaltyVisibility as LiveData<Int>

    private val _loyaltyPointsMsgVisibility                   = MutableLiveData<Int>(View.GONE)
    val loyaltyPointsMsgVisibility                            = _loyaltyPointsMsgVisibility as LiveData<Int>

    private val _loyaltyPointsMsg                             = MutableLiveData<String?>()
    val loyaltyPointsMsg                                      = _loyaltyPointsMsg as LiveData<String?>

    private val _earnPointsAllegiantVisibility                 = MutableLiveData<Int>(View.GONE)
    val earnPointsAllegiantVisibility                          = _earnPointsAllegiantVisibility as LiveData<Int>

    private val _earnAdditionalPoints                          = MutableLiveData<String?>()
    val earnAdditionalPoints                                   = _earnAdditionalPoints as LiveData<String?>

    private val _costMinusAdPrice                              = MutableLiveData<String?>()
    val costMinusAdPrice                                    = _costMinusAdPrice as LiveData<String?>

    private val _emailAddressError                          = SingleLiveEvent<Boolean>()
    val emailAddressError                                   = _emailAddressError as LiveData<Boolean>

    private val _cvvNumberError                             = SingleLiveEvent<Boolean>()
    val cvvNumberError                                      = _cvvNumberError as LiveData<Boolean>

    private val _termsConditionsError                       = SingleLiveEvent<Boolean>()
    val termsConditionsError                                = _termsConditionsError as LiveData<Boolean>

    private val _noInternetDialogEvent                      = MutableLiveData<Unit?>()
    val noInternetDialogEvent                               = _noInternetDialogEvent as LiveData<Unit?>

    private val _claimPoints                                 = SingleLiveEvent<PaymentPageTranslationsText?>()
    val claimPoints                                          = _claimPoints as LiveData<PaymentPageTranslationsText?>

    private val _totalAfterSavings                             =  MutableLiveData<Int>(View.GONE)
    val totalAfterSavings                                        = _totalAfterSavings as LiveData<Int>

    private val _iceApplyNow                                 = SingleLiveEvent<ApplyForInstantCreditMutation.ApplyForInstantCredit?>()
    /**
     * The cast only changes the static type and is not checked at runtime, because generics are
     * erased. A posted null would still reach observers.
     */
    val iceApplyNow                                         = _iceApplyNow as LiveData<ApplyForInstantCreditMutation.ApplyForInstantCredit>

    private val _iceCreditCardResponseProcessed             = SingleLiveEvent<Boolean?>()
    val iceCreditCardResponseProcessed                      = _iceCreditCardResponseProcessed as LiveData<Boolean?>

    private val _isCarAdded                                    = SingleLiveEvent<Boolean?>()
    private val isCarAdded                                      = _isCarAdded as LiveData<Boolean?>

    private val _isCarsEnabled                                   = SingleLiveEvent<Boolean?>()
    val isCarsEnabled                                         = _isCarsEnabled as LiveData<Boolean?>

    private val _isHotelssEnabled                                  = SingleLiveEvent<Boolean?>()
    val isHotelsEnabled                                         = _isHotelssEnabled as LiveData<Boolean?>

    private val isEmailSignUpChecked                            = MutableLiveData<Boolean>(false)

    private val receivePromotion                                = MutableLiveData<Boolean?>(false)

    private val emailAddressText                                = MutableLiveData<String?>()

    private val cvvEnteredText                                  = MutableLiveData<String?>()

    private val createPasswordText                               = MutableLiveData<String?>()

    private val retypePasswordText                               = MutableLiveData<String?>()

    private val emptyText                                       = ""

    private val _inlineErrorViews                             = SingleLiveEvent<Boolean?>()
    val inlineErrorViews                                        = _inlineErrorViews as LiveData<Boolean?>

    private val _errorEvent                                     = SingleLiveEvent<Boolean?>()
    val errorEvent                                              = _errorEvent as LiveData<Boolean?>

    private val _toastEvent                                     = SingleLiveEvent<String?>()
    val toastEvent                                              = _toastEvent as LiveData<String?>

    private val _logInClicked                                = SingleLiveEvent<Boolean?>()
    val logInClicked                                         = _logInClicked as LiveData<Boolean?>

    private val _checkoutClickEvent                                   = SingleLiveEvent<Boolean?>()
    val checkoutClickEvent                                            = _checkoutClickEvent as LiveData<Boolean?>

    private val _termsUrlClickEvent                                     = SingleLiveEvent<Boolean?>()
    val termsUrlClickEvent                                               = _termsUrlClickEvent as LiveData<Boolean?>

    private val _privacyUrlClickEvent                                    = SingleLiveEvent<Boolean?>()
    val privacyUrlClickEvent                                              = _privacyUrlClickEvent as LiveData<Boolean?>

    private val _contractCarriageClickEvent                               = SingleLiveEvent<Boolean?>()
    val contractCarriageClickEvent                                        = _contractCarriageClickEvent as LiveData<Boolean?>

    private val _promoVoucherEvent                                    = SingleLiveEvent<Boolean>()
    val promoVoucherEvent                                             = _promoVoucherEvent as LiveData<Boolean>

    private val _useLoyaltyPointsCtaClickEvent                                    = SingleLiveEvent<Boolean>()
    val useLoyaltyPointsCtaClickEvent                                             = _useLoyaltyPointsCtaClickEvent as LiveData<Boolean>

    private val _expandSummaryEvent                                    = SingleLiveEvent<Boolean>()
    val expandSummaryEvent                                             = _expandSummaryEvent as LiveData<Boolean>

    private val _onEditFlightEvent                                    = SingleLiveEvent<Boolean?>()
    val onEditFlightEvent                                             = _onEditFlightEvent as LiveData<Boolean?>

    private val _onEditBundleEvent                                    = SingleLiveEvent<Boolean?>()
    val onEditBundleEvent                                             = _onEditBundleEvent as LiveData<Boolean?>

    private val _onEditTravelerEvent                                    = SingleLiveEvent<Int?>()
    val onEditTravelerEvent                                             = _onEditTravelerEvent as LiveData<Int?>

    private val _onPaymentMethodEvent                                    = SingleLiveEvent<Boolean?>()
    val onPaymentMethodEvent                                             = _onPaymentMethodEvent as LiveData<Boolean?>

    private val _onBillingAddressEvent                                    = SingleLiveEvent<Boolean?>()
    val onBillingAddressEvent                                             = _onBillingAddressEvent as LiveData<Boolean?>

    private val _onEmailSignUpEvent                                    = SingleLiveEvent<Boolean?>()
    val onEmailSignUpEvent                                             = _onEmailSignUpEvent as LiveData<Boolean?>

    private val _showLoginDialog                                        = SingleLiveEvent<Any?>()
    val showLoginDialog                                                 = _showLoginDialog as LiveData<Any?>

    private val _applyForCreditCardAdClicked                            = SingleLiveEvent<Boolean>()
    val applyForCreditCardAdClicked                                     = _applyForCreditCardAdClicked as LiveData<Boolean>


    /**
     * This holder is public and mutable, so code outside the class can write to it directly as
     * well as read it.
     */
    val _promos                                                        = MutableLiveData<FlightBookingPromosResponse?>()
    val promos                                                         = _promos as LiveData<FlightBookingPromosResponse?>

    val _flightBookingPromos                                          = MutableLiveData<FlightBookingPromos?>()
    val flightBookingPromos                                           = _flightBookingPromos as LiveData<FlightBookingPromos?>

    val _loyaltyPoints                                                = MutableLiveData<LoyaltyPointsResp?>()
    val loyaltyPoints                                                 = _loyaltyPoints as LiveData<LoyaltyPointsResp?>

    private lateinit var firebaseHelper : FirebaseHelper

    private val _ecommerceEvent                                     = SingleLiveEvent<FlightBookingEcommerceEvent?>()
    val ecommerceEvent                                               = _ecommerceEvent as LiveData<FlightBookingEcommerceEvent?>

    private val _balancePaid                                     = SingleLiveEvent<String?>()
    val balancePaid                                               = _balancePaid as LiveData<String?>

    private val _paymentMethodLabelExpired                                       = SingleLiveEvent<Boolean?>()
    val paymentMethodLabelExpired                                                   = _paymentMethodLabelExpired as LiveData<Boolean?>

    private val _paymentMethodExpiredTextField                                       = SingleLiveEvent<Boolean?>()
    val paymentMethodExpiredTextField                                                   = _paymentMethodExpiredTextField as LiveData<Boolean?>

    private val _errorCustomDialogEvent                                = MutableLiveData<String?>()
    val errorCustomDialogEvent                                         = _errorCustomDialogEvent as LiveData<String?>

    private val _noInternetCustomDialogEvent                                = MutableLiveData<String?>()
    val noInternetCustomDialogEvent                                         = _noInternetCustomDialogEvent as LiveData<String?>

    private val _bookingFailureDialogEvent                          = SingleLiveEvent<Pair<String?, String?>>()
    val bookingFailureDialogEvent                                     = _bookingFailureDialogEvent as LiveData<Pair<String?, String?>>

    private val _genericCustomStringDialogEvent                     = SingleLiveEvent<String?>()
    val genericCustomStringDialogEvent                                = _genericCustomStringDialogEvent as LiveData<String?>

    private val _reservationHoldExpiredStringDialogEvent             = SingleLiveEvent<String?>()
    val reservationHoldExpiredStringDialogEvent                       = _reservationHoldExpiredStringDialogEvent as LiveData<String?>

    val usPhoneNumberFormatter = USPhoneNumberFormatter()

    /**
     * This holder is public, so outside code can post to it as well as observe it.
     */
    val            _loyaltyPointsCTAText                          = SingleLiveEvent<PaymentMethodLoyaltyPointsViewState?>()
    val            loyaltyPointsCTAText                           = _loyaltyPointsCTAText as LiveData<PaymentMethodLoyaltyPointsViewState?>

    private val _voucherPromoCTAText                                    = SingleLiveEvent<PaymentMethodViewState?>()
    val voucherPromoCTAText                                             = _voucherPromoCTAText as LiveData<PaymentMethodViewState?>

    private val _errorMessageVisibility                      = MutableLiveData<Int>(View.GONE)
    val errorMessageVisibility                               = _errorMessageVisibility as LiveData<Int>

    private val _receivePromotionCheckboxVisibility                 = MutableLiveData<Int>(View.GONE)
    val receivePromotionCheckboxVisibility                        = _receivePromotionCheckboxVisibility as LiveData<Int>

    private val _passCodeErrorMessage                                = MutableLiveData<String>()
    val passCodeErrorMessage                                         = _passCodeErrorMessage as LiveData<String>

    private val _isFocussed                                     = MutableLiveData<Boolean>(false)
    val isFocussed                                              = _isFocussed as LiveData<Boolean>

    private val _removeReviewPromoVoucherPayment                     = SingleLiveEvent<PromoOrVoucherItemViewState?>()
    val removeReviewPromoVoucherPayment                              = _removeReviewPromoVoucherPayment as LiveData<PromoOrVoucherItemViewState?>

    private val _promoVouchersList                                     = MediatorLiveData<MutableList<PromoOrVoucherItemViewState>>()
    val promoVoucherList                                                  = _promoVouchersList as LiveData<MutableList<PromoOrVoucherItemViewState>>

    private val _billingAddressLabelError                          = SingleLiveEvent<Boolean?>()
    val billingAddressLabelError                                   = _billingAddressLabelError as LiveData<Boolean?>

    private val _promoVoucherPoints                      = SingleLiveEvent<Pair<String, Int>>()
    val promoVoucherPoints                               = _promoVoucherPoints as LiveData<Pair<String, Int>>

    private val _loyaltyPointsClickable = SingleLiveEvent<Boolean>()
    val loyaltyPointsClickable = _loyaltyPointsClickable as LiveData<Boolean>

    private val _loadLoyaltyPoints = SingleLiveEvent<Order?>()
    val loadLoyaltyPoints = _loadLoyaltyPoints as LiveData<Order?>


    // IceBanner

    private val _onEditClickEvent                                     = SingleLiveEvent<ICETAData?>()
    val onEditClickEvent                                              = _onEditClickEvent as LiveData<ICETAData?>

    private val _isDisplayICEBanner = MutableLiveData<Boolean?>(false)
    val isDisplayICEBanner = _isDisplayICEBanner as LiveData<Boolean?>

    private val _mostRecentICEBannerData = SingleLiveEvent<PaymentPageTranslationsText?>()
    val mostRecentICEBannerData = _mostRecentICEBannerData as LiveData<PaymentPageTranslationsText?>

    private val _claimMyPointsTranslations                     = SingleLiveEvent<PaymentPageTranslationsText?>()
    val claimMyPointsTranslations                                 = _claimMyPointsTranslations as LiveData<PaymentPageTranslationsText?>

    private val _loyaltyPointsMsgViva                        = SingleLiveEvent<String?>()
    val loyaltyPointsMsgViva                                  = _loyaltyPointsMsgViva as LiveData<String?>

    /**
     * Starts as an empty string until it is assigned.
     */
    var allwaysPoints: String = emptyText

    /**
     * This is a val, so it always holds an empty string.
     */
    val totalEarnings: String = emptyText

    private val _iceLoyaltyDescription = MutableLiveData<String?>()
    val iceLoyaltyDescription = _iceLoyaltyDescription as LiveData<String?>

    private val _iceHeader = MutableLiveData<String?>()
    val iceHeader = _iceHeader as LiveData<String?>


    private val _approvedIceCreditCard = SingleLiveEvent<Boolean?>()
    val approvedIceCreditCard = _approvedIceCreditCard as LiveData<Boolean?>

    private val _quotesApiCall = SingleLiveEvent<Boolean?>()
    val quotesApiCall = _quotesApiCall as LiveData<Boolean?>

    private val _limitErrorDisplay                          = MutableLiveData<Boolean?>()
    /**
     * This exposes the mutable holder itself, not a read-only view.
     */
    val limitErrorDisplay                                       = _limitErrorDisplay

    private val _bofaCreditCardMinusValue  = MutableLiveData<String?>()
    val bofaCreditCardMinusValue = _bofaCreditCardMinusValue as LiveData<String?>
    val cardType = MutableLiveData<String>(emptyText)

    // for analytics logging click events for apply now banner
    private val _siteClickEventForApplyNow = SingleLiveEvent<String?>()
    val siteClickEventForApplyNow: LiveData<String?> = _siteClickEventForApplyNow

    private val _analyticsPromoImpressionEvent = SingleLiveEvent<FlightBookingEcommerceEvent>()

    val analyticsPromoImpressionEvent = _analyticsPromoImpressionEvent.toLiveData()

    private val _analyticsPromoImpressionEventClick = SingleLiveEvent<FlightBookingEcommerceEvent>()
    val analyticsPromoImpressionEventClick = _analyticsPromoImpressionEventClick.toLiveData()

    private val _vivaLoyaltyPtsRedeemMsg                                       = SingleLiveEvent<ReviewPageTranslationsText?>()
    val vivaLoyaltyPtsRedeemMsg                                                =    _vivaLoyaltyPtsRedeemMsg as LiveData<ReviewPageTranslationsText?>

    private val _hideVivaPointsApply                                           = MutableLiveData<Int>(View.GONE)
    /**
     * The view is typed as nullable Int, while the holder starts at View.GONE.
     */
    val hidePointsApply                                                        = _hideVivaPointsApply as LiveData<Int?>

    private val _loyaltyPtsRedeemMsgStatus                                     = MutableLiveData<Int?>(View.GONE)
    val loyaltyPtsRedeemMsgStatus                                              = _loyaltyPtsRedeemMsgStatus as LiveData<Int?>

    private val _onManageTravelClicked                          = MutableLiveData<Boolean>(false)

    var promoRemoveMessageVisible                               = MediatorLiveData<Boolean>()

    private val _makeApiCallForRealIdData                                  = MutableLiveData<Boolean>()
    val makeApiCallForForRealIdData = _makeApiCallForRealIdData as LiveData<Boolean>

    private val _travellerRealIdData = MutableLiveData<TravellerRealIdData?>()
    val travellerRealIdData = _travellerRealIdData as LiveData<TravellerRealIdData?>

    private val _travelerInsuranceQuote                                 = MutableLiveData<Quote?>()
    val travelerInsuranceQuote                                         =    _travelerInsuranceQuote as LiveData<Quote?>

    val quoteRequestInput = MutableLiveData<QuoteRequestInput>()
    /**
     * UNKNOWN__ means no insurance choice has been made yet, and both checks at the bottom of the
     * class rely on this.
     */
    val travelInsuranceSelection = MutableLiveData<TravelInsuranceQuoteOptionType>(TravelInsuranceQuoteOptionType.UNKNOWN__)

    private val _isPayPalIsEnabled = SingleLiveEvent<Boolean?>()

    val isPayPalPaymentCompleted = SingleLiveEvent<Boolean?>()

    private val _isTravelInsuranceTotalMessage = MutableLiveData<String>()
    val isTravelInsuranceTotalMessage = _isTravelInsuranceTotalMessage as LiveData<String>

    /**
     * Runs after every property above has been initialised and before the observers below are
     * created. firebaseHelper is lateinit, so any use before this point throws
     * UninitializedPropertyAccessException.
     */
    init {
        AllegiantApplication.component().inject(this)
        // Assigned only after inject(this), so it is built from the injected state.
        firebaseHelper = FirebaseHelper(allegiantApplication)
    }

    /**
     * Uses postValue, so it may be delivered from any thread. Several posts made before the main
     * thread runs collapse to the last one. A null result is ignored. Every error is logged before
     * any dialog is chosen.
     */
    private val bookOrderObserver = object : Observer<ResultWrapper<Order>?> {
        override fun onChanged(it: ResultWrapper<Order>?) {
            if (it == null) return
            when (it.status) {
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }
                Status.ERROR -> {
                    val bundle = Bundle().apply {
                        putString("error_message", it.message)
                    }
                    firebaseHelper.logFAEvent("client_side_error", bundle, "PaymentPage", "Payment")
                    _isLoadingState.postValue(false)

                    /* Handle fares changed event */

                    if ((it.title ?: "").equals("FARES_CHANGED", ignoreCase = true)) {
                        showBookingFailureFareChangedDialog(it.message ?: "")
                    }
                    else if (it.message.orEmpty().equals("503", ignoreCase = true) ||
                        it.message.orEmpty().equals("400", ignoreCase = true)
                    ) {
                        displayHTTPErrorMessages(it.message)
                    }
                    else {
                        // A null message shows no dialog at all. The error is still logged and
                        // loading is cleared.
                        it.message?.let { errorMessage ->
                            if (it.title == null) {
                                showBookingFailureDialog(
                                    errorMessage,
                                    ""
                                )
                            } else {
                                showBookingFailureDialog(errorMessage, it.title)
                            }
                        }
                    }
                }
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                }
            }
        }
    }

    /**
     * This follows the same error sequence as bookOrderObserver, with one extra case.
     * RESERVATION_HOLD_EXPIRED is checked after the HTTP codes, so a hold-expired error whose
     * message is "503" or "400" gets the HTTP message instead.
     */
    private val minimalBookOrderObserver = object : Observer<ResultWrapper<MinimalBookOrder>?> {
        override fun onChanged(it: ResultWrapper<MinimalBookOrder>?) {
            if (it == null) return
            when (it.status) {
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }
                Status.ERROR -> {
                    val bundle = Bundle().apply {
                        putString("error_message", it.message)
                    }
                    firebaseHelper.logFAEvent("client_side_error", bundle, "PaymentPage", "Payment")

                    _isLoadingState.postValue(false)

                    /* Handle fares changed event */

                    if ((it.title ?: "").equals("FARES_CHANGED", ignoreCase = true)) {
                        showBookingFailureFareChangedDialog(it.message ?: "")
                    }
                    else if (it.message.orEmpty().equals("503", ignoreCase = true) ||
                            it.message.orEmpty().equals("400", ignoreCase = true)
                    ) {
                        displayHTTPErrorMessages(it.message)
                    }
                    else if ((it.title ?: "").equals("RESERVATION_HOLD_EXPIRED", ignoreCase = true)) { // Handle Reservation Hold Expired event
                        // The reservation message comes from the repository's cached translations
                        // value, not from this result. If that value or its data is null, null is
                        // passed on to the dialog.
                        val booktranslations = (flightBookingRepo.reviewPageTranslationsLiveData.value as ResultWrapper<*>?)?.data as ReviewPageTranslations?
                        showReservationHoldExpiredDialog(booktranslations?.fetchReservationMessage())

                    }
                    else {
                        it.message?.let { errorMessage ->
                            if (it.title == null) {
                                showBookingFailureDialog(
                                    errorMessage,
                                    ""
                                )
                            } else {
                                showBookingFailureDialog(errorMessage, it.title)
                            }
                        }
                    }
                }
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)

                }
            }
        }
    }

    /**
     * Success hands the data to dataMapping even when it is null. Errors are only logged, with no
     * dialog.
     */
    private val travellerRealIdObserver = object : Observer<ResultWrapper<TravellerRealIdData>?> {
        override fun onChanged(it: ResultWrapper<TravellerRealIdData>?) {
            if (it == null) return
            when (it.status) {
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }
                Status.ERROR -> {
                    val bundle = Bundle().apply {
                        putString("error_message", it.message)
                    }
                    firebaseHelper.logFAEvent("client_side_error", bundle, "PaymentPage", "Payment")
                    _isLoadingState.postValue(false)
                }
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    dataMapping(it.data)
                }
            }
        }
    }

    /**
     * Uses setValue, so it must run on the main thread. Success sets _shouldReloadTI to true, and
     * nothing in this class sets it back to false.
     */
    private val removePaymentObserver = object : Observer<ResultWrapper<Order>?> {
        override fun onChanged(it: ResultWrapper<Order>?) {
            if (it == null) return
            when (it.status) {
                Status.LOADING -> {
                    _isLoadingState.value = true
                }
                Status.ERROR -> {
                    val bundle = Bundle().apply {
                        putString("error_message", it.message)
                    }
                    firebaseHelper.logFAEvent("client_side_error", bundle, "PaymentPage", "Payment")
                    _isLoadingState.value = false
                }
                Status.SUCCESS -> {
                   _isLoadingState.value = false
                    _shouldReloadTI.value = true
                }
            }
        }
    }

    // Getting ICE banner related payment page text

    private val syncICEBannerTextObserver = object : Observer<ResultWrapper<PaymentPageTranslationsText>?> {
        override fun onChanged(it: ResultWrapper<PaymentPageTranslationsText>?) {
            if (it == null) return
            when (it.status) {
                Status.LOADING -> {
                    _isLoadingState.value = true
                }
                Status.ERROR -> {
                    _isLoadingState.value = false
                }
                Status.SUCCESS -> {
                    _isLoadingState.value = false
                    _mostRecentICEBannerData.value = flightBookingRepo.mostRecentICEBannerDataFR
                    _claimMyPointsTranslations.value = flightBookingRepo.mostRecentICEBannerDataFR?.paymentPageClaimPointsTranslations
                    // A missing message becomes an empty string rather than null.
                    _loyaltyPointsMsgViva.value = flightBookingRepo.mostRecentICEBannerDataFR?.loyaltyMessageViva ?: emptyText

                }
            }
        }
    }

    // Removes the applied promo or voucher when the payment is not an Allegiant card
    private val cardTypeObserver = object : Observer<ResultWrapper<Order>?> {
        override fun onChanged(it: ResultWrapper<Order>?) {
            if (it == null) return
            when (it.status) {
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                }
                Status.SUCCESS -> {
                    // A null promoError is treated as an empty list. The check is an exact,
                    // case-sensitive list match.
                    if((it.data?.promoError ?: mutableListOf<String>()).contains("PAYMENT_NOT_ALLEGIANT_CARD")){
                        updatePromoVoucherListPayment(it.data?.payments)
                        updatePromoMessageStatus(it.data)
                        // The payments to remove come from the repository's most recent order, not
                        // from this result. A null return from updateAppliedPayments removes
                        // nothing.
                        updateAppliedPayments(flightBookingRepo.mostRecentOrder?.payments ?: mutableListOf())?.let {
                            promo ->  removeVoucherPromo(promo, true) }}
                    else{
                        _isLoadingState.postValue(false)
                    }
                    }
                }
            }
        }

    // Get Quote response
    private val quoteResponseObserver = object : Observer<ResultWrapper<QuoteResponse>?> {
        override fun onChanged(it: ResultWrapper<QuoteResponse>?) {
            if (it == null) return
            when (it.status) {
                Status.LOADING -> {
                    _isLoadingState.value = true
                }
                Status.ERROR -> {
                    _isLoadingState.value = false
                }
                Status.SUCCESS -> {
                    _isLoadingState.value = false
                    _travelerInsuranceQuote.value = it.data?.data?.upsellQuote?.quote

                    // This publishes whatever quoteRequestInputForApi holds when the response
                    // arrives, which may be null.
                    quoteRequestInput.value = quoteRequestInputForApi

                }
            }
        }
    }

    /**
     * The result type is non-null here, unlike the other observers, so there is no early return.
     * An error is logged and also shown as an HTTP message.
     */
    private val iceApplyNowObserver = object : Observer<ResultWrapper<ApplyForInstantCreditMutation.ApplyForInstantCredit>> {
        override fun onChanged(it: ResultWrapper<ApplyForInstantCreditMutation.ApplyForInstantCredit>) {
            when (it.status) {
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    val bundle = Bundle().apply {
                        putString("error_message", it.message)
                    }
                    firebaseHelper.logFAEvent("client_side_error", bundle, "PaymentPage", "Payment")
                    displayHTTPErrorMessages(it.message)

                }
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    // A successful result with null data posts nothing, so the apply-now screen
                    // gets no event.
                    if(it.data != null) {
                        _iceApplyNow.postValue(it.data)
                    }
                }
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }
            }
        }
    }

    /**
     * Success always stores the fetched details, even when they are null, before anything else
     * runs. A card entry is built only when the details report available == true. The persisted
     * token wraps the returned token and token name in an ApplyForInstantCredit with a fixed type
     * string and empty fields and list.
     */
    private val instantCreditDetailsObserver = object : Observer<ResultWrapper<InstantCreditDetails>> {
        override fun onChanged(it: ResultWrapper<InstantCreditDetails>) {
            when (it.status) {
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(it.message)
                    val bundle = Bundle().apply {
                        putString("error_message", it.message)
                    }
                    firebaseHelper.logFAEvent("client_side_error", bundle, "PaymentPage", "Payment")

                }
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    flightBookingState.setPersistedICECreditCardInfo(it.data)
                    if(it.data != null) {
                        flightBookingState.setPersistedICETokenInfo(
                            ApplyForInstantCreditMutation.ApplyForInstantCredit(
                                "ApplyForInstantCreditResponseRepeat",
                                "",
                                "",
                                emptyList(),
                                it.data.token,
                                it.data.tokenName
                            )
                        )
                    }
                    val instantCredit = it.data
                    if(instantCredit?.available == true) {
                        val cardDetails = instantCredit.cardDetails?.fragments?.instantCreditCardInfo
                        // This is null when paymentMethods is null, false when the list is empty,
                        // and true when it already holds entries. Only a value of exactly false
                        // makes the third argument below true.
                        var saveForFuture = flightBookingState.paymentMethods?.isNotEmpty()

                        val creditCard = PaymentMethodItemViewState(
                            true,
                            PaymentMethodViewState(
                                "",
                                MethodOfFieldPopulation.CARD_APPLIED_VIA_ICE,
                                saveForFuture == false,
                                "LV",
                                cardDetails?.lastFourDigits,
                                "${cardDetails?.firstName} ${cardDetails?.lastName}",
                                cardDetails?.expireMonth,
                                cardDetails?.expireYear,
                                false,
                                false,
                                null
                            )
                        )
                        if(saveForFuture == true){
                            // The name reads the other way round: exist stays true only when no
                            // stored method has the same token. The card is inserted only in that
                            // case, which keeps a repeat response from adding a duplicate.
                            var exist = true
                            flightBookingState.paymentMethods?.forEach {
                                if(it.payment.token == creditCard.payment.token){
                                    exist = false
                                }
                            }
                            if(exist) {
                                // The card is inserted at index 0 so it is listed first. The other
                                // selections are reset only after the insert.
                                flightBookingState.paymentMethods?.add(0, creditCard)
                                resetOtherPaymentSelection() }
                        } else  {
                            // With no stored methods the card is added without a duplicate check.
                            // If paymentMethods is null, the safe call adds nothing, but the
                            // selection reset still runs.
                            flightBookingState.paymentMethods?.add(0,creditCard)
                            resetOtherPaymentSelection() }
                        // Both the processed signal and the limit error are posted only when the
                        // card is available. An unavailable result just clears loading.
                        _iceCreditCardResponseProcessed.postValue(true)
                        _limitErrorDisplay.postValue(instantCredit.limitError)

                        }
                }
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }
            }
        }
    }

    fun addEmailValidateMessage(msgTitle: String?, msgText: String?) {
        _errorMessageVisibility.postValue(View.VISIBLE)
    }

    fun removeEmailValidateMessage() {
        _errorMessageVisibility.postValue(View.GONE)
    }

    fun updateCTAReceivePromotions(value: Boolean?) {
        // A null argument is stored as false, so the field keeps its non-null meaning.
        receivePromotion.postValue(value ?: false)
    }

    fun setRemoveMessageVisible(state : Boolean){
        promoRemoveMessageVisible.postValue(state)
    }

    fun fetchPassword(): String? {
        // Unset password fields are passed as empty strings, never null.
        return flightBookingState.fetchPassword(createPasswordText.value.orEmpty(), retypePasswordText.value.orEmpty())
    }

    /**
     * A null value counts as collapsed, so the first call expands. setValue here requires the main
     * thread.
     */
    fun updateSummaryState() {
        _isSummaryExpanded.setValue(!(_isSummaryExpanded.value ?: false))
    }

    /**
     * Both conditions are required: a non-empty quoteId and any selection other than UNKNOWN__.
     * Choices other than PURCHASE also qualify.
     */
    fun isValidForBookWithQuote() : Boolean {
        // A null selection counts as UNKNOWN__, so it never passes.
        val isSelected = travelInsuranceSelection.value ?: TravelInsuranceQuoteOptionType.UNKNOWN__
        val quoteId = quoteRequestInputForApi?.quoteId
        return quoteId?.isNotEmpty() == true && isSelected != TravelInsuranceQuoteOptionType.UNKNOWN__
    }

    /**
     * Only PURCHASE returns true. A null selection counts as UNKNOWN__.
     */
    fun isTravelInsuranceSelected() : Boolean {
        val isSelected = travelInsuranceSelection.value ?: TravelInsuranceQuoteOptionType.UNKNOWN__
        return isSelected == TravelInsuranceQuoteOptionType.PURCHASE
    }

    fun setPayPalIsEnabled(value: Boolean) {
        _isPayPalIsEnabled.postValue(value)
    }
    fun setTravelInsuranceTotalMessage(message: String) {
        _isTravelInsuranceTotalMessage.postValue(message)
    }
}
