package com.jalvono.allegiant.modules.profile.signup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Shares an [Activity]-scope [ViewModel] with the host activity by default.
 */
internal class SignUpActivityViewModelsDefault2(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val fragment: Fragment,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // A non-null producer result wins; a null producer or result uses the activity's extras.
    return extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
