package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.OrderItemType
import md.e_2
import u7.b

/**
 * Passes id and type up to OrderItem; confirmationNumber is the only nullable field here, so it
 * may be absent.
 */
data class VehicleOrderItem(
	@b("vehicleOrderId")
	override val id: String,
	@b("vehicleOrderType")
	override val type: OrderItemType,
	val vehicle: Vehicle,
	val vendor: VehicleVendor,
	val pickUpDate: e_2,
	val confirmationNumber: String?,
	val dropOffDate: e_2,
	val location: String,
	@b("vehicleOrderPrice")
	val price: VehicleOrderItemPrice,
	val vehiclePromotions: List<com.jalvono.allegiant.fragment.VehicleOrderItem.Promotion>
) : OrderItem(id, type)
