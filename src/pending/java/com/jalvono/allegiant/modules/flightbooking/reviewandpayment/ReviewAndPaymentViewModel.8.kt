package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import binding.CheckBoxBindingAdapter
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.models.Quote
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.util.CarFeeUtil
import com.jalvono.allegiant.util.call
import events.SingleLiveEvent
import fonts.FontResolver
import pricing.Money

class ReviewAndPaymentViewModel : OrderViewModel() {
    lateinit var application: AllegiantApplication
    lateinit var allegiantApplication: AllegiantApplication
    private val _isSummaryExpanded = MutableLiveData(true)
    val isSummaryExpanded: MutableLiveData<Boolean> = _isSummaryExpanded

    private val _expandSummaryEvent = SingleLiveEvent()
    private val _onEmailSignUpEvent = SingleLiveEvent()
    val agreementCheckboxState = MutableLiveData<Boolean>()
    private val isEmailSignUpChecked = MutableLiveData(false)
    private val receivePromotion = MutableLiveData(false)
    val billingAddressText = MutableLiveData<String>()
    val billingAddressLabelError = MutableLiveData<String>()
    val billingAddressError = MutableLiveData<String>()
    lateinit var billingInlineErrorText: String
    private val _receivePromotionCheckboxVisibility = MutableLiveData(View.GONE)
    private val travelerInsuranceQuote = MutableLiveData<Quote>()

    val applyForCreditCardAdClicked = MutableLiveData<Boolean>()
    val balancePaid = MutableLiveData<Boolean>()

    /**
     * Both the remote flag and the booking's own mandatory car fee must be true.
     */
    fun displayMandatoryFeeIsThereForCars(): Boolean =
        FirebaseStorageSharedPreferences.showCarsMandatoryFee && flightBookingState.hasMandatoryCarFee

    fun displayMandatoryFeeTextForCars(context: Context) : String {
        return CarFeeUtil.getMandatoryFeeText(order,
            flightBookingState.mobileTranslations?.reviewAndPaymentScreenTranslations?.carFeesAndTaxesTextMD,
            mandatoryFeeMessage = context.getString(R.string.carFeesAndTaxesTextMD))
    }

    fun emailSignUpCheckboxCheckedIn() {
        val billingAddress =
            flightBookingState.billingAddresses?.firstOrNull { it.selected }
        val billingAddressProfile = flightBookingState.billingAddresses?.firstOrNull { it.isProfileAddress }

        // A PayPal payment takes precedence over saved addresses. Otherwise the selected address
        // is used, falling back to the profile address.
        val countryCode =
            if (flightBookingState.payPalPaymentInformation != null) {
                flightBookingState.payPalBillingAddress
            } else {
                billingAddress?.address ?: billingAddressProfile?.address
            }?.country?.code
        // Canadian billing addresses are not signed up for emails by default
        isEmailSignUpChecked.value = countryCode != "CA"

        // With the flag on, the promotion checkbox is shown only when sign-up was not pre-checked.
        // A missing country code leaves sign-up checked and the checkbox hidden.
        if (FirebaseStorageSharedPreferences.hideEmailSubscriptionOptinCheckbox) {
            _receivePromotionCheckboxVisibility.value =
                if (isEmailSignUpChecked.value != true) View.VISIBLE else View.GONE
        } else {
            // postValue applies the change later on the main thread, so the value is not updated
            // yet when this method returns, unlike the other branch.
            _receivePromotionCheckboxVisibility.postValue(View.VISIBLE)
        }
    }

    fun emailSignUpCheckboxChanged(checkBoxValue: Boolean?, checkBoxText:String) {
        triggerSiteClickTrack(checkBoxText)

        // A null checkbox value counts as unchecked. The sign-up event fires only on checking,
        // never on unchecking.
        receivePromotion.value = checkBoxValue == true
        if (checkBoxValue == true) {
            _onEmailSignUpEvent.call()
        }
    }

    val bofaCreditCardMinusValue = MutableLiveData<Boolean>()

    fun expandSummary(){
        // A null value is treated as expanded, so the first toggle collapses the summary.
        _isSummaryExpanded.value =  !(_isSummaryExpanded.value ?: true)
        _expandSummaryEvent.call()
    }

    val analyticsPromoImpressionEvent = MutableLiveData<Boolean>()
    val analyticsPromoImpressionEventClick = MutableLiveData<Boolean>()

    private val _approvedIceCreditCard = SingleLiveEvent()
    val approvedIceCreditCard = MutableLiveData(false)
    fun fetchIceCreditCardDetails() {
        // Removing before re-adding keeps repeated calls from stacking duplicate registrations of
        // the same observer. observeForever is not tied to any lifecycle, so the observer stays
        // registered until it is removed.
        flightBookingRepo.getAccessInstantCreditCardDetails().removeObserver(instantCreditDetailsObserver)
        flightBookingRepo.getAccessInstantCreditCardDetails().observeForever(instantCreditDetailsObserver)
        _approvedIceCreditCard.call()
    }
    lateinit var assetsBaseUrl: String
    var allwaysPoints :  String? = null
        private set

    /**
     * Builds "<pay> <balance> <today> <promo> " with a trailing space. If order or price is null,
     * toString on the null balance puts the text "null" in the middle segment.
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

        val fontTypeFace: Typeface? = FontResolver.getFont(context, R.font.roboto_medium)
        val grayTextColor = ForegroundColorSpan(Color.parseColor("#263238"))
        val baseribbonSize = RelativeSizeSpan(1.0f)
        beforePriceSpannable.setSpan(fontTypeFace, 0, beforePrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        beforePriceSpannable.setSpan(grayTextColor, 0, beforePrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        beforePriceSpannable.setSpan(baseribbonSize, 0, beforePrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val boldTextString = StyleSpan(Typeface.BOLD)
        val blackTextColor = ForegroundColorSpan(Color.parseColor("#263238"))
        // Makes the balance 10% larger than the surrounding text, e.g. 16sp text renders the
        // amount at 17.6sp.
        val fareOptionTextSize = RelativeSizeSpan(1.1f)
        balanceDueSpannable.setSpan(boldTextString, 0, balanceDue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        balanceDueSpannable.setSpan(blackTextColor, 0, balanceDue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        balanceDueSpannable.setSpan(fareOptionTextSize, 0, balanceDue.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val fontTypeFaceAfterPrice: Typeface? = FontResolver.getFont(context, R.font.roboto_medium)
        val grayTextColorAfterPrice = ForegroundColorSpan(Color.parseColor("#263238"))
        val baseribbonSizeAfterPrice = RelativeSizeSpan(1.0f)
        afterPriceSpannable.setSpan(fontTypeFaceAfterPrice, 0, afterPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        afterPriceSpannable.setSpan(grayTextColorAfterPrice, 0, afterPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        afterPriceSpannable.setSpan(baseribbonSizeAfterPrice, 0, afterPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val fontTypeFaceLearnMore: Typeface? = FontResolver.getFont(context, R.font.roboto_medium)
        val blueTextColorLearnMore = ForegroundColorSpan(Color.parseColor("#01579b"))
        val baseribbonSizeLearnMore = RelativeSizeSpan(1.0f)
        learnMoreSpannable.setSpan(fontTypeFaceLearnMore, 0, learnMore.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        learnMoreSpannable.setSpan(blueTextColorLearnMore, 0, learnMore.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        learnMoreSpannable.setSpan(baseribbonSizeLearnMore, 0, learnMore.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        builder.append(beforePriceSpannable).append(" ")
            .append(balanceDueSpannable).append(" ").append(afterPriceSpannable).append(" ")
            .append(learnMoreSpannable).append(" ")

        // Copies the builder into a non-editable SpannableString with the same spans.
        return SpannableString(builder)
    }

    /**
     * Throws NullPointerException when there is no order, so call it only after an order is
     * loaded.
     */
    fun getBalanceDueForPositive(): Money? {
        return order!!.price.balanceDue
    }

    /**
     * Does nothing when there is no insurance quote or it has no disclaimer URI.
     */
    fun disclaimerClick(context: Context) {
        val disclaimerUri = travelerInsuranceQuote.value?.contentDetails?.disclaimerUri
        if (disclaimerUri != null) {
            CheckBoxBindingAdapter.openUri(context, disclaimerUri)
        }
    }

    /**
     * If the view state is null, copy is skipped and the state stays null. A null flag counts as
     * collapsed, so the first toggle expands it. The other expand methods below follow the same
     * rule.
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
     * Only a Success result with non-null data changes state. Any other result leaves
     * approvedIceCreditCard and allwaysPoints as they were.
     */
    private val instantCreditDetailsObserver = Observer<Any?> { result ->
        when (result) {
            is AllegiantResult.Success -> {
                if (result.data != null) {
                    // Only the exact string "Y" approves. Null, lowercase or any other value sets
                    // false.
                    if ("Y" == result.data?.response?.showBankOfAmericaPromoTerm) {
                        approvedIceCreditCard.value = true
                    } else {
                        approvedIceCreditCard.value = false
                    }

                    // A null display text keeps the previous allwaysPoints value rather than
                    // clearing it.
                    if(result.data?.response?.bankOfAmericaPromoDisplayText != null)            {
                        allwaysPoints =  result.data?.response?.bankOfAmericaPromoDisplayText!!
                    }
                }
            }

            else -> {
            }
        }
    }
}
