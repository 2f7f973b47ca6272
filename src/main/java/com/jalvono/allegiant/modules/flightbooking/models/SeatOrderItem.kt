/*
 * Holds one seat order line item: flight and traveler IDs, the seat column and row, prices and
 * status, deserialized by Gson under prefixed JSON keys.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.OrderItemType
import com.google.gson.annotations.SerializedName

data class SeatOrderItem(@SerializedName("seatOrderItemId") override val id: String,
                         @SerializedName("seatOrderItemType") override val type: OrderItemType,
                         @SerializedName("seatOrderFlightId") val flightId: String,
                         @SerializedName("seatOrderTravellerId") val travelerId: String,
                         val column:String,
                         val row:Int,
                         @SerializedName("seatOrderPrice") val price: MoneyTotal,
                         @SerializedName("seatOrderSeatPrice") val seatPrice: SeatPrice?,
                         @SerializedName("seatOrderIsBundledAncillaryIncluded") val isBundledAncillaryIncluded: Boolean,
                         @SerializedName("seatOrderBundledAncillaryPrice") val bundledAncillaryPrice: MoneyTotal,
                         @SerializedName("seatOrderBalanceDue") val balanceDue: ItemBalanceDue?,
                         @SerializedName("seatOrderItemStatus") val orderItemStatus: String?): OrderItem(id,type)
