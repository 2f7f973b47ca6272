/*
 * Carries the card number and CVV only as encrypted strings; both are required.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class EncryptedPayment(
        val encryptedPan: String,
        val encryptedCvv: String)
