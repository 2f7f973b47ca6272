package com.obridex.accountprotection.api

import androidx.annotation.Keep

/**
 * Account/payment source data (the "Payer").
 * All of the attributes are optional.
 */
@Keep
public data class PayerData(
    val name: String?,
    val branchIdentifier: String?,
    val accountNumber: String?
)
