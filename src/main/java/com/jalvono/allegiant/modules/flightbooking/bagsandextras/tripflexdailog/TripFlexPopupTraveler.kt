package com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog

/**
 * Popup traveler option.
 */
data class TripFlexPopupTraveler(
    val travelerId: String,
    val travelerName: String,
    val enabled: Boolean,
    val selected: Boolean,
    val rightText: String? = null
)
