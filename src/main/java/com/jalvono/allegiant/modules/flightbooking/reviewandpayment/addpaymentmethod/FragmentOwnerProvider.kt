/*
 * Returns the wrapped fragment itself, so it can act as the ViewModelStoreOwner producer for
 * fragment-scoped ViewModels.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
