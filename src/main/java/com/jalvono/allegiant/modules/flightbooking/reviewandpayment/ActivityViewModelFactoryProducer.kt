package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Supplies the default view model factory of the hosting activity. */
class ActivityViewModelFactoryProducer(internal val fragment: Fragment) : () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws IllegalStateException if the fragment has no activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
