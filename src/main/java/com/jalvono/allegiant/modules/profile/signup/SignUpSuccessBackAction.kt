package com.jalvono.allegiant.modules.profile.signup

/** Navigates back through the host activity. */
class SignUpSuccessBackAction(private val fragment: SignUpFragment) : () -> Unit {
  override fun invoke() {
    // Does nothing once the fragment is detached and activity is null.
    fragment.activity?.onBackPressed()
  }
}
