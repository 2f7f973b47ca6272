package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import androidx.fragment.app.Fragment

/**
 * Vended when calls to `viewModels()` do not provide a custom [ViewModelStoreOwner].
 */
private class FragmentSelfProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the fragment itself, making it the view model store owner.
     */
    override fun invoke(): Fragment = fragment
}
