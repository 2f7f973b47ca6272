/*
 * Carries a payment-credit save result: error strings and a name.
 */
package com.jalvono.allegiant.modules.flightbooking.models

internal data class SavePaymentCreditResponse(
    val error: List<String>,
    val name: String
)
