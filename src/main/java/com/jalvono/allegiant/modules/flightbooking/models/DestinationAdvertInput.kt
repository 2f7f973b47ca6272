/*
 * Request parameters for a destination advert: origin and destination, travel dates, trip type and
 * the targeted DestinationAdvertSection; returnDate is required even when isRoundTrip is false.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.DestinationAdvertSection
import org.threeten.bp.LocalDateTime

data class DestinationAdvertInput(
	val origin: String,
	val destination: String,
	val departureDate: LocalDateTime,
	val returnDate: LocalDateTime,
	val isRoundTrip: Boolean,
	val sectionID: DestinationAdvertSection
)
