package com.jalvono.allegiant.modules.flightbooking.results.returning

import com.jalvono.allegiant.modules.flightbooking.models.FlightOption

// Listener to be notified when the return flight view models data has been updated.
fun interface OnReturningFlightsDataUpdatedListener {
    /**
     * Receives the selected flight option after the returning flight data changes.
     */
    fun onReturningFlightsDataUpdated(flightOption: FlightOption)
}
