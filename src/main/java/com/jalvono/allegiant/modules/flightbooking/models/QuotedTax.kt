/*
 * Describes one tax with an optional code, name, current and previous amount.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class QuotedTax(
    val code: String?,
    val name: String?,
    val value: MoneyTotal?,
    val oldValue: MoneyTotal?
)
