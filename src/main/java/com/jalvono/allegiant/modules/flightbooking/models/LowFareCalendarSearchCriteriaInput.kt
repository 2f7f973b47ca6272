/*
 * Groups the inputs of a low-fare calendar search: route, date range, passenger counts by type and
 * fare rule type; only the flight id may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.FlightType
import org.threeten.bp.LocalDate

data class LowFareCalendarSearchCriteriaInput(
    val origin: String,
    val destination: String,
    val searchStartDate: LocalDate,
    val searchEndDate: LocalDate,
    val adultCount: Int,
    val childCount: Int,
    val infantCount: Int,
    val fareRuleType: FlightType,
    val flightId: String?
)
