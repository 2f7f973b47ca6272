/*
 * One named fee on an order, with total, subtotal and optional taxes.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class OrderFees(
    val name: String,
    val code: String,
    val total: MoneyTotal,
    val subTotal: MoneyTotal,
    val taxes: Taxes?
)
