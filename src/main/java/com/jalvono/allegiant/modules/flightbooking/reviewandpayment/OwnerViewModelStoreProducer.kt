/*
 * Supplies the view-model store of a lazily resolved owner, resolving the owner on the first call
 * and reusing that same owner afterwards.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStoreProducer(
   private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
   override operator fun invoke(): ViewModelStore {
      return owner.value.viewModelStore
   }
}
