package com.jalvono.allegiant.modules.flightbooking.results.returning

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Provides the host activity view-model store lazily. */
class ActivityViewModelStoreSupplier(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * Nothing is cached here; each call resolves the store again from the activity.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
