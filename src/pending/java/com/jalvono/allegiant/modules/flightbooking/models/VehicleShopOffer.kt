package com.jalvono.allegiant.modules.flightbooking.models

import md.DateTime

/**
 * totalCount is stored separately; nothing here ties it to vehicles.size.
 */
data class VehicleShopOffer(
    val vehicles: List<VehicleShopItem>,
    val totalCount: Int,
    val pickUpDate: DateTime,
    val dropOffDate: DateTime,
    val location: String,
    val vendors: List<VehicleVendor>,
    val filters: VehicleFilters
)
