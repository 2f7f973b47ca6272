/*
 * Yields creation extras for a ViewModel, preferring the caller's producer and falling back to the
 * host activity's defaults.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityViewModelExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activityFragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is not attached.
        return extrasProducer?.invoke() ?:
        activityFragment.requireActivity().defaultViewModelCreationExtras
    }
}
