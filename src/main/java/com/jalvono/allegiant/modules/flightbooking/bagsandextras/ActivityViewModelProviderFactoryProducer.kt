/*
 * Hands back the host activity's default ViewModel factory, so activity-scoped ViewModels are
 * built the activity's way; requireActivity throws when detached.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelProviderFactoryProducer(private val fragment: Fragment) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
