package com.jalvono.allegiant.modules.flightbooking

/**
 * Flight details of a booking with the baggage items of its bundles.
 */
data class BookingFlightDetails(
    val baggageBundles: List<FlightBundleBaggage> = listOf()
) {
    fun getBaggageBundles(productCode: ProductCode): List<FlightBundleBaggage> =
        baggageBundles.filter { it.productCode == productCode }
}
