/*
 * Groups departing and returning calendar dates with optional first and last available dates, each
 * possibly null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import org.threeten.bp.LocalDate

data class FlightCalendar(
		val departingDates: List<FlightCalendarDate>,
		val returningDates: List<FlightCalendarDate>,
		val availableFrom: LocalDate?,
		val availableUntil: LocalDate?
)
