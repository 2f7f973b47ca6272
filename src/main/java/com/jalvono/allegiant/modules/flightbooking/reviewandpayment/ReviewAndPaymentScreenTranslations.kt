/*
 * Bundles thirteen text values into one immutable data class, so a full set compares by value and
 * can be varied through copy.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

/**
 * Only the two PayPal button texts are nullable; every other value must be a non-null String.
 */
data class ReviewAndPaymentScreenTranslations(
        val dueAtHotelLabelMDPaymentPage: String,
        val resortFeesTotalLabelMDPaymentPage: String,
        val totalDueTodayPaymentLabelMD: String,
        val totalPaymentLabelMD: String,
        val payPalPayLaterButtonText: String?,
        val payPalCheckOutButtonText: String?,
        val totalSectionCarFeesAndTaxesLabelMD: String,
        val contractOfCarriageLinkMD: String,
        val termsAndConditionsSectionLabelMD: String,
        val termsAndConditionsCheckboxLabelMD: String,
        val carFeesAndTaxesTextMD: String,
        val departingLabelMD: String,
        val returningLabelMD: String
)
