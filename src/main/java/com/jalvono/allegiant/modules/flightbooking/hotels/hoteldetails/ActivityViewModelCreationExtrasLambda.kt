/*
 * Supplies ViewModel creation extras for a fragment. A caller-given producer is preferred, and the
 * host activity's default extras are the fallback.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

public class ActivityViewModelCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * A producer that is absent or that returns null both lead to the activity's defaults.
     * requireActivity throws when the fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        if (extrasProducer != null) {
            extrasProducer.invoke()
        } else {
            null
        } ?: fragment.requireActivity().defaultViewModelCreationExtras
}
