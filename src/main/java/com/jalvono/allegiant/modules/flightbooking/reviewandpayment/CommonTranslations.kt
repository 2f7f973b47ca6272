/*
 * Groups ten translated label strings into one immutable data class.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

/**
 * Every field is a non-null String, so all ten must be supplied at construction.
 */
data class CommonTranslations(val taxesChargesFeesPopupContent: String, val termsAndConditionsPopupContent: String,
                         val includedMD: String, val perPersonPerFlightMD: String, val addToCartMD: String, val editMD: String,
                         val removeMD: String, val departureMD: String, val returnMD: String, val includedLowercaseMD: String)
