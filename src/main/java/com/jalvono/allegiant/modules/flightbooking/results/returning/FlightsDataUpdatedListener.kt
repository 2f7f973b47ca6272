/*
 * Forwards each updated list of flight view data unchanged to the returning flight fragment's
 * onFlightsDataUpdated.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData

internal class FlightsDataUpdatedListener(
    private val receiver: ReturningFlightFragment,
) : (ArrayList<FlightViewData>) -> Unit {
    override fun invoke(flightViewData: ArrayList<FlightViewData>) =
        receiver.onFlightsDataUpdated(flightViewData)
}
