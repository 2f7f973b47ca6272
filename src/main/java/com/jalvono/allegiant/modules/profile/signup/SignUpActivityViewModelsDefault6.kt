package com.jalvono.allegiant.modules.profile.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Shares an [Activity]-scope [ViewModel] with the host activity by default.
 */
internal class SignUpActivityViewModelsDefault6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  /**
   * requireActivity throws IllegalStateException while the fragment has no activity.
   */
  override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
