// Stand-in for com.braintreepayments.api.PayPalListener of the Braintree SDK (not served by any registry).
package com.braintreepayments.api

interface PayPalListener {
    fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce)

    fun onPayPalFailure(error: Exception)
}
