/*
 * Returns the hosting activity's default view model factory on each call, and requireActivity
 * throws if the fragment is not attached.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
