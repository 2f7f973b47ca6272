/*
 * Data class for a priced ancillary order item that passes id and type up to OrderItem;
 * ancillaryType, flightId and travelerId are nullable, and a bundled price is kept beside the
 * item's own price.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.OrderItemType

data class ItineraryAncillaryOrderItem(
    override val id: String,
    override val type: OrderItemType,
    val ancillaryType: AncillaryShopItemType?,
    val quantity: Int,
    val price: MoneyTotal,
    val isBundledAncillaryIncluded: Boolean,
    val bundledAncillaryPrice: MoneyTotal,
    val flightId: String?,
    val travelerId: String?
) : OrderItem(id, type)
