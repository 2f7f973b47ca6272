/*
 * Holds two cart screen label strings, both required and non-null.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

data class CartScreenTranslations(val dueAtHotelLabelMDCart:String, val resortFeesTotalLabelMDCart:String)
