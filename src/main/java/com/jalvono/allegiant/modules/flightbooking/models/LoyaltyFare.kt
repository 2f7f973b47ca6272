/*
 * Wraps a single discount, held as a Double, that may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class LoyaltyFare(
    val discount: Double?
)
