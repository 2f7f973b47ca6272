/*
 * True for TRIP_FLEX itinerary selections whose flightID equals the id passed to the constructor.
 * A null flightID on the selection is coalesced to an empty string before comparing.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.type.AncillaryShopItemType

internal class TripFlexFlightMatcher(private val clickedFlightId: String) : Function1<ItineraryAncillarySelection, Boolean> {
	override fun invoke(it: ItineraryAncillarySelection): Boolean {
		return it.type == AncillaryShopItemType.TRIP_FLEX && (it.flightID ?: "") == clickedFlightId
	}
}
