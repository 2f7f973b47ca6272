package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.j256.ormlite.dao.a_2
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.modules.flightbooking.models.LoyaltyPoints
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation
import com.jalvono.allegiant.util.ZipCodeFormatter
import com.jalvono.allegiant.util.applyTextStyle
import kotlinx.coroutines.launch
import liveevent.SingleLiveEvent
import java.math.BigDecimal
import java.math.RoundingMode

class ReviewAndPaymentViewModel : OrderViewModel() {

    private lateinit var _isLoadingState: MutableLiveData<Boolean>
    private lateinit var _onManageTravelClicked: MutableLiveData<Boolean>
    private lateinit var _isSummaryExpanded: MutableLiveData<Boolean>
    private lateinit var _limitErrorDisplay: MutableLiveData<Boolean>
    private lateinit var _emailAddressError: SingleLiveEvent<String>
    private lateinit var _checkoutClickEvent: SingleLiveEvent<MODE_OF_PAYMENT>
    private lateinit var _errorCustomDialogEvent: MutableLiveData<Boolean>
    private lateinit var _noInternetCustomDialogEvent: MutableLiveData<Boolean>

    private lateinit var _paymentMethodError: SingleLiveEvent<String>
    private lateinit var _billingAddressError: SingleLiveEvent<String>
    private lateinit var _cvvNumberError: SingleLiveEvent<String>
    private lateinit var _termsConditionsError: SingleLiveEvent<String>

    private lateinit var _paymentMethodExpiredTextField: SingleLiveEvent<CharSequence>
    private lateinit var _paymentMethodLabelExpired: SingleLiveEvent<Boolean>
    private lateinit var _saveCardTypeEvent: SingleLiveEvent<Boolean>

    private lateinit var _travellerRealIdData: MutableLiveData<TravellerRealIdData>
    private lateinit var loyaltyPoints: LiveData<LoyaltyPoints>
    private lateinit var _toastEvent: SingleLiveEvent<ToastEvent>

    private lateinit var emptyText: String
    private lateinit var firebaseHelper: FirebaseHelper
    private lateinit var isPayPalPaymentCompleted: SingleLiveEvent<Boolean>

    private lateinit var minimalBookOrderObserver: Observer<Any?>
    private lateinit var bookOrderObserver: Observer<Any?>
    private lateinit var travellerRealIdObserver: Observer<Any?>
    private lateinit var removePaymentObserver: Observer<Any?>
    private lateinit var cardTypeObserver: Observer<Any?>

    /**
     * Points per dollar is totalPoints / totalValue, rounded HALF_EVEN to the scale of totalPoints
     * (0), so it is a whole number. A zero totalValue makes divide throw ArithmeticException, so
     * it must be nonzero whenever totalPoints is set.
     */
    private fun calculateAppliedLoyalityPoints(user: Customer?, order: Order?): Int {
        val dollarInPoints = if (user?.loyaltyPoints?.totalPoints != null) {
            val totalPoints = BigDecimal.valueOf(user?.loyaltyPoints?.totalPoints!!.toLong())
            val totalValue = user?.loyaltyPoints?.totalValue?.toDollars2() ?: BigDecimal(0)

            totalPoints.divide(totalValue, RoundingMode.HALF_EVEN)
        } else BigDecimal(0)

       // "$" and "," are stripped and a blank amount becomes "0" so that BigDecimal can parse it.
       val  totalAmount= order?.loyaltyPayment?.total?.amount?.toString().orEmpty().replace("$", "")
           .replace(",", "").ifBlank { "0" }.toString()

        // With 10000 points worth 100.00, the rate is 100. A payment of "$1,234.50" gives 1234.50
        // × 100 = 123450. toInt drops any fraction.
        val totalAppliedPoints =  BigDecimal(totalAmount).multiply(dollarInPoints)
       return  totalAppliedPoints.toInt()
    }
    private fun listenForTravellerData() {
        flightBookingRepo.travellerRealIdData.removeObserver(travellerRealIdObserver)
        flightBookingRepo.hotelsLiveData.value = null
        // Removing first means the observer is never attached twice.
        flightBookingRepo.travellerRealIdData.observeForever(travellerRealIdObserver)
    }
    private fun callCardTypeUpdate() {
        _saveCardTypeEvent.value = true
        flightBookingRepo.savePaymentCreditCardResponse.removeObserver(cardTypeObserver)
        // observeForever delivers the current value straight away, so clearing it first keeps an
        // earlier save response from reaching the new observer.
        flightBookingRepo.savePaymentCreditCardResponse.value = null
        flightBookingRepo.savePaymentCreditCardResponse.observeForever(cardTypeObserver)
    }

    private fun checkoutApiCall() {
        // A completed PayPal payment always books as non-ICE and skips the ICE limit check.
        if (isPayPalPaymentCompleted.value == true) initiateBooking(MODE_OF_PAYMENT.NON_ICE_PAYMENT)
            else run {
                // ICE booking needs all three: an approved ICE flow, available card details and at
                // least one payment method.
                if (flightBookingState.approvedICEFlow == true &&
                    flightBookingRepo.accessInstantCreditCardDetails.value?.data?.available == true &&
                    flightBookingState.paymentMethods?.isNotEmpty() == true
                ) {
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

    private fun dataMapping(travellerRealIdData: TravellerRealIdData?) {
        if (travellerRealIdData != null) {
            _travellerRealIdData.postValue(travellerRealIdData)
        }
    }

    private fun defaultInlineErrorHiddenMode() {
        // Posting emptyText clears every inline error at once.
        _paymentMethodError.postValue(emptyText)
        _billingAddressError.postValue(emptyText)
        _emailAddressError.postValue(emptyText)
        _cvvNumberError.postValue(emptyText)
        _termsConditionsError.postValue(emptyText)
    }

    private fun displayHTTPErrorMessages(response: String?) {
        when {
            // A null response falls through to the else branch.
            response == "503" -> {
                postServerErrorDialog(_errorCustomDialogEvent)
                return
            }

            response == "Error" -> {
                postServerDefaultErrorDialog(_noInternetCustomDialogEvent)
                return
            }

            else -> {
                a_2.u(_noInternetCustomDialogEvent)
                return
            }
        }
    }

    private fun generatePromoEvent(): Bundle {
        val promoEventsBundle = Bundle()
        // The creative name is the text after the first '/'. With no '/', indexOf gives -1 and the
        // whole string is kept.
        var promoImage = if (FirebaseStorageSharedPreferences.iceCardBanner.isNotEmpty()) {
            FirebaseStorageSharedPreferences.iceCardBanner.substring(
                FirebaseStorageSharedPreferences.iceCardBanner.indexOf('/') + 1
            )
        } else ""
        promoEventsBundle.putString("promo_name", "Skyline Points Visa Payment Page Banner")
        promoEventsBundle.putString("promo_position", "Review and Payment Page")
        promoEventsBundle.putString("promo_creative", promoImage)
        return promoEventsBundle
    }

    private fun getExpiredCardText(mContext: Context) {
        _paymentMethodLabelExpired.value = hasExpiredCard()
        _paymentMethodExpiredTextField.value = when {
            // The style span covers the full length of the expired text.
            hasExpiredCard() -> mContext.getString(R.string.expired_text).applyTextStyle(mContext, 2132083058, 0, mContext.getString(R.string.expired_text).length)
            else -> ""
        }
    }

    private fun getICEText() {
        viewModelScope.launch {
            flightBookingRepo.getICEText()
        }
    }

    private fun handlePromoVoucherPaymentResponse(
        result: ResultWrapper<Order>?,
        removePromoAuto: Boolean
    ) {
        // A null result matches no status and does nothing.
        when (result?.status) {
            Status.LOADING -> {
                _isLoadingState.value = true
            }

            Status.SUCCESS -> {
                _isLoadingState.value = false

                val isSummaryExpanded: Boolean = _isSummaryExpanded.value ?: false

                // The promo error is set on the order before setupOrder runs, so the rebuilt
                // summary includes it.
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
                // When the message is null, a null toast event is posted.
                _toastEvent.postValue(result.message?.let { ToastEvent(it) })
            }

            else -> {}
        }
    }

    private fun initiateBooking(mode: MODE_OF_PAYMENT) {
        _isLoadingState.postValue(true)
        // Observers are attached before the checkout event is posted, so they are in place when
        // the order responses arrive. observeForever ignores an observer that is already
        // registered forever, so repeated checkouts do not stack them.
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
        // A blank zip is always invalid, whatever the country.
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

    private fun onManagerTravelClicked() {
        _onManageTravelClicked.value = true
    }

    private fun removePaymentLiveDataObserver() {
        flightBookingRepo.removePaymentLiveData.removeObserver(removePaymentObserver)
        flightBookingRepo.removePaymentLiveData.value = null
        flightBookingRepo.removePaymentLiveData.observeForever(removePaymentObserver)
    }

    private fun resetOtherPaymentSelection() {
        // Index 0 keeps whatever selection it had; it is not set to selected here.
        flightBookingState.paymentMethods?.forEachIndexed { index, paymentMethodState ->
            // Deselect all payment methods except the first one
            if (index != 0) paymentMethodState.selected = false
        }
    }
}
