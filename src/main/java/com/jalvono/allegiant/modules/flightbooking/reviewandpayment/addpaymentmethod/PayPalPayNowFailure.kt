/*
 * When a PayPal Pay Now request fails, this restores the given view to visible and hides the
 * fragment's payment loading bar; the exception itself is ignored.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod

import android.view.View

class PayPalPayNowFailure(
    private val view: View,
    private val fragment: PaymentMethodFragment
) : (Exception)->Unit {
    override fun invoke(error: Exception) {
        view.visibility = View.VISIBLE
        fragment.binding.paymentLoadingBar.visibility = View.GONE
    }
}
