/*
 * Identifies one order item of a begin check-in response by journey ID, flight ID and order item
 * type.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.OrderItemType

data class BeginCheckInFlightInfo(
                                  val journeyId: String,
                                  val flightId: String,
                                  val type: OrderItemType)
