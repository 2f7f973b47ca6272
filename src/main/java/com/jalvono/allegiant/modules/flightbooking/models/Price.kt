/*
 * Pairs a Money amount with a currency string, and either one may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

data class Price(
    val amount: Money?,
    val currency: String?,
)
