/*
 * Picks the view-model factory for a lazily resolved owner, using the owner's own default factory
 * when it offers one and otherwise the fragment's default factory.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelFactoryProducer(
   private val fragment: Fragment,
   private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
   override operator fun invoke(): ViewModelProvider.Factory {
      val ownerValue: ViewModelStoreOwner = owner.value
      if (ownerValue is HasDefaultViewModelProviderFactory) {
         // Declared nullable so a null default from the owner falls through to the fragment's
         // factory instead of being returned.
         val ownerFactory: ViewModelProvider.Factory? = ownerValue.defaultViewModelProviderFactory
         if (ownerFactory != null) {
            return ownerFactory
         }
      }

      return fragment.defaultViewModelProviderFactory
   }
}
