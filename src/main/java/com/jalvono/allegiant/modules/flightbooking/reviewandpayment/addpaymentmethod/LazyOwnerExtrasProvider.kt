/*
 * Resolves creation extras for a ViewModel whose owner is supplied lazily: an explicit producer
 * wins, and otherwise the owner's default extras are used.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyOwnerExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: owner.value.let {
            // The lazy owner is read only when no producer was given; an owner without a default
            // factory yields CreationExtras.Empty.
            if (it is HasDefaultViewModelProviderFactory)
                it.defaultViewModelCreationExtras else CreationExtras.Empty
        }
}
