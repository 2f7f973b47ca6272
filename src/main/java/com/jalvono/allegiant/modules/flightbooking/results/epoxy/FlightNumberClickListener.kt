/*
 * Callback for a tap on a flight number, with no arguments.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy

interface FlightNumberClickListener {
    fun onFlightNumberClicked()
}
