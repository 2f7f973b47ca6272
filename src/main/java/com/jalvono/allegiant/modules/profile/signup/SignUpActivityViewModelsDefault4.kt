package com.jalvono.allegiant.modules.profile.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Shares an [Activity]-scope [ViewModel] with the host activity by default.
 */
internal class SignUpActivityViewModelsDefault4(private val fragment: Fragment) : () -> ViewModelStore {
  /**
   * requireActivity throws IllegalStateException while the fragment has no activity.
   */
  override fun invoke() = fragment.requireActivity().viewModelStore
}
