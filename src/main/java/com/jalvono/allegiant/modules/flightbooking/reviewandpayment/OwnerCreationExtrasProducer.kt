/*
 * Supplies creation extras for a lazily resolved owner: non-null extras from the optional producer
 * win, else the owner's default extras, or empty extras when the owner has no default factory.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class OwnerCreationExtrasProducer(
   private val extrasProducer: (() -> CreationExtras?)?,
   private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
   override operator fun invoke(): CreationExtras {
      if (extrasProducer != null) {
         val extras: CreationExtras? = extrasProducer.invoke()
         if (extras != null) {
            return extras
         }
      }

      // The lazy owner is resolved here only when the producer is absent or returned null.
      val ownerValue: ViewModelStoreOwner = owner.value
      return if (ownerValue is HasDefaultViewModelProviderFactory) {
         ownerValue.defaultViewModelCreationExtras
      } else {
         CreationExtras.Empty
      }
   }
}
