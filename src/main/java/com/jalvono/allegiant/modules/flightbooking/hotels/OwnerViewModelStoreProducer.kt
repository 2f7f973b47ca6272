/*
 * Returns the view-model store of the lazily resolved owner, resolving the lazy on the first call.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke() =
        ownerDelegate.value.viewModelStore
}
