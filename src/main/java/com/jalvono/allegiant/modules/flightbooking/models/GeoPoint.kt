/*
 * Holds a location as latitude and longitude, either of which may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class GeoPoint(
        val latitude: Double?,
        val longitude: Double?
)
