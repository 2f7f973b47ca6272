/*
 * Models one flat list that mixes segment header rows and traveler rows; each traveler row points
 * back to its header through a matching segmentId.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog

sealed class TripFlexRow {

    data class SegmentHeader(
        val segmentId: String,
        val title: String,
        val enabled: Boolean,
        val checked: Boolean
    ) : TripFlexRow()

    /**
     * Unlike the popup traveler option, rightText here cannot be null.
     */
    data class TravelerRow(
        val segmentId: String,
        val travelerId: String,
        val travelerName: String,
        val enabled: Boolean,
        val selected: Boolean,
        val rightText: String
    ) : TripFlexRow()
}
