/*
 * Begin check-in result: the order number, the order status and one BeginCheckInFlightInfo per
 * order item.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.OrderStatusType

data class BeginCheckInResponse(val orderNumber: String,
                                val status: OrderStatusType,
                                val orderItems: List<BeginCheckInFlightInfo>)
