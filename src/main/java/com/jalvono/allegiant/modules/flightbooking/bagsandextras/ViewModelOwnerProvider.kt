/*
 * Forwards each call to the wrapped owner producer without caching, so that producer runs on every
 * invocation.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: (() -> ViewModelStoreOwner)) : (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
