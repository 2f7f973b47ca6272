/*
 * TextWatcher that, once enabled through setUSPhoneNumber, shapes input as a US ZIP+4 code: it
 * adds a dash after the fifth character and removes a trailing dash. It edits the Editable in
 * place. The companion regexes describe accepted postal code shapes.
 */
package com.jalvono.allegiant.util

import android.text.Editable
import android.text.TextWatcher

class ZipCodeFormatter : TextWatcher {
    private var lengthBefore = 0
    /**
     * False by default, so afterTextChanged changes nothing until this is set to true.
     */
    private var isUSPhoneNumber = false
    fun setUSPhoneNumber(phoneNumber: Boolean) {
        isUSPhoneNumber = phoneNumber
    }

    fun isUSPhoneNumber(): Boolean {
        return isUSPhoneNumber
    }

    override fun afterTextChanged(s: Editable) {
        if (isUSPhoneNumber) {
            if ((s.length != "12345".length)
                && s.isNotEmpty() && s[s.length - 1] == '-'
            ) {
                // A trailing dash is dropped unless the text is five characters long, so "12345-"
                // becomes "12345".
                s.delete(s.length - 1, s.length)
            } else if (lengthBefore < s.length) {
                if (s.length == "12345".length)
                    s.append("-")
                if (s.length > 5 && s[5].isDigit())
                    // A digit at index 5 gets a dash inserted before it: "123456" becomes
                    // "12345-6".
                    s.insert("12345".length, "-")
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        lengthBefore = s.length
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * A country code of "us" in any case turns "123456789" into "12345-6789"; for any other code
     * the input is returned unchanged.
     */
    fun getZipCodeCustomFormatted(countryCode: String?, number: String): String {
        return when {
            "US".equals(
                countryCode,
                ignoreCase = true
            ) -> USA_ZIPCODE_REGEX_FORMAT.replace(number, USA_ZIP_FORMAT)
            else -> number
        }
    }

    companion object {
        const val USA_ZIP_FORMAT = "$1-$2"
        /**
         * Accepts "12345" or "12345-6789".
         */
        val USA_ZIPCODE_REGEX = Regex("^[0-9]{5}(?:-[0-9]{4})?$")
        val MEXICO_ZIPCODE_REGEX = Regex("^([0-9]){5}$")
        val CANADA_ZIPCODE_REGEX = Regex("^([0-9A-Za-z\\s-]{6})$")
        val OTHER_ZIPCODE_REGEX = Regex("^[A-Za-z0-9]{1,12}$")
        val USA_ZIPCODE_REGEX_FORMAT = Regex("(\\d{5})(\\d{4})")
    }

}
