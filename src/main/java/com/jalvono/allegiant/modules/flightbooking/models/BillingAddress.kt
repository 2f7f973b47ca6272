/*
 * Billing address whose second line and state code may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class BillingAddress(
    val line1: String,
    val line2: String?,
    val city: String,
    val stateCode: String?,
    val postalCode: String,
    val countryCode: String
)
