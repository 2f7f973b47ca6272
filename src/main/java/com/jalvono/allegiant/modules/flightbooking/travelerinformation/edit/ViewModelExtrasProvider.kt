/*
 * Picks creation extras in this order: the caller's producer when it gives a non-null value, then
 * the owner's defaults if the owner has a default factory, else CreationExtras.Empty. Reading
 * ownerDelegate.value initializes the lazy owner.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
