/*
 * Returns the hosting activity's default view-model factory, so view models are built as the
 * activity would build them.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    override fun invoke() =
        fragment.requireActivity().defaultViewModelProviderFactory
}
