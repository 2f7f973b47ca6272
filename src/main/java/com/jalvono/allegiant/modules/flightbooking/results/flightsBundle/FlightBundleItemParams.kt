/*
 * Groups the values for one bundle item of a flight option: the bundle, the booking state and the
 * index. It also holds an optional id and ancillary name, plus a price and discount that default
 * to 0.0.
 */
package com.jalvono.allegiant.modules.flightbooking.results.flightsBundle

import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.Bundle
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption

data class FlightBundleItemParams(
    val bundleId: String? = null,
    val bundleData: Bundle?,
    val flightOption: FlightOption,
    val flightBookingState: FlightBookingState,
    val index: Int,
    val ancillaryName: String? = null,
    val price: Double = 0.0,
    val discount: Double = 0.0
)
