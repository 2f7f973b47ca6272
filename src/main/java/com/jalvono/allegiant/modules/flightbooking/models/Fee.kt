/*
 * Holds one named fee with its code and its amount.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class Fee(
    val name: String,
    val code: String,
    val value: MoneyTotal
)
