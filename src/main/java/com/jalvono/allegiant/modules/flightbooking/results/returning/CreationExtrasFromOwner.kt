/*
 * Picks creation extras for a view model, using the explicit producer's result first and otherwise
 * the owner's defaults.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Resolves creation extras from the explicit producer or the owner when available. */
class CreationExtrasFromOwner(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<Any>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        // Reading owner.value forces the lazy owner, and the cast throws if it is not a
        // ViewModelStoreOwner.
        val ownerValue = owner.value as ViewModelStoreOwner
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            ownerValue.defaultViewModelCreationExtras
        } else {
            // Owners without default-factory support get empty extras.
            CreationExtras.Empty
        }
    }
}
