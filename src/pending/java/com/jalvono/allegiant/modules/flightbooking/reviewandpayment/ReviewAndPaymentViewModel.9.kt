package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.os.Bundle
import androidx.lifecycle.H_2
import androidx.lifecycle.MutableLiveData
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.BillingAddress
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderPayment
import com.jalvono.allegiant.modules.flightbooking.models.OrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.Phone
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.modules.flightbooking.repo.PaymentProtectionRepository
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation
import com.jalvono.allegiant.type.CreditCardType
import com.jalvono.allegiant.type.EncryptionTypeAdd
import com.jalvono.allegiant.type.PhoneType
import com.jalvono.allegiant.util.USPhoneNumberFormatter
import logging.Logger2
import event.SingleLiveEvent

class ReviewAndPaymentViewModel(application: AllegiantApplication) : OrderViewModel(application) {

    lateinit var paymentProtectionRepository: PaymentProtectionRepository

    private val _isLoadingState = MutableLiveData<Boolean>()

    val claimPoints = H_2<Boolean>()

    val emailAddressText = MutableLiveData<String>()

    val cvvEnteredText = MutableLiveData<String>()

    val checkoutClickEvent = H_2<Boolean>()

    val bookingFailureDialogEvent = H_2<String>()

    private val usPhoneNumberFormatter = USPhoneNumberFormatter()

    val claimMyPointsTranslations = H_2<String>()

    val cardType = MutableLiveData<String>()

    val isPayPalPaymentCompleted = SingleLiveEvent<Boolean>()

    private lateinit var firebaseHelper: FirebaseHelper

    /**
     * Billing address precedence: the PayPal billing address when PayPal information exists,
     * otherwise the selected address, otherwise the profile address. Throws if emailAddressText
     * has no value yet.
     */
    fun getBookingCustomer(): BookOrderCustomer {
        val selectedBillingItem = flightBookingState.billingAddresses?.firstOrNull { it.selected }
        val profileBillingItem = flightBookingState.billingAddresses?.firstOrNull { it.isProfileAddress }

        val billingAddress =
            if (flightBookingState.payPalPaymentInformation != null) {
                flightBookingState.payPalBillingAddress
            } else {
                selectedBillingItem?.address ?: profileBillingItem?.address
            }

        // Both password arguments receive the same flightBookingState.password value.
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
        // Throws if the customer's first name, last name or email is null.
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
     * Returns null when no payment can be built; error paths show a message or post a false
     * loading state first.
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

        // A completed PayPal payment needs no card data, so token, code and name are empty, expiry
        // is 0/0 and the card is never stored.
        if (isPayPalPaymentCompleted.value == true) {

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
                    getApplication().allegiantPhoneDeviceId ?: "")

            return bookOrderPayment

        } else {

            // securityCode starts as the selected method's token and cvvHolderName as its code;
            // both may be replaced below.
            var securityCode =
                bookingState.paymentMethods?.firstOrNull { it.selected }?.payment?.token ?: ""
            val fullNameAsAppearsOnCard =
                bookingState.paymentMethods?.firstOrNull { it.selected }?.payment?.fullName ?: ""
            var cvvHolderName =
                bookingState.paymentMethods?.firstOrNull { it.selected }?.payment?.code ?: ""
            var encryptionType = EncryptionTypeAdd.TOKEN

            // With nothing selected, booking proceeds only when loyalty covers the price; that
            // path continues with empty card fields and 0/0 expiry.
            if (bookingState.paymentMethods?.firstOrNull { it.selected } == null && !isPriceCoveredByLoyaltyPaymentAPI) {
                _isLoadingState.postValue(false)
                return null
            }

            // Saved or non-manual cards keep their token with TOKEN encryption and take the CVV
            // the user typed.
            if (bookingState.paymentMethods?.firstOrNull { it.selected }?.payment?.methodOfFieldPopulation != MethodOfFieldPopulation.MANUAL_ENTRY) {
                cvvHolderName =
                    cvvEnteredText.value.toString()
            } else {
                // Manually entered card details are encrypted before booking
                val paymentProtectionResult =
                    paymentProtectionRepository.protectEmbeddedMode(securityCode, cvvHolderName)
                Logger2.e()

                // A LOADING result leaves the token, code and TOKEN encryption unchanged.
                when (paymentProtectionResult.status) {
                    Status.LOADING -> {
                        Logger2.e()
                    }

                    Status.SUCCESS -> {
                        // Both encrypted values must be non-empty; a result with only one is
                        // treated as a failure.
                        if ((paymentProtectionResult.data?.encryptedPan?.length ?: 0) > 0 && (paymentProtectionResult.data?.encryptedCvv?.length
                                ?: 0) > 0
                        ) {

                            securityCode =
                                paymentProtectionResult.data?.encryptedPan ?: ""
                            cvvHolderName =
                                paymentProtectionResult.data?.encryptedCvv ?: ""
                            // PIE marks that the token and code fields now carry the encrypted PAN
                            // and CVV.
                            encryptionType = EncryptionTypeAdd.PIE
                        } else {
                            Logger2.e()
                            showProtectionErrorHandling("Something went wrong.")
                            return null
                        }
                    }

                    Status.ERROR -> {

                        // The error is logged as an analytics event before the user sees it,
                        // falling back to a generic text when the result has no message.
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

            // An empty token is accepted only when loyalty covers the price, e.g. a fully
            // points-paid booking with no card selected.
            if (securityCode.isEmpty() && !isPriceCoveredByLoyaltyPaymentAPI) {
                Logger2.e()
                showProtectionErrorHandling("Something went wrong.")
                return null
            }

            val bookingType = CreditCardType.CREDIT_CARD

            // Missing expiry parts default to 0, and shouldStoreCard defaults to false.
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
                    getApplication().allegiantPhoneDeviceId ?: "")
        }
    }


}
