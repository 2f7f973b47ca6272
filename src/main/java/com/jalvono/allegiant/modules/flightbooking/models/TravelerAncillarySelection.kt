/*
 * Records one traveler's chosen quantity of an ancillary type on a flight, with optional journey
 * ids, removability and order status. Equality ignores quantity, so selections differing only in
 * count match.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.AncillaryShopItemType

data class TravelerAncillarySelection(val flightId: String, val travelerId: String, val type: AncillaryShopItemType, var quantity: Int, val journeyId: Int? = null, val journeyTravelerId: Int? = null, val isRemovable: Boolean, val orderItemStatus: String? = null) {

	override fun equals(other: Any?): Boolean {
		// Only flightId, travelerId and type identify a selection; quantity and the other fields are ignored
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as TravelerAncillarySelection
		if (flightId != other.flightId) return false
		if (travelerId != other.travelerId) return false
		if (type != other.type) return false
		return true
	}

	/**
	 * Mixes the same three fields as equals, so equal selections hash alike and changing the
	 * mutable quantity leaves the hash unchanged.
	 */
	override fun hashCode(): Int {
		var result = flightId.hashCode()
		result = 31 * result + travelerId.hashCode()
		result = 31 * result + type.hashCode()
		return result
	}
}
