/*
 * Stateless singleton callback whose invoke returns at once, changing nothing.
 */
package com.jalvono.allegiant.modules.profile.signup

/** No-op callback. */
internal object SignUpAddListeners9 : () -> Unit {
  override fun invoke() {
  }
}
