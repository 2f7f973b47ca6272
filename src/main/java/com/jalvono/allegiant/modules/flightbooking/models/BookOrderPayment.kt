/*
 * Card payment details for a booking, with expiry given as integer month and year and a required
 * billing address.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.CreditCardType
import com.jalvono.allegiant.type.EncryptionTypeAdd

/**
 * cardNumber and cardCvv are var, so they can be overwritten after construction; phone, store-card
 * flag and device ID are optional.
 */
data class BookOrderPayment(
    val cardType: CreditCardType,
    var cardNumber: String,
    var cardCvv: String,
    val encryptionType: EncryptionTypeAdd,
    val cardHolderName: String,
    val cardExpireMonth: Int,
    val cardExpireYear: Int,
    val billingAddress: BillingAddress,
    val billingPhone: Phone?,
    val shouldStoreCard: Boolean?,
    val deviceId: String?
)
