/*
 * Gives the activity's ViewModelStore, so view models found through it live at activity scope.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStore4(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
