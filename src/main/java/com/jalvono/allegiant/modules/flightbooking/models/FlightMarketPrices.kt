/*
 * Wraps a nullable list of per-date calendar prices for a market.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class FlightMarketPrices(
        val prices: List<FlightCalendarPrice>?)
