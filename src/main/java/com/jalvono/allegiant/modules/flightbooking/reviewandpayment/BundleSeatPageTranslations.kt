/*
 * Groups the localized text for the seat page's bundle seat options and its two bundle popups into
 * one value.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

data class BundleSeatPageTranslations(
    val bonusSeatOptionsLabelMD: String,
    val basicSeatOptionsLabelMD: String,
    val totalSeatOptionsLabelMD: String,
    val seatsPageBundledPopupContentMD: String,
    val seatsPageSkipBundledPopupContentMD: String,

)
