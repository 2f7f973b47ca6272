/*
 * Holds the text for bundle labels, tooltips and collapsible messages as one immutable value with
 * no logic of its own.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

/**
 * All 22 properties are non-null Strings without defaults, so every value must be given at
 * construction. As a data class it compares by value, and copy can replace one label while keeping
 * the rest.
 */
data class BundleTranslations(
        val bundleAndSaveDepartingFlightLabelMD: String,
        val bundleAndSaveReturningFlightLabelMD: String,
        val noBundleLabelMD: String,

        val bagsIncludeLabelMD: String,
        val personalItemLabelMD: String,
        val carryOnLabelMD: String,
        val checkedBagLabelMD: String,

        val totalBundleSeatOptionsLabelMD: String,

        val bonusBundleSeatOptionsLabelMD: String,
        val basicBundleSeatOptionsLabelMD: String,

        val priorityBoardingLabelMD: String,
        val tripFlexLabelMD: String,
        val seatOptionsLabelMD: String,

        val noThanksSkipBundleLabelMD: String,
        val personalItemIncludedLabelMD: String,

        val addButtonLabelMD: String,

        val allSeatOptionsLabelMD: String,
        val mainSeatOptionLabelMD: String,

        val priorityBoardingTooltimeMessageMD: String,
        val tripFlexTooltimeMessageMD: String,

        val tripFlexCollapseContentMessageMD: String,
        val priorityAccessCollapseContentMessageMD: String
) {
}
