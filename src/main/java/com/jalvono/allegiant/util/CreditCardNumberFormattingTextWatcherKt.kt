/*
 * Kotlin extensions for card-number input: one attaches the formatting watcher to a
 * TextInputLayout's EditText, the other strips every non-digit from a string.
 */
@file:JvmName("CreditCardNumberFormattingTextWatcherKt")

package com.jalvono.allegiant.util

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.addCreditCardNumberFormattingTextWatcher(unusedPlaceholderValue: Boolean) {
    if (!unusedPlaceholderValue) throw IllegalStateException("passing 'false' to addCreditCardNumberFormattingTextWatcher is not supported - 'true' must be used")
    // If the layout has no EditText, the elvis branch throws instead of silently attaching
    // nothing.
    editText?.addTextChangedListener(CreditCardNumberFormattingTextWatcher()) ?: throw IllegalStateException("editText null - non-null child required to use addCreditCardNumberFormattingTextWatcher")
}


fun String.removeAllNonDigits(): String {
    return this.replace("\\D".toRegex(), "")
}
