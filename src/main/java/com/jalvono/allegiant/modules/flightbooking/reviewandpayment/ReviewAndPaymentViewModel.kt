/*
 * Drives the review-and-payment screen of flight booking by turning flightBookingState and the
 * repository's most recent order into LiveData the screen observes: summary rows, loyalty and
 * promo state, billing and payment text, inline errors and dialogs. setupReview fills these in a
 * fixed order and loads the inline error texts that the checkout checks read. checkoutClicked
 * validates the fields, then checkoutApiCall picks an ICE or non-ICE mode, and initiateBooking
 * registers observers on the repository's booking LiveData before posting that mode. Repository
 * results arrive through observeForever observers; each is removed, its LiveData cleared and then
 * re-registered before a new request, and all are removed in onCleared. getBookingPayment builds
 * the card or PayPal payment sent for booking, encrypting manually entered cards first.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.android.gms.analytics.ecommerce.Promotion
import com.j256.ormlite.dao.hasValue
import com.j256.ormlite.dao.triggerNavigation
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.ApplyForInstantCreditMutation
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.AnalyticsImpressionData
import com.jalvono.allegiant.analytics.AnalyticsPromoImpressionData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.fragment.InstantCreditDetails
import com.jalvono.allegiant.fragment.RewardPointsBreakdown
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductBrandAndCategory
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductDetails
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductName
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelUtils
import com.jalvono.allegiant.modules.flightbooking.models.BillingAddress
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderPayment
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.modules.flightbooking.models.FeatureSegment
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.LoyaltyPoints
import com.jalvono.allegiant.modules.flightbooking.models.MinimalBookOrder
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.OrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.OrderPayment
import com.jalvono.allegiant.modules.flightbooking.models.PaymentPageClaimPointsTranslations
import com.jalvono.allegiant.modules.flightbooking.models.Phone
import com.jalvono.allegiant.modules.flightbooking.models.PromoPayment
import com.jalvono.allegiant.modules.flightbooking.models.Quote
import com.jalvono.allegiant.modules.flightbooking.models.QuoteResponse
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData
import com.jalvono.allegiant.modules.flightbooking.models.VehicleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.VoucherPayment
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.modules.flightbooking.repo.PaymentProtectionRepository
import com.jalvono.allegiant.modules.flightbooking.results.PaymentPageTranslationsText
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryLoyaltyPoints
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.CreditCardType
import com.jalvono.allegiant.type.EncryptionTypeAdd
import com.jalvono.allegiant.type.InstantCreditAuthorizationInput
import com.jalvono.allegiant.type.LoyaltyPointsStatus
import com.jalvono.allegiant.type.OrderItemType
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.PhoneType
import com.jalvono.allegiant.type.TravelInsuranceQuoteOptionType
import com.jalvono.allegiant.util.CarFeeUtil
import com.jalvono.allegiant.util.CustomTabLauncher
import com.jalvono.allegiant.util.EmailUtils
import com.jalvono.allegiant.util.GenericCustomStringDialogFragment
import com.jalvono.allegiant.util.GenericDialogFragment
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.PhonePrefixUtils
import com.jalvono.allegiant.util.USPhoneNumberFormatter
import com.jalvono.allegiant.util.ZipCodeFormatter
import com.jalvono.allegiant.util.applyTextStyle
import com.jalvono.allegiant.util.call
import com.jalvono.allegiant.util.toLiveData
import com.jalvono.allegiant.util.toSKUDateString
import com.jalvono.allegiant.util.SingleLiveEvent
import androidx.core.content.res.ResourcesCompat
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger2
import pricing.Money

/**
 * Uses flightBookingRepo, flightBookingState, order, _navigationEvent and the section view states
 * without declaring them here; most members below are either LiveData read by the screen or fields
 * of flightBookingState that other booking screens also read and write.
 */
class ReviewAndPaymentViewModel : OrderViewModel() {


    /**
     * Set true after a promo or voucher removal succeeds and reset by setReloadTIFalse, so
     * observers can tell when to reload TI.
     */
    private val _shouldReloadTI = MutableLiveData<Boolean>()

    internal val shouldReloadTI: LiveData<Boolean?> = _shouldReloadTI

    /**
     * Public and mutable because the screen binds to it; updateSummaryState and expandSummary both
     * toggle it but read a null start in opposite ways, and handlePromoVoucherPaymentResponse
     * passes its current value to setupOrder.
     */
    val _isSummaryExpanded = MutableLiveData<Boolean>()

    val isSummaryExpanded: LiveData<Boolean?> = _isSummaryExpanded

    private val _isLoadingState = MutableLiveData<Boolean>()

    val isLoadingState: LiveData<Boolean> = _isLoadingState

    /**
     * checkoutClicked and checkoutClickedForNegativeOrZero raise the terms error only on an
     * explicit false, so a null value here passes that check.
     */
    private val _agreementCheckboxState = MutableLiveData<Boolean>(false)

    val agreementCheckboxState: LiveData<Boolean?> = _agreementCheckboxState

    /**
     * Recomputed by requiredFieldChanged, onEmailTextChanged and onCVVTextChanged; each version
     * needs the terms box checked and a non-empty billing address, and drops the payment-method
     * requirement while _balancePaid is true.
     */
    private val _meetsAllCriteria = MutableLiveData<Boolean>()

    internal val meetsAllCriteria: LiveData<Boolean?> = _meetsAllCriteria

    /**
     * Holds the multi-line label built by validateAddress, or "" when no address applies;
     * checkoutClicked and the criteria checks treat "" as missing, while a null value passes them.
     */
    private val _billingAddressText = SingleLiveEvent<String>()

    internal val billingAddressText: LiveData<String?> = _billingAddressText

    private val _billingAddressError = SingleLiveEvent<String>()

    internal val billingAddressError: LiveData<String?> = _billingAddressError

    /**
     * Carries the zip check result from validateAddress: "" when the postal code is valid,
     * "Address" when it is not, and "Address, Phone Number" when the phone is missing as well.
     */
    private val _zipcodeError = SingleLiveEvent<String>()

    internal val zipcodeError: LiveData<String?> = _zipcodeError

    /**
     * Masked text of the selected card, written by setupPaymentMethodAndBillingAddressText; ""
     * means no card is selected, which checkoutClicked reports as a payment error unless PayPal
     * completed or _balancePaid is other than false.
     */
    private val _paymentMethodText = SingleLiveEvent<String>()

    internal val paymentMethodText: LiveData<String?> = _paymentMethodText

    private val _paymentMethodError = SingleLiveEvent<String>()

    internal val paymentMethodError: LiveData<String?> = _paymentMethodError

    private val _cvvError = SingleLiveEvent<String>()

    internal val cvvError: LiveData<String?> = _cvvError

    /**
     * Signalled by callCardTypeUpdate, which runs only when a selected card produced masked text.
     */
    private val _saveCardTypeEvent = SingleLiveEvent<Boolean>()

    internal val saveCardTypeEvent: LiveData<Boolean?> = _saveCardTypeEvent

    /**
     * Signalled by callGetOrderAPI and exposed both as updateOrderObserver and through
     * getUpdateOrderEvent.
     */
    private val _updateOrderEvent = SingleLiveEvent<Boolean>()

    internal val updateOrderEvent: LiveData<Boolean?> = _updateOrderEvent

    private val _removePayment = MutableLiveData<PromoOrVoucherItemViewState>()

    internal val removePayment: LiveData<PromoOrVoucherItemViewState> = _removePayment

    /**
     * VISIBLE only while the order carries a loyalty payment, as decided in setupLoyaltyPoints.
     */
    private val _loyaltyPointsSummaryVisibility = MutableLiveData<Int>()

    internal val loyaltyPointsSummaryVisibility: LiveData<Int?> = _loyaltyPointsSummaryVisibility

    private val _loyaltyVisibility = MutableLiveData<Int>()

    val loyaltyVisibility: LiveData<Int?> = _loyaltyVisibility

    private val _loyaltyPointsMsgVisibility = MutableLiveData<Int>()

    val loyaltyPointsMsgVisibility: LiveData<Int?> = _loyaltyPointsMsgVisibility

    private val _loyaltyPointsMsg = MutableLiveData<String>()

    val loyaltyPointsMsg: LiveData<String?> = _loyaltyPointsMsg

    /**
     * Written by setupEarnPoints: GONE without loyalty data or with a zero earning count, VISIBLE
     * for any other count, and left untouched when the count is null.
     */
    private val _earnPointsAllegiantVisibility = MutableLiveData<Int>()

    val earnPointsAllegiantVisibility: LiveData<Int?> = _earnPointsAllegiantVisibility

    /**
     * Text from the earn_points_with_tag resource with the earning count wrapped in <b> tags;
     * turning that markup into bold is left to whoever displays it.
     */
    private val _earnAdditionalPoints = MutableLiveData<String>()

    internal val earnAdditionalPoints: LiveData<String> = _earnAdditionalPoints

    /**
     * Balance due minus the future statement credit as text, replaced by "$0.00" in setupReview
     * whenever the difference prints with a minus sign.
     */
    private val _costMinusAdPrice = MutableLiveData<String>()

    val costMinusAdPrice: LiveData<String?> = _costMinusAdPrice

    // --- Billing field statuses
    private val _emailAddressError = SingleLiveEvent<String>()

    internal val emailAddressError: LiveData<String> = _emailAddressError

    val _cvvNumberError = SingleLiveEvent<String?>()

    internal val cvvNumberError : LiveData<String?> = _cvvNumberError

    val _termsConditionsError = SingleLiveEvent<String?>()

    internal val termsConditionsError : LiveData<String?> = _termsConditionsError

    val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent?>()

    internal val noInternetDialogEvent: LiveData<GenericCustomDialogEvent?> = _noInternetDialogEvent

    private val _claimPoints = SingleLiveEvent<RewardPointsBreakdown>()

    internal val claimPoints: LiveData<RewardPointsBreakdown> = _claimPoints

    /**
     * Despite the Int type, this holds View visibility constants: isLoyaltyAvailable sets VISIBLE
     * only when loyalty points are applied, and sendAddPaymentInfoGA appends "Points" when the
     * value equals 0, which is View.VISIBLE.
     */
    val _totalAfterSavings = MutableLiveData<Int>()

    internal val totalAfterSavings: LiveData<Int> = _totalAfterSavings

    /**
     * Receives the ApplyForInstantCredit result from iceApplyNowObserver, which posts only
     * non-null data.
     */
    val _iceApplyNow = SingleLiveEvent<ApplyForInstantCreditMutation.ApplyForInstantCredit?>()

    internal val iceApplyNow : LiveData<ApplyForInstantCreditMutation.ApplyForInstantCredit?> = _iceApplyNow

    /**
     * Posted true once an available ICE card response has been merged into
     * flightBookingState.paymentMethods; resetICEProcess posts false so the next response can be
     * told apart.
     */
    val _iceCreditCardResponseProcessed = SingleLiveEvent<Boolean>()

    internal val iceCreditCardResponseProcessed: LiveData<Boolean?> = _iceCreditCardResponseProcessed

    val _isCarAdded = SingleLiveEvent<Boolean>()

    internal val isCarAdded: LiveData<Boolean?> = _isCarAdded

    val _isCarsEnabled = SingleLiveEvent<Boolean>()

    internal val isCarsEnabled: LiveData<Boolean?> = _isCarsEnabled

    val _isHotelssEnabled = SingleLiveEvent<Boolean>()

    internal val isHotelsEnabled: LiveData<Boolean?> = _isHotelssEnabled

    // --- Email
    val isEmailSignUpChecked = MutableLiveData<Boolean>()

    val receivePromotion = MutableLiveData<Boolean>()

    val emailAddressText = MutableLiveData<String>()

    //-- CVV
    val cvvEnteredText = MutableLiveData<String>()

    //-- Create password
    val createPasswordText = MutableLiveData<String>()

    val retypePasswordText = MutableLiveData<String>()

    //-- Empty text
    val emptyText = ""

    /**
     * Lists the sections that failed the latest checkout validation; an empty list is posted at
     * the start of each attempt, and the filled list is posted again only when errors were found.
     */
    private val _inlineErrorViews = SingleLiveEvent<ArrayList<InlineErrorView>>()

    internal val inlineErrorViews: LiveData<ArrayList<InlineErrorView>> = _inlineErrorViews

    private val _errorEvent = SingleLiveEvent<GenericDialogEvent?>()

    internal val errorEvent: LiveData<GenericDialogEvent?> = _errorEvent

    private val _toastEvent = SingleLiveEvent<ToastEvent>()

    internal val toastEvent: LiveData<ToastEvent> = _toastEvent

    private val _logInClicked = SingleLiveEvent<Boolean?>()

    internal val logInClicked: LiveData<Boolean?> = _logInClicked

    /**
     * Carries the mode chosen by checkoutApiCall; initiateBooking posts it only after registering
     * the booking observers, so any result those LiveData publish afterwards is observed.
     */
    val _checkoutClickEvent = SingleLiveEvent<MODE_OF_PAYMENT>()

    internal val checkoutClickEvent: LiveData<MODE_OF_PAYMENT?> = _checkoutClickEvent

    val _termsUrlClickEvent = SingleLiveEvent<String>()

    internal val termsUrlClickEvent: LiveData<String?> = _termsUrlClickEvent

    val _privacyUrlClickEvent = SingleLiveEvent<String>()

    internal val privacyUrlClickEvent: LiveData<String?> = _privacyUrlClickEvent

    val _contractCarriageClickEvent = SingleLiveEvent<String>()

    internal val contractCarriageClickEvent: LiveData<String> = _contractCarriageClickEvent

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

    /**
     * Summary promo rows for manage-travel flows, built in setupPromoVouchers from the order's
     * payments and car promotions.
     */
    val _promos = MutableLiveData<List<SummaryPromo>>()

    internal val promos: LiveData<List<SummaryPromo>> = _promos

    /**
     * Summary promo rows for every other flow, taken from getAppliedPromos in setupPromoVouchers.
     */
    val _flightBookingPromos = MutableLiveData<List<SummaryPromo>>()

    internal val flightBookingPromos: LiveData<List<SummaryPromo>> = _flightBookingPromos

    /**
     * Points and their money value for the loyalty summary row, set only when the order has a
     * loyalty payment.
     */
    val _loyaltyPoints = MutableLiveData<SummaryLoyaltyPoints>()

    internal val loyaltyPoints: LiveData<SummaryLoyaltyPoints?> = _loyaltyPoints

    private val _ecommerceEvent = SingleLiveEvent<AnalyticsEcommerceData>()

    internal val ecommerceEvent = _ecommerceEvent

    /**
     * Set by isBalancePaid when the order's balance due equals Money(0); while true,
     * checkoutClicked and the criteria checks no longer require a payment method.
     */
    private val _balancePaid = SingleLiveEvent<Boolean>()

    val balancePaid: LiveData<Boolean?> = _balancePaid

    private val _paymentMethodLabelExpired = SingleLiveEvent<Boolean>()

    internal val paymentMethodLabelExpired: LiveData<Boolean?> = _paymentMethodLabelExpired

    /**
     * Styled expired label from getExpiredCardText, or "" when the selected card is not expired.
     */
    private val _paymentMethodExpiredTextField = SingleLiveEvent<CharSequence>()

    internal val paymentMethodExpiredTextField: LiveData<CharSequence?> = _paymentMethodExpiredTextField

    val _errorCustomDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()

    internal val errorCustomDialogEvent : LiveData<GenericCustomStringDialogEvent?> = _errorCustomDialogEvent

    val _noInternetCustomDialogEvent = MutableLiveData<GenericCustomDialogEvent>()

    internal val noInternetCustomDialogEvent: LiveData<GenericCustomDialogEvent?> = _noInternetCustomDialogEvent

    private val _bookingFailureDialogEvent = SingleLiveEvent<GenericDialogEvent>()

    internal val bookingFailureDialogEvent: LiveData<GenericDialogEvent> = _bookingFailureDialogEvent

    private val _genericCustomStringDialogEvent = SingleLiveEvent<GenericCustomStringDialogEvent>()

    internal val genericCustomStringDialogEvent: LiveData<GenericCustomStringDialogEvent> = _genericCustomStringDialogEvent

    private val _reservationHoldExpiredStringDialogEvent = SingleLiveEvent<GenericCustomStringDialogEvent>()

    internal val reservationHoldExpiredStringDialogEvent: LiveData<GenericCustomStringDialogEvent?> =  _reservationHoldExpiredStringDialogEvent

    /**
     * Reading any lateinit property below before assignment throws
     * UninitializedPropertyAccessException.
     */
    private val usPhoneNumberFormatter = USPhoneNumberFormatter()

    /**
     * CTA label for the loyalty row chosen in isLoyaltyAvailable: log in, apply, remove, or ""
     * when the member has no points.
     */
    val _loyaltyPointsCTAText = SingleLiveEvent<String?>()

    val loyaltyPointsCTAText: LiveData<String?> = _loyaltyPointsCTAText

    val _voucherPromoCTAText = SingleLiveEvent<String?>()

    val voucherPromoCTAText: LiveData<String?> = _voucherPromoCTAText

    /**
     * Shared by secretCodeValidation and the email message helpers; VISIBLE shows the text held in
     * passCodeErrorMessage, and hideError or removeEmailValidateMessage hide it again.
     */
    private val _errorMessageVisibility = MutableLiveData<Int>()

    val errorMessageVisibility: LiveData<Int?> = _errorMessageVisibility

    private val _receivePromotionCheckboxVisibility = MutableLiveData<Int>()

    internal val receivePromotionCheckboxVisibility: LiveData<Int> = _receivePromotionCheckboxVisibility

    val _passCodeErrorMessage = MutableLiveData<String?>()

    val passCodeErrorMessage: LiveData<String?> = _passCodeErrorMessage

    val _isFocussed = MutableLiveData<Boolean>()

    internal val isFocussed: LiveData<Boolean?> = _isFocussed

    /**
     * The row being removed, posted by removeVoucherPromo before the removal observers are reset.
     */
    private val _removeReviewPromoVoucherPayment = SingleLiveEvent<PromoOrVoucherItemViewState>()

    internal val removeReviewPromoVoucherPayment: LiveData<PromoOrVoucherItemViewState> = _removeReviewPromoVoucherPayment

    /**
     * A MediatorLiveData so removeVoucherPromo can attach removePaymentLiveData as a source;
     * updatePromoVoucherListPayment also writes it directly, promos first and vouchers after. Its
     * sources feed it only while it has an active observer.
     */
    private val _promoVouchersList = MediatorLiveData<List<PromoOrVoucherItemViewState>>()

    internal val promoVoucherList: LiveData<List<PromoOrVoucherItemViewState>> = _promoVouchersList

    /**
     * true asks the view to flag the billing label for a missing phone number; validateAddress
     * decides the final value.
     */
    private val _billingAddressLabelError = SingleLiveEvent<Boolean>()

    internal val billingAddressLabelError: LiveData<Boolean> = _billingAddressLabelError

    private val _promoVoucherPoints = SingleLiveEvent<String?>()

    val promoVoucherPoints: LiveData<String?> = _promoVoucherPoints

    /**
     * false only for a signed-in member whose point total is zero or less, so the loyalty row
     * cannot be tapped.
     */
    val _loyaltyPointsClickable = SingleLiveEvent<Boolean>()

    val loyaltyPointsClickable: LiveData<Boolean?> = _loyaltyPointsClickable

    private val _loadLoyaltyPoints = SingleLiveEvent<Boolean?>()

    internal val loadLoyaltyPoints: LiveData<Boolean?> = _loadLoyaltyPoints

    private val _onEditClickEvent = SingleLiveEvent<String?>()

    internal val onEditClickEvent: LiveData<String?> = _onEditClickEvent

    private val _isDisplayICEBanner = MutableLiveData<Boolean>()

    internal val isDisplayICEBanner = _isDisplayICEBanner

    /**
     * Latest banner translations, set when syncICEBannerTextObserver succeeds;
     * setICEBannerHeaderText and setICELoyaltyDescription both read it and produce null without
     * it.
     */
    private val _mostRecentICEBannerData = SingleLiveEvent<PaymentPageTranslationsText?>()

    val mostRecentICEBannerData: LiveData<PaymentPageTranslationsText?> = _mostRecentICEBannerData

    private val _claimMyPointsTranslations = SingleLiveEvent<PaymentPageClaimPointsTranslations>()

    internal val claimMyPointsTranslations: LiveData<PaymentPageClaimPointsTranslations?> = _claimMyPointsTranslations

    val _loyaltyPointsMsgViva = SingleLiveEvent<String?>()

    internal val loyaltyPointsMsgViva: LiveData<String?> = _loyaltyPointsMsgViva

    /**
     * Comma-grouped text set by getClaimYourPoints, for example 12500 becomes "12,500"; a null
     * count sets "0".
     */
    var allwaysPoints = ""

    /**
     * Set by getTotalEarnings with the same grouping, but left unchanged when the input is null.
     */
    var totalEarnings = ""

    private val _iceLoyaltyDescription = MutableLiveData<String>()

    val iceLoyaltyDescription: LiveData<String?> = _iceLoyaltyDescription

    private val _iceHeader = MutableLiveData<String>()

    val iceHeader: LiveData<String?> = _iceHeader

    /**
     * Triggered by fetchIceCreditCardDetails right after it registers
     * instantCreditDetailsObserver.
     */
    private val _approvedIceCreditCard = SingleLiveEvent<Pair<Boolean?,InstantCreditAuthorizationInput?>?>()

    internal val approvedIceCreditCard: LiveData<Pair<Boolean?,InstantCreditAuthorizationInput?>?> = _approvedIceCreditCard

    /**
     * Any-typed trigger fired by getQuote only after quoteRequestInputForApi has been assigned.
     */
    private val _quotesApiCall = SingleLiveEvent<Any>()

    internal val quotesApiCall: LiveData<Any> = _quotesApiCall

    /**
     * true shows the ICE limit error: checkoutApiCall posts it instead of booking when the ICE
     * card details report limitError, and instantCreditDetailsObserver copies limitError here when
     * credit is available.
     */
    private val _limitErrorDisplay = MutableLiveData<Boolean>()

    val limitErrorDisplay: LiveData<Boolean?> = _limitErrorDisplay

    private val _bofaCreditCardMinusValue = MutableLiveData<String?>()

    val bofaCreditCardMinusValue: LiveData<String?> = _bofaCreditCardMinusValue

    /**
     * Card type name of a selected stored card from BillingUtils, or "" for any other method;
     * checkoutClicked picks the CVV length from it, with "American Express" needing 4 digits, ""
     * skipping the check and anything else needing 3 outside the approved ICE flow.
     */
    private val cardType = MutableLiveData<String?>()

    var iceInput : InstantCreditAuthorizationInput? = null

    /**
     * Posted "Apply" by creditCardAdButtonClick before the apply-now request is observed.
     */
    private val _siteClickEventForApplyNow = SingleLiveEvent<String?>()

    internal val siteClickEventForApplyNow: LiveData<String?> = _siteClickEventForApplyNow

    private val _analyticsPromoImpressionEvent = SingleLiveEvent<AnalyticsPromoImpressionData>()

    internal val analyticsPromoImpressionEvent: LiveData<AnalyticsPromoImpressionData> = _analyticsPromoImpressionEvent

    private val _analyticsPromoImpressionEventClick = SingleLiveEvent<Boolean>()

    internal val analyticsPromoImpressionEventClick: LiveData<Boolean?> = _analyticsPromoImpressionEventClick

    val _vivaLoyaltyPtsRedeemMsg = SingleLiveEvent<String>()

    internal val vivaLoyaltyPtsRedeemMsg: LiveData<String?> = _vivaLoyaltyPtsRedeemMsg

    val _hideVivaPointsApply = MutableLiveData<Int>()

    val hidePointsApply : LiveData<Int?> = _hideVivaPointsApply

    val _loyaltyPtsRedeemMsgStatus = MutableLiveData<Int>()

    val loyaltyPtsRedeemMsgStatus : LiveData<Int?> = _loyaltyPtsRedeemMsgStatus

    /**
     * Set true by onManagerTravelClicked when pruning leaves no seat changes to book;
     * promoRemoveMessageVisible copies every value it takes.
     */
    val _onManageTravelClicked = MutableLiveData<Boolean>()

    // Mirrors the manage-travel click state
    val promoRemoveMessageVisible = MediatorLiveData<Boolean?>().apply {
        addSource(_onManageTravelClicked) { value = it }
    }

    /**
     * Set true by callRealId only after listenForTravellerData has reset and re-registered
     * travellerRealIdObserver.
     */
    private val _makeApiCallForRealIdData = MutableLiveData<Boolean>()

    internal val makeApiCallForForRealIdData: LiveData<Boolean?> = _makeApiCallForRealIdData

    private val _travellerRealIdData = MutableLiveData<TravellerRealIdData>()

    internal val travellerRealIdData: LiveData<TravellerRealIdData> = _travellerRealIdData

    /**
     * Quote from the latest successful quote response, cleared by resetTI; isValidForBookWithQuote
     * needs its quoteId to be non-empty.
     */
    private val _travelerInsuranceQuote = MutableLiveData<Quote?>()

    internal val travelerInsuranceQuote = _travelerInsuranceQuote

    /**
     * Published only when a quote response succeeds, copying quoteRequestInputForApi so observers
     * see the request paired with the stored quote.
     */
    val quoteRequestInput = MutableLiveData<QuoteRequestInput>()

    /**
     * Assigned by getQuote before _quotesApiCall fires and read by quoteResponseObserver on
     * success, so a quote success must never arrive before getQuote has assigned it.
     */
    lateinit var quoteRequestInputForApi: QuoteRequestInput

    /**
     * setTISelection writes it, and both insurance checks below read a null value as UNKNOWN__.
     */
    val travelInsuranceSelection = MutableLiveData<TravelInsuranceQuoteOptionType?>()

    private val _isPayPalIsEnabled = SingleLiveEvent<Boolean>()

    /**
     * Set by isPaidByPayPal from whether PayPal payment information exists; while true, checkout
     * skips the payment and CVV checks and getBookingPayment builds a payment without card data.
     */
    private val isPayPalPaymentCompleted = SingleLiveEvent<Boolean>()

    private val _isTravelInsuranceTotalMessage = MutableLiveData<String>()

    val isTravelInsuranceTotalMessage: LiveData<String?> = _isTravelInsuranceTotalMessage

    /**
     * These inline error texts are loaded from resources in setupReview, and checkoutClicked and
     * checkoutClickedForNegativeOrZero read them, so setupReview has to run before either.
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
     * Built in init from allegiantApplication; the client-side error, promotion, login and click
     * events of this class are logged through it.
     */
    private lateinit var firebaseHelper: FirebaseHelper

    lateinit var allegiantApplication: AllegiantApplication

    init {
        // The injection call has to come first, because the next line reads allegiantApplication,
        // a lateinit property that FirebaseHelper needs.
        AllegiantApplication.component().inject(this)
        firebaseHelper = FirebaseHelper(allegiantApplication)
    }


    /**
     * Registered by initiateBooking and removed in setupReview and onCleared. An ERROR is logged
     * as client_side_error and then routed: a FARES_CHANGED title opens the fare-changed dialog, a
     * "503" or "400" message goes to displayHTTPErrorMessages, and any other non-null message
     * becomes a booking failure dialog.
     */
    private val bookOrderObserver = object : Observer<ResultWrapper<Order>?> {
        override fun onChanged(it: ResultWrapper<Order>?) {
            // setupReview clears this LiveData to null before a booking, and observeForever
            // delivers the current value on registration, so that null is skipped here instead of
            // replaying an earlier result.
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
                        // A null message posts no dialog at all, although loading has already been
                        // cleared above.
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
     * Routes errors like bookOrderObserver with one extra case: a RESERVATION_HOLD_EXPIRED title
     * shows the hold-expired dialog. That case is tested after the HTTP codes, so a "503" message
     * wins over the title.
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
                        // Reads translations already held in reviewPageTranslationsLiveData; when
                        // they are missing, fetchReservationMessage is never called and the dialog
                        // gets an empty message.
                        val booktranslations = flightBookingRepo.reviewPageTranslationsLiveData.value?.data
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
     * Registered through listenForTravellerData; success hands the data to dataMapping, while an
     * error is only logged and clears loading.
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
     * Uses setValue rather than postValue, which works because LiveData calls observers on the
     * main thread; a successful removal raises shouldReloadTI for the insurance quote.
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
        // On success the banner text is read from flightBookingRepo.mostRecentICEBannerDataFR
        // rather than from the wrapper's data; the claim-points translations and the loyalty
        // message come from that same object, with emptyText when the message is missing.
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
                    _loyaltyPointsMsgViva.value = flightBookingRepo.mostRecentICEBannerDataFR?.loyaltyMessageViva ?: emptyText

                }
            }
        }
    }

    // Removes the applied promo or voucher when the payment is not an Allegiant card
    private val cardTypeObserver = object : Observer<ResultWrapper<Order>?> {
        // On success with the card-type promo error, it refreshes the promo rows and removal
        // message, then removes the first applied promo through removeVoucherPromo with
        // removePromoAuto true; loading stays on here for handlePromoVoucherPaymentResponse to
        // clear. Without that error only the loading flag is cleared.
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
                    if((it.data?.promoError ?: mutableListOf<String>()).contains("PAYMENT_NOT_ALLEGIANT_CARD")){
                        updatePromoVoucherListPayment(it.data?.payments)
                        updatePromoMessageStatus(it.data)
                        // updateAppliedPayments returns the first PROMO payment of mostRecentOrder
                        // or null; with null nothing is removed.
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
    private val quoteResponseObserver = object : Observer<ResultWrapper<QuoteResponse?>?> {
        // Registered by initICE. On success it stores the quote and only then republishes
        // quoteRequestInputForApi, so the quote and the request that produced it appear together;
        // LOADING and ERROR only drive the spinner.
        override fun onChanged(it: ResultWrapper<QuoteResponse?>?) {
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

                    quoteRequestInput.value = quoteRequestInputForApi

                }
            }
        }
    }

    /**
     * Registered in creditCardAdButtonClick and kept until onCleared. An error is logged and
     * passed to displayHTTPErrorMessages, so any message other than "503" or "Error" shows the
     * no-internet dialog; a successful non-null result is forwarded to iceApplyNow.
     */
    private val iceApplyNowObserver = object : Observer<ResultWrapper<ApplyForInstantCreditMutation.ApplyForInstantCredit?>> {
        override fun onChanged(it: ResultWrapper<ApplyForInstantCreditMutation.ApplyForInstantCredit?>) {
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
     * Registered by fetchIceCreditCardDetails. On success it stores the details and, when data
     * came back, an ApplyForInstantCredit built from its token on flightBookingState; when credit
     * is available it builds a selected CARD_APPLIED_VIA_ICE card, places it first among the
     * payment methods, and posts the processed flag and the limit error.
     */
    private val instantCreditDetailsObserver = object : Observer<ResultWrapper<InstantCreditDetails?>> {
        override fun onChanged(it: ResultWrapper<InstantCreditDetails?>) {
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
                    // Stored even when data is null, which clears any previously persisted
                    // details.
                    flightBookingState.persistedICECreditCardInfo = it.data
                    if(it.data != null) {
                        // Only token and tokenName come from the response; the other constructor
                        // fields are fixed values.
                        flightBookingState.persistedICETokenInfo =
                            ApplyForInstantCreditMutation.ApplyForInstantCredit(
                                "ApplyForInstantCreditResponseRepeat",
                                "",
                                "",
                                emptyList(),
                                it.data.token,
                                it.data.tokenName
                            )
                    }
                    val instantCredit = it.data
                    if(instantCredit?.available == true) {
                        val cardDetails = instantCredit.cardDetails?.fragments?.instantCreditCardInfo
                        // null when paymentMethods is null, true when the list already has
                        // entries, and false when it is empty.
                        var saveForFuture = flightBookingState.paymentMethods?.isNotEmpty()

                        // Positional arguments follow the order named in onCVVTextChanged: the
                        // card is primary only when the list was empty, code is "LV", the token
                        // slot holds the last four digits, shouldStoreCard and cardExpired are
                        // false, and no billing address is linked.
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
                            // isNewCard stays true only when the card details came back and no
                            // stored method has the same token. The card is inserted only in that
                            // case, which keeps a repeat response from adding a duplicate.
                            var isNewCard = cardDetails != null
                            // Tokens in this comparison are last-four values, so an existing
                            // method whose token equals these four digits also counts as the same
                            // card.
                            flightBookingState.paymentMethods?.forEach {
                                if(it.payment.token == creditCard.payment.token){
                                    isNewCard = false
                                }
                            }
                            if(isNewCard) {
                                // Index 0 puts the new card first, which
                                // resetOtherPaymentSelection depends on when it deselects every
                                // other entry.
                                flightBookingState.paymentMethods?.add(0, creditCard)
                                resetOtherPaymentSelection() }
                        } else if (cardDetails != null) {
                            // Reached when the list is empty or null; an empty list gains the card
                            // whenever details came back, while a null list makes the ?. call do
                            // nothing.
                            flightBookingState.paymentMethods?.add(0,creditCard)
                            resetOtherPaymentSelection() }
                        _iceCreditCardResponseProcessed.postValue(true)
                        // Posted only when credit is available, so an unavailable response leaves
                        // the previous limit error state as it was.
                        _limitErrorDisplay.postValue(instantCredit.limitError)

                        }
                }
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }
            }
        }
    }


    /**
     * Shows the shared message row that hideError and removeEmailValidateMessage hide again.
     */
    fun addEmailValidateMessage(msgTitle: String?, msgText: String?) {
        _errorMessageVisibility.postValue(View.VISIBLE)
    }

    fun removeEmailValidateMessage() {
        _errorMessageVisibility.postValue(View.GONE)
    }

    /**
     * A null choice is stored as false, so receivePromotion never holds null after this call.
     */
    fun updateCTAReceivePromotions(value: Boolean?) {
        receivePromotion.postValue(value ?: false)
    }

    /**
     * postValue applies later on the main thread, so reading promoRemoveMessageVisible right after
     * this call still returns the old value.
     */
    fun setRemoveMessageVisible(state : Boolean){
        promoRemoveMessageVisible.postValue(state)
    }

    /**
     * Hands both typed fields to flightBookingState.fetchPassword, passing "" for any field still
     * null.
     */
    fun fetchPassword(): String? {
        return flightBookingState.fetchPassword(createPasswordText.value.orEmpty(), retypePasswordText.value.orEmpty())
    }

    /**
     * A null state counts as collapsed, so the first call sets true; expandSummary reads null the
     * other way.
     */
    fun updateSummaryState() {
        _isSummaryExpanded.setValue(!(_isSummaryExpanded.value ?: false))
    }

    /**
     * Both conditions are required: a non-empty quoteId and any selection other than UNKNOWN__.
     * Choices other than SELECT_INSURANCE also qualify.
     */
    fun isValidForBookWithQuote() : Boolean {
        val isSelected = travelInsuranceSelection.value ?: TravelInsuranceQuoteOptionType.UNKNOWN__
        val quoteId = travelerInsuranceQuote.value?.quoteId
        return quoteId?.isNotEmpty() == true && isSelected != TravelInsuranceQuoteOptionType.UNKNOWN__
    }

    /**
     * Only SELECT_INSURANCE returns true. A null selection counts as UNKNOWN__.
     */
    fun isTravelInsuranceSelected() : Boolean {
        val isSelected = travelInsuranceSelection.value ?: TravelInsuranceQuoteOptionType.UNKNOWN__
        return isSelected == TravelInsuranceQuoteOptionType.SELECT_INSURANCE
    }

    fun setPayPalIsEnabled(value: Boolean) {
        _isPayPalIsEnabled.postValue(value)
    }

    fun setTravelInsuranceTotalMessage(message: String) {
        _isTravelInsuranceTotalMessage.postValue(message)
    }

    /**
     * Converts the order's loyalty payment back into points. The ratio divides totalPoints by
     * totalValue in dollars; divide(divisor, RoundingMode) keeps the dividend's scale of 0, so it
     * rounds half-even to a whole number, and 10,000 points worth $133.33 give 75. The payment
     * amount, stripped of "$" and ",", is multiplied by that ratio, so $25.00 gives 1,875 points.
     * Without totalPoints the ratio and the result are 0.
     */
    private fun calculateAppliedLoyalityPoints(user: Customer?, order: Order?): Int {
        val dollarInPoints = if (user?.loyaltyPoints?.totalPoints != null) {
            val totalPoints = BigDecimal.valueOf(user?.loyaltyPoints?.totalPoints!!.toLong())
            // A missing totalValue becomes 0 here, and BigDecimal.divide throws
            // ArithmeticException on a zero divisor, so a member with points is expected to carry
            // a non-zero totalValue.
            val totalValue = user?.loyaltyPoints?.totalValue?.toDollars2() ?: BigDecimal(0)

            totalPoints.divide(totalValue, RoundingMode.HALF_EVEN)
        } else BigDecimal(0)

       // A missing loyalty payment, or an amount text that is blank once "$" and "," are removed,
       // becomes "0" so the BigDecimal constructor below can parse it.
       val  totalAmount= order?.getLoyaltyPayment()?.total?.amount?.toString().orEmpty().replace("$", "")
           .replace(",", "").ifBlank { "0" }.toString()

        val totalAppliedPoints =  BigDecimal(totalAmount).multiply(dollarInPoints)
       // toInt drops any fraction left by the multiplication instead of rounding it.
       return  totalAppliedPoints.toInt()
    }

    /**
     * Removing first keeps the observer registered once, and nulling the value before
     * observeForever makes the new registration receive null, which the observer skips, instead of
     * the previous traveller result.
     */
    private fun listenForTravellerData() {
        flightBookingRepo.travellerRealIdData.removeObserver(travellerRealIdObserver)
        flightBookingRepo.travellerRealIdData.value = null
        flightBookingRepo.travellerRealIdData.observeForever(travellerRealIdObserver)
    }

    /**
     * The event is signalled first, then savePaymentCreditCardResponse gets the same remove, clear
     * and re-register sequence, so cardTypeObserver reacts only to the response that follows.
     */
    private fun callCardTypeUpdate() {
        _saveCardTypeEvent.value = true
        flightBookingRepo.savePaymentCreditCardResponse.removeObserver(cardTypeObserver)
        flightBookingRepo.savePaymentCreditCardResponse.value = null
        flightBookingRepo.savePaymentCreditCardResponse.observeForever(cardTypeObserver)
    }

    /**
     * Chooses the booking mode. A completed PayPal payment books as NON_ICE_PAYMENT. Otherwise
     * ICE_PAYMENT needs the approved ICE flow, available ICE card details and a selected
     * CARD_APPLIED_VIA_ICE card; with all of these but limitError set, only the limit error is
     * shown and no booking starts. Every remaining case books as NON_ICE_PAYMENT.
     */
    private fun checkoutApiCall() {
        if (isPayPalPaymentCompleted.value == true) initiateBooking(MODE_OF_PAYMENT.NON_ICE_PAYMENT)
            else run {
                if (flightBookingState.approvedICEFlow == true &&
                    flightBookingRepo.accessInstantCreditCardDetails.value?.data?.available == true &&
                    flightBookingState.paymentMethods?.isNotEmpty() == true
                ) {
                    // The !! holds because the condition above already checked that paymentMethods
                    // is non-empty.
                    val iceCard = flightBookingState.paymentMethods!!.find {
                        it.payment.methodOfFieldPopulation == MethodOfFieldPopulation.CARD_APPLIED_VIA_ICE &&
                                it.selected
                    }

                    if (iceCard != null) {
                        // HIDE or SHOW ICE Limit Error
                        if (flightBookingRepo.accessInstantCreditCardDetails.value?.data?.limitError == true)
                            _limitErrorDisplay.postValue(true)
                        else {
                            _limitErrorDisplay.postValue(false)
                            initiateBooking(MODE_OF_PAYMENT.ICE_PAYMENT)
                        }
                    } else {
                        initiateBooking(MODE_OF_PAYMENT.NON_ICE_PAYMENT)
                    }
                } else {
                    initiateBooking(MODE_OF_PAYMENT.NON_ICE_PAYMENT)
                }
            }
    }

    /**
     * A null payload is ignored, so a success without data leaves travellerRealIdData holding its
     * earlier value.
     */
    private fun dataMapping(travellerRealIdData: TravellerRealIdData?) {
        if (travellerRealIdData != null) {
            _travellerRealIdData.postValue(travellerRealIdData)
        }
    }

    /**
     * Posts emptyText to all five inline error LiveData so each field starts hidden;
     * checkoutClicked calls it before re-running its checks, and setupReview once the texts are
     * loaded.
     */
    private fun defaultInlineErrorHiddenMode() {
        _paymentMethodError.postValue(emptyText)
        _billingAddressError.postValue(emptyText)
        _emailAddressError.postValue(emptyText)
        _cvvNumberError.postValue(emptyText)
        _termsConditionsError.postValue(emptyText)
    }

    /**
     * Maps a message to a dialog: exactly "503" posts the server error dialog on
     * _errorCustomDialogEvent, exactly "Error" posts the default server error dialog on
     * _noInternetCustomDialogEvent, and anything else, null included, posts the no-internet dialog
     * on that same LiveData.
     */
    private fun displayHTTPErrorMessages(response: String?) {
        when {
            response == "503" -> {
                postServerErrorDialog(_errorCustomDialogEvent)
                return
            }

            response == "Error" -> {
                postServerDefaultErrorDialog(_noInternetCustomDialogEvent)
                return
            }

            else -> {
                postNoInternetError(_noInternetCustomDialogEvent)
                return
            }
        }
    }

    /**
     * Builds the bundle for the promotion_impression and promotion_select events. promo_creative
     * is the banner value after its first '/', so "banners/card.png" gives "card.png"; a value
     * without '/' is kept whole because indexOf returns -1 and the substring starts at 0, and an
     * empty banner gives "".
     */
    private fun generatePromoEvent(): Bundle {
        val promoEventsBundle = Bundle()
        var promoImage = if (FirebaseStorageSharedPreferences.getIceCardBanner().isNotEmpty()) {
            FirebaseStorageSharedPreferences.getIceCardBanner().substring(
                FirebaseStorageSharedPreferences.getIceCardBanner().indexOf('/') + 1
            )
        } else ""
        promoEventsBundle.putString("promo_name", "Skyline Points Visa Payment Page Banner")
        promoEventsBundle.putString("promo_position", "Review and Payment Page")
        promoEventsBundle.putString("promo_creative", promoImage)
        return promoEventsBundle
    }

    /**
     * Both values follow the selected card's cardExpired flag: an expired card gets the whole
     * expired_text string styled through applyTextStyle, otherwise the field is cleared with "".
     */
    private fun getExpiredCardText(mContext: Context) {
        _paymentMethodLabelExpired.value = hasExpiredCard()
        _paymentMethodExpiredTextField.value = when {
            hasExpiredCard() -> mContext.getString(R.string.expired_text).applyTextStyle(mContext, R.style.review_and_payment_view_model_0172, 0, mContext.getString(R.string.expired_text).length)
            else -> ""
        }
    }

    /**
     * Runs the repository call in viewModelScope, so it is cancelled when the ViewModel is
     * cleared; initICE registers syncICEBannerTextObserver before calling this.
     */
    private fun getICEText() {
        viewModelScope.launch {
            flightBookingRepo.getICEText()
        }
    }

    /**
     * Handles removePaymentLiveData results attached in removeVoucherPromo; a null result falls
     * into the empty else branch. Success rebuilds the order with the current summary expansion
     * and refreshes the promo and voucher lists; an error is logged and shown as a toast, which
     * posts null when there is no message.
     */
    private fun handlePromoVoucherPaymentResponse(
        result: ResultWrapper<Order>?,
        removePromoAuto: Boolean
    ) {
        when (result?.status) {
            Status.LOADING -> {
                _isLoadingState.value = true
            }

            Status.SUCCESS -> {
                _isLoadingState.value = false

                val isSummaryExpanded: Boolean = _isSummaryExpanded.value ?: false

                // For an automatic removal, the card-type promo error is written back onto
                // mostRecentOrder, so a later updatePromoMessageStatus, such as the one at the end
                // of setupReview, still shows the removal message.
                if (removePromoAuto) {
                    val promoErrorList = mutableListOf("PAYMENT_NOT_ALLEGIANT_CARD")
                    flightBookingRepo.mostRecentOrder?.promoError = promoErrorList
                }

                setupOrder(flightBookingState, isSummaryExpanded)
                setupPromoVouchers()
            }

            Status.ERROR -> {
                val bundle = Bundle()
                bundle.putString("error_message", result.message)
                firebaseHelper.logFAEvent(
                    "client_side_error", bundle, "PaymentPage",
                    "Payment"
                )
                _isLoadingState.value = false
                _toastEvent.postValue(result.message?.let { ToastEvent(it) })
            }

            else -> {}
        }
    }

    /**
     * Registers both booking observers before posting the mode, so results published after the
     * click are observed; the registrations remain until setupReview or onCleared removes them,
     * and a repeated call adds nothing because observeForever ignores an observer already
     * registered this way.
     */
    private fun initiateBooking(mode: MODE_OF_PAYMENT) {
        _isLoadingState.postValue(true)
        flightBookingRepo.minimalBookOrderLiveData.observeForever(minimalBookOrderObserver)
        flightBookingRepo.bookOrderLiveData.observeForever(bookOrderObserver)
        _checkoutClickEvent.postValue(mode)
    }

    /**
     * Checks if the provided zip code is valid according to its country format.
     * @param zipCode The zip code to validate.
     * @param countryCode The country code of the address (US, MX, CA).
     * @return True if the zip code is valid, false otherwise.
     */
    private fun isValidZipCode(zipCode: String, countryCode: String): Boolean {
        // A blank code fails at once; US, MX and CA codes must match their own ZipCodeFormatter
        // pattern, and every other country code must match OTHER_ZIPCODE_REGEX.
        return if (zipCode.isBlank()) {
            false
        } else {
            when {
                countryCode == "US" -> {
                    ZipCodeFormatter.USA_ZIPCODE_REGEX.matches(zipCode)
                }
                countryCode == "MX" -> {
                    ZipCodeFormatter.MEXICO_ZIPCODE_REGEX.matches(zipCode)
                }
                countryCode == "CA" -> {
                    ZipCodeFormatter.CANADA_ZIPCODE_REGEX.matches(zipCode)
                }
                countryCode == "MX" || countryCode == "US" || countryCode == "CA" -> true
                else -> {
                    ZipCodeFormatter.OTHER_ZIPCODE_REGEX.matches(zipCode)
                }
            }
        }
    }

    /**
     * Setting _onManageTravelClicked also sets promoRemoveMessageVisible through its
     * MediatorLiveData source, provided that mediator has an active observer.
     */
    private fun onManagerTravelClicked() {
        _onManageTravelClicked.value = true
    }

    /**
     * Applies the remove, clear and re-register sequence to removePaymentLiveData so
     * removePaymentObserver sees only the coming removal. Nulling the value also reaches the
     * mediator source added in removeVoucherPromo, where handlePromoVoucherPaymentResponse ignores
     * a null result.
     */
    private fun removePaymentLiveDataObserver() {
        flightBookingRepo.removePaymentLiveData.removeObserver(removePaymentObserver)
        flightBookingRepo.removePaymentLiveData.value = null
        flightBookingRepo.removePaymentLiveData.observeForever(removePaymentObserver)
    }

    /**
     * Deselects every entry after index 0, which is where instantCreditDetailsObserver inserts the
     * new ICE card; the first entry's own flag is left as it is.
     */
    private fun resetOtherPaymentSelection() {
        flightBookingState.paymentMethods?.forEachIndexed { index, paymentMethodState ->
            // Deselect all payment methods except the first one
            if (index != 0) paymentMethodState.selected = false
        }
    }

    /**
     * Logs add-payment-info for new bookings only, skipping manage-travel and change-date flows.
     * The item text lists promo names: promos "SPRING" and "FALL" give "SPRING:,FALL:,", which
     * loses its colons and trailing comma to become "SPRING,FALL". The payment type starts as the
     * card type plus a comma when a masked card is selected, gains "voucher," per voucher row,
     * loses one trailing comma and gets "Points" when totalAfterSavings is 0. The value is balance
     * due in dollars, plus the insurance total when SELECT_INSURANCE is chosen.
     */
    private fun sendAddPaymentInfoGA(context: Context) {
        if(!flightBookingState.isRedirectedFromManageTravel && !flightBookingState.isRedirectedChangeFlightDate) {
            var promoVoucherItemViewState = listOf<PromoOrVoucherItemViewState>()
            // adding promos list
            val mostRecentOrder = flightBookingRepo.mostRecentOrder
            val payments = mostRecentOrder?.payments
            val promoPayments = // filter payments for Promo type
                if (mostRecentOrder != null && payments != null) {
                    val promoPayments = payments.filter { it.paymentMethod == PaymentMethod.PROMO }
                    val promoItemList: MutableList<PromoOrVoucherItemViewState> =
                        ArrayList(promoPayments.size)
                    for (payment in promoPayments) {
                        val promo = payment as PromoPayment
                        val promoPaymentViewState =
                            PromoOrVoucherItemViewState(
                                promo.id,
                                payment.promoDescription + ":",
                                "-" + payment.total.amount,
                                "promo"
                            )
                        promoItemList.add(promoPaymentViewState)
                    }
                    promoItemList
                } else {
                    null

                }
            var paymentItem = ""
            val paymentCard =
                flightBookingState.paymentMethods?.find { it.selected }
            var paymentItemtemp = paymentCard?.payment?.getMaskedCardNumberWithCCBrandEndingIn(context).orEmpty()
            var paymentType = paymentCard?.payment?.getPaymentCardType(context).orEmpty()
            paymentType = if (paymentItemtemp.isNotEmpty()) "$paymentType," else ""

            promoVoucherItemViewState = promoPayments?: emptyList()
            promoVoucherItemViewState.forEach { item ->
                paymentItem = paymentItem.plus(item.nameApplied + ",")
            }
            // remove lastchar comma
            paymentItem = paymentItem.replace(":", "")
            if (paymentItem.isNotEmpty() && paymentItem.last().toString() == ",") {
                paymentItem = paymentItem.dropLast(1)
            }

            promoVoucherList.value?.forEach { item ->
                paymentType += if (item.type == "voucher") "voucher," else ""
            }

            if (paymentType.isNotEmpty() && paymentType.last().toString() == ",") {
                paymentType = paymentType.dropLast(1)
            }

            // This matches only while isLoyaltyAvailable shows the after-savings total, that is,
            // while loyalty points are applied.
            if (totalAfterSavings.value != null && totalAfterSavings.value == 0) {
                paymentType += "Points"
            }

            // Both branches end in !!, so a mostRecentOrder with a price is required before this
            // event is logged.
            val totalValue: Double =
                if (travelInsuranceSelection.value?.name.equals("SELECT_INSURANCE")) {
                    flightBookingRepo.mostRecentOrder?.price?.balanceDue?.
                        add(travelerInsuranceQuote.value?.totalPrice ?: Money(0))?.toDollars2()?.toDouble()!!
                }
                else {
                    flightBookingRepo.mostRecentOrder?.price?.balanceDue?.toDollars2()?.toDouble()!!
                }

            promoVoucherList.value?.forEach {voucherItem ->
                paymentType += if (voucherItem.type == "voucher") "voucher," else ""
            }
            firebaseHelper.logAddPaymentInfoEvent(totalValue,
                paymentType,
                "PaymentPage",
                "Payment",
                paymentItem)
        }
    }

    /**
     * Hides the earn row when the order has no loyalty data. A non-zero earning count shows the
     * row, with 1200 inserted as "<b> 1200</b>" into the earn_points_with_tag string; a zero count
     * hides the row and a null count leaves its visibility untouched.
     */
    private fun setupEarnPoints(mContext: Context) {
        if ((order?.loyalty == null) ||
            (order?.loyalty.toString().isEmpty())) {
            _earnPointsAllegiantVisibility.value = View.GONE
            return
        }
        val earnValue = order?.loyalty?.earningPoints?.fragments?.rewardPointsBreakdown?.totalEarning
            ?: order?.loyalty?.earningPoints?.fragments?.rewardPointsBreakdown?.totalEarning?.toInt()
        if (earnValue != null && earnValue != 0) {
            _earnPointsAllegiantVisibility.value = View.VISIBLE

            val boldValue = "<b> ${earnValue}</b>"
            _earnAdditionalPoints.value = mContext.getString(R.string.earn_points_with_tag, boldValue)
        }
        else if (earnValue != null) {
            _earnPointsAllegiantVisibility.value = View.GONE
        }
    }

    // Custom dimension 19 marks the flight leg: "D" for departing, "R" for returning.
    private fun setupEcommerceEventData() {
        // Builds one checkout ecommerce event from mostRecentOrder: per-leg ancillaries, the
        // bundle, TripFlex, seats, flights, the car and the hotel each become Product entries,
        // posted together on ecommerceEvent. The first two flight order items serve as departing
        // and returning legs.
        val firstFlightOrderItem =
            flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(0)
        val secondFlightOrderItem =
            flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(1)

        // Counts and prices are tallied per leg across travelers and turned into one product per
        // type after the loop; each price keeps the last matching traveler's value, so with three
        // travelers and carry-on bags on the first two, the departing carry-on product has
        // quantity 2 and the second traveler's price.
        var departingPetCount = 0
        var oneWayPetPrice = Money(0)

        var returningPetCount = 0
        var roundTripPetPrice = Money(0)

        var departingCarrybagCount = 0
        var oneWayCarrybagPrice = Money(0)

        var returningCarrybagCount = 0
        var roundTripCarrybagPrice = Money(0)

        var departingPriorityCount = 0
        var oneWayPriorityPrice = Money(0)

        var returningPriorityCount = 0
        var roundTripPriorityPrice = Money(0)

        val productList = ArrayList<Product>()

        flightBookingRepo.mostRecentOrder?.travelers?.forEach {
            // This value holds the CARRY_ON_BAG item and feeds the carry-on count and price.
            // oneWayCheckedBagItem holds the CHECK_IN_BAG item and feeds the per-traveler "Checked
            // Bag" products. The returning-leg values below follow the same pairing.
            val oneWayCarryOnBagItem =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    firstFlightOrderItem?.flight?.flightId ?: "",
                    AncillaryShopItemType.CARRY_ON_BAG
                )

            val oneWayCheckedBagItem =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    firstFlightOrderItem?.flight?.flightId ?: "",
                    AncillaryShopItemType.CHECK_IN_BAG
                )

            val oneWayPriorityBoardingItem =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    firstFlightOrderItem?.flight?.flightId ?: "",
                    AncillaryShopItemType.PRIORITY_BOARDING
                )

            val roundTripCarryOnBagItem =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    secondFlightOrderItem?.flight?.flightId ?: "",
                    AncillaryShopItemType.CARRY_ON_BAG
                )

            val roundTripCheckedBagItem =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    secondFlightOrderItem?.flight?.flightId ?: "",
                    AncillaryShopItemType.CHECK_IN_BAG
                )

            val roundTripPriorityBoardingItem =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    secondFlightOrderItem?.flight?.flightId ?: "",
                    AncillaryShopItemType.PRIORITY_BOARDING
                )


            // Looks the traveler up again and keeps only its SSRs with code "PETC"; each leg's pet
            // is then matched by flight id.
            val travelerSsrList = flightBookingRepo.mostRecentOrder?.travelers?.find { t ->
                t.id == it.id
            }?.ssrs?.filter {
                it.code == "PETC"
            }

            val firstPetInCabinSsr = travelerSsrList?.find {
                it.flightId == firstFlightOrderItem?.flight?.flightId ?: ""
            }

            val secondPetInCabinSsr = travelerSsrList?.find {
                it.flightId == secondFlightOrderItem?.flight?.flightId ?: ""
            }

            if (oneWayCarryOnBagItem != null) {
                // A bundled ancillary reports its bundled price instead of the item price; the
                // same choice is made for every item type below.
                val carrybagOneWayPrice = if(oneWayCarryOnBagItem.isBundledAncillaryIncluded){
                    oneWayCarryOnBagItem.bundledAncillaryPrice.amount
                } else {
                    oneWayCarryOnBagItem.price.amount
                }

                oneWayCarrybagPrice = carrybagOneWayPrice
                departingCarrybagCount++
            }

            if (roundTripCarryOnBagItem != null) {
                val carrybagRoundTripPrice = if(roundTripCarryOnBagItem.isBundledAncillaryIncluded){
                    roundTripCarryOnBagItem.bundledAncillaryPrice.amount
                } else {
                    roundTripCarryOnBagItem.price.amount
                }

                roundTripCarrybagPrice = carrybagRoundTripPrice
                returningCarrybagCount++
            }

            if (oneWayPriorityBoardingItem != null) {
                val priorityOneWayPrice = if(oneWayPriorityBoardingItem.isBundledAncillaryIncluded){
                    oneWayPriorityBoardingItem.bundledAncillaryPrice.amount
                } else {
                    oneWayPriorityBoardingItem.price.amount
                }

                oneWayPriorityPrice = priorityOneWayPrice
                departingPriorityCount++
            }

            if (roundTripPriorityBoardingItem != null) {
                val oneWayPriorityBoardingPrice = if(roundTripPriorityBoardingItem.isBundledAncillaryIncluded){
                    roundTripPriorityBoardingItem.bundledAncillaryPrice.amount
                } else {
                    roundTripPriorityBoardingItem.price.amount
                }

                roundTripPriorityPrice = oneWayPriorityBoardingPrice
                returningPriorityCount++
            }

            // Checked bags are not tallied: each traveler with a bag on this leg adds its own
            // product, whose name and id carry the bag quantity.
            if (oneWayCheckedBagItem != null) {
                val oneWayTotal = if (oneWayCheckedBagItem.isBundledAncillaryIncluded) {
                    oneWayCheckedBagItem.bundledAncillaryPrice
                } else {
                    oneWayCheckedBagItem.price
                }

                val productCheckedBagDepart = GoogleAnalyticsHelper
                    .setProductDetails(
                        Product(),
                        "Checked Bag",
                        1
                    ).setName("${"Checked Bag"} ${oneWayCheckedBagItem.quantity}")
                    .setPrice(oneWayTotal.amount.toDollars2().toDouble())
                    .setCustomDimension(19, "D")
                    .setId(
                        "Checked Bag" +
                                "${oneWayCheckedBagItem.quantity}" +
                                "-${firstFlightOrderItem?.flight?.origin?.code}" +
                                "${firstFlightOrderItem?.flight?.destination?.code}" +
                                "-${firstFlightOrderItem?.flight?.number}" +
                                "-${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                                "-D"
                    )

                productList.add(productCheckedBagDepart)
            }

            if (roundTripCheckedBagItem != null) {
                val roundTripCheckBagCheckinPriceTotal =
                    if (roundTripCheckedBagItem.isBundledAncillaryIncluded) {
                        roundTripCheckedBagItem.bundledAncillaryPrice
                    } else {
                        roundTripCheckedBagItem.price
                    }

                val productCheckedBagReturn = GoogleAnalyticsHelper
                    .setProductDetails(
                        Product(),
                        "Checked Bag",
                        1
                    ).setName("${"Checked Bag"} ${roundTripCheckedBagItem.quantity}")
                    .setPrice(roundTripCheckBagCheckinPriceTotal.amount.toDollars2().toDouble())
                    .setCustomDimension(19, "R")
                    .setId(
                        "Checked Bag" +
                                "${roundTripCheckedBagItem.quantity}" +
                                "-${secondFlightOrderItem?.flight?.origin?.code}" +
                                "${secondFlightOrderItem?.flight?.destination?.code}" +
                                "-${secondFlightOrderItem?.flight?.number}" +
                                "-${secondFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                                "-R"
                    )

                productList.add(productCheckedBagReturn)
            }


            if (firstPetInCabinSsr != null) {
                oneWayPetPrice = firstPetInCabinSsr.price.amount
                departingPetCount++
            }

            if (secondPetInCabinSsr != null) {
                roundTripPetPrice = secondPetInCabinSsr.price.amount
                returningPetCount++
            }
        }

        // One pet product per leg, with the number of travelers holding a PETC SSR on that leg as
        // its quantity and the last such price.
        if (departingPetCount > 0) {
            val petInCabinActionFieldName =
                "Air Ancillary/Pet in Cabin/${firstFlightOrderItem?.flight?.origin?.code}${firstFlightOrderItem?.flight?.destination?.code}"

            val oneWayPetInCabinProduct = GoogleAnalyticsHelper
                .setProductDetails(
                    Product(),
                    "Pet In Cabin",
                    departingPetCount
                )
                .setProductName(petInCabinActionFieldName)
                .setPrice(oneWayPetPrice.toDollars2().toDouble())
                .setId(
                    "PETC-" +
                            "${firstFlightOrderItem?.flight?.origin?.code}" +
                            "${firstFlightOrderItem?.flight?.destination?.code}" +
                            "-${firstFlightOrderItem?.flight?.number}" +
                            "-${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                            "-D"
                )

            productList.add(oneWayPetInCabinProduct)
        }

        if (returningPetCount > 0) {
            val petInCabinActionFieldName =
                "Air Ancillary/Pet in Cabin/${firstFlightOrderItem?.flight?.origin?.code}${firstFlightOrderItem?.flight?.destination?.code}"

            val roundTripPetInCabinProduct = GoogleAnalyticsHelper
                .setProductDetails(
                    Product(),
                    "Pet In Cabin",
                    returningPetCount
                )
                .setProductName(petInCabinActionFieldName)
                .setPrice(roundTripPetPrice.toDollars2().toDouble())
                .setId(
                    "PETC-" +
                            "${secondFlightOrderItem?.flight?.origin?.code}" +
                            "${secondFlightOrderItem?.flight?.destination?.code}" +
                            "-${secondFlightOrderItem?.flight?.number}" +
                            "-${secondFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                            "-R"
                )

            productList.add(roundTripPetInCabinProduct)
        }

        if (departingCarrybagCount > 0) {
            val carrybagActionFieldName =
                "Air Ancillary/Bags/" +
                        "${firstFlightOrderItem?.flight?.origin?.code}" +
                        "${firstFlightOrderItem?.flight?.destination?.code}/" +
                        "${firstFlightOrderItem?.flight?.origin?.code}" +
                        "${firstFlightOrderItem?.flight?.destination?.code}/" +
                        "${firstFlightOrderItem?.flight?.number}"

            val productCarrybagDepart = GoogleAnalyticsHelper
                .setProductDetails(
                    Product(),
                    "Carry On Bag",
                    departingCarrybagCount
                )
                .setProductName(carrybagActionFieldName)
                .setPrice(oneWayCarrybagPrice.toDollars2().toDouble())
                .setCustomDimension(19, "D")
                .setId(
                    "Carry On Bag-" +
                            "${firstFlightOrderItem?.flight?.origin?.code}" +
                            "${firstFlightOrderItem?.flight?.destination?.code}" +
                            "-${firstFlightOrderItem?.flight?.number}" +
                            "-${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                            "-D"
                )

            productList.add(productCarrybagDepart)
        }


        if (returningCarrybagCount > 0) {
            val carrybagActionFieldName =
                "Air Ancillary/Bags/" +
                        "${firstFlightOrderItem?.flight?.origin?.code}" +
                        "${firstFlightOrderItem?.flight?.destination?.code}/" +
                        "${secondFlightOrderItem?.flight?.origin?.code}" +
                        "${secondFlightOrderItem?.flight?.destination?.code}/" +
                        "${secondFlightOrderItem?.flight?.number}"

            val productCarrybagReturn = GoogleAnalyticsHelper
                .setProductDetails(
                    Product(),
                    "Carry On Bag",
                    returningCarrybagCount
                )
                .setName("$carrybagActionFieldName")
                .setCustomDimension(19, "R")
                .setPrice(roundTripCarrybagPrice.toDollars2().toDouble())
                .setId(
                    "Carry On Bag-" +
                            "${secondFlightOrderItem?.flight?.origin?.code}" +
                            "${secondFlightOrderItem?.flight?.destination?.code}" +
                            "-${secondFlightOrderItem?.flight?.number}" +
                            "-${secondFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                            "-R"
                )

            productList.add(productCarrybagReturn)
        }

        if (departingPriorityCount > 0) {
            val priorityBoardingActionFieldName =
                "Air Ancillary/Priority Boarding/" +
                        "${firstFlightOrderItem?.flight?.origin?.code}" +
                        "${firstFlightOrderItem?.flight?.destination?.code}/" +
                        "${firstFlightOrderItem?.flight?.origin?.code}" +
                        "${firstFlightOrderItem?.flight?.destination?.code}/" +
                        "${firstFlightOrderItem?.flight?.number}"

            val departingPriorityBoardingProduct = GoogleAnalyticsHelper
                .setProductDetails(
                    Product(),
                    "Priority Boarding",
                    departingPriorityCount
                )
                .setProductName(priorityBoardingActionFieldName)
                .setPrice(oneWayPriorityPrice.toDollars2().toDouble())
                .setId(
                    "PB-" +
                            "${firstFlightOrderItem?.flight?.origin?.code}" +
                            "${firstFlightOrderItem?.flight?.destination?.code}" +
                            "-${firstFlightOrderItem?.flight?.number}" +
                            "-${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                            "-D"
                ).setCustomDimension(19, "D")

            productList.add(departingPriorityBoardingProduct)
        }

        if (returningPriorityCount > 0) {
            val priorityBoardingActionFieldName =
                "Air Ancillary/Priority Boarding/" +
                        "${firstFlightOrderItem?.flight?.origin?.code}" +
                        "${firstFlightOrderItem?.flight?.destination?.code}/" +
                        "${secondFlightOrderItem?.flight?.origin?.code}" +
                        "${secondFlightOrderItem?.flight?.destination?.code}/" +
                        "${secondFlightOrderItem?.flight?.number}"

            val priorityBoardingProductReturn = GoogleAnalyticsHelper
                .setProductDetails(
                    Product(),
                    "Priority Boarding",
                    returningPriorityCount
                )
                .setProductName(priorityBoardingActionFieldName)
                .setPrice(roundTripPriorityPrice.toDollars2().toDouble())
                .setId(
                    "PB-" +
                            "${secondFlightOrderItem?.flight?.origin?.code}" +
                            "${secondFlightOrderItem?.flight?.destination?.code}" +
                            "-${secondFlightOrderItem?.flight?.number}" +
                            "-${secondFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                            "-R"
                ).setCustomDimension(19, "R")

            productList.add(priorityBoardingProductReturn)
        }

        val flightBundles =
            flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<BundleOrderItem>()
                ?.filter {
                    it.type == OrderItemType.FLIGHT_BUNDLE
                }
        // Only the first FLIGHT_BUNDLE is reported, at price 0 with quantity equal to the traveler
        // count, and its ancillary names joined by "|" as the variant.
        if (!flightBundles.isNullOrEmpty()) {
            val bundleProduct = GoogleAnalyticsHelper
                .setProductBrandAndCategory(
                    Product(),
                    "Bundle"
                )
                .setName("${flightBundles.first().bundle.name}")
                .setPrice(0.00)
                .setQuantity(
                    flightBookingRepo.mostRecentOrder?.travelers?.size ?: 0
                )
                .setVariant(flightBundles.first().bundle.ancillaries.joinToString(separator = "|") {
                    it.name
                })
                .setId(
                    "${firstFlightOrderItem?.flight?.origin?.code}${firstFlightOrderItem?.flight?.destination?.code}" +
                            "|${flightBundles.first().bundle.name}"
                )

            productList.add(bundleProduct)
        }


        // findItineraryAncillaryByType returns null when there is no TripFlex item, and then the
        // apply block is skipped.
        flightBookingRepo.mostRecentOrder?.findItineraryAncillaryByType(AncillaryShopItemType.TRIP_FLEX)
            ?.apply {
                val tripFlexPrice =
                    if (isBundledAncillaryIncluded) bundledAncillaryPrice else price

                val tripFlexProduct = GoogleAnalyticsHelper
                    .setProductBrandAndCategory(
                        Product(),
                        "TripFlex"
                    )
                    .setName("Air Ancillary/TripFlex/${firstFlightOrderItem?.flight?.destination?.code}${firstFlightOrderItem?.flight?.origin?.code}")
                    .setPrice(tripFlexPrice.amount.toDollars2().toDouble())
                    .setId(
                        "TP-" +
                                "${firstFlightOrderItem?.flight?.origin?.code}" +
                                "${firstFlightOrderItem?.flight?.destination?.code}" +
                                "-${firstFlightOrderItem?.flight?.number}" +
                                "-${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                                "-D"
                    )
                    .setQuantity(1)

                productList.add(tripFlexProduct)
            }

        // Seats are split by flight id: departing seats use the first flight item, and returning
        // seats are added only for a round trip. Each seat is its own product of quantity 1 named
        // by seat size and row plus column, so row 12, column C gives a name ending in "-12C".
        flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<SeatOrderItem>()
            ?.filter {
                it.type == OrderItemType.SEAT
            }?.apply {
                val departingFlightSeats = this.filter {
                    it.flightId == firstFlightOrderItem?.flight?.flightId
                }
                departingFlightSeats.apply {
                    this.forEach {
                        val seatItemTotal = if (it.isBundledAncillaryIncluded) {
                            it.bundledAncillaryPrice
                        } else {
                            it.price
                        }

                        val seatSize =
                            firstFlightOrderItem?.findSeatSizeBySeatId(
                                "${it.row}${it.column}"
                            )

                        val seatProduct = GoogleAnalyticsHelper
                            .setProductBrandAndCategory(
                                Product(),
                                "Seats"
                            )
                            .setName("${seatSize?.name}-${it.row}${it.column}")
                            .setPrice(seatItemTotal.amount.toDollars2().toDouble())
                            .setQuantity(1)
                            .setCustomDimension(19, "D")
                            .setId(
                                "${firstFlightOrderItem?.flight?.origin?.code}" +
                                        "${firstFlightOrderItem?.flight?.destination?.code}" +
                                        "-${firstFlightOrderItem?.flight?.number}" +
                                        "-${it.row}${it.column}" +
                                        "-${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                                        "-D"
                            )

                        productList.add(seatProduct)
                    }
                }

                if (isRoundTrip()) {
                    val returningFlightSeats = this.filter {
                        it.flightId == secondFlightOrderItem?.flight?.flightId
                    }

                    returningFlightSeats.apply {
                        this.forEach {
                            val seatItemTotal = if (it.isBundledAncillaryIncluded) {
                                it.bundledAncillaryPrice
                            } else {
                                it.price
                            }

                            val seatSize =
                                secondFlightOrderItem?.findSeatSizeBySeatId(
                                    "${it.row}${it.column}"
                                )

                            val seatProduct = GoogleAnalyticsHelper
                                .setProductBrandAndCategory(
                                    Product(),
                                    "Seats"
                                )
                                .setName("${seatSize?.name}-${it.row}${it.column}")
                                .setPrice(seatItemTotal.amount.toDollars2().toDouble())
                                .setQuantity(1)
                                .setCustomDimension(19, "R")
                                .setId(
                                    "${secondFlightOrderItem?.flight?.origin?.code}" +
                                            "${secondFlightOrderItem?.flight?.destination?.code}" +
                                            "-${secondFlightOrderItem?.flight?.number}" +
                                            "-${it.row}${it.column}" +
                                            "-${secondFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                                            "-R"
                                )

                            productList.add(seatProduct)
                        }
                    }
                }
            }

        // The departing flight product is added on every call, priced from its subtotal in dollars
        // or 0 without a first flight item; the returning product is added only for a round trip.
        val departingFlightProduct = GoogleAnalyticsHelper
            .setProductBrandAndCategory(
                Product(),
                "Departing Flight"
            )
            .setName(
                "${firstFlightOrderItem?.flight?.origin?.code}${firstFlightOrderItem?.flight?.destination?.code}-${firstFlightOrderItem?.flight?.number}"
            )
            .setPrice((firstFlightOrderItem?.price?.subtotal?.toDollars2() ?: 0.toBigDecimal().divide(BigDecimal(100))).toDouble())
            .setVariant("${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}-D")
            .setCustomDimension(19, "D")
            .setQuantity(1)
            .setId(
                "${firstFlightOrderItem?.flight?.origin?.code}" +
                        "${firstFlightOrderItem?.flight?.destination?.code}" +
                        "-${firstFlightOrderItem?.flight?.number}" +
                        "-${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                        "-D"
            )

        productList.add(departingFlightProduct)

        if (isRoundTrip()) {
            val returningFlightProduct = GoogleAnalyticsHelper
                .setProductBrandAndCategory(
                    Product(),
                    "Returning Flight"
                )
                .setName(
                    "${secondFlightOrderItem?.flight?.origin?.code}${secondFlightOrderItem?.flight?.destination?.code}-${secondFlightOrderItem?.flight?.number}"
                )
                .setPrice((secondFlightOrderItem?.price?.subtotal?.toDollars2() ?: 0.toBigDecimal().divide(BigDecimal(100))).toDouble())
                .setVariant("${secondFlightOrderItem?.flight?.departingTime?.toSKUDateString()}-R")
                .setCustomDimension(19, "R")
                .setQuantity(1)
                .setId(
                    "${secondFlightOrderItem?.flight?.origin?.code}" +
                            "${secondFlightOrderItem?.flight?.destination?.code}" +
                            "-${secondFlightOrderItem?.flight?.number}" +
                            "-${secondFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                            "-R"
                )

            productList.add(returningFlightProduct)
        }

        val vehicleItems = flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<VehicleOrderItem>()
            ?.filter {
                it.type == OrderItemType.VEHICLE
            }
        // A car is reported only while flightBookingState.gaCarProductName is set, and that name
        // becomes the product id; the field is cleared to null below once the event is built, so a
        // later call reports no car until it is set again.
        val gaCarProductName = flightBookingState.gaCarProductName
        vehicleItems?.apply {

                if (isNotEmpty() && !gaCarProductName.isNullOrEmpty()) {
                    val vehicleProduct = Product()
                        .setBrand(
                            "EHI"
                        ).setCategory(
                            "3rd Party/Cars"
                        )
                        .setProductName(
                            firstOrNull()?.vendor?.name?.plus(
                                "-"
                            )?.plus(
                                firstFlightOrderItem?.flight?.destination?.code
                            )
                        )
                        .setPrice(
                            firstOrNull()?.price?.subtotal?.amount?.toDollars2()?.toDouble() ?: 0.0
                        ).setId(
                            gaCarProductName
                        )
                        .setQuantity(
                            1
                        )
                        .setVariant(
                            firstOrNull()?.vehicle?.category ?: ""
                        )

                    productList.add(vehicleProduct)
                }
            }

        // Only the first HOTEL item is reported, priced from hotelPrice.total with its room type
        // as the variant.
        flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<HotelOrderItem>()
            ?.filter {
                it.type == OrderItemType.HOTEL
            }?.apply {
                if (isNotEmpty()) {
                    val hotelProduct = GoogleAnalyticsHelper
                        .setProductBrandAndCategory(
                            Product(),
                            "3rd Party/Hotels"
                        )
                        .setProductName(
                            firstOrNull()?.hotel?.name
                        )
                        .setId(
                            "${firstOrNull()?.hotelId} - ${firstOrNull()?.roomId}"
                        )
                        .setPrice(
                            firstOrNull()?.hotelPrice?.total?.toDollars2()?.toDouble() ?: 0.0
                        )
                        .setQuantity(
                            1
                        )
                        .setVariant(
                            firstOrNull()?.roomType ?: ""
                        )

                    productList.add(hotelProduct)
                }
            }

        flightBookingState.gaCarProductName = null


        // Posted once per call, in USD, with a label ending in the first leg's destination code.
        _ecommerceEvent.postValue(
            AnalyticsEcommerceData(
                currencyCode = "USD",
                ProductAction("checkout"),
                "Checkout",
                "Ecommerce",
                "Checkout | ${firstFlightOrderItem?.flight?.destination?.code}",
                productList
            )
        )


    }

    /**
     * Fills the email only while it is still null, so text the user typed survives a repeated
     * setupReview; manage-travel flows take the order's customer email and others the signed-in
     * customer's primary email.
     */
    private fun setupEmailAddress() {
        if (emailAddressText.value == null) {
            emailAddressText.value = if (flightBookingState.isRedirectedFromManageTravel) {
                order?.customer?.email.orEmpty()
            } else {
                flightBookingRepo.customerLiveData.value?.data?.primaryEmailAddress
            }
        }
    }

    private fun setupImpressionAnalytics() {
        val product = Product()
            .setBrand(GoogleAnalyticsHelper.BRAND_TYPE)
            .setCategory("Bundle")
            .setName("")
            .setPosition(0)

        val analyticsImpressionData = AnalyticsImpressionData(
            action = "Promo Impression",
            category = "Ecommerce",
            impressionList = listOf(product)
        )
    }

    /**
     * true only when the order's promoError list contains the card-type error; a null order or
     * list gives false. setValue means this must run on the main thread.
     */
    private fun updatePromoMessageStatus(promoOrder: Order?) {
        promoRemoveMessageVisible.value = promoOrder?.promoError?.contains("PAYMENT_NOT_ALLEGIANT_CARD") ?: false
    }

    /**
     * Shows the loyalty summary row when order has a loyalty payment, but takes the amount from
     * mostRecentOrder. Points are that amount times the member's points-per-dollar ratio, found by
     * the same half-even division as calculateAppliedLoyalityPoints, so $25.00 at a ratio of 75
     * gives 1,875.
     */
    private fun setupLoyaltyPoints() {
        with(order?.getLoyaltyPayment()) {
            if (this != null) {
                val customer = flightBookingRepo.customerLiveData.value?.data
                val currentOrder = flightBookingRepo.mostRecentOrder

                val orderDollars = currentOrder?.getLoyaltyPayment()?.total?.amount ?: Money(0)
                val points = customer?.loyaltyPoints?.totalPoints
                // Points per dollar of the customer's balance
                val valueInDollars = if (customer != null && points != null) {
                    BigDecimal.valueOf(points.toLong()).divide(
                        customer.loyaltyPoints?.totalValue?.toDollars2() ?: BigDecimal(0),
                        RoundingMode.HALF_EVEN
                    )
                } else {
                    BigDecimal(0)
                }

                val orderDollarsDouble =
                    orderDollars.toString().replace("$", "").replace(",", "").toDouble()
                _loyaltyPoints.value = SummaryLoyaltyPoints(
                    pointsToUse = (orderDollarsDouble * valueInDollars.toDouble()).toInt(),
                    pointsToUseMonetaryValue = total.amount
                )
                _loyaltyPointsSummaryVisibility.value = View.VISIBLE
            } else {
                _loyaltyPointsSummaryVisibility.value = View.GONE
            }
        }
    }

    /**
     * For manage-travel flows the summary rows are built here: promos show "-amount" when positive
     * and "Applied" otherwise, vouchers show their id, and car promotions with a non-blank
     * headline show "APPLIED". Other flows take getAppliedPromos(order). Both paths then refresh
     * the removable rows from mostRecentOrder.payments.
     */
    private fun setupPromoVouchers() {
        if (isRedirectedFromManageTravel()) {
            val promoList = mutableListOf<SummaryPromo>()

            val promoVouchers = order?.payments?.filter {
                it.paymentMethod in listOf(PaymentMethod.PROMO, PaymentMethod.VOUCHER)
            } ?: emptyList<OrderPayment>()

            promoList.addAll(
                promoVouchers.filter { it.paymentMethod == PaymentMethod.PROMO }.map {
                    // Every PROMO payment is expected to be a PromoPayment and every VOUCHER
                    // payment a VoucherPayment; the casts throw ClassCastException otherwise.
                    it as PromoPayment
                    SummaryPromo(
                        header = "Promo",
                        description = it.description,
                        costOrApplied = if (it.total.amount.compareTo(Money(0)) > 0) {
                            "-${it.total.amount}"
                        } else "Applied"
                    )
                })

            promoList.addAll(
                promoVouchers.filter { it.paymentMethod == PaymentMethod.VOUCHER }.map {
                    it as VoucherPayment
                    SummaryPromo(
                        header = "Voucher",
                        description = it.id.toString(),
                        costOrApplied = "-${it.total.amount}"
                    )
                })

            order?.findCarOrderItem()?.vehiclePromotions?.let { list ->
                if (list.isNotEmpty()) {
                    promoList.addAll(
                        list.filter { promo ->
                            !promo.fragments.vehiclePromotion.headlineDescription.isBlank()
                        }.map { promo ->
                            SummaryPromo(
                                header = "Promo",
                                description = promo.fragments.vehiclePromotion.headlineDescription,
                                costOrApplied = "APPLIED"
                            )
                        }
                    )
                }
            }
            _promos.value = promoList
            updatePromoVoucherListPayment(flightBookingRepo.mostRecentOrder?.payments)
        } else {
            _flightBookingPromos.postValue(getAppliedPromos(order))

            updatePromoVoucherListPayment(flightBookingRepo.mostRecentOrder?.payments)
        }
    }

    /**
     * The dialog pairs the booking_failure resource with the failure text as its message.
     */
    private fun showBookingFailureDialog(failureMessage: String?, failureTitle: String?) {
        _bookingFailureDialogEvent.postValue(GenericDialogEvent(
            viewData = GenericDialogFragment.ViewData(
                message = R.string.booking_failure,
                stringMessage = failureMessage
            )
        ))
    }

    /**
     * Shows the server's text under the reservation_hold_expired title with btn_ok as the
     * highlighted button.
     */
    private fun showBookingFailureFareChangedDialog(failureMessage: String?) {
        _genericCustomStringDialogEvent.postValue(GenericCustomStringDialogEvent(
            viewData = GenericCustomStringDialogFragment.ViewData(
                highLightedButton = R.string.btn_ok,
                alertTitle = R.string.reservation_hold_expired,
                alertMessage = failureMessage
            )
        ))
    }

    private fun showReservationHoldExpiredDialog(failureMessage: String?) {
        _reservationHoldExpiredStringDialogEvent.postValue(GenericCustomStringDialogEvent(
            viewData = GenericCustomStringDialogFragment.ViewData(
                alertTitle = R.string.reservation_hold_expired,
                alertMessage = failureMessage?:"",
                highLightedButton = R.string.btn_ok
            )
        ))
    }

    /**
     * Clears loading before posting the failure dialog so the spinner does not stay over it; the
     * payment-protection failures and the missing-token case in getBookingPayment all end here.
     */
    private fun showProtectionErrorHandling(errorMessage: String?) {
        _isLoadingState.postValue(false)
        showBookingFailureDialog(errorMessage, "")
    }

    /**
     * Copies the balance due in dollars as text into payPalAmountDue before paymentMethodClicked
     * navigates; getBalanceDueForPositive uses order!!, so an order must be loaded.
     */
    private fun updateBalanceDue() {
        val balanceDueString = getBalanceDueForPositive()?.toDollars2().toString()
        flightBookingState.payPalAmountDue = balanceDueString
    }

    /**
     * Returns the first PROMO payment as a removable row, or null when there is none; unlike the
     * rows from updatePromoVoucherListPayment, its name is the enum name and its amount has no
     * leading minus.
     */
    private fun updateAppliedPayments(payments: List<OrderPayment>): PromoOrVoucherItemViewState? {
            val promoPayment = payments.filter { it.paymentMethod==
                PaymentMethod.PROMO }.map { item ->
                item as PromoPayment
                PromoOrVoucherItemViewState(

                    paymentId = item.id,
                    nameApplied = item.paymentMethod.name,
                    amountOff = item.total.amount.toString(),
                    type = "promo"

                )}.firstOrNull()

        return promoPayment
    }

    /**
     * Rebuilds the removable rows: each promo shows its description with a colon and "-" plus its
     * amount, each voucher shows "Voucher:" and its amount, promos before vouchers. A null payment
     * list gives an empty list.
     */
    private fun updatePromoVoucherListPayment(payments: List<OrderPayment>?) {
        val promoList =
            payments?.filter { it.paymentMethod in listOf(PaymentMethod.PROMO) }?.map { item ->
                var promoItem = item as PromoPayment

                PromoOrVoucherItemViewState(
                    paymentId = promoItem.id,
                    nameApplied = item.promoDescription + ":",
                    amountOff = "-${item.total.amount}",
                    type = "promo",

                )
            }?: emptyList()


        val voucherList =
            payments?.filter { it.paymentMethod in listOf(PaymentMethod.VOUCHER) }?.map { item ->
                var voucherItem = item as VoucherPayment
                PromoOrVoucherItemViewState(
                    paymentId = voucherItem.id,
                    nameApplied = "Voucher:",
                    amountOff = "-${item.total.amount}",
                    type = "voucher",

                )
            }?: emptyList()

        // Writes the mediator directly with setValue, so callers must be on the main thread.
        _promoVouchersList.value = promoList +voucherList
    }

    /**
     * These getters hand out the mutable holders themselves, so callers can write them as well as
     * observe them.
     */
    val focusedField: MutableLiveData<Boolean>
        get() = _isFocussed

    val zipCodeError: SingleLiveEvent<String>
        get() = _zipcodeError

    val cartType: MutableLiveData<String?>
        get() = cardType

    val updateOrderObserver: SingleLiveEvent<Boolean>
        get() = _updateOrderEvent

    val mutableEmailAddressText: MutableLiveData<String>
        get() = emailAddressText

    val mutableCvvEnteredText: MutableLiveData<String>
        get() = cvvEnteredText

    /**
     * Names the checkout sections that can fail validation; checkoutClicked collects them in the
     * order it checks them and posts them on inlineErrorViews.
     */
    enum class InlineErrorView {
        PAYMENT, BILLING, EMAIL, TERMSCONDITIONS, CVV
    }

    /**
     * Returns the mutable trigger itself, so callers can also reset it after acting on it.
     */
    fun getMakeApiCallForRealIdData(): MutableLiveData<Boolean> {
        return _makeApiCallForRealIdData
    }

    fun callGetOrderAPI() {
        _updateOrderEvent.value = true
    }

    /**
     * The observer is re-registered before the trigger is set, so the response to the request that
     * follows is not missed.
     */
    fun callRealId() {
        listenForTravellerData()
       _makeApiCallForRealIdData.value = true
    }

    /**
     * Stores the checkbox state and recomputes meetsAllCriteria at once.
     */
    fun agreementCheckboxChanged(b: Boolean?) {
        _agreementCheckboxState.value = b
        requiredFieldChanged()
    }

    fun billingAddressClicked() {
        _onBillingAddressEvent.call()
        _navigationEvent.postNavigationAction(R.id.action_travellerAddressFragment)
    }

    fun docListClicked() {
    }

    /**
     * Called when the checkout button is clicked, this performs checks on all the fields to determine if they are valid.
     * If all is valid, call the PAYMENT API.
     */
    fun checkoutClicked(context: Context, buttonText: String) {
        // Analytics and click tracking are sent before validation, so they fire even for an
        // attempt that then fails.
        sendAddPaymentInfoGA(context)
        triggerSiteClickTrack(buttonText)

        // The same list object is posted now and, when errors are found, posted again at the end.
        val inlineErrorViewList = ArrayList<InlineErrorView>()
        _inlineErrorViews.postValue(inlineErrorViewList)

        defaultInlineErrorHiddenMode()

        // Payment
        if (isPayPalPaymentCompleted.value != true && _balancePaid.value == false && _paymentMethodText.value?.isEmpty() == true) {
            // A payment error needs no completed PayPal payment, a balance flag that is exactly
            // false rather than null, and an empty payment text.
            _paymentMethodError.postValue(paymentInlineErrorText)
            inlineErrorViewList.add(InlineErrorView.PAYMENT)
        }

        // Billing Address
        if (_billingAddressText.value?.isEmpty() == true) {
            // Billing is checked again below against the chosen address fields, so BILLING can
            // appear twice in the list.
            _billingAddressError.postValue(billingInlineErrorText)
            inlineErrorViewList.add(InlineErrorView.BILLING)
        }

        // Email address
        val emailAddress: String? = emailAddressText.value
        // An empty email always fails; a malformed one fails only outside manage travel, where
        // EmailUtils decides the format.
        if (emailAddress.isNullOrEmpty() || (!EmailUtils.isValidEmail(emailAddress) && !flightBookingState.isRedirectedFromManageTravel)) {
            _emailAddressError.postValue(emailInlineErrorText)

            inlineErrorViewList.add(InlineErrorView.EMAIL)
        }

        // Cvv
        if (isPayPalPaymentCompleted.value != true && !isPriceCoveredByLoyaltyPaymentAPI()) {
            // Reached only when PayPal has not completed and the loyalty payment API does not
            // report the price as covered.
            val cvvNumber: String? = cvvEnteredText.value
            // Outside the approved ICE flow a missing CVV is an error; a null approvedICEFlow
            // skips this check and clears the CVV error instead.
            if (flightBookingState?.approvedICEFlow == false && (cvvNumber.isNullOrEmpty())) {
                _cvvNumberError.postValue(cvvNumberInlineErrorText)
                inlineErrorViewList.add(InlineErrorView.CVV)
            } else {
                _cvvNumberError.postValue(emptyText)
            }
            // An empty card type skips the cvv length check
            val length = cvvNumber?.length ?: 0
            // "American Express" needs exactly 4 digits in every flow; any other non-empty or null
            // type needs 3 outside the approved ICE flow, so a stored card of another type with
            // "12" entered fails. Either failure returns at once, which skips the terms and
            // address checks below.
            when (cardType.value) {
                "" -> {
                }
                "American Express" -> {
                    if (length != 4) {
                        _cvvNumberError.postValue(cvvNumberInlineErrorText)
                        inlineErrorViewList.add(InlineErrorView.CVV)
                        return
                    }
                }
                else -> {
                    if (flightBookingState?.approvedICEFlow == false && length != 3) {
                        _cvvNumberError.postValue(cvvNumberInlineErrorText)
                        inlineErrorViewList.add(InlineErrorView.CVV)
                        return
                    }
                }
            }
        }

        // Terms and conditions
        if (_agreementCheckboxState.value == false) {
            _termsConditionsError.postValue(termsConditionsInlineErrorText)
            inlineErrorViewList.add(InlineErrorView.TERMSCONDITIONS)
        }

        // The address checked is PayPal's when PayPal information exists, else the selected
        // billing address, else the profile address; bookingCustomer and getBookingPayment choose
        // it the same way.
        val cardHolderAddress = flightBookingState.billingAddresses?.firstOrNull { it.selected }
        val creditCardHolderAddress = flightBookingState.billingAddresses?.firstOrNull { it.isProfileAddress }

        val billingAddressViewState = if (flightBookingState.payPalPaymentInformation != null) {
            flightBookingState.payPalBillingAddress
        } else {
            cardHolderAddress?.address ?: creditCardHolderAddress?.address
        }

        // Only the first missing billing field is reported
        if (billingAddressViewState?.city.isNullOrEmpty()) {
            // Fields are tested in the order city, state code, country code, postal code, phone,
            // line1; a null address fails at the city test.
            _billingAddressError.postValue(billingInlineErrorText)
            inlineErrorViewList.add(InlineErrorView.BILLING)
        } else if (billingAddressViewState?.state?.code.isNullOrEmpty()) {
            _billingAddressError.postValue(billingInlineErrorText)
            inlineErrorViewList.add(InlineErrorView.BILLING)
        } else if (billingAddressViewState?.country?.code.isNullOrEmpty()) {
            _billingAddressError.postValue(billingInlineErrorText)
            inlineErrorViewList.add(InlineErrorView.BILLING)
        } else if (billingAddressViewState?.postalCode.isNullOrEmpty()) {
            _billingAddressError.postValue(billingInlineErrorText)
            inlineErrorViewList.add(InlineErrorView.BILLING)
        } else if (billingAddressViewState?.phoneNumber.isNullOrEmpty()) {
            _billingAddressError.postValue(billingInlineErrorText)
            inlineErrorViewList.add(InlineErrorView.BILLING)
        } else if (billingAddressViewState?.line1.isNullOrEmpty()) {
            _billingAddressError.postValue(billingInlineErrorText)
            inlineErrorViewList.add(InlineErrorView.BILLING)
        }

        // If we have an error, we post it to the listeners, hence, we cannot invoke the PAYMENT API
        if (inlineErrorViewList.isNotEmpty()) {
            _inlineErrorViews.postValue(inlineErrorViewList)
            return
        }

        val password = createPasswordText.value
        val confirmPassword = retypePasswordText.value

        // Reset on every attempt so an earlier profile request does not carry over; a password
        // typed in either field below turns checkout into profile creation.
        flightBookingState.createProfileFlag = false
        if (!password.isNullOrEmpty() || !confirmPassword.isNullOrEmpty()) {

            // A failed password check raises isFocussed to focus the password field and stops
            // checkout.
            val isSecretCodeValidated = secretCodeValidation(context)
            if (isSecretCodeValidated) {

                if (billingAddressViewState != null) {

                    //setting flag to `true`  to create web profile
                    flightBookingState.createProfileFlag = true
                    //store user entered email address and user password
                    flightBookingState.emailId = emailAddress
                    // Email and password are kept on flightBookingState for profile creation;
                    // bookingCustomer later passes this password twice.
                    flightBookingState.password = password
                    checkoutApiCall()
                } else {
                    _toastEvent.postValue(ToastEvent(R.string.create_profile_billing_address_not_valid))
                }

            } else {
                _isFocussed.postValue(true)
            }
        } else {
            checkoutApiCall()
        }
    }

    /**
     * Checkout path for a zero or negative balance: only the terms box is validated, then
     * unchanged seats are pruned before checkoutApiCall.
     */
    fun checkoutClickedForNegativeOrZero() {

        val inlineErrorViewList = ArrayList<InlineErrorView>()
        _inlineErrorViews.postValue(inlineErrorViewList)

        _termsConditionsError.postValue(emptyText)
        // Terms and conditions
        if (_agreementCheckboxState.value == false) {
            _termsConditionsError.postValue(termsConditionsInlineErrorText)
            inlineErrorViewList.add(InlineErrorView.TERMSCONDITIONS)
        }

        if (inlineErrorViewList.isNotEmpty()) {
            _inlineErrorViews.postValue(inlineErrorViewList)
            return
        }

        // Without ancillary selections, drop the already booked seats; if nothing is left, go back to manage travel
        if(flightBookingState.makeChanges){

            if (flightBookingState.travelerAncillarySelections.isNullOrEmpty()){
                val originalBookedSeats = flightBookingState.originalBookedSeat
                val shouldRemoveSeats = ArrayList<SeatSelection>()
                val seatSelections = flightBookingState.seatSelections
                // A selected seat counts as already booked when its seatId equals the booked row
                // followed by the column, so row 12 and column "C" give "12C".
                seatSelections?.forEach { seatSelection ->
                    originalBookedSeats?.forEach { bookedSeat ->
                        if (seatSelection.seatId == bookedSeat.row.toString().plus(bookedSeat.column)) {
                            shouldRemoveSeats.add(seatSelection)
                        }
                    }
                }
                // seatSelections is the list held by flightBookingState, so removeAll changes the
                // state itself.
                seatSelections?.removeAll(shouldRemoveSeats.toSet())

                // With nothing left to book, manage travel is triggered instead of checkout.
                if (seatSelections.isNullOrEmpty()){
                    onManagerTravelClicked()
                    return
                }
            }
        }

        checkoutApiCall()

    }

    fun claimMyPoints() {
        triggerSiteClickTrack("Claim My Points")
    }

    fun contractCarriageClick() {
        _contractCarriageClickEvent.postValue("https://www.airline.example/contract-carriage")
    }

    fun creditCardAdButtonClick() {
        // Logs promotion_select with the banner bundle and shows loading before the apply-now
        // request is observed.
        val bundle = generatePromoEvent()
        firebaseHelper.logFAEvent("promotion_select", bundle, "PaymentPage", "Payment")
        _isLoadingState.postValue(true)
        _siteClickEventForApplyNow.postValue("Apply")
        // observeForever is not tied to a lifecycle, so iceApplyNowObserver stays registered until
        // onCleared removes it. Registering again adds no second observer, since LiveData ignores
        // an observer that is already registered.
        flightBookingRepo.iceBannerApplyNowLiveData.observeForever(iceApplyNowObserver)
        _applyForCreditCardAdClicked.call()
    }

    /**
     * Builds the billing label and posts the zip and phone errors; a null address changes nothing.
     * The label reads "First Last", line1, an optional line2, "City ST, zip" with the zip
     * formatted per country, the country name and, when a phone exists, the dialing code and
     * formatted number, each on its own line. postalCode and country code are both required: their
     * !! throws NullPointerException if either is null.
     */
    private fun validateAddress(address: BillingAddressViewState?) {
        if (address != null) {
            val stringBuffer = StringBuffer()
            stringBuffer.append(address.firstName)
            stringBuffer.append(" ")
            stringBuffer.append(address.lastName)
            stringBuffer.append("\n")
            stringBuffer.append(address.line1 ?: "")
            stringBuffer.append("\n")
            if (!address.line2.isNullOrBlank()) {
                stringBuffer.append(address.line2 + "\n")
            }
            stringBuffer.append(address.city)
            stringBuffer.append(" ")
            stringBuffer.append(address.state?.code ?: "")
            stringBuffer.append(", ")
            stringBuffer.append(address.postalCode?.let { ZipCodeFormatter().getZipCodeCustomFormatted(address.country?.code, it) })
            stringBuffer.append("\n")
            stringBuffer.append(address.country?.name)

            val phoneNumber = address.phoneNumber
            if (phoneNumber.isNullOrBlank() || phoneNumber.isNullOrEmpty()) {
                _billingAddressLabelError.postValue(true)
            } else {
                val phoneCountries = PhonePrefixUtils.prefixes

                // The dialing code is looked up by the phone's own country code, falling back to
                // the address country.
                val countryPhonePrefix = phoneCountries.find { phone ->
                    val countryCode = address.phoneCountryCode ?: address.country?.code
                    phone.countryCode == countryCode
                }
                stringBuffer.append("\n")
                stringBuffer.append(countryPhonePrefix?.dialingCode)
                stringBuffer.append(" ")
                stringBuffer.append(usPhoneNumberFormatter.getPhoneNumberCustomFormatted(address.phoneCountryCode, phoneNumber))
            }
            //postal check
            val billingPostalCode = address.postalCode!!
            val countryCode = address.country?.code!!
            // The zip is validated in its reformatted form, so a US code is tested after
            // getZipCodeCustomFormatted has inserted its hyphen.
            val postalCode = getZipCodeCustomFormatted(countryCode, billingPostalCode)
            if (!isValidZipCode(postalCode, countryCode)) {
                _zipcodeError.postValue("Address")
            } else {
                _zipcodeError.postValue("")
            }
            // Later posts settle the final values: a missing phone with a bad zip reports both in
            // zipcodeError and clears the label error, an empty phone with a valid zip clears
            // zipcodeError and flags the label, and every other case clears the label error.
            if ((phoneNumber.isNullOrBlank() || phoneNumber.isNullOrEmpty()) && !isValidZipCode(postalCode, countryCode)) {
                _zipcodeError.postValue("Address, Phone Number")
                _billingAddressLabelError.postValue(false)
            } else if (phoneNumber?.isEmpty() == true) {
                _zipcodeError.postValue("")
                _billingAddressLabelError.postValue(true)
            } else {
                _billingAddressLabelError.postValue(false)
            }
            // Uses setValue, unlike the posts above, so the label is readable right after this
            // call while the errors arrive later.
            _billingAddressText.value = stringBuffer.toString()
        }
    }

    /**
     * Both the remote flag and the booking state's mandatory fee flag must be true.
     */
    fun displayMandatoryFeeIsThereForCars(): Boolean =
        FirebaseStorageSharedPreferences.getShowCarsMandatoryFee() && flightBookingState.hasMandatoryCarFee

    /**
     * Passes the translated template, if any, and the carFeesAndTaxesTextMD resource as
     * defaultTemplate to CarFeeUtil.
     */
    fun displayMandatoryFeeTextForCars(context: Context) : String {
        return CarFeeUtil.getMandatoryFeeText(order,
            flightBookingState.mobileTranslations?.reviewAndPaymentScreenTranslations?.carFeesAndTaxesTextMD,
            defaultTemplate = context.getString(R.string.carFeesAndTaxesTextMD))
    }

    fun emailSignUpCheckboxCheckedIn() {
        // The country comes from the same PayPal, selected or profile address order used at
        // checkout; a missing country counts as not CA, so sign-up starts checked.
        val billingAddress =
            flightBookingState.billingAddresses?.firstOrNull { it.selected }
        val billingAddressProfile = flightBookingState.billingAddresses?.firstOrNull { it.isProfileAddress }

        val countryCode =
            if (flightBookingState.payPalPaymentInformation != null) {
                flightBookingState.payPalBillingAddress
            } else {
                billingAddress?.address ?: billingAddressProfile?.address
            }?.country?.code
        // Canadian billing addresses are not signed up for emails by default
        isEmailSignUpChecked.value = countryCode != "CA"

        // While the remote flag hides the opt-in checkbox, the promotion checkbox appears only
        // when sign-up did not start checked, which means a CA address; without the flag it is
        // always shown.
        if (FirebaseStorageSharedPreferences.getHideEmailSubscriptionOptinCheckbox()) {
            _receivePromotionCheckboxVisibility.value =
                if (isEmailSignUpChecked.value != true) View.VISIBLE else View.GONE
        } else {
            _receivePromotionCheckboxVisibility.postValue(View.VISIBLE)
        }
    }

    /**
     * Tracks the click with the checkbox text, stores the choice as a non-null flag and signals
     * sign-up only when checked.
     */
    fun emailSignUpCheckboxChanged(checkBoxValue: Boolean?, checkBoxText:String) {
        triggerSiteClickTrack(checkBoxText)

        receivePromotion.value = checkBoxValue == true
        if (checkBoxValue == true) {
            _onEmailSignUpEvent.call()
        }
    }

    /**
     * Treats a null state as expanded, so the first call sets false, the opposite of
     * updateSummaryState; expandSummaryEvent is signalled on every call.
     */
    fun expandSummary(){
        _isSummaryExpanded.value =  !(_isSummaryExpanded.value ?: true)
        _expandSummaryEvent.call()
    }

    /**
     * The value is not cleared before observeForever, so a result already held is delivered again
     * on registration; when methods exist, the token comparison in instantCreditDetailsObserver
     * keeps that replay from adding the card twice.
     */
    fun fetchIceCreditCardDetails() {
        flightBookingRepo.accessInstantCreditCardDetails.removeObserver(instantCreditDetailsObserver)
        flightBookingRepo.accessInstantCreditCardDetails.observeForever(instantCreditDetailsObserver)
        _approvedIceCreditCard.call()
    }

    /**
     * Builds pay, balance, today and includes-promo texts from resources, each followed by a
     * space. The balance is bold and 1.1 times the size, the other pieces stay at normal size, and
     * the last piece takes its own color.
     */
    fun getBalanceDueForPayPalCheck(context: Context): SpannableString {
        val beforePrice = context.resources.getString(R.string.review_and_payment_pay)
        val balanceDue = order?.price?.balanceDue.toString()
        val afterPrice = context.resources.getString(R.string.review_and_payment_today)
        val learnMore = context.resources.getString(R.string.includes_promo)

        val builder = SpannableStringBuilder()
        val beforePriceSpannable = SpannableString(beforePrice)
        val balanceDueSpannable = SpannableString(balanceDue)
        val afterPriceSpannable = SpannableString(afterPrice)
        val learnMoreSpannable = SpannableString(learnMore)

        val fontTypeFace: Typeface? = ResourcesCompat.getFont(context, R.font.roboto_medium)
        val grayTextColor = ForegroundColorSpan(Color.parseColor("#263238"))
        val baseribbonSize = RelativeSizeSpan(1.0f)
        beforePriceSpannable.setSpan(fontTypeFace, 0, beforePrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        beforePriceSpannable.setSpan(grayTextColor, 0, beforePrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        beforePriceSpannable.setSpan(baseribbonSize, 0, beforePrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val boldTextString = StyleSpan(Typeface.BOLD)
        val blackTextColor = ForegroundColorSpan(Color.parseColor("#263238"))
        val fareOptionTextSize = RelativeSizeSpan(1.1f)
        balanceDueSpannable.setSpan(boldTextString, 0, balanceDue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        balanceDueSpannable.setSpan(blackTextColor, 0, balanceDue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        balanceDueSpannable.setSpan(fareOptionTextSize, 0, balanceDue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val fontTypeFaceAfterPrice: Typeface? = ResourcesCompat.getFont(context, R.font.roboto_medium)
        val grayTextColorAfterPrice = ForegroundColorSpan(Color.parseColor("#263238"))
        val baseribbonSizeAfterPrice = RelativeSizeSpan(1.0f)
        afterPriceSpannable.setSpan(fontTypeFaceAfterPrice, 0, afterPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        afterPriceSpannable.setSpan(grayTextColorAfterPrice, 0, afterPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        afterPriceSpannable.setSpan(baseribbonSizeAfterPrice, 0, afterPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val fontTypeFaceLearnMore: Typeface? = ResourcesCompat.getFont(context, R.font.roboto_medium)
        val blueTextColorLearnMore = ForegroundColorSpan(Color.parseColor("#01579b"))
        val baseribbonSizeLearnMore = RelativeSizeSpan(1.0f)
        learnMoreSpannable.setSpan(fontTypeFaceLearnMore, 0, learnMore.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        learnMoreSpannable.setSpan(blueTextColorLearnMore, 0, learnMore.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        learnMoreSpannable.setSpan(baseribbonSizeLearnMore, 0, learnMore.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append(beforePriceSpannable).append(" ")
            .append(balanceDueSpannable).append(" ").append(afterPriceSpannable).append(" ")
            .append(learnMoreSpannable).append(" ")

        return SpannableString(builder)
    }

    /**
     * Requires a loaded order, because of the !!.
     */
    fun getBalanceDueForPositive(): Money? {
        return order!!.price.balanceDue
    }

    /**
     * Does nothing when the quote has no disclaimer URI.
     */
    fun disclaimerClick(context: Context) {
        val disclaimerUri = travelerInsuranceQuote.value?.contentDetails?.disclaimerUri
        if (disclaimerUri != null) {
            CustomTabLauncher.openCustomTab(context, disclaimerUri.toString())
        }
    }

    /**
     * Each expand method here and below flips one flag on a copy of its section state; when the
     * state is null, ?.copy yields null and the state stays null.
     */
    fun expandGovernmentFees() {
        _flightSectionViewState.value = flightSectionViewState.value?.copy(
            isGovernmentExpanded = !(flightSectionViewState.value?.isGovernmentExpanded ?: false)
        )
    }

    fun expandChgFeeSection() {
        _flightSectionViewState.value = flightSectionViewState.value?.copy(
            isChangeFeeExpanded = !(flightSectionViewState.value?.isChangeFeeExpanded ?: false)
        )
    }

    fun expandAirLineFees() {
        _flightSectionViewState.value = flightSectionViewState.value?.copy(
            isAirLineFeeExpanded = !(flightSectionViewState.value?.isAirLineFeeExpanded ?: false)
        )
    }

    fun expandFlightsSection() {
        _flightSectionViewState.value = flightSectionViewState.value?.copy(
            isFlightSectionExpanded = !(flightSectionViewState.value?.isFlightSectionExpanded ?: false)
        )
    }

    fun expandTravelersSection() {
        _travelerSectionViewState.value = travelerSectionViewState.value?.copy(
            isTravelerSectionExpanded = !(travelerSectionViewState.value?.isTravelerSectionExpanded ?: false)
        )
    }

    fun expandHotelSection() {
        _hotelSectionViewState.value = hotelSectionViewState.value?.copy(
            isHotelSectionExpanded = !(hotelSectionViewState.value?.isHotelSectionExpanded ?: false)
        )
    }

    fun expandCarSection() {
        _carSectionViewState.value = carSectionViewState.value?.copy(
            isCarSectionExpanded = !(carSectionViewState.value?.isCarSectionExpanded ?: false)
        )
    }

    fun expandBundleSection() {
        _bundleSectionViewState.value = bundleSectionViewState.value?.copy(
            isBundleSectionExpanded = !(bundleSectionViewState.value?.isBundleSectionExpanded ?: false)
        )
    }

    /**
     * Built on every read from the current state: names from the PayPal, selected or profile
     * address in that order, the email from emailAddressText, which must be non-null for the !! to
     * hold, and the stored password passed twice.
     */
    val bookingCustomer: BookOrderCustomer get() {
        val selectedBillingItem = flightBookingState.billingAddresses?.firstOrNull { it.selected }
        val profileBillingItem = flightBookingState.billingAddresses?.firstOrNull { it.isProfileAddress }

        val billingAddress =
            if (flightBookingState.payPalPaymentInformation != null) {
                flightBookingState.payPalBillingAddress
            } else {
                selectedBillingItem?.address ?: profileBillingItem?.address
            }

        return BookOrderCustomer(
            billingAddress?.firstName ?: "",
            billingAddress?.lastName ?: "",
            emailAddressText.value!!,
            flightBookingState.password,
            flightBookingState.password,
            flightBookingState.subscribeToNewsletter
        )
    }

    // Builds the booking customer from the given order customer's details
    fun getBookingCustomerForMCCP(customer: OrderCustomer): BookOrderCustomer {
        // The !! calls need first name, last name and email all present on the customer.
        return BookOrderCustomer(
            customer.firstName!!,
            customer.lastName!!,
            customer.email!!,
            flightBookingState.password,
            flightBookingState.password,
            flightBookingState.subscribeToNewsletter
        )
    }

    /**
     * Builds the booking payment, or returns null after clearing loading or showing an error. A
     * completed PayPal payment yields CREDIT_CARD with an empty token, UNKNOWN__ encryption and
     * zero expiry. Otherwise the selected method's token and code go out with TOKEN encryption,
     * except that non-manual cards send the typed CVV and manual cards are encrypted to PIE first.
     * The address comes from flightBookingState, while the payment method comes from the
     * bookingState argument.
     */
    suspend fun getBookingPayment(
        bookingState: FlightBookingState,
        isPriceCoveredByLoyaltyPaymentAPI: Boolean
    ): BookOrderPayment? {
        val selectedBillingItem = flightBookingState.billingAddresses?.firstOrNull { it.selected }
        val profileBillingItem = flightBookingState.billingAddresses?.firstOrNull { it.isProfileAddress }

        val billingAddress =
            if (flightBookingState.payPalPaymentInformation != null) {
                flightBookingState.payPalBillingAddress
            } else {
                selectedBillingItem?.address ?: profileBillingItem?.address
            }

        if (isPayPalPaymentCompleted.value == true) {

            // This payment carries no card data; the device id comes from the application object,
            // or "" when absent.
            val payPalToken = ""
            val cardType = CreditCardType.CREDIT_CARD
            val encryptionType = EncryptionTypeAdd.UNKNOWN__
            val bookOrderPayment = BookOrderPayment(
                cardType, payPalToken, "", encryptionType, "", 0, 0,
                BillingAddress(
                    billingAddress?.line1 ?: "",
                    billingAddress?.line2 ?: "",
                    billingAddress?.city ?: "",
                    billingAddress?.state?.code ?: "",
                    billingAddress?.postalCode ?: "",
                    billingAddress?.country?.code ?: ""
                ),
                Phone(billingAddress?.phoneNumber ?: "", PhoneType.HOME,
                    usPhoneNumberFormatter.getPhoneCountryPrefix(billingAddress?.phoneCountryCode ?: ""), (billingAddress?.phoneCountryCode) ?: ""),
                false,
                    allegiantApplication.allegiantPhoneDeviceId ?: "")

            return bookOrderPayment

        } else {

            // Despite the names, securityCode starts as the selected card's token and
            // cvvHolderName as its code; for a manual card both are replaced by the encrypted PAN
            // and CVV.
            var securityCode =
                bookingState.paymentMethods?.firstOrNull { it.selected }?.payment?.token ?: ""
            val fullNameAsAppearsOnCard =
                bookingState.paymentMethods?.firstOrNull { it.selected }?.payment?.fullName ?: ""
            var cvvHolderName =
                bookingState.paymentMethods?.firstOrNull { it.selected }?.payment?.code ?: ""
            var encryptionType = EncryptionTypeAdd.TOKEN

            // Having no selected method is accepted only when loyalty covers the price; otherwise
            // loading is cleared and null returned without a dialog.
            if (bookingState.paymentMethods?.firstOrNull { it.selected } == null && !isPriceCoveredByLoyaltyPaymentAPI) {
                _isLoadingState.postValue(false)
                return null
            }

            // Every method not populated by MANUAL_ENTRY sends the CVV typed on this screen in
            // place of its stored code.
            if (bookingState.paymentMethods?.firstOrNull { it.selected }?.payment?.methodOfFieldPopulation != MethodOfFieldPopulation.MANUAL_ENTRY) {
                cvvHolderName =
                    cvvEnteredText.value.toString()
            } else {
                // Manually entered card details are encrypted before booking
                val paymentProtectionResult =
                    paymentProtectionRepository.protectEmbeddedMode(securityCode, cvvHolderName)
                Logger2.e()

                // A LOADING result leaves the token, code and TOKEN encryption as they were;
                // SUCCESS needs both encrypted values non-empty, and any shortfall ends in the
                // protection error dialog.
                when (paymentProtectionResult.status) {
                    Status.LOADING -> {
                        Logger2.e()
                    }

                    Status.SUCCESS -> {
                        if ((paymentProtectionResult.data?.encryptedPan?.length ?: 0) > 0 && (paymentProtectionResult.data?.encryptedCvv?.length
                                ?: 0) > 0
                        ) {

                            securityCode =
                                paymentProtectionResult.data?.encryptedPan ?: ""
                            cvvHolderName =
                                paymentProtectionResult.data?.encryptedCvv ?: ""
                            encryptionType = EncryptionTypeAdd.PIE
                        } else {
                            Logger2.e()
                            showProtectionErrorHandling("Something went wrong.")
                            return null
                        }
                    }

                    Status.ERROR -> {

                        val bundle = Bundle()
                        bundle.putString(
                            "error_message",
                            paymentProtectionResult.message
                        )
                        firebaseHelper.logFAEvent(
                            "client_side_error",
                            bundle,
                            "PaymentPage",
                            "Payment"
                        )

                        Logger2.e()
                        showProtectionErrorHandling(
                            paymentProtectionResult.message
                                ?: "Something went wrong."
                        )
                        return null
                    }
                }
            }

            // An empty token is accepted only when loyalty covers the price.
            if (securityCode.isEmpty() && !isPriceCoveredByLoyaltyPaymentAPI) {
                Logger2.e()
                showProtectionErrorHandling("Something went wrong.")
                return null
            }

            val bookingType = CreditCardType.CREDIT_CARD

            // Without a selected method, expiry falls back to 0 and shouldStoreCard to false.
            return BookOrderPayment(
                bookingType, securityCode, cvvHolderName, encryptionType, fullNameAsAppearsOnCard,
                bookingState.paymentMethods?.firstOrNull { it.selected }?.payment?.expireMonth
                    ?: 0,
                bookingState.paymentMethods?.firstOrNull { it.selected }?.payment?.expireYear
                    ?: 0,
                BillingAddress(
                    billingAddress?.line1 ?: "",
                    billingAddress?.line2 ?: "",
                    billingAddress?.city ?: "",
                    billingAddress?.state?.code ?: "",
                    billingAddress?.postalCode ?: "",
                    billingAddress?.country?.code ?: ""
                ),
                Phone(billingAddress?.phoneNumber ?: "", PhoneType.HOME,
                    usPhoneNumberFormatter.getPhoneCountryPrefix(billingAddress?.phoneCountryCode ?: ""), (billingAddress?.phoneCountryCode) ?: ""),
                bookingState.paymentMethods?.firstOrNull { it.selected }?.payment?.shouldStoreCard ?: false,
                    allegiantApplication.allegiantPhoneDeviceId ?: "")
        }
    }

    val onManageTravelClicked: LiveData<Boolean>
        get() = _onManageTravelClicked

    /**
     * Every "*" is removed before the placeholder is replaced, so a placeholder containing "*"
     * never matches. With replaceCharacter "{{points}}", "Earn **{{points}}** points" and "1,200"
     * give "Earn 1,200 points"; a null points value replaces the placeholder with "".
     */
    fun getPointsText(sourceText: String, points: String?, replaceCharacter: String) : String{
        val pointsText = points ?: ""
        return sourceText.replace("*", "").replace(replaceCharacter, pointsText)
    }

     /**
      * Posts the redeem message, then picks the apply control's visibility: a signed-in user with
      * providerId "other" and redemption not enabled gets GONE, and otherwise the control shows
      * only without PayPal payment information. The redeem status message shows under that same
      * provider condition whether or not the user is signed in.
      */
     fun getPointsTextViva(
        vivaMessage: String, isAuthenticated:Boolean) {
        _vivaLoyaltyPtsRedeemMsg.postValue(vivaMessage)


        if(isAuthenticated){
            if (flightBookingState.providerId == "other" &&
                !(flightBookingState.paymentSettingsLoyaltyData?.isRedemptionEnabledForNavitaire
                    ?: false)) {
                _hideVivaPointsApply.postValue(View.GONE)
            } else if (flightBookingState.payPalPaymentInformation == null) {
                _hideVivaPointsApply.postValue(View.VISIBLE)
            } else{
                _hideVivaPointsApply.postValue(View.GONE)
            }
        }else {
            if (flightBookingState.payPalPaymentInformation == null) {
                _hideVivaPointsApply.postValue(View.VISIBLE)
            } else{
                _hideVivaPointsApply.postValue(View.GONE)
            }
        }

        // The redeem message is shown when redemption is not available for this provider
        if (flightBookingState.providerId == "other" &&
            !(flightBookingState.paymentSettingsLoyaltyData?.isRedemptionEnabledForNavitaire
                ?: false)) {
            _loyaltyPtsRedeemMsgStatus.postValue(View.VISIBLE)
        } else{
            _loyaltyPtsRedeemMsgStatus.postValue(View.GONE)
        }

    }


    //Reset sort, filters and hotel preferences; dates and room count are taken from the most recent hotel order if it is not the searched one
    fun clearPreferences(flightBookingState: FlightBookingState?) {
        flightBookingState ?: return
        flightBookingState.sortSelected = null
        flightBookingState.selectedFilterNameCountList = emptyList()
        flightBookingState.isHotelModified = false

        val mostRecentOrder = flightBookingRepo.mostRecentOrder
        val hotelOrderItem = mostRecentOrder?.findHotelOrderItem()
        if (hotelOrderItem == null){
            flightBookingState.hotelCheckInDate = null
            flightBookingState.hotelCheckOutDate = null
            flightBookingState.roomCount = 1
        } else {
            val utility = HotelUtils()
            val criteria =
                flightBookingRepo.hotelsLiveData.value?.data
            val packageHotelSearchCriteria = criteria?.packageHotelSearchCriteria
            // When HotelUtils.getInOrderValue returns false for the searched package criteria and
            // the order's hotel, the dates and room count are copied from the order item;
            // otherwise they are kept.
            if (!(utility.getInOrderValue(packageHotelSearchCriteria, hotelOrderItem))) {
                flightBookingState.hotelCheckInDate = hotelOrderItem.checkIn.fragments.hotelOrderCheckin.time
                flightBookingState.hotelCheckOutDate = hotelOrderItem.checkOut.fragments.hotelOrderCheckout.time
                flightBookingState.roomCount = hotelOrderItem.roomsCount
            }
        }
    }

    fun getClaimYourPoints(allwaysPoints: Int?) {
        if (allwaysPoints != null) {
            // Locale.US keeps comma grouping whatever the device locale.
            this.allwaysPoints = NumberFormat.getNumberInstance(Locale.US).format(allwaysPoints)
            return
        }
        this.allwaysPoints = "0"
    }

    /**
     * Builds the quote request from the PayPal billing address when present, else the selected
     * address, else the profile address, then fires _quotesApiCall. With none of them,
     * quoteRequestInputForApi keeps its old state and no request is signalled. The launched body
     * does no suspending work and runs on the main thread of viewModelScope.
     */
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

            flightBookingState.payPalBillingAddress?.let {
                quoteRequestInputForApi = QuoteRequestInput(
                    country = it.country?.code ?: "",
                    state = it.state?.code ?: "",
                    zipcode = it.postalCode ?: "",
                    featureSegmentList = featureSegmentList
                )
                _quotesApiCall.call()
            } ?: selectedBA?.let { selectedBA ->
                quoteRequestInputForApi = QuoteRequestInput(
                    country = selectedBA.address.country?.code ?: "",
                    state = selectedBA.address.state?.code ?: "",
                    zipcode = selectedBA.address.postalCode ?: "",
                    featureSegmentList = featureSegmentList
                )
                _quotesApiCall.call()
            }
        }
    }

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
     * Only US codes are reformatted, joining groups 1 and 2 of USA_ZIPCODE_REGEX_FORMAT with a
     * hyphen; the comparison ignores case, a null country leaves the number unchanged, and a
     * number the pattern does not match is returned as it is.
     */
    fun getZipCodeCustomFormatted(countryCode: String?, number: String): String {
        return when {
            "US".equals(countryCode, true) -> ZipCodeFormatter.USA_ZIPCODE_REGEX_FORMAT.replace(number, "$1-$2")
            else -> number
        }
    }

    /**
     * Sets the loyalty row for four cases: signed out shows a log-in CTA; a missing customer,
     * loyalty record or point total, or a SUSPENDED or CANCELLED account hides the row; zero or
     * fewer points show a non-clickable message; otherwise the CTA offers to apply or remove
     * points depending on whether mostRecentOrder has a loyalty payment, and only the remove case
     * shows the after-savings total.
     */
    fun isLoyaltyAvailable(isAuthenticated: Boolean, context: Context) {
        _promoVoucherPoints.value = context.getString(R.string.rapp_promo_voucher_txt)
        val currentUser = flightBookingRepo.customerLiveData.value?.data
        if (!isAuthenticated) {
            _loyaltyPointsCTAText.value =
                context.getString(R.string.log_in_to_use_viva_loyalty_points)
            _loyaltyVisibility.value = VISIBLE
            _loyaltyPointsClickable.value = true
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
            // The !! is covered by the null check on totalPoints in the branch above.
            if (currentUser.loyaltyPoints?.totalPoints!! <= 0) {
                _loyaltyPointsMsgVisibility.value = VISIBLE
                _loyaltyPointsMsg.value = context.getString(R.string.loyalty_apply_loyalty_pts)
                _loyaltyPointsClickable.value = false
                _loyaltyPointsCTAText.value = ""
                _totalAfterSavings.value = GONE
            } else if(flightBookingRepo.mostRecentOrder?.getLoyaltyPayment() == null) {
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
                // The applied message takes its points from calculateAppliedLoyalityPoints and its
                // amount from order, while the apply-or-remove choice above read mostRecentOrder.
                _loyaltyPointsMsg.value = String.format(
                    context.getString(R.string.loyalty_applied_message),
                    calculateAppliedLoyalityPoints(currentUser, order),
                    order?.getLoyaltyPayment()?.total?.amount.toString()
                )
                _loyaltyPointsClickable.value = true
                _totalAfterSavings.value = VISIBLE
            }
        }
    }

    /**
     * Uses setValue; checkoutClicked, checkoutApiCall and getBookingPayment read this flag, so it
     * has to be set before checkout.
     */
    fun isPaidByPayPal() {
        isPayPalPaymentCompleted.value = (flightBookingState.payPalPaymentInformation != null)
    }

    /**
     * PayPal is offered only when the remote flag allows it, outside manage travel, and before any
     * PayPal payment information exists.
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
     * The null check also proves order is present, so the !! inside isBalanceDueZero and
     * isBalanceDueNegative cannot fail here.
     */
    fun isBalanceDueZeroOrNegative(): Boolean {
        val balanceDue = order?.price?.balanceDue
        return if(balanceDue != null) {
            isBalanceDueZero() || isBalanceDueNegative()
        } else {
            false
        }
    }

    fun isCarAdded() : LiveData<Boolean?> {
        return isCarAdded
    }

    /**
     * A null list, no selection or a null flag all count as not expired.
     */
    fun hasExpiredCard(): Boolean {
        val expired = flightBookingState.paymentMethods?.find { it.selected }?.payment?.cardExpired
        return expired ?: false
    }

    fun isPayPalPaymentCompleted(): SingleLiveEvent<Boolean> {
        return isPayPalPaymentCompleted
    }

    /**
     * Removes every observeForever registration this class makes, since those are not tied to a
     * lifecycle and would keep this ViewModel referenced by the repository's LiveData; removing an
     * observer that was never added does nothing.
     */
    override fun onCleared() {
        super.onCleared()
        flightBookingRepo.minimalBookOrderLiveData.removeObserver(minimalBookOrderObserver)
        flightBookingRepo.bookOrderLiveData.removeObserver(bookOrderObserver)
        flightBookingRepo.accessInstantCreditCardDetails.removeObserver(instantCreditDetailsObserver)
        flightBookingRepo.quoteResponseLiveData.removeObserver(quoteResponseObserver)
        flightBookingRepo.removePaymentLiveData.removeObserver(removePaymentObserver)
        flightBookingRepo.iceBannerLiveData.removeObserver(syncICEBannerTextObserver)
        flightBookingRepo.savePaymentCreditCardResponse.removeObserver(cardTypeObserver)
        flightBookingRepo.travellerRealIdData.removeObserver(travellerRealIdObserver)
        flightBookingRepo.iceBannerApplyNowLiveData.removeObserver(iceApplyNowObserver)
    }

    fun get_isTravelInsuranceTotalMessage() = _isTravelInsuranceTotalMessage

    fun getTermsConditionsError(): LiveData<String?> {
        return termsConditionsError
    }

    fun getTermsUrlClickEvent(): LiveData<String?> {
        return termsUrlClickEvent
    }

    /**
     * An email counts as valid once it is non-empty and contains "@". When the balance is paid, no
     * payment method is needed. agreementCheckboxState starts as false, so the !! holds.
     */
    fun onEmailTextChanged(emailCharSequence: CharSequence, start: Int, before: Int, count: Int) {
        // Unlike requiredFieldChanged, this tests the typed text passed in and does not store it
        // in emailAddressText.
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

    /**
     * Stores the typed CVV and, from three characters on, swaps the selected payment entry for a
     * copy whose updatedCVV holds it, so setupPaymentMethodAndBillingAddressText can restore it
     * into cvvEnteredText later. It then recomputes meetsAllCriteria with a non-empty CVV in place
     * of the email check.
     */
    fun onCVVTextChanged(cvvCharSequence: CharSequence, start: Int, before: Int, count: Int) {
        val paymentMethodEmptyCheck: Boolean = paymentMethodText.value == ""
        val billingAddressEmptyCheck: Boolean = billingAddressText.value == ""
        val cvvEmptyCheck: Boolean = cvvCharSequence == ""

        cvvEnteredText.value = cvvCharSequence.toString()
        if (cvvCharSequence.toString().count() >= 3) {
            flightBookingState.paymentMethods?.forEachIndexed { index, it ->
                if (it.selected) {
                    // Every field is copied from the current entry through payment!!; only
                    // updatedCVV changes.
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
                                            updatedCVV = MutableLiveData(cvvCharSequence.toString())
                                    )
                            )
                    )
                }
            }
        }

        _meetsAllCriteria.value = if (_balancePaid.value == true) {
            agreementCheckboxState.value!! && !billingAddressEmptyCheck && !cvvEmptyCheck
        } else {
            agreementCheckboxState.value!! && !paymentMethodEmptyCheck && !billingAddressEmptyCheck && !cvvEmptyCheck
        }
    }

    fun isBalanceDueZero() = hasValue(0, order!!.price.balanceDue)

    /**
     * Registers the banner observer before fetching the text, so the response is observed, and
     * resets the quote observer the same way; both LiveData are nulled first so earlier results
     * are not replayed on registration.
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
        return order!!.price.balanceDue.compareTo(Money(0)) < 0
    }

    /**
     * Depends on Money equality with Money(0); a missing order or price gives false.
     */
    fun isBalancePaid() {
        _balancePaid.value = (order?.price?.balanceDue == Money(0))
    }

    fun launchLoginFragment() {
        // navigate to login page
        _navigationEvent.postValue(
            NavigationEvent.Directions(
                ReviewAndPaymentFragmentDirections.actionReviewAndPaymentFragmentToRebrandLoginFragment("REVIEW_PAYMENT_PAGE")
            )
        )
    }

    fun navigateBackToFlightPage() {
        triggerNavigation(R.id.review_and_payment_view_model_00ba, null, 2, null, _navigationEvent)
    }

    /**
     * Logs the login event, stores the current flightBookingState on the application object, then
     * posts logInClicked and navigates to the login screen.
     */
    fun logInClicked() {
        triggerLoginEvent("login")
        allegiantApplication.flightBookingState = flightBookingState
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
     * The event is signalled before editFlightClicked runs; the bundle, hotel and traveler
     * handlers below follow the same order.
     */
    fun onEditFlightClicked() {
        _onEditFlightEvent.call()
        editFlightClicked()
    }

    fun onEditBundleClicked() {
        _onEditBundleEvent.call()
        editBundleClicked()
    }

    fun onEditHotels() {
        _onEditClickEvent.value = "Hotel"
        editHotelsClicked()
    }

    fun onEditTravelersClicked() {
        _onEditTravelerEvent.call()
        editTravelersClicked()
    }

    fun getTravellerRealIdData(): LiveData<TravellerRealIdData> {
        return travellerRealIdData
    }

    fun getTravellerRealIdObserver() = travellerRealIdObserver

    fun getToastEvent(): LiveData<ToastEvent> {
        return toastEvent
    }

    fun isDisplayICEBanner(): MutableLiveData<Boolean> {
        return isDisplayICEBanner
    }

    fun hideError() {
        _errorMessageVisibility.postValue(GONE)
    }

    fun getUseLoyaltyPointsCtaClickEvent(): LiveData<Boolean?> {
        return useLoyaltyPointsCtaClickEvent
    }

    fun getUpdateOrderEvent(): LiveData<Boolean?> {
        return updateOrderEvent
    }

    fun getVivaLoyaltyPtsRedeemMsg(): LiveData<String?>{
        return vivaLoyaltyPtsRedeemMsg
    }

    fun getTravelerInsuranceQuote(): MutableLiveData<Quote?> {
        return travelerInsuranceQuote;
    }

    fun getTotalAfterSavings(): LiveData<Int> {
        return totalAfterSavings;
    }

    fun getZipcodeError(): LiveData<String?> {
        return zipcodeError;
    }


    /**
     * The three REPLACEABLE_STRING_* pieces join into the banner placeholder that
     * setICEBannerHeaderText replaces; ENCODED_DECIMAL_POINTS and EMPTY_DECIMAL_POINTS strip ".00"
     * from the amount, and DEFAULT_BONUS_POINT is used when the amount is empty or equals
     * DEFAULT_ZERO_DOLLAR_VALUE.
     */
    companion object {
        private const val PRIVACY_POLICY_URL = "https://www.carrier.example/privacy-policy"
        private const val PROMOTION_NAME = "Skyway World Mastercard Payment Page Banner"
        private const val PROMOTION_CREATIVE_NAME = "Skyway World Mastercard Payment Page Banner"
        private const val PROMOTION_POSITION =
            "Review and Payment|Skyway World Mastercard"
        const val ANALYTICS_PROMO_IMPRESSION_EVENT_NAME = "Promo Impression"
        const val ANALYTICS_EVENT_TYPE_ECOMMERCE = "Ecommerce"
        const val DEFAULT_ZERO_DOLLAR_VALUE = "\$0.00"
        const val REPLACEABLE_STRING_LEFT = "**"
        const val REPLACEABLE_STRING_RIGHT = "**"
        /**
         * \$ escapes the dollar sign, so this is the literal text "${{applicableAmount}}" and not
         * a string template.
         */
        const val REPLACEABLE_STRING_VALUE = "\${{applicableAmount}}"
        const val REPLACEABLE_STRING_VALUE_BONUS_POINTS = "**{{bonusPoints}}**"
        const val REPLACEABLE_STRING_VALUE_POINTS_EARNED = "{{pointsEarned}}"
        const val ENCODED_DECIMAL_POINTS = ".00"
        const val EMPTY_DECIMAL_POINTS = ""
        const val DEFAULT_BONUS_POINT = "\$150"
    }

    private val _isAgreementChecked: MutableLiveData<Boolean> = MutableLiveData(false)

    val promoVouchersList: LiveData<List<PromoOrVoucherItemViewState>>
        get() = _promoVouchersList

    /**
     * Routes to a payment method screen: saved methods with a signed-in user go to the user
     * screen; no methods, null or empty, go to the traveler screen; saved methods without sign-in
     * go to the user screen only when one is an ICE card, and otherwise to the generic payment
     * method screen. Every branch except the last refreshes payPalAmountDue first.
     */
    fun paymentMethodClicked(
        flightBookingState: FlightBookingState,
        isUserAuthenticated: Boolean,
    ) {
        _onPaymentMethodEvent.call()
        val hasPaymentMethods = flightBookingState.paymentMethods?.isNotEmpty()
        if (hasPaymentMethods == true && isUserAuthenticated) {
            updateBalanceDue()
            postNavigationAction(R.id.action_reviewAndPaymentFragment_to_userPaymentMethodFragment, _navigationEvent)
        } else if (hasPaymentMethods != true) {
            updateBalanceDue()
            postNavigationAction(R.id.action_reviewAndPaymentFragment_to_travelerPaymentMethodFragment, _navigationEvent)
        } else if (hasPaymentMethods == true && (flightBookingState.paymentMethods?.any {
                it.payment.methodOfFieldPopulation == MethodOfFieldPopulation.CARD_APPLIED_VIA_ICE
            } == true)
        ) {
            updateBalanceDue()
            postNavigationAction(R.id.action_reviewAndPaymentFragment_to_userPaymentMethodFragment, _navigationEvent)
        } else {
            _navigationEvent.postValue(
                NavigationEvent.Directions(
                    ReviewAndPaymentFragmentDirections.actionReviewAndPaymentFragmentToPaymentMethodFragment(
                    ),
                ),
            )
        }
    }

    /**
     * Logs site navigation with the link text and PRIVACY_POLICY_URL, then posts the URL on
     * privacyUrlClickEvent.
     */
    fun privacyPolicyClicked(linkText: String) {
        triggerSiteNavigationClick(linkText = linkText, PRIVACY_POLICY_URL)
        _privacyUrlClickEvent.postValue(PRIVACY_POLICY_URL)
    }

    /**
     * Requests removal of a promo or voucher row; an empty paymentId does nothing. removeSource
     * comes before addSource because MediatorLiveData throws IllegalArgumentException when a
     * source is added again with a different observer, and this lambda carries the current
     * removePromoAuto. That source feeds handlePromoVoucherPaymentResponse only while
     * promoVoucherList is actively observed. The row is posted, then removePaymentLiveDataObserver
     * resets the removal LiveData and its observer.
     */
    fun removeVoucherPromo(
        voucherOrPromo: PromoOrVoucherItemViewState,
        removePromoAuto: Boolean,
    ) {
        if (voucherOrPromo.paymentId.isNotEmpty()) {
            _promoVouchersList.removeSource(flightBookingRepo.removePaymentLiveData)

            _promoVouchersList.addSource(flightBookingRepo.removePaymentLiveData) {
                handlePromoVoucherPaymentResponse(it, removePromoAuto)
            }

            _removeReviewPromoVoucherPayment.value = voucherOrPromo
            removePaymentLiveDataObserver()
        }
    }

    /**
     * Despite their names, hasPaymentMethod and hasBillingAddress are true when their text is
     * empty and hasValidEmail is true when the email is missing, which is why all three are
     * negated. An email passes once it contains "@", and with _balancePaid true no payment method
     * is needed.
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



        if (_balancePaid.value == true) {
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
     * Clears the shown quote and the repository value, so re-registering quoteResponseObserver
     * does not replay the old quote.
     */
    fun resetTI() {
        _travelerInsuranceQuote.value = null
        flightBookingRepo.quoteResponseLiveData.value = null
    }

    /**
     * Validates only when the first field is not blank or the second is not empty, so two empty
     * fields pass. Both must then be filled, equal and at least eight characters, and contain at
     * least two of upper case, lower case, digit and non-alphanumeric: "abcdefgh" has one kind and
     * fails, "abcdefg1" has two and passes. Each failure shows its message and returns false.
     */
    fun secretCodeValidation(context: Context): Boolean {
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

            // The first criterion holds when lowercasing changes the text, so it detects an
            // upper-case letter, and the second detects a lower-case letter the same way; a count
            // of one or less means fewer than two kinds.
            if (criteria.count { it } <= 1) {
                _errorMessageVisibility.postValue(View.VISIBLE)
                _passCodeErrorMessage.postValue(context.getString(R.string.error_secret_code_does_not_meet_criteria))
                return false
            }
        }
        return true
    }

    /**
     * Posts a single promotion impression built from the companion constants; the list always
     * holds exactly that one entry.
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
     * Fills the banner header from the latest banner translations. An empty amount or "$0.00" uses
     * DEFAULT_BONUS_POINT; any other amount has every ".00" removed, so "$200.00" becomes "$200".
     * The bonus-points placeholder is then replaced with bonusPoints, and without banner data the
     * header becomes null.
     */
    fun setICEBannerHeaderText(applicableAmount:String, bonusPoints: String) {
        var amount = applicableAmount
        val paymentPageTranslationDefaultAmount = DEFAULT_BONUS_POINT
        if(amount.isNullOrEmpty() || amount == DEFAULT_ZERO_DOLLAR_VALUE) {
            _iceHeader.value = _mostRecentICEBannerData.value?.instantCreditBannerHeader?.replace(
                REPLACEABLE_STRING_LEFT + REPLACEABLE_STRING_VALUE + REPLACEABLE_STRING_RIGHT,
                paymentPageTranslationDefaultAmount
            )?.replace(REPLACEABLE_STRING_VALUE_BONUS_POINTS,bonusPoints)
        } else {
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
     * Replaces the points-earned placeholder in applyToLoyaltyStepsDescription; without banner
     * data the description becomes null.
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
     * Shows the general_add text only when the order's payment list is null; an empty but present
     * list already shows common_edit.
     */
    fun setVoucherPromoAddEditText(context: Context) {
        val order = flightBookingRepo.mostRecentOrder

        if (order?.payments == null) {
            _voucherPromoCTAText.value = context.getString(R.string.general_add)
        } else {
            _voucherPromoCTAText.value = context.getString(R.string.common_edit)
        }
    }

    /**
     * Clears the label first, then validates the PayPal billing address when PayPal information
     * exists. Otherwise it drops any PayPal address and validates the selected address, falling
     * back to the profile address, and returns leaving "" when there is neither.
     */
    fun setupBillingAddressText() {
        _billingAddressText.value = ""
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

            val addressToValidate = savedAddress?.address ?: (profileAddress ?: return).address
            validateAddress(
                address = addressToValidate
            )
        }
    }

    /**
     * updates live data variables `paymentMethodText`, `cardType` and `cvvEnteredText`
     */
    fun setupPaymentMethodAndBillingAddressText(context: Context) {
        val selectedPaymentMethod =
            flightBookingState.paymentMethods?.find { it.selected == true }

        val selectedPaymentMethodText = selectedPaymentMethod?.payment?.getMaskedCardNumberWithCCBrandEndingIn(context) ?: ""

        // get credit card type
        val payment = selectedPaymentMethod?.payment
        // Only stored cards get a card type name; every other method gets "", which makes
        // checkoutClicked skip the CVV length check.
        cardType.value = if (payment != null && payment.methodOfFieldPopulation == MethodOfFieldPopulation.STORED_CARD) {
            BillingUtils.getCreditCardTypeByCode(payment.code);
        } else {
            ""
        }

        // Restores the CVV that onCVVTextChanged saved in updatedCVV, or "" when none was saved.
        cvvEnteredText.value = selectedPaymentMethod?.payment?.let {
            it.updatedCVV?.value
        }.orEmpty()

        _paymentMethodText.value = selectedPaymentMethodText

        // The card-type response observer is reset only when a card is selected.
        if(selectedPaymentMethodText.isNotEmpty()){
            callCardTypeUpdate()
        }
    }

    /**
     * Fills the review screen in a fixed sequence: setupOrder with the summary collapsed, then
     * payment and billing text, promos, loyalty, the ecommerce event, email, expired-card text and
     * earn points, followed by booking observer reset, totals, inline error texts and feature
     * flags.
     */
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

        // Removing the booking observers and nulling their LiveData means initiateBooking later
        // registers against null, which the observers skip, so a failure from an earlier attempt
        // is not shown again.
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

        // For example, a $100.00 balance and a $150.00 credit subtract to a negative amount, which
        // is replaced by "$0.00".
        if (_costMinusAdPrice.value!!.contains("-")){
            _costMinusAdPrice.value = "$0.00"
        }

        // A non-empty translated total label wins over the total_payment resource.
        val messageMD = flightBookingState.mobileTranslations?.reviewAndPaymentScreenTranslations?.totalPaymentLabelMD
        if(!messageMD.isNullOrEmpty()){
            _isTravelInsuranceTotalMessage.postValue(messageMD)
        }else{
            _isTravelInsuranceTotalMessage.postValue(mContext.getString(R.string.total_payment))
        }

        // Remembers the balance due on flightBookingState, null when no order is loaded.
        flightBookingState.mtBalanceDuePaid = order?.price?.balanceDue

        // Inline error message for text box
         paymentInlineErrorText = mContext.getString(R.string.payment_inline_error)
         billingInlineErrorText = mContext.getString(R.string.billing_inline_error)
         emailInlineErrorText = mContext.getString(R.string.email_inline_error)
         termsConditionsInlineErrorText = mContext.getString(R.string.terms_conditions_inline_error)
         cvvNumberInlineErrorText = mContext.getString(R.string.cvv_inline_error)

        defaultInlineErrorHiddenMode()
        // A car counts as added when its section category is non-empty and is not the text "null
        // null".
        _isCarAdded.value = !carSectionViewState.value?.category.isNullOrEmpty() &&
                !carSectionViewState.value?.category.equals("null null")

        // whether cars and hotels are enabled
        _isCarsEnabled.value = FirebaseStorageSharedPreferences.getCarsEnable()
        _isHotelssEnabled.value = FirebaseStorageSharedPreferences.getHotelEnable()

        updatePromoMessageStatus(flightBookingRepo.mostRecentOrder)
    }

    fun termsClicked(linkText: String) {
        triggerSiteNavigationClick(linkText, "https://www.carrier.example/terms-and-conditions")
        _termsUrlClickEvent.postValue("https://www.carrier.example/terms-and-conditions")
    }

    /**
     * Logs the named event with no bundle under the payment page screen.
     */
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

    /**
     * A null link text or URL is left out of the bundle rather than stored as null.
     */
    fun triggerSiteNavigationClick(linkText: String?, linkUrl: String?) {
        val bundle = Bundle().apply {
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
        order?.loyalty?.earningPoints?.let {
            _claimPoints.postValue(it.fragments.rewardPointsBreakdown)
        }
    }

    fun updatePromoFailure(isFailed: Boolean) {
        promoRemoveMessageVisible.postValue(isFailed)
    }

    /**
     * Signed-out users go to login. Signed-in users always signal the CTA click, and navigate to
     * the loyalty points screen only when the customer has a loyalty record, a point total other
     * than 0, which a null total also satisfies, and no PayPal payment information.
     */
    fun useLoyaltyPointsClicked(isUserAuthenticated: Boolean) {
        triggerLoginEvent("login")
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
                postNavigationAction(R.id.action_reviewAndPaymentFragment_to_loyaltyPointsFragment, _navigationEvent)
            }
        }
    }

    /**
     * Removes every space and splits on commas: "US, CA ,MX" gives ["US", "CA", "MX"], and ""
     * gives a list with one empty string.
     */
    fun validateCountriesList(countriesList: String): List<String> {
        return countriesList.replace(" ", "").split(",")
    }

    fun voucherPromoCodeClicked(btnText : String) {
        _promoVoucherEvent.call()
        triggerSiteClickTrack(btnText)
        // Only navigate when there is no PayPal payment information
        if (flightBookingState.payPalPaymentInformation == null) {
            postNavigationAction(R.id.action_reviewAndPaymentFragment_to_promoVoucherFragment, _navigationEvent)
        }
    }

    /**
     * Formats with Locale.US grouping, so 4500 becomes "4,500"; the trip through toString and
     * toInt returns the same number.
     */
    fun getTotalEarnings(totalEarnings: Int?) {
        if (totalEarnings != null) {
            val formatter = NumberFormat.getNumberInstance(Locale.US)
            val input = totalEarnings.toString()
            val number = formatter.format(input.toInt())
            this.totalEarnings = number
        }

    }

    /**
     * Stores the banner flag and logs a promotion impression on every true value, so repeated true
     * calls log repeatedly.
     */
    fun isDisplayICEBanner(value : Boolean) {
        this._isDisplayICEBanner.value = value
        if (value) {
            triggerPromotionEvent()
        }
    }
}
