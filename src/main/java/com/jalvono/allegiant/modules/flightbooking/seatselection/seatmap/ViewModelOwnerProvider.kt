/*
 * Calls the producer and casts its result to ViewModelStoreOwner, so a result that is not an owner
 * throws ClassCastException.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
