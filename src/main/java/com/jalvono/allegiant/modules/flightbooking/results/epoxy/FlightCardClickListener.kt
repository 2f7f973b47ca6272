/*
 * Callbacks for a flight card tap or its flight number, both keyed by index.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy

import android.view.View

interface FlightCardClickListener {

    fun onFlightClicked(index: Int)

    fun onFlightNumberClicked(index: Int, view: View)
}
