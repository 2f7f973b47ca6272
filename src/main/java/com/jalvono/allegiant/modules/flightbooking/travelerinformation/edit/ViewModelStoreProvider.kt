package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the owner held by [ownerDelegate].
 */
private class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading ownerDelegate.value resolves the owner on first call, not when this provider is
     * built.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
