/*
 * Each invoke reads the attached activity's defaultViewModelProviderFactory; requireActivity
 * throws IllegalStateException if the fragment has no activity yet.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactory6(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
