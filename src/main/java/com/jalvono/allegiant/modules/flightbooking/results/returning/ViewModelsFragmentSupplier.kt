package com.jalvono.allegiant.modules.flightbooking.results.returning

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view-model owner. */
class ViewModelsFragmentSupplier(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Returns the same fragment on every call, making it the owner.
     */
    override fun invoke(): Fragment = fragment
}
