/*
 * Picks the ViewModel factory for a lazily supplied owner: the owner's own default factory when it
 * has one, and otherwise the fragment's default factory.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke() =
        owner.value?.let {
            // An owner that is a plain ViewModelStoreOwner, not
            // HasDefaultViewModelProviderFactory, falls back to the fragment's factory.
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
        }?:fragment.defaultViewModelProviderFactory
}
