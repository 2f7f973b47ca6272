/*
 * Producer that returns the fragment it was built with, unchanged.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.fragment.app.Fragment

public class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
