/*
 * Returns the hosting activity's ViewModelStore; requireActivity throws if the fragment is not
 * attached.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStore1(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
