/*
 * Bundles a request-assistance text, an optional image list and six per-screen translation objects
 * into one immutable value.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.jalvono.allegiant.fragment.MobileTranslation

/**
 * Only images may be null, so every other field must be supplied when constructing it, and data
 * class equality compares all eight fields.
 */
data class MobileTranslations(
        val travelerRequestAssistanceInfo: String,
        val images: List<MobileTranslation.Image>?,
        val hotelScreenTranslations: HotelScreenTranslations,
        val hotelDetailScreenTranslations: HotelDetailScreenTranslations,
        val cartScreenTranslations: CartScreenTranslations,
        val confirmationScreenTranslations: ConfirmationScreenTranslations,
        val packageInformationScreenTranslations: PackageInformationScreenTranslations,
        val reviewAndPaymentScreenTranslations: ReviewAndPaymentScreenTranslations
)
