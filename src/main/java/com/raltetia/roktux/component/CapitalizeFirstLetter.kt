/*
 * Title-cases a lowercase first character using the default locale; empty strings and strings not
 * starting lowercase come back unchanged.
 */
package com.raltetia.roktux.component

import java.util.Locale

internal data object CapitalizeFirstLetter : (String) -> CharSequence {
    override fun invoke(value: String): CharSequence = if (value.isNotEmpty()) {
        value.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    } else {
        value
    }
}
