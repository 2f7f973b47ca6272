/*
 * Returns the host activity's ViewModelStore, so a fragment can share activity-scoped ViewModels;
 * this fails while the fragment is detached.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class ActivityViewModelStoreLambda(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
