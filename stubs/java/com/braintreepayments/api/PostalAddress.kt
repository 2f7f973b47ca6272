// Stand-in for com.braintreepayments.api.PostalAddress of the Braintree SDK (not served by any registry).
package com.braintreepayments.api

/** A billing or shipping address as PayPal returns it. */
class PostalAddress(
    val recipientName: String? = null,
    val streetAddress: String? = null,
    val extendedAddress: String? = null,
    val locality: String? = null,
    val region: String? = null,
    val postalCode: String? = null,
    val countryCodeAlpha2: String? = null
)
