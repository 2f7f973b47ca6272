/*
 * Groups seven strings into one value, with equals, hashCode and copy generated by the data class.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

/**
 * Every property is a non-null String without a default, so callers must supply all seven.
 */
data class RateDetailsPopupTranslations(
    val selectedButtonLabelMD: String,
    val rateDetailsTitleLabelMD: String,
    val dueTodayLabelMD: String,
    val numberOfDaysLabelMD: String,
    val mandatoryFeesAndTaxesTextMD: String,
    val totalRentalEstimatePriceLabelMD: String,
    val disclaimerTextMD: String
)
