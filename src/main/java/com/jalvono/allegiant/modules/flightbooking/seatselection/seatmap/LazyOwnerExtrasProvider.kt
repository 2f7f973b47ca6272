/*
 * Supplies ViewModel creation extras. The caller's producer wins if given; otherwise the lazily
 * resolved owner's default extras are used if it offers them, else empty extras.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

public class LazyOwnerExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // Reading the delegate resolves the Lazy owner on first use, not when this provider is
            // built.
            val owner: ViewModelStoreOwner by ownerDelegate
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
        }
    }
}
