/*
 * Holds one vehicle vendor offer by id; vendor and price may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class VehicleVendorOffer(
    val id: String,
    val vendor: VehicleVendor?,
    val priceBreakdown: VehicleVendorOfferPrice?,
)
