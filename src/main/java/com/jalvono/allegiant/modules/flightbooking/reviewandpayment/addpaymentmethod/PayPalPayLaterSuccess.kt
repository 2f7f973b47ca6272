/*
 * Handles a successful PayPal Pay Later approval. It takes the nonce string, email and payer ID
 * from the returned PayPalAccountNonce and adds the amount and bounds fixed at construction, plus
 * the device ID already held in the booking state. It stores them as a PayPalPaymentInformation on
 * the current booking state, then goes back to the review and payment page.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod

import com.braintreepayments.api.PayPalAccountNonce
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.PayPalPaymentInformation

class PayPalPayLaterSuccess (
    private val payableAmount: String,
    private val upperBound: Float,
    private val lowerBound: Float,
    private val fragment: PaymentMethodFragment
) : (PayPalAccountNonce)->Unit {
    override fun invoke(payPalAccountNonce: PayPalAccountNonce) {
        val paymentNonce: String = payPalAccountNonce.string
        val email: String = payPalAccountNonce.email.toString()
        val payerId: String = payPalAccountNonce.payerId
        val deviceData: String? = fragment.flightBookingViewModel.flightBookingState.value.payPalDeviceId
        fragment.flightBookingViewModel.flightBookingState.value.payPalPaymentInformation = PayPalPaymentInformation(
            payPalNonce = paymentNonce,
            payPalEmail = email,
            payerId = payerId,
            payPalAmount = payableAmount,
            payPalUpperBound = upperBound,
            payPalLowerBound = lowerBound,
            payPalDeviceID = deviceData.orEmpty(),
        )
        // Navigation runs only after the payment information is assigned, so the record is in
        // place before the review page appears.
        fragment.navigateBackToReviewAndPaymentPage()
    }
}
