/*
 * Carries one PayPal payment's nonce, payer, amount and float bounds; paymentType defaults to
 * PAYPAL, and only paypalDeviceData can change after construction.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class PayPalPaymentInformation(
    val paymentType: String = "PAYPAL",
    val payPalNonce: String,
    val payPalEmail: String,
    val payerId: String,
    val payPalAmount: String,
    val payPalUpperBound: Float,
    val payPalLowerBound: Float,
    val payPalDeviceID: String = "",
    var paypalDeviceData: String = ""
)
