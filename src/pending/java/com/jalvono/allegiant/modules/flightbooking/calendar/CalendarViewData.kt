package com.jalvono.allegiant.modules.flightbooking.calendar

import md.d_2

/**
 * Both dates are mutable and nullable, so either may be unset during selection.
 */
data class CalendarViewData(
	val isRoundTripSelected: Boolean = true,
	val departingSelected: Boolean = true,
	var departingDate: d_2?,
	var returningDate: d_2?,
	val availableDepartingDates: List<d_2>,
	val availableReturningDates: List<d_2>
)
