/*
 * Supplies CreationExtras for a ViewModel: the caller's producer if one is given, else the owner's
 * default extras if available, else an empty set; the lazy owner is resolved only without a
 * producer.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class HotelDetailsFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
