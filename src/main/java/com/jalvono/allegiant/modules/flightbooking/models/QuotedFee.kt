/*
 * A fee line with code, name, current and previous MoneyTotal, where every field is nullable.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class QuotedFee(
    val code: String?,
    val name: String?,
    val value: MoneyTotal?,
    val oldValue: MoneyTotal?
)
