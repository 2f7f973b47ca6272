/*
 * Holds two mutable dates, each null until set, marking the first and last fetched days.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import org.threeten.bp.LocalDate

data class FlightMarketPricesState(
    var firstFetchedDate: LocalDate? = null,
    var lastFetchedDate: LocalDate? = null
)
