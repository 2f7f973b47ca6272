package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.modules.flightbooking.repo.PaymentProtectionRepository
import com.jalvono.allegiant.type.InstantCreditAuthorizationInput
import com.jalvono.allegiant.util.USPhoneNumberFormatter
import events.SingleLiveEvent

/**
 * Each state follows one pattern: a mutable holder with an underscore name, and a LiveData with
 * the same name that the view observes. The exposed types are nullable because LiveData holds null
 * until the first value is set, so observers must handle null as "not set yet".
 */
class ReviewAndPaymentViewModel : OrderViewModel() {

    private val _shouldReloadTI = MutableLiveData<Boolean>()
    internal val shouldReloadTI: LiveData<Boolean?> = _shouldReloadTI

    val _isSummaryExpanded = MutableLiveData<Boolean>()
    val isSummaryExpanded: LiveData<Boolean?> = _isSummaryExpanded

    private val _isLoadingState = MutableLiveData<Boolean>()
    internal val isLoadingState: LiveData<Boolean?> = _isLoadingState

    private val _agreementCheckboxState = MutableLiveData<Boolean>()
    internal val agreementCheckboxState: LiveData<Boolean?> = _agreementCheckboxState

    private val _meetsAllCriteria = MutableLiveData<Boolean>()
    internal val meetsAllCriteria: LiveData<Boolean?> = _meetsAllCriteria

    /**
     * These SingleLiveEvent fields are kept apart from the MutableLiveData states above, so a
     * message such as an error or text update is not treated as a retained screen state.
     */
    private val _billingAddressText = SingleLiveEvent<String>()
    internal val billingAddressText: LiveData<String?> = _billingAddressText

    private val _billingAddressError = SingleLiveEvent<String>()
    internal val billingAddressError: LiveData<String?> = _billingAddressError

    private val _zipcodeError = SingleLiveEvent<String>()
    internal val zipcodeError: LiveData<String?> = _zipcodeError

    private val _paymentMethodText = SingleLiveEvent<String>()
    internal val paymentMethodText: LiveData<String?> = _paymentMethodText

    private val _paymentMethodError = SingleLiveEvent<String>()
    internal val paymentMethodError: LiveData<String?> = _paymentMethodError

    private val _cvvError = SingleLiveEvent<String>()
    internal val cvvError: LiveData<String?> = _cvvError

    private val _saveCardTypeEvent = SingleLiveEvent<CardType>()
    internal val saveCardTypeEvent: LiveData<CardType?> = _saveCardTypeEvent

    private val _updateOrderEvent = SingleLiveEvent<Boolean>()
    internal val updateOrderEvent: LiveData<Boolean?> = _updateOrderEvent

    private val _removePayment = MutableLiveData<Boolean>()
    internal val removePayment: LiveData<Boolean?> = _removePayment

    private val _loyaltyPointsSummaryVisibility = MutableLiveData<Boolean>()
    internal val loyaltyPointsSummaryVisibility: LiveData<Boolean?> = _loyaltyPointsSummaryVisibility

    private val _loyaltyVisibility = MutableLiveData<Boolean>()
    internal val loyaltyVisibility: LiveData<Boolean?> = _loyaltyVisibility

    private val _loyaltyPointsMsgVisibility = MutableLiveData<Boolean>()
    internal val loyaltyPointsMsgVisibility: LiveData<Boolean?> = _loyaltyPointsMsgVisibility

    private val _loyaltyPointsMsg = MutableLiveData<String>()
    internal val loyaltyPointsMsg: LiveData<String?> = _loyaltyPointsMsg

    private val _earnPointsAllegiantVisibility = MutableLiveData<Boolean>()
    internal val earnPointsAllegiantVisibility: LiveData<Boolean?> = _earnPointsAllegiantVisibility

    private val _earnAdditionalPoints = MutableLiveData<Boolean>()
    internal val earnAdditionalPoints: LiveData<Boolean?> = _earnAdditionalPoints

    private val _costMinusAdPrice = MutableLiveData<String>()
    internal val costMinusAdPrice: LiveData<String?> = _costMinusAdPrice

    // --- Billing field statuses
    private val _emailAddressError = SingleLiveEvent<String?>()
    /**
     * The type argument is nullable, so null can be posted as a value in its own right and is
     * delivered like any other message.
     */
    internal val emailAddressError: LiveData<String?> = _emailAddressError

    val _cvvNumberError = SingleLiveEvent<String?>()
    internal val cvvNumberError : LiveData<String?> = _cvvNumberError

    val _termsConditionsError = SingleLiveEvent<String?>()
    internal val termsConditionsError : LiveData<String?> = _termsConditionsError

    /**
     * This is a plain MutableLiveData, not a SingleLiveEvent, so a new observer, for example after
     * a configuration change, receives the last value again. A dialog driven from it reappears
     * unless the value is changed after it is shown.
     */
    val _noInternetDialogEvent = MutableLiveData<Boolean?>()
    internal val noInternetDialogEvent: LiveData<Boolean?> = _noInternetDialogEvent

    private val _claimPoints = SingleLiveEvent<Pair<Boolean,Boolean>>()
    internal val claimPoints: LiveData<Pair<Boolean,Boolean>?> = _claimPoints

    val _totalAfterSavings = MutableLiveData<String?>()
    internal val totalAfterSavings: LiveData<String?> = _totalAfterSavings

    val _iceApplyNow = SingleLiveEvent<Boolean>()
    internal val iceApplyNow : LiveData<Boolean?> = _iceApplyNow

    val _iceCreditCardResponseProcessed = SingleLiveEvent<Boolean>()
    internal val iceCreditCardResponseProcessed: LiveData<Boolean?> = _iceCreditCardResponseProcessed

    val _isCarAdded = SingleLiveEvent<String>()
    internal val isCarAdded: LiveData<String?> = _isCarAdded

    val _isCarsEnabled = SingleLiveEvent<Boolean>()
    internal val isCarsEnabled: LiveData<Boolean?> = _isCarsEnabled

    val _isHotelssEnabled = SingleLiveEvent<Boolean>()
    internal val isHotelsEnabled: LiveData<Boolean?> = _isHotelssEnabled

    // --- Email
    val isEmailSignUpChecked = MutableLiveData<Boolean>()
    /**
     * These are public and mutable so the view side can write user input into them directly. Their
     * value stays null until the first write, even though the type arguments are non-null.
     */
    val receivePromotion = MutableLiveData<Boolean>()
    val emailAddressText = MutableLiveData<String>()

    //-- CVV
    val cvvEnteredText = MutableLiveData<CharSequence>()

    //-- Create password
    val createPasswordText = MutableLiveData<CharSequence>()
    val retypePasswordText = MutableLiveData<CharSequence>()

    //-- Empty text
    val emptyText = ""

    private val _inlineErrorViews = SingleLiveEvent<ArrayList<Int>?>()
    internal val inlineErrorViews: LiveData<ArrayList<Int>?> = _inlineErrorViews

    private val _errorEvent = SingleLiveEvent<String?>()
    internal val errorEvent: LiveData<String?> = _errorEvent

    private val _toastEvent = SingleLiveEvent<String?>()
    internal val toastEvent: LiveData<String?> = _toastEvent

    private val _logInClicked = SingleLiveEvent<Boolean?>()
    internal val logInClicked: LiveData<Boolean?> = _logInClicked

    val _checkoutClickEvent = SingleLiveEvent<Boolean?>()
    internal val checkoutClickEvent: LiveData<Boolean?> = _checkoutClickEvent

    val _termsUrlClickEvent = SingleLiveEvent<Boolean?>()
    internal val termsUrlClickEvent: LiveData<Boolean?> = _termsUrlClickEvent

    val _privacyUrlClickEvent = SingleLiveEvent<Boolean?>()
    internal val privacyUrlClickEvent: LiveData<Boolean?> = _privacyUrlClickEvent

    val _contractCarriageClickEvent = SingleLiveEvent<Boolean?>()
    internal val contractCarriageClickEvent: LiveData<Boolean?> = _contractCarriageClickEvent

    val _promoVoucherEvent = SingleLiveEvent<Boolean?>()
    internal val promoVoucherEvent: LiveData<Boolean?> = _promoVoucherEvent

    val _useLoyaltyPointsCtaClickEvent = SingleLiveEvent<Boolean>()
    internal val useLoyaltyPointsCtaClickEvent: LiveData<Boolean?> = _useLoyaltyPointsCtaClickEvent

    private val _expandSummaryEvent = SingleLiveEvent<Boolean>()
    internal val expandSummaryEvent: LiveData<Boolean?> = _expandSummaryEvent

    private val _onEditFlightEvent = SingleLiveEvent<Boolean>()
    internal val onEditFlightEvent: LiveData<Boolean?> = _onEditFlightEvent

    private val _onEditBundleEvent = SingleLiveEvent<Boolean>()
    internal val onEditBundleEvent: LiveData<Boolean?> = _onEditBundleEvent

    private val _onEditTravelerEvent = SingleLiveEvent<Boolean>()
    internal val onEditTravelerEvent: LiveData<Boolean?> = _onEditTravelerEvent

    private val _onPaymentMethodEvent = SingleLiveEvent<Boolean>()
    internal val onPaymentMethodEvent: LiveData<Boolean?> = _onPaymentMethodEvent

    private val _onBillingAddressEvent = SingleLiveEvent<Boolean>()
    internal val onBillingAddressEvent: LiveData<Boolean?> = _onBillingAddressEvent

    val _onEmailSignUpEvent = SingleLiveEvent<Boolean>()
    internal val onEmailSignUpEvent: LiveData<Boolean?> = _onEmailSignUpEvent

    val _showLoginDialog = SingleLiveEvent<Boolean>()
    internal val showLoginDialog: LiveData<Boolean?> = _showLoginDialog

    val _applyForCreditCardAdClicked = SingleLiveEvent<Boolean>()
    internal val applyForCreditCardAdClicked: LiveData<Boolean?> = _applyForCreditCardAdClicked

    val _promos = MutableLiveData<ArrayList<Promo>>()
    internal val promos: LiveData<ArrayList<Promo>?> = _promos

    val _flightBookingPromos = MutableLiveData<ArrayList<FlightBookingPromo>>()
    internal val flightBookingPromos: LiveData<ArrayList<FlightBookingPromo>?> = _flightBookingPromos

    val _loyaltyPoints = MutableLiveData<String>()
    internal val loyaltyPoints: LiveData<String?> = _loyaltyPoints

    private val _ecommerceEvent = SingleLiveEvent<String>()
    /**
     * Declared without a LiveData type, so the internal property is the SingleLiveEvent itself,
     * and code in this module can post to it as well as observe it.
     */
    internal val ecommerceEvent = _ecommerceEvent

    private val _balancePaid = SingleLiveEvent<Boolean>()
    internal val balancePaid: LiveData<Boolean?> = _balancePaid

    private val _paymentMethodLabelExpired = SingleLiveEvent<Boolean>()
    internal val paymentMethodLabelExpired: LiveData<Boolean?> = _paymentMethodLabelExpired

    private val _paymentMethodExpiredTextField = SingleLiveEvent<String>()
    internal val paymentMethodExpiredTextField: LiveData<String?> = _paymentMethodExpiredTextField

    /**
     * Like the other MutableLiveData dialog triggers, the last Triple is replayed to any observer
     * that subscribes later.
     */
    val _errorCustomDialogEvent = MutableLiveData<Triple<String, String, Int>>()
    internal val errorCustomDialogEvent : LiveData<Triple<String, String, Int>?> = _errorCustomDialogEvent

    /**
     * The same replay rule applies: a stored true shows the dialog again to a re-attached
     * observer.
     */
    val _noInternetCustomDialogEvent = MutableLiveData<Boolean>()
    internal val noInternetCustomDialogEvent: LiveData<Boolean?> = _noInternetCustomDialogEvent

    private val _bookingFailureDialogEvent = SingleLiveEvent<Boolean>()
    internal val bookingFailureDialogEvent: LiveData<Boolean?> = _bookingFailureDialogEvent

    private val _genericCustomStringDialogEvent = SingleLiveEvent<Quadruple<String?, String?, String, String?>?>()
    internal val genericCustomStringDialogEvent: LiveData<Quadruple<String?, String?, String, String?>?> = _genericCustomStringDialogEvent

    private val _reservationHoldExpiredStringDialogEvent = SingleLiveEvent<Triple<String?, String?, String?>?>()
    internal val reservationHoldExpiredStringDialogEvent: LiveData<Triple<String?, String?, String?>?> =  _reservationHoldExpiredStringDialogEvent

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException; the same holds
     * for every lateinit property below.
     */
    private lateinit var usPhoneNumberFormatter: USPhoneNumberFormatter

    val _loyaltyPointsCTAText = SingleLiveEvent<String?>()
    internal val loyaltyPointsCTAText: LiveData<String?> = _loyaltyPointsCTAText

    val _voucherPromoCTAText = SingleLiveEvent<String?>()
    internal val voucherPromoCTAText: LiveData<String?> = _voucherPromoCTAText

    private val _errorMessageVisibility = MutableLiveData<String>()
    internal val errorMessageVisibility: LiveData<String?> = _errorMessageVisibility

    private val _receivePromotionCheckboxVisibility = MutableLiveData<Boolean>()
    internal val receivePromotionCheckboxVisibility: LiveData<Boolean?> = _receivePromotionCheckboxVisibility

    val _passCodeErrorMessage = MutableLiveData<String?>()
    internal val passCodeErrorMessage: LiveData<String?> = _passCodeErrorMessage

    val _isFocussed = MutableLiveData<Boolean>()
    internal val isFocussed: LiveData<Boolean?> = _isFocussed

    private val _removeReviewPromoVoucherPayment = SingleLiveEvent<Boolean>()
    internal val removeReviewPromoVoucherPayment: LiveData<Boolean?> = _removeReviewPromoVoucherPayment

    /**
     * No source is attached when this MediatorLiveData is created, so promoVoucherList stays null
     * until a source is added or a value is set.
     */
    private val _promoVouchersList = MediatorLiveData<ArrayList<AppliedPromoInfo>>()
    internal val promoVoucherList: LiveData<ArrayList<AppliedPromoInfo>?> = _promoVouchersList

    private val _billingAddressLabelError = SingleLiveEvent<String?>()
    internal val billingAddressLabelError: LiveData<String?> = _billingAddressLabelError

    private val _promoVoucherPoints = SingleLiveEvent<String?>()
    internal val promoVoucherPoints: LiveData<String?> = _promoVoucherPoints

    val _loyaltyPointsClickable = SingleLiveEvent<Boolean>()
    internal val loyaltyPointsClickable: LiveData<Boolean?> = _loyaltyPointsClickable

    private val _loadLoyaltyPoints = SingleLiveEvent<Boolean?>()
    internal val loadLoyaltyPoints: LiveData<Boolean?> = _loadLoyaltyPoints

    private val _onEditClickEvent = SingleLiveEvent<String?>()
    internal val onEditClickEvent: LiveData<String?> = _onEditClickEvent

    private val _isDisplayICEBanner = MutableLiveData<String>()
    /**
     * The inferred type makes this the MutableLiveData itself rather than a read-only view, so
     * internal callers can set it directly.
     */
    internal val isDisplayICEBanner = _isDisplayICEBanner

    private val _mostRecentICEBannerData = SingleLiveEvent<InstantCreditDetailsState?>()
    internal val mostRecentICEBannerData: LiveData<InstantCreditDetailsState?> = _mostRecentICEBannerData

    private val _claimMyPointsTranslations = SingleLiveEvent<ClaimPointsCtaTranslations>()
    internal val claimMyPointsTranslations: LiveData<ClaimPointsCtaTranslations?> = _claimMyPointsTranslations

    val _loyaltyPointsMsgViva = SingleLiveEvent<String?>()
    internal val loyaltyPointsMsgViva: LiveData<String?> = _loyaltyPointsMsgViva

    /**
     * This starts as an empty string rather than null, so reads before any assignment return "".
     */
    private var allwaysPoints = ""

    private var totalEarnings = ""

    private val _iceLoyaltyDescription = MutableLiveData<String>()
    internal val iceLoyaltyDescription: LiveData<String?> = _iceLoyaltyDescription

    private val _iceHeader = MutableLiveData<String>()
    internal val iceHeader: LiveData<String?> = _iceHeader

    private val _approvedIceCreditCard = SingleLiveEvent<Pair<Boolean?,InstantCreditAuthorizationInput?>?>()
    internal val approvedIceCreditCard: LiveData<Pair<Boolean?,InstantCreditAuthorizationInput?>?> = _approvedIceCreditCard

    private val _quotesApiCall = SingleLiveEvent<Pair<String, LoadType>?>()
    internal val quotesApiCall: LiveData<Pair<String, LoadType>?> = _quotesApiCall

    private val _limitErrorDisplay = MutableLiveData<Boolean>()
    internal val limitErrorDisplay: LiveData<Boolean?> = _limitErrorDisplay

    private val _bofaCreditCardMinusValue = MutableLiveData<String?>()
    internal val bofaCreditCardMinusValue: LiveData<String?> = _bofaCreditCardMinusValue

    /**
     * This is private and not exposed, so the only code that can update it is inside this class.
     */
    private val cardType = MutableLiveData<String?>()

    /**
     * This is read-only from outside and must be assigned inside this class before any code reads
     * it.
     */
    private lateinit var iceInput : InstantCreditAuthorizationInput

    private val _siteClickEventForApplyNow = SingleLiveEvent<String?>()
    internal val siteClickEventForApplyNow: LiveData<String?> = _siteClickEventForApplyNow


    private val _analyticsPromoImpressionEvent = SingleLiveEvent<Boolean>()
    internal val analyticsPromoImpressionEvent: LiveData<Boolean?> = _analyticsPromoImpressionEvent

    private val _analyticsPromoImpressionEventClick = SingleLiveEvent<Boolean>()
    internal val analyticsPromoImpressionEventClick: LiveData<Boolean?> = _analyticsPromoImpressionEventClick

    val _vivaLoyaltyPtsRedeemMsg = SingleLiveEvent<String>()
    internal val vivaLoyaltyPtsRedeemMsg: LiveData<String?> = _vivaLoyaltyPtsRedeemMsg

    val _hideVivaPointsApply = MutableLiveData<Boolean>()
    internal val hidePointsApply : LiveData<Boolean?> = _hideVivaPointsApply


    val _loyaltyPtsRedeemMsgStatus = MutableLiveData<Boolean>()
    internal val loyaltyPtsRedeemMsgStatus : LiveData<Boolean?> = _loyaltyPtsRedeemMsgStatus

    /**
     * This is the source behind promoRemoveMessageVisible, so every value set here is also pushed
     * to that mediator while the mediator is observed.
     */
    val _onManageTravelClicked = MutableLiveData<Boolean?>()

    // Mirrors the manage-travel click state
    internal val promoRemoveMessageVisible = MediatorLiveData<Boolean?>().apply {
        // MediatorLiveData only forwards from a source while the mediator has an active observer.
        // Until something observes promoRemoveMessageVisible, its value can lag behind
        // _onManageTravelClicked. A null in the source is forwarded unchanged.
        addSource(_onManageTravelClicked) { value = it }
    }

    private val _makeApiCallForRealIdData = MutableLiveData<Boolean>()
    internal val makeApiCallForForRealIdData: LiveData<Boolean?> = _makeApiCallForRealIdData

    private val _travellerRealIdData = MutableLiveData<ArrayList<TravelerRealIdState>?>()
    internal val travellerRealIdData: LiveData<ArrayList<TravelerRealIdState>?> = _travellerRealIdData

    private val _travelerInsuranceQuote = MutableLiveData<String?>()
    /**
     * As with isDisplayICEBanner, the inferred type exposes the mutable holder, so writes here and
     * through the private name reach the same observers.
     */
    internal val travelerInsuranceQuote = _travelerInsuranceQuote

    /**
     * This is separate from quoteRequestInputForApi; assigning one does not update the other.
     */
    private val quoteRequestInput = MutableLiveData<QuoteRequestInput>()
    /**
     * This is a lateinit plain property, not LiveData, so changes to it notify no observer.
     */
    lateinit var quoteRequestInputForApi: QuoteRequestInput


    private val travelInsuranceSelection = MutableLiveData<TravelInsuranceSelection?>()
    /**
     * This is private with no LiveData counterpart, so no outside class can observe it.
     */
    private val _isPayPalIsEnabled = SingleLiveEvent<Boolean>()

    private val isPayPalPaymentCompleted = SingleLiveEvent<Boolean>()

    private val _isTravelInsuranceTotalMessage = MutableLiveData<String>()
    internal val isTravelInsuranceTotalMessage: LiveData<String?> = _isTravelInsuranceTotalMessage

    /**
     * These inline error texts must be set before any validation reads them; a read before
     * assignment throws.
     */
    internal lateinit var billingInlineErrorText: String
    internal lateinit var termsConditionsInlineErrorText: String
    internal lateinit var emailInlineErrorText: String
    internal lateinit var paymentInlineErrorText: String
    internal lateinit var cvvNumberInlineErrorText: String

    lateinit var paymentProtectionRepository: PaymentProtectionRepository

    lateinit var application: AllegiantApplication


    lateinit var assetsBaseUrl: String

    /**
     * Observer instances are kept in fields because only the same instance can be passed to
     * removeObserver. A new lambda would not match the one that was registered, and an observer
     * added with observeForever stays attached until it is removed.
     */
    private lateinit var minimalBookOrderObserver: Observer<Pair<MinimalBasket?, ApiErrorResponse?>>
    private lateinit var bookOrderObserver: Observer<Pair<Basket?, Pair<Int?, String?>?>>
    /**
     * This is nullable and starts as null, so every use needs a null check or a safe call.
     */
    private var firebaseHelper: FirebaseHelper? = null
    private lateinit var travellerRealIdObserver: Observer<Pair<ArrayList<TravelerNameResponse>?,ApiErrorResponse?>>

    private lateinit var removePaymentObserver: Observer<Pair<Pair<Basket?, Pair<Int, String>?>?, Boolean?>?>

    private lateinit var syncICEBannerTextObserver: Observer<State<InstantCreditDetailsEntity?>>

    private lateinit var quoteResponseObserver: Observer<Pair<String?, ApiErrorResponse?>?>

    private lateinit var iceApplyNowObserver: Observer<Pair<ApplyForCreditCardResponse?, Boolean?>?>

    private lateinit var instantCreditDetailsObserver: Observer<InstantCreditEntity?>

    private lateinit var cardTypeObserver: Observer<String?>

    lateinit var allegiantApplication: AllegiantApplication

}
