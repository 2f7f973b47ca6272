/*
 * Data class for one ancillary type and quantity chosen for a flight and traveler; both IDs are
 * non-null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.AncillaryShopItemType

data class ItineraryAncillarySelection(
    val type: AncillaryShopItemType,
    val quantity: Int,
    val flightID: String,
    val travelerID: String
)
