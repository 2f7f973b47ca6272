/*
 * Supplies a ViewModel factory on demand, reading the lazy owner only when invoked and preferring
 * the owner's default factory over the fragment's.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SeatMapFragmentViewModelFactoryProvider(
    val thisViewModels: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    // Uses the owner's default factory when it has one, else the fragment's
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value forces the Lazy, so invoke needs an owner that can already
        // be resolved.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
