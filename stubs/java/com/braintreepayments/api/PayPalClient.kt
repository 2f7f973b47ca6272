// Stand-in for com.braintreepayments.api.PayPalClient of the Braintree SDK (not served by any registry).
package com.braintreepayments.api

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Starts PayPal checkout. The SDK switches to the PayPal web flow in a browser, which this build has
 * no way to reach, so a checkout ends as the SDK ends one the payer leaves: the listener gets
 * [UserCanceledException].
 */
class PayPalClient(private val fragment: Fragment, private val braintreeClient: BraintreeClient) {
    private var listener: PayPalListener? = null

    fun setListener(listener: PayPalListener) {
        this.listener = listener
    }

    fun tokenizePayPalAccount(activity: FragmentActivity, payPalRequest: PayPalCheckoutRequest) {
        listener?.onPayPalFailure(UserCanceledException("User canceled PayPal."))
    }
}

class UserCanceledException(message: String) : Exception(message)
