package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.view.ViewTreeObserver

/** Scrolls to the payment divider once after layout, then unregisters itself. */
class ScrollToPaymentDividerListener(internal val fragment: ReviewAndPaymentFragment) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        fragment.binding.scrollView.scrollTo(0, fragment.binding.paymentDivider.y.toInt())
        // Removing itself keeps this to one scroll, so later layout passes don't jump back.
        fragment.binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
