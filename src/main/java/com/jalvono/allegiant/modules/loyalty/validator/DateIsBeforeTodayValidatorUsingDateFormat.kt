/*
 * Accepts a date string only when it parses strictly under the given pattern and falls before the
 * current moment; text that fails to parse returns false instead of throwing.
 */
package com.jalvono.allegiant.modules.loyalty.validator

import android.annotation.SuppressLint

import com.jalvono.allegiant.modules.profile.signup.validator.DateValidator

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class DateIsBeforeTodayValidatorUsingDateFormat(private val dateFormat: String) : DateValidator {
    @SuppressLint("SimpleDateFormat")
    override fun isValid(dateStr: String): Boolean {
        val sdf = SimpleDateFormat(dateFormat)
        // Strict parsing rejects out-of-range fields, such as month 13 under "MM/dd/yyyy", instead
        // of rolling them into the next year.
        sdf.isLenient = false
        return try {
            sdf.parse(dateStr).before(Date())
        } catch (e: ParseException) {
            false
        }
    }
}
