/*
 * Handles a successful PayPal Pay Now approval. It builds a PayPalPaymentInformation from the
 * nonce, email and payer ID in the returned PayPalAccountNonce, together with the amount and
 * bounds passed in at construction and the device ID from the booking state. It writes this onto
 * the current booking state and then navigates back to the review and payment page.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod

import com.braintreepayments.api.PayPalAccountNonce
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.PayPalPaymentInformation

class PayPalPayNowSuccess (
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
            payPalDeviceID = deviceData.orEmpty()
        )
        // Called last so the payment record is set before leaving this screen.
        fragment.navigateBackToReviewAndPaymentPage()
    }
}
