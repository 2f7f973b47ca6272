/*
 * Pairs a MoneyTotal price with an order item whose id and type go to the OrderItem base
 * constructor.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.OrderItemType

data class TravelInsuranceOrderItem(
        override val id: String,
        override val type: OrderItemType,
        val price: MoneyTotal
) : OrderItem(id, type)
