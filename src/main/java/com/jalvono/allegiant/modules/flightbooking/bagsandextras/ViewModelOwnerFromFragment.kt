/*
 * Owner producer that returns the fragment it was built with, making that fragment the ViewModel
 * store owner.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.fragment.app.Fragment

class ViewModelOwnerFromFragment(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
