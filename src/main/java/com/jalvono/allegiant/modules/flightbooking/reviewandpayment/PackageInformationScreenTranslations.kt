/*
 * Holds two translated text values, both non-null, compared field by field.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

data class PackageInformationScreenTranslations(
        val resortFeesTotalLabelMDPackageInformation: String,
        val carFeesAndTaxesTextMD: String
)
