/*
 * Holds one booked vehicle rental as an OrderItem, with pick-up and drop-off times, vendor,
 * location, price and promotions.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.OrderItemType
import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName

/**
 * Gson reads id, type and price from the vehicleOrder-prefixed keys; confirmationNumber alone may
 * be null.
 */
data class VehicleOrderItem(
	@SerializedName("vehicleOrderId")
	override val id: String,
	@SerializedName("vehicleOrderType")
	override val type: OrderItemType,
	val vehicle: Vehicle,
	val vendor: VehicleVendor,
	val pickUpDate: LocalDateTime,
	val confirmationNumber: String?,
	val dropOffDate: LocalDateTime,
	val location: String,
	@SerializedName("vehicleOrderPrice")
	val price: VehicleOrderItemPrice,
	val vehiclePromotions: List<com.jalvono.allegiant.fragment.VehicleOrderItem.Promotion>
) : OrderItem(id, type)
