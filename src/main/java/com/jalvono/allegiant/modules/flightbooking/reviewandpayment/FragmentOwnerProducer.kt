package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view model store owner. */
class FragmentOwnerProducer(internal val fragment: Fragment) : () -> Fragment {

    /**
     * Always returns the same fragment, so the owner never changes.
     */
    override fun invoke(): Fragment = fragment
}
