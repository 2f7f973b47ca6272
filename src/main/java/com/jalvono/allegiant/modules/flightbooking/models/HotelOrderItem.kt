/*
 * An order item for a hotel room booking that passes its id and type up to OrderItem. The adult,
 * child and room counts are plain Ints. The hotel information may be null, while the price and the
 * confirmation number are non-null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.fragment.CartHotelInformation
import com.jalvono.allegiant.type.OrderItemType

data class HotelOrderItem(
    override val id: String,
    override val type: OrderItemType,
    val hotelId: String,
    val roomId: String,
    val roomType: String,
    val adultCount: Int,
    val childrenCount: Int,
    val roomsCount: Int,
    val checkIn: com.jalvono.allegiant.fragment.HotelOrderItem.Checkin,
    val checkOut: com.jalvono.allegiant.fragment.HotelOrderItem.Checkout,
    val hotel: CartHotelInformation?,
    val hotelPrice: HotelOrderItemPrice,
    val confirmationNumber: String
) : OrderItem(id, type)
