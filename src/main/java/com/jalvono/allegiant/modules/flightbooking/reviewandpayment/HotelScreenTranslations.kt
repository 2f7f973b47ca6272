/*
 * Bundles four non-null translated hotel page strings; equality and copy cover all four.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

data class HotelScreenTranslations(
    val hotelsPageDisclaimerMD: String,
    val resortFeesPerNightLabelMD: String,
    val totalDueTodayLabelMD: String,
    val dueAtHotelLabelMD: String
)
