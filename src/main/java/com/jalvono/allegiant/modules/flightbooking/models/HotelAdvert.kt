/*
 * Wraps a non-null list of destination adverts typed by DestinationAdvertQuery.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.DestinationAdvertQuery

data class HotelAdvert(
        val destinationAdvertList : List<DestinationAdvertQuery.DestinationAdvert>
)
