/*
 * Holds a LocalDate together with two integer day counts, plusDays and minusDay.
 */
package com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar

import org.threeten.bp.LocalDate

data class PlusMinusDate(
    val localDate: LocalDate,
    val plusDays: Int,
    val minusDay: Int
)
