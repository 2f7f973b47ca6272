/*
 * Produces view-model creation extras. A caller-supplied producer wins; otherwise the lazily
 * resolved owner's default extras are used if it offers them, or empty extras if it does not.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    /**
     * Reading ownerDelegate.value resolves the lazy owner on first use, so the owner must be
     * obtainable by then. It is never touched while extrasProducer is set.
     */
    override fun invoke() =
        extrasProducer?.invoke()
            ?: if (ownerDelegate.value is HasDefaultViewModelProviderFactory)
                (ownerDelegate.value as HasDefaultViewModelProviderFactory)
                    .defaultViewModelCreationExtras
            else
                CreationExtras.Empty
}
