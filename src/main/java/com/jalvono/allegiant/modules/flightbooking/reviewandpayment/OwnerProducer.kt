/*
 * Narrows an untyped owner producer to a ViewModelStoreOwner producer; the cast throws
 * ClassCastException when the result is not one.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProducer(
   private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
   override operator fun invoke(): ViewModelStoreOwner {
      return ownerProducer.invoke() as ViewModelStoreOwner
   }
}
