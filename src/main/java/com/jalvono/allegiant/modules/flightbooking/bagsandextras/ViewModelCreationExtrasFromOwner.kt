/*
 * Resolves creation extras for a ViewModel whose owner is obtained lazily. A non-null result from
 * the explicit producer comes first, then the owner's default extras, then CreationExtras.Empty.
 * The owner is only resolved when the producer is absent or returns null.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelCreationExtrasFromOwner(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        val extrasCompanionProducer = extrasProducer?.invoke()
        if (extrasCompanionProducer != null) {
            return extrasCompanionProducer
        }
        val owner = ownerLazy.value
        // An owner that doesn't implement HasDefaultViewModelProviderFactory has no default
        // extras, so Empty is returned.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
