/*
 * Wraps the single total amount of a voucher, which cannot be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class VoucherInfo(
        val totalAmount: MoneyTotal
)
