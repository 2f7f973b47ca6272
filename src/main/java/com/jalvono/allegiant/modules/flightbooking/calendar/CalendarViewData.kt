/*
 * Holds calendar state: round-trip and departing flags default to true, chosen dates are nullable
 * and mutable, and the availability lists are fixed.
 */
package com.jalvono.allegiant.modules.flightbooking.calendar

import org.threeten.bp.LocalDate

data class CalendarViewData(
	val isRoundTripSelected: Boolean = true,
	val departingSelected: Boolean = true,
	var departingDate: LocalDate?,
	var returningDate: LocalDate?,
	val availableDepartingDates: List<LocalDate>,
	val availableReturningDates: List<LocalDate>
)
