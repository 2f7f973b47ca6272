/*
 * Supplies creation extras for an activity-scoped ViewModel. A non-null result from the caller's
 * producer wins; otherwise the host activity's default extras are used.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
