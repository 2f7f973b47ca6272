package com.jalvono.allegiant.modules.flightbooking.results.returning

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.jalvono.allegiant.MoneyUtils

/** Provides the host activity view-model store lazily. */
class ActivityViewModelStoreSupplier(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * Nothing is cached here; each call resolves the store again through MoneyUtils.
     */
    override fun invoke(): ViewModelStore =
        MoneyUtils.activityViewModelStore(fragment, "requireActivity().viewModelStore")
}
