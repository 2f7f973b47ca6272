/*
 * Supplies CreationExtras for a ViewModel lookup: a non-null result from the caller's producer
 * wins, otherwise the resolved owner's default extras, or Empty when the owner has none.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class ReviewAndPaymentFragmentExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // ownerDelegate.value is read only when there is no producer or it returns null.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
