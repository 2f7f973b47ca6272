/*
 * Holds PayPal availability and client token, defaulting to disabled.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class PayPalPaymentData(
        val enabled: Boolean = false,
        val clientToken: String = ""
)
