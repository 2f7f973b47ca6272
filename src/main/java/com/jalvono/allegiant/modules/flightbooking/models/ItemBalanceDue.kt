/*
 * Immutable amount owed for an item; only total is required, breakdown parts are nullable.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

data class ItemBalanceDue(
    val total: MoneyTotal,
    val subTotal: MoneyTotal?,
    val taxesAndFees: Money?,
    val fees: Fees?,
    val taxes: Taxes?
)
