package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the given creation extras, or the hosting activity's defaults when none are given. */
class ActivityViewModelExtrasProducer(
    internal val extrasProducer: (() -> CreationExtras?)?,
    internal val fragment: Fragment
) : () -> CreationExtras {

    /**
     * Uses the activity defaults when there is no producer or it returns null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
