/*
 * Groups one hotel with its promos and an index, so a hotel's promo details can be passed around
 * as one value.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import com.jalvono.allegiant.modules.flightbooking.models.Hotel
import com.jalvono.allegiant.modules.flightbooking.models.HotelPromo

data class HotelDetails(
    val hotelPromos: List<HotelPromo>,
    val hotel: Hotel,
    val index: Int
)
