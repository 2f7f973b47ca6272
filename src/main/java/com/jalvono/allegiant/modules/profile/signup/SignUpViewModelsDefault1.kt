/*
 * Producer that always returns the fragment it was constructed with.
 */
package com.jalvono.allegiant.modules.profile.signup

import androidx.fragment.app.Fragment

internal class SignUpViewModelsDefault1(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
