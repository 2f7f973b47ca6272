/*
 * Bundles the localized labels, disclaimers and button texts of the rental car deals screen into
 * one immutable value.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

/**
 * Every field is a required non-null String with no default, so all eleven must be supplied.
 */
data class CarDealScreenTranslations(
    val taxesDisclaimerMD: String,
    val carsPageDisclaimerTextMD: String,
    val selectedCarPriceButtonLabel: String,
    val removeCarButtonLabel: String,
    val continueButtonLabel: String,
    val skipCarsButtonLabel: String,
    val rentalCarDealsLabel: String,
    val vendorDailyAvgPriceLabelMD: String,
    val vendorTotalPriceLabelMD: String,
    val selectButtonLabelMD: String,
    val rateDetailsPopupLinkMD: String
)
