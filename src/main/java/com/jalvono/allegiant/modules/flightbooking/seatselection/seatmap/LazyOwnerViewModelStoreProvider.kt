/*
 * Returns the ViewModelStore of an owner held in a Lazy, and resolves that owner only when the
 * store is first requested.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

public class LazyOwnerViewModelStoreProvider(
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner: ViewModelStoreOwner by ownerDelegate
        return owner.viewModelStore
    }
}
