/*
 * Bundles one vehicle search result: items, total count, pick-up and drop-off times, location,
 * vendors and filters.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import org.threeten.bp.LocalDateTime

data class VehicleShopOffer(
    val vehicles: List<VehicleShopItem>,
    val totalCount: Int,
    val pickUpDate: LocalDateTime,
    val dropOffDate: LocalDateTime,
    val location: String,
    val vendors: List<VehicleVendor>,
    val filters: VehicleFilters
)
