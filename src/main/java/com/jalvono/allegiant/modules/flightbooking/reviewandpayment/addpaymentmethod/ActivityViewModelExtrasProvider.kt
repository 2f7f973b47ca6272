/*
 * Supplies ViewModel creation extras for a fragment: a producer given by the caller wins, and
 * otherwise the host activity's default extras are used.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke() =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
