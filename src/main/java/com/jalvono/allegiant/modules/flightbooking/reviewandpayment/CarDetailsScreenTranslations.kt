/*
 * Groups the label and disclaimer strings for a car details screen into one immutable value.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

/**
 * All ten strings are required non-null constructor arguments, and none has a default.
 */
data class CarDetailsScreenTranslations(
        val vendorPriceLabelMD: String,
        val feesAndTaxesLabelMD: String,
        val totalPriceLabelMD: String,
        val totalDueTodayLabelMD: String,
        val dueAtRentalSiteLabelMD: String,
        val carsDetailsDisclaimerTextMD: String,
        val selectCarButtonLabel: String,
        val continueButtonLabel: String,
        val rentalCarDetailsLabel: String,
        val removeCarButtonLabel: String
)
