/*
 * Carries six non-null translated label strings for hotel price and fee breakdowns; data class
 * equality compares all six values.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

data class HotelDetailScreenTranslations(
    val breakdownTotalFeesCollectedAtHotelLabelMD: String,
    val breakdownResortFeePerNightLabelMD: String,
    val resortFeesPerNightLabelMDRooms: String,
    val totalPriceLabelMDRooms: String,
    val totalDueTodayLabelMDRooms: String,
    val dueAtHotelLabelMDRooms: String
)
