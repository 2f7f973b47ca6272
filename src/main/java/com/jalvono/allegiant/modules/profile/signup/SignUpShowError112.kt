/*
 * Object-level callback that ignores every invocation, doing no work at all.
 */
package com.jalvono.allegiant.modules.profile.signup

/** No-op callback. */
internal object SignUpShowError112 : () -> Unit {
  override fun invoke() {
  }
}
