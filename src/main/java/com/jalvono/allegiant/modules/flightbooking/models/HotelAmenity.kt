/*
 * Hotel amenity record pairing a nullable name with a nullable image.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class HotelAmenity(
        val name: String?,
        val image: String?
)
