/*
 * An immutable value pairing three on-time statistics, held as doubles, with a disclaimer text.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class FlightOnTimePerformance(val onTimeArrival: Double, val thirtyMinutesLate: Double, val cancellations: Double, val disclaimer: String)
