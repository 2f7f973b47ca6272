/*
 * Chooses a view-model factory, taking the lazily resolved owner's default factory when it offers
 * one and otherwise the fragment's own default factory.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Resolves the factory from the owner when available, with a fragment fallback. */
class ViewModelProviderFactoryFromOwner(
    private val fragment: Fragment,
    private val owner: Lazy<Any>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner, and the cast throws if it is not a
        // ViewModelStoreOwner.
        val ownerValue = owner.value as ViewModelStoreOwner
        val ownerFactory: ViewModelProvider.Factory? =
            (ownerValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
