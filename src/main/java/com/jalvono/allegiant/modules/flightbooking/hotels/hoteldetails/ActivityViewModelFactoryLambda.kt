/*
 * Returns the host activity's default ViewModel factory, so ViewModels get built the same way the
 * activity would build them.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityViewModelFactoryLambda(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
