/*
 * Returns the fragment given at construction on every call, giving callers a constant fragment
 * producer.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import androidx.fragment.app.Fragment

public class ViewModelFragmentLambda(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
