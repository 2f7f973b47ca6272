package com.obridex.accountprotection.api

import androidx.annotation.Keep

/**
 * Payee data structure for describing the destination of a payment/transfer event.
 */
@Keep
data class PayeeData(
    val name: String?,
    val bankIdentifier: String?,
    val branchIdentifier: String?,
    val accountNumber: String?
)
