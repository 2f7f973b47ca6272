package com.jalvono.allegiant.modules.profile.signup.validator

import android.text.InputFilter
import android.text.Spanned

/**
 * Runs after NamesInputFilter on the sign-up name fields: a name may not start with a space,
 * hyphen or apostrophe, so such characters are dropped while they would come first.
 */
class NamesInputFilterExtra : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (dstart != 0) {
            return null
        }
        var first = start
        while (first < end && isSeparator(source[first])) {
            first++
        }
        return if (first == start) null else source.subSequence(first, end)
    }

    private fun isSeparator(c: Char): Boolean = Character.isSpaceChar(c) || c == '-' || c == '\''
}
