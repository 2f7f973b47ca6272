/*
 * Returns the host activity's default view-model factory, read through requireActivity on every
 * call, which throws when the fragment has no activity.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Provides the host activity's default view-model factory lazily. */
class ActivityViewModelProviderFactorySupplier(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
