/*
 * Holds one traveller's boarding pass details, from barcode and gate to seat, zone and boarding
 * sequence, as one value.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class TravellerBoardingPassInfo(
    val travellerId: String,
    val barCode: String,
    val boardingZone: String,
    val preCheckIndicator: Boolean,
    val departureGate: String,
    val seatNumber: String,
    val boardingSequence: String,
    val isExitRow: Boolean,
    val selecteeIndicator: Boolean
) {
    /**
     * Declared outside the constructor, so it stays mutable and is left out of equals, hashCode,
     * toString and copy.
     */
    var ancillaryType: String? = null
}
