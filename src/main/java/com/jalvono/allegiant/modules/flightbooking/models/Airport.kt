/*
 * Holds an airport's code, display name and location, with latitude and longitude as doubles.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class Airport(
    val code: String,
    val displayName: String,
    val city: String,
    val state: String,
    val country: String,
    val latitude: Double,
    val longitude: Double
)
