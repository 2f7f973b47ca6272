/*
 * Wraps an owner-producing function as a Function0, calling it again on each invoke.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.lifecycle.ViewModelStoreOwner

class ReviewAndPaymentFragmentOwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
): Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
