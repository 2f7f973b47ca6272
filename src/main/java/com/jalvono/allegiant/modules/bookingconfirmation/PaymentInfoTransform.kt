/*
 * Identity function object that returns the given string unchanged as a CharSequence.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

private object PaymentInfoTransform : (String) -> CharSequence {
  override fun invoke(it: String): CharSequence = it
}
