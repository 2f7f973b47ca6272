/*
 * Pairs a position string with its content string as one immutable value.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class TravellerRealIdData(
    val position: String,
    val content: String
)
