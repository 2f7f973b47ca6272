package com.jalvono.allegiant.modules.flightbooking

/**
 * A baggage item of a flight bundle, with the product code it is sold under and whether it is selected.
 */
data class FlightBundleBaggage(
    val productCode: ProductCode?,
    val selected: Boolean
)
