/*
 * Holds individual Tax entries and a separately stored total that is not computed from them.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class Taxes(
        val breakdown: List<Tax>,
        val total: MoneyTotal
)
