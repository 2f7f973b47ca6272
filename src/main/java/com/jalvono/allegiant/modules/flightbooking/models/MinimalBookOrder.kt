/*
 * Holds a booked order's status, nullable booking date, confirmation number and payments,
 * alongside its non-null price, customer and order items.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.OrderStatusType
import org.threeten.bp.LocalDateTime

data class MinimalBookOrder(
    val status: OrderStatusType,
    val bookingDate: LocalDateTime?,
    val confirmationNumber: String?,
    val payments: List<OrderPayment>?,
    val price: OrderPrice,
    val customer: OrderCustomer,
    val orderItem: List<OrderItem>,
)
