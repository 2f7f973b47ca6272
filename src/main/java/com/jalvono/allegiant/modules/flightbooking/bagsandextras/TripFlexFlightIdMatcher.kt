/*
 * Predicate matching TRIP_FLEX itinerary selections for the flight id given at construction. Both
 * conditions must hold, and a selection with a null flightID is treated as having an empty id.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.type.AncillaryShopItemType

internal class TripFlexFlightIdMatcher(private val flightId: String) : Function1<ItineraryAncillarySelection, Boolean> {
	override fun invoke(it: ItineraryAncillarySelection): Boolean {
		return it.type == AncillaryShopItemType.TRIP_FLEX && (it.flightID ?: "") == flightId
	}
}
