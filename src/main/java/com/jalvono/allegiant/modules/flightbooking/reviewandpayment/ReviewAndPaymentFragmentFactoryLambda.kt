/*
 * Picks the ViewModelProvider.Factory: the resolved owner's default factory when it has one,
 * otherwise the fragment's own default factory.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ReviewAndPaymentFragmentFactoryLambda(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The null branch falls through the elvis to the fragment, so an owner without a default
        // factory still yields a factory.
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
