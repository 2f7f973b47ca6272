package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(
   private val fragment: Fragment
) : () -> ViewModelStore {
   override operator fun invoke(): ViewModelStore {
      // requireActivity throws IllegalStateException if the fragment is not attached when this
      // runs.
      val viewModelStore: ViewModelStore = fragment.requireActivity().viewModelStore
      return viewModelStore
   }
}
