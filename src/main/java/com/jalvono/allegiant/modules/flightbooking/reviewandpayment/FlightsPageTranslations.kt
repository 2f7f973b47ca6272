/*
 * Groups four fare label strings; as a data class, instances compare by value.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

data class FlightsPageTranslations(
    val mainFareLabelMD: String,
    val newFareLabelMD: String,
    val newFareNotAvailableLabelMD: String,
    val newFareAddedLabelMD: String,
)
