/*
 * Gives subclasses a postMessage hook that page JavaScript can call; by default it does nothing.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit

import android.webkit.JavascriptInterface

abstract class InstantCreditWebViewJSInterface {

    @JavascriptInterface
    open fun postMessage(messageObject: String?) {
    }

}
