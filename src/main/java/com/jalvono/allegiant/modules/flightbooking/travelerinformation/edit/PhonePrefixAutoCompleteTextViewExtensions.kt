/*
 * Picks the prefix whose countryCode matches, using "US" when the code is null. An unmatched code
 * falls back to the first prefix.
 */
@file:JvmName("PhonePrefixAutoCompleteTextViewKt")

package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import com.jalvono.allegiant.util.PhonePrefixUtils

fun PhonePrefixAutoCompleteTextView.setPhonePrefix(countryCode: String?) {
    val phonePrefix = PhonePrefixUtils.prefixes.firstOrNull { it.countryCode == (countryCode ?: "US") }
    setPhonePrefix(phonePrefix)
}
