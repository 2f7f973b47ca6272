package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Produces the [ViewModelStoreOwner] for `viewModels()` from [ownerProducer].
 */
private class StoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner by ownerProducer
