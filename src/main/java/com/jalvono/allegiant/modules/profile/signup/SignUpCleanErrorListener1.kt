/*
 * Clears the error shown on a TextInputLayout as soon as the watched text changes; the before and
 * after hooks do nothing.
 */
package com.jalvono.allegiant.modules.profile.signup

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

class SignUpCleanErrorListener1(private val inputLayout: TextInputLayout?) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    // A null layout turns this into a no-op.
    inputLayout?.error = null
  }

  override fun afterTextChanged(s: Editable?) {}
}
