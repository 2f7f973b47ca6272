/*
 * Input for one segment of the trip flex popup: its header state and its travelers.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog

data class TripFlexPopupSegment(
    val segmentId: String,
    val title: String,
    val enabled: Boolean,
    val checked: Boolean,
    val travelers: List<TripFlexPopupTraveler>
)
