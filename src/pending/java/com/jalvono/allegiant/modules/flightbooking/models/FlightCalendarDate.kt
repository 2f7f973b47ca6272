package com.jalvono.allegiant.modules.flightbooking.models

import dates.LocalDate

/**
 * As a data class, two instances are equal when their dates match.
 */
data class FlightCalendarDate(
		val date: LocalDate
)
