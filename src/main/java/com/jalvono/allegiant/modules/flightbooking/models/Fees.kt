/*
 * Holds the fee breakdown list together with the total of the fees.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class Fees(
    val breakdown: List<Fee>,
    val total: MoneyTotal
)
