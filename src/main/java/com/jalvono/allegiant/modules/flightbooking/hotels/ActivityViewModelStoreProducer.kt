/*
 * Yields the hosting activity's view-model store, so view models kept there are shared with that
 * activity and its other fragments.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {

    override fun invoke() =
        fragment.requireActivity()
            .viewModelStore
}
