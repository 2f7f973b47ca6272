package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.OrderItemType

/**
 * Base of every item of an order; the item classes pass their id and type up.
 */
abstract class OrderItem(
    open val id: String,
    open val type: OrderItemType
)
