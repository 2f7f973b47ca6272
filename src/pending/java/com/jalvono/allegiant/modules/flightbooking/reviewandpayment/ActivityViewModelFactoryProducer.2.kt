package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(
   private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
   override operator fun invoke(): ViewModelProvider.Factory {
      // Resolved on every call, so the fragment must be attached to an activity at that moment.
      val factory: ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
      return factory
   }
}
