/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared by fragments of
 * that activity that use it.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
