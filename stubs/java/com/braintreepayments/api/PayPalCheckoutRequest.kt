// Stand-in for com.braintreepayments.api.PayPalCheckoutRequest of the Braintree SDK (not served by any registry).
package com.braintreepayments.api

/** A one-time PayPal payment of [amount]. */
class PayPalCheckoutRequest(val amount: String?) {
    private var offerPayLater = false
    private var requestBillingAgreement = false

    fun setShouldOfferPayLater(shouldOfferPayLater: Boolean) {
        offerPayLater = shouldOfferPayLater
    }

    fun getShouldOfferPayLater(): Boolean = offerPayLater

    fun setShouldRequestBillingAgreement(shouldRequestBillingAgreement: Boolean) {
        requestBillingAgreement = shouldRequestBillingAgreement
    }

    fun getShouldRequestBillingAgreement(): Boolean = requestBillingAgreement
}
