/*
 * Produces view-model creation extras, preferring an optional caller-supplied producer over the
 * hosting activity's default extras.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {

    /**
     * The activity is looked up only when no producer is given; requireActivity throws if the
     * fragment is not attached.
     */
    override fun invoke() =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
