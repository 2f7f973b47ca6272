/*
 * Hands out the host activity's default ViewModel factory each time it is invoked, read from the
 * fragment at call time.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryProvider(
        private val activityFragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached to an activity.
        return activityFragment.requireActivity().defaultViewModelProviderFactory
    }
}
