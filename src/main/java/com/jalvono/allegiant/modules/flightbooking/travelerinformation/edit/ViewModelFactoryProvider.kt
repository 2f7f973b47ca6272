/*
 * Chooses the view model factory when invoked. It reads ownerDelegate.value, which creates the
 * lazy owner on first use.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Uses the owner's default factory when it has one, otherwise the fragment's.
 */
private class ViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Any owner that implements HasDefaultViewModelProviderFactory, such as a ComponentActivity,
     * supplies its own factory, and every other owner falls back to thisViewModels.
     */
    override fun invoke(): ViewModelProvider.Factory =
        when (val storeOwner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> storeOwner.defaultViewModelProviderFactory
            else -> thisViewModels.defaultViewModelProviderFactory
        }
}
