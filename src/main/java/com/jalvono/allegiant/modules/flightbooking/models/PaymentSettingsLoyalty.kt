/*
 * Loyalty payment settings: a redemption flag that defaults to false, paired with required PayPal
 * data.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class PaymentSettingsLoyalty(
    val isRedemptionEnabledForNavitaire: Boolean = false,
    val payPal: PayPalPaymentData,
)
