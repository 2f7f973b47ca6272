/*
 * Supplies creation extras for a view model, using the optional producer's result when it returns
 * non-null extras and otherwise falling back to the hosting activity's default creation extras.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityViewModelCreationExtrasProducer(
   private val extrasProducer: (() -> CreationExtras?)?,
   private val fragment: Fragment
) : () -> CreationExtras {
   override operator fun invoke(): CreationExtras {
      if (extrasProducer != null) {
         val extras: CreationExtras? = extrasProducer.invoke()
         if (extras != null) {
            return extras
         }
      }

      return fragment.requireActivity().defaultViewModelCreationExtras
   }
}
