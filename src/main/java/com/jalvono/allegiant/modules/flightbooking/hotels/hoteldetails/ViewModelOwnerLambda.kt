/*
 * Forwards each call to the wrapped producer, so the owner is resolved again on every invocation
 * and never cached here.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
