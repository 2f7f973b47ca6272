package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

/**
 * Bundles the translated strings used to render the ancillary bundle.
 */
data class AncillaryBundleTranslations(
    val departingBagsLabelMD: String,
    val returningBagsLabelMD: String,
    val personalItemLabelMD: String,
    val personalItemIncludedTextMD: String,
    val includedLabelMD: String,
    val personalItemDimensionsMD: String,
    val personalItemExamplesMD: String,
    val bagTotalsLabelMD: String,
    val atAirportLabelMD: String,
    val afterFlightPurchaseLabelMD: String,
    val payNowLabelMD: String,
    val perBagLabelMD: String,
    val carryOnLabelMD: String,
    val pricesPerPackageTextMD: String,
    val carryOnDimensionsMD: String,
    val checkedBagLabelMD: String,
    val checkedBagWeightMD: String,
    val priorityAccessLabelMD: String,
    val tripFlexLabelMD: String,
    val tripFlexDescriptionMD: String,
    val priorityAccessDescriptionMD: String,
    val changeFeesLabelMD: String,
    val changesFlightOnlyTextMD: String,
    val changesPackageTextMD: String,
    val applicableBookingsTextMD: String,
    val priorityAccessMD: String,
    val forOnlyMD: String,
    val departingFlightMD: String,
    val returningFlightMD: String,
    val tripFlexReturnSegmentMD: String,
    val extrasTripFlexDescriptionMD: String,
)
