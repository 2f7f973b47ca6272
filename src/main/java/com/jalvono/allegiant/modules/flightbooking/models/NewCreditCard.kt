/*
 * Holds the details entered for a card being added, with its encryption type and billing address.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.EncryptionTypeAdd

data class NewCreditCard(
    val isPrimary: Boolean?,
    val number: String,
    val ccv: String,
    val encryptionType: EncryptionTypeAdd,
    val fullName: String,
    val expireMonth: Int,
    val expireYear: Int,
    val billingAddress: BillingAddress
)
