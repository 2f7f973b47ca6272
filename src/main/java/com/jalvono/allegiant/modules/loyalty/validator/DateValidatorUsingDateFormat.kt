/*
 * Accepts any date string that parses strictly under the given pattern, whether past or future,
 * and returns false instead of throwing when parsing fails.
 */
package com.jalvono.allegiant.modules.loyalty.validator

import android.annotation.SuppressLint

import com.jalvono.allegiant.modules.profile.signup.validator.DateValidator

import java.text.ParseException
import java.text.SimpleDateFormat

class DateValidatorUsingDateFormat(private val dateFormat: String) : DateValidator {
    @SuppressLint("SimpleDateFormat")
    override fun isValid(dateStr: String): Boolean {
        val sdf = SimpleDateFormat(dateFormat)
        sdf.isLenient = false
        return try {
            // The parsed date is discarded, because only whether parsing succeeds decides the
            // result.
            sdf.parse(dateStr)
            true
        } catch (e: ParseException) {
            false
        }
    }
}
