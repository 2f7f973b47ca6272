/*
 * Wraps the destination adverts returned by DestinationAdvertQuery in a single value.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

import com.jalvono.allegiant.DestinationAdvertQuery

data class CarsAdvert(
    val destinationAdvertList: List<DestinationAdvertQuery.DestinationAdvert>
)
