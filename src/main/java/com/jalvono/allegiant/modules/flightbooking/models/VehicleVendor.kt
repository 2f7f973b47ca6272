/*
 * Identifies a vendor by id, with a name and a logo string.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class VehicleVendor(
    val id: String,
    val name: String,
    val logo: String
)
