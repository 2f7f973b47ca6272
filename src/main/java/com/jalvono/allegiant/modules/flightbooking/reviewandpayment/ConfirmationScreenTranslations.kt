/*
 * Holds four translated confirmation-screen texts as one value.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

/**
 * Both paid-with texts are nullable, so readers must handle absence.
 */
data class ConfirmationScreenTranslations(val dueAtHotelLabelMDConfirmationPage: String, val totalSectionCarFeesAndTaxesLabelMD: String,
                                     val paidWithPayPalConfirmationPageText: String?, val paidWithText: String?)
