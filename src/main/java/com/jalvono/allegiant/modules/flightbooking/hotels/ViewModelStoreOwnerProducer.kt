/*
 * Adapts an owner-producing lambda into a Function0, calling it afresh on each invoke without
 * caching the result.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
