/*
 * Pairs one named, coded tax with its amount as a MoneyTotal.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class Tax(
        val name: String,
        val code: String,
        val value: MoneyTotal
)
