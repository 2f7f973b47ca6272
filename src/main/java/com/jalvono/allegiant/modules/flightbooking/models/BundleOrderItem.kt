/*
 * An order item for a bundle bought on one flight; it passes its id and type up to OrderItem.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.OrderItemType

data class BundleOrderItem(
    override val id: String,
    val flightId: String,
    override val type: OrderItemType,
    val bundle: BundledAncillary,
    val price: MoneyTotal
) : OrderItem(id, type)
