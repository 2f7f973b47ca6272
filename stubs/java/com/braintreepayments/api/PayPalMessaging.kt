// Stand-in for the PayPal messaging classes of the Braintree SDK (com.braintreepayments.api, not served by any registry).
package com.braintreepayments.api

import android.content.Context
import android.widget.FrameLayout

enum class PayPalMessagingLogoType { PRIMARY, ALTERNATIVE, INLINE, NONE }

enum class PayPalMessagingTextAlignment { LEFT, CENTER, RIGHT }

enum class PayPalMessagingColor { BLACK, WHITE, MONOCHROME, GRAYSCALE }

class PayPalMessagingRequest(
    val amount: Double? = null,
    val logoType: PayPalMessagingLogoType = PayPalMessagingLogoType.INLINE,
    val textAlignment: PayPalMessagingTextAlignment? = null,
    val color: PayPalMessagingColor = PayPalMessagingColor.BLACK
)

interface PayPalMessagingListener {
    fun onPayPalMessagingClick()

    fun onPayPalMessagingApply()

    fun onPayPalMessagingLoading()

    fun onPayPalMessagingSuccess()

    fun onPayPalMessagingFailure(error: Exception)
}

/**
 * The pay-later message view. Its message comes from PayPal's messaging service, which this build
 * cannot reach: [start] reports loading, then the failure, and the view stays empty.
 */
class PayPalMessagingView(private val braintreeClient: BraintreeClient, context: Context) : FrameLayout(context) {
    private var listener: PayPalMessagingListener? = null

    fun setListener(listener: PayPalMessagingListener) {
        this.listener = listener
    }

    fun start(request: PayPalMessagingRequest) {
        listener?.onPayPalMessagingLoading()
        listener?.onPayPalMessagingFailure(Exception("PayPal messaging is not reachable"))
    }
}
