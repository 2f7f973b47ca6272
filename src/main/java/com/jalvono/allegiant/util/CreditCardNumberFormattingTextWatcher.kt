/*
 * Reformats a card-number field as the user types. Non-digits are stripped. Numbers starting with
 * 34 or 37 are grouped 4-6-5 up to 15 digits, and all others in fours up to 16. The dashed text is
 * then written back. The field current holds the last written text, so when the write-back fires
 * this watcher again, the equality check skips it.
 */
package com.jalvono.allegiant.util

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

class CreditCardNumberFormattingTextWatcher : TextWatcher {
    private var current: String = ""

    override fun afterTextChanged(editable: Editable) {
        if (editable.toString() != current) {
            var cleanString =
                editable.toString().replace(regex = "[^\\d]".toRegex(), replacement = "")

            // Numbers starting with 34 or 37 are grouped 4-6-5 and limited to 15 digits
            if (cleanString.startsWith("34") or cleanString.startsWith("37")) {
                if (cleanString.length <= 15) {
                    val formattedInput = buildString {
                        for (i in cleanString.indices) {
                            // For example, "341234567890123" becomes "3412-345678-90123".
                            if (i == 4 || (i == 10 && i > 0)) append("-")
                            append(cleanString[i])
                        }
                    }

                    current = formattedInput
                    editable.filters = arrayOfNulls<InputFilter>(0)
                }
            } else {
                if (cleanString.length <= 16) {
                    // A dash goes between every group of four digits, e.g. "41111111" becomes "4111-1111".
                    current = cleanString.chunked(4).joinToString(separator = "-")
                    editable.filters = arrayOfNulls<InputFilter>(0)
                }
            }

            // If the digits exceed the limit, current is left unchanged, so the previous formatted
            // text is written back and the extra input is discarded.
            editable.replace(0, editable.length, current, 0, current.length)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }
}
