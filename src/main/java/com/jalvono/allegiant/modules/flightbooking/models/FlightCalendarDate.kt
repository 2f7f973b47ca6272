/*
 * Wraps a single LocalDate so calendar date lists hold a typed element.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import org.threeten.bp.LocalDate

data class FlightCalendarDate(
		val date: LocalDate
)
