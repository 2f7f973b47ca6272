/*
 * Carries a card's updated details: its number with an encryption type, name, expiry month and
 * year, and billing address; isPrimary may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.EncryptionTypeUpdate

data class UpdatedCreditCard(
    val id: String,
    val isPrimary: Boolean?,
    val number: String,
    val encryptionType: EncryptionTypeUpdate,
    val fullName: String,
    val expireMonth: Int,
    val expireYear: Int,
    val billingAddress: BillingAddress
)
