/*
 * Pairs a nullable forfeit flag with a nullable charge; as a plain class, instances compare by
 * reference.
 */
package com.jalvono.allegiant.modules.flightbooking.models

class FlightFeeForfeit(
        val flightForfiet: Boolean?,
        val ccvCharge: MoneyTotal?
)
