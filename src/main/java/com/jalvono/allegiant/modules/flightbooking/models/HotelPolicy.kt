/*
 * Holds a hotel's policy texts. The resort and park fee fields are strings, and the minimum
 * check-in age may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class HotelPolicy(
    val description: String,
    val checkInTime: String,
    val checkOutTime: String,
    val checkInMinimumAge: Int?,
    val resortFeeApplicable: String,
    val resortFeeInclusions: String,
    val parkFeeApplicable: String,
    val parkFeeInclusions: String
)
