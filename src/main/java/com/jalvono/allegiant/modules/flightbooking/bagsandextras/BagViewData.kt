package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import com.jalvono.allegiant.modules.flightbooking.models.AncillaryShopItem

/**
 * View model class to hold ancillary shop item and local view data.
 */
data class BagViewData constructor(val type: BagViewType,
                                   val shopItem: AncillaryShopItem,
                                   val predepartureShopItem: AncillaryShopItem?,
                                   val airportShopItem: AncillaryShopItem?,
                                   val flightId: String? = null)
