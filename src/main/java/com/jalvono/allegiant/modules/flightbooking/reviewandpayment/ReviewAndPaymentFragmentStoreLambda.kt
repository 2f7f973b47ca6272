/*
 * Returns the ViewModelStore of the owner held in a Lazy, so that owner is resolved only on the
 * first invoke.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ReviewAndPaymentFragmentStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
