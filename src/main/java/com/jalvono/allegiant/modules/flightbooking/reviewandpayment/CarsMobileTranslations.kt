/*
 * Bundles the three per-screen translation sets for the car screens into one value object.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

data class CarsMobileTranslations(
        val carDealScreenTranslations: CarDealScreenTranslations,
        val carDetailsScreenTranslations: CarDetailsScreenTranslations,
        val rateDetailsPopupTranslations: RateDetailsPopupTranslations
)
