/*
 * Groups an order's taxes and fees with its total, balance due and paid amounts.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

data class OrderPrice(
        val taxes: MoneyTotal,
        val fees: MoneyTotal,
        val total: Money,
        val balanceDue: Money,
        val totalPaid: Money
)
