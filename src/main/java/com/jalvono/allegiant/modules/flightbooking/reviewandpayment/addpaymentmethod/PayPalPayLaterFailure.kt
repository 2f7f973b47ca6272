/*
 * On a failed PayPal Pay Later request, shows the given view again and hides the fragment's
 * payment loading bar, whatever the exception is.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod

import android.view.View

class PayPalPayLaterFailure(
    private val view: View,
    private val fragment: PaymentMethodFragment
) : (Exception)->Unit {
    override fun invoke(error: Exception) {
        view.visibility = View.VISIBLE
        fragment.binding.paymentLoadingBar.visibility = View.GONE
    }
}
