/*
 * Records one traveler's chosen request code on one flight, optionally marked as removed.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class SsrSelection(
    val code: String,
    val flightId: String,
    val travelerId: String,
    val additionalInfo: String? = null,
    val removed: Boolean? = null,
    val lapInfant: LapInfant? = null
)
