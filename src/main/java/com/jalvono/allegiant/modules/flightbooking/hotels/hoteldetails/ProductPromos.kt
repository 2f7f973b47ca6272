/*
 * Bundles a hotel room, its hotel information data and a list position into one value.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import com.jalvono.allegiant.modules.flightbooking.models.HotelRoom

data class ProductPromos(
    val hotelRoom: HotelRoom,
    val hotelInformationData: HotelInformationData,
    val position: Int
)
