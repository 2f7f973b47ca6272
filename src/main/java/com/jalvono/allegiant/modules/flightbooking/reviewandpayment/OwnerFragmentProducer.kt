/*
 * Always returns the same fragment it was built with, so it can serve as an owner producer.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.fragment.app.Fragment

private class OwnerFragmentProducer(
   private val fragment: Fragment
) : () -> Fragment {
   override operator fun invoke(): Fragment {
      return fragment
   }
}
