// Stand-in for com.braintreepayments.api.BraintreeClient of the Braintree SDK (not served by any registry).
package com.braintreepayments.api

import android.content.Context

/** Holds the application context and the client token every Braintree call is made with. */
class BraintreeClient(context: Context, val authorization: String) {
    val applicationContext: Context = context.applicationContext ?: context
}
