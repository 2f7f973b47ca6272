package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.OrderItemType
import json.JsonField

/**
 * The JSON keys carry a seatOrder prefix, but column and row have no JsonField key. id and type
 * are also passed to OrderItem. The two MoneyTotal fields are required, while seatPrice,
 * balanceDue and orderItemStatus may be null.
 */
data class SeatOrderItem(@JsonField("seatOrderItemId") override val id: String,
                         @JsonField("seatOrderItemType") override val type: OrderItemType,
                         @JsonField("seatOrderFlightId") val flightId: String,
                         @JsonField("seatOrderTravellerId") val travelerId: String,
                         val column:String,
                         val row:Int,
                         @JsonField("seatOrderPrice") val price: MoneyTotal,
                         @JsonField("seatOrderSeatPrice") val seatPrice: SeatPrice?,
                         @JsonField("seatOrderIsBundledAncillaryIncluded") val isBundledAncillaryIncluded: Boolean,
                         @JsonField("seatOrderBundledAncillaryPrice") val bundledAncillaryPrice: MoneyTotal,
                         @JsonField("seatOrderBalanceDue") val balanceDue: ItemBalanceDue?,
                         @JsonField("seatOrderItemStatus") val orderItemStatus: String?): OrderItem(id,type)
