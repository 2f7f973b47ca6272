package com.obridex.accountprotection.api

import androidx.annotation.Keep

/**
 * A money transaction sent with an action event; the date is in epoch milliseconds.
 */
@Keep
data class TransactionData(
    val amount: Double?,
    val currency: String?,
    val reason: String?,
    val transactionDate: Long?,
    val payer: PayerData,
    val payee: PayeeData
)
