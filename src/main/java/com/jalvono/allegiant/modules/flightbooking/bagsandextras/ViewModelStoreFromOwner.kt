/*
 * Returns the ViewModelStore of the lazily resolved owner; Lazy resolves the owner once, on the
 * first call, and reuses it.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreFromOwner(private val ownerLazy: Lazy<ViewModelStoreOwner>) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
