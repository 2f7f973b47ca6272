/*
 * Lowest fare for one date, with an optional strikethrough price and fee-forfeit details that both
 * default to null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import org.threeten.bp.LocalDate
import pricing.Money

data class FlightCalendarPrice(
        val date: LocalDate,
        val strikethruPrice: Money? = null,
        val lowestPrice: Money,
        val flightFeeForfeit: FlightFeeForfeit? = null
)
