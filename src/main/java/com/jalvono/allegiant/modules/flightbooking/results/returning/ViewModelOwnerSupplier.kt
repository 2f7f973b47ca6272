package com.jalvono.allegiant.modules.flightbooking.results.returning

import androidx.lifecycle.ViewModelStoreOwner

/** Casts the produced owner to a view-model store owner. */
class ViewModelOwnerSupplier(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException if the produced object is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
