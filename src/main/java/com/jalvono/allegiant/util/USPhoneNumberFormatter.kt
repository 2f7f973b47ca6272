/*
 * TextWatcher that puts dashes into a US phone number as it is typed, giving the 123-123-...
 * shape, and drops a trailing dash on any edit. When bound to a TextInputEditText it detaches
 * itself while rewriting the field, then reattaches.
 */
package com.jalvono.allegiant.util

import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class USPhoneNumberFormatter : TextWatcher {
    lateinit var textInputEditText: TextInputEditText

    var isUSPhoneNumber = true
    /**
     * Length recorded in beforeTextChanged; dashes are inserted only when the new length is
     * larger, meaning characters were added.
     */
    private var lengthBefore = 0

    override fun afterTextChanged(s: Editable) {
        if (::textInputEditText.isInitialized)
            textInputEditText.removeTextChangedListener(this)
        if ((s.length == "123".length && s.length == "123-123".length)
            || s.isNotEmpty() && s[s.length - 1] == '-'
        ) {
            // A trailing dash is removed, so backspacing from "123-4" to "123-" leaves "123".
            s.delete(s.length - 1, s.length)
        } else {
            if (lengthBefore < s.length && isUSPhoneNumber) {
                if (s.length == "123".length || s.length == "123-123".length)
                    s.append("-")
                // Adds a dash before a digit found at index 3 or 7, so pasted "1234" becomes
                // "123-4".
                if (s.length > "123".length && s[3].isDigit())
                    s.insert(3, "-")
                if (s.length > "123-123".length && s[7].isDigit())
                    s.insert(7, "-")
            }
        }
        if (::textInputEditText.isInitialized) {
            // Writes the edited text into the field and puts the cursor at the end; the listener
            // was removed above, so this setText does not call afterTextChanged again.
            textInputEditText.setText(s.toString())
            textInputEditText.text?.let { textInputEditText.setSelection(it.length) }
            textInputEditText.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        lengthBefore = s.length
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Returns the dialing code of the first prefix entry matching the country (US when null), with
     * every character other than letters, digits and spaces removed, or an empty string if no
     * entry matches.
     */
    fun getPhoneCountryPrefix(phoneCountryCode: String?): String {
        return NON_USA_PHONE_REGEX.replace(
            PhonePrefixUtils.prefixes
                .find { it.countryCode == (phoneCountryCode ?: "US") }?.dialingCode?.toString() ?: "",
            ""
        )
    }

    /**
     * For "US", "5551234567" becomes "555-123-4567"; other codes get separators stripped.
     */
    fun getPhoneNumberCustomFormatted(countryCode: String?, number: String): String {
        return when (countryCode) {
            "US" -> USA_PHONE_REGEX.replace(number, USA_PHONE_FORMAT)
            else -> PhoneNumberUtils.stripSeparators(
                number
            )
        }
    }

    companion object {

        val NON_USA_PHONE_REGEX = Regex("[^A-Za-z0-9 ]")

        private val USA_PHONE_REGEX = Regex("(\\d{3})(\\d{3})(\\d+)")
        private const val USA_PHONE_FORMAT = "$1-$2-$3"
    }
}
