/*
 * Wraps an owner lambda as a Function0 and calls it again on each invoke, without caching the
 * owner.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
