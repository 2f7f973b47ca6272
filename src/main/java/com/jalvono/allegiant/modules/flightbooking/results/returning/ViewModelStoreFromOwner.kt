package com.jalvono.allegiant.modules.flightbooking.results.returning

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Reads the view-model store from the lazily resolved owner. */
class ViewModelStoreFromOwner(
    private val owner: Lazy<Any>,
) : () -> ViewModelStore {
    /**
     * Reading owner.value initializes the lazy; a non-owner value throws ClassCastException.
     */
    override fun invoke(): ViewModelStore = (owner.value as ViewModelStoreOwner).viewModelStore
}
