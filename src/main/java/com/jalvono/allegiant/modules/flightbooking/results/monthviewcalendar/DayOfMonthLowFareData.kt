/*
 * Holds the display state of one day cell in a month calendar that shows low fares, with an
 * optional fare response. A cell is clickable unless `clickable = false` is passed.
 */
package com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar

import com.jalvono.allegiant.modules.flightbooking.models.LowFareResponseData

import org.threeten.bp.LocalDate

data class DayOfMonthLowFareData(
    val day: String,
    val localDate: LocalDate,
    val lowFareResponseData: LowFareResponseData?,
    val isSelected: Boolean,
    val isDeparture: Boolean,
    val noSeats: Boolean,
    val noFlightText: String,
    val backGround: Int,
    val displayStrikePrice: Boolean,
    val dummyItem: Boolean,
    val clickable: Boolean = true
)
