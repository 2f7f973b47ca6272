/*
 * Pairs a vehicle with its vendor offers.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class VehicleShopItem(
    val id: String,
    val vehicle: Vehicle,
    val vendorOffer: List<VehicleVendorOffer>
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected = false
}
