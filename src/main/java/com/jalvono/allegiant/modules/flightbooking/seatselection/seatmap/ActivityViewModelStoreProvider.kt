/*
 * Returns the host activity's ViewModelStore, so ViewModels fetched through it belong to the
 * activity rather than to the fragment.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreProvider(
        private val activityFragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activityFragment.requireActivity().viewModelStore
    }
}
