package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.DestinationAdvertSection
import md.e_2

/**
 * A return date is required even when isRoundTrip is false, and no check ties the two together.
 */
data class DestinationAdvertInput(
	val origin: String,
	val destination: String,
	val departureDate: e_2,
	val returnDate: e_2,
	val isRoundTrip: Boolean,
	val sectionID: DestinationAdvertSection
)
