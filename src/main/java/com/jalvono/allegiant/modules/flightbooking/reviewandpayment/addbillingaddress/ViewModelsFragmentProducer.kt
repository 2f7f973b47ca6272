/*
 * Hands back the fragment it was built with, for use as the view model owner.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
