/*
 * Holds a voucher's number, type and holder name; the email is optional.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.VoucherType

data class Voucher(
        val number: String,
        val type: VoucherType,
        val customerName: String,
        val email: String?
)
