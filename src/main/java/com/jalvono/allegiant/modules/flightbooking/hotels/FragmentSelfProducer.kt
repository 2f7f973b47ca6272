/*
 * Wraps a fragment as a no-argument function that always returns that same fragment.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke() =
        fragment
}
