/*
 * Returns the host activity's ViewModelStore, so ViewModels fetched through it are shared with the
 * activity and its fragments.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
