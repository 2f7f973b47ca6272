// Stand-in for com.braintreepayments.api.PayPalAccountNonce of the Braintree SDK (not served by any registry).
package com.braintreepayments.api

/** The result of a PayPal checkout: the payment method nonce and the payer's details. */
class PayPalAccountNonce(
    val string: String,
    val email: String?,
    val payerId: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val billingAddress: PostalAddress
)
