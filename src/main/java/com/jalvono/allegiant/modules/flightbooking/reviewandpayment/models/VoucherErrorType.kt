/*
 * Names six voucher error kinds as enum constants, the last being UNKNOWN_ERROR.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

enum class VoucherErrorType {
    INVALID_VOUCHER,
    VOUCHER_NOT_TRANSFERABLE,
    VOUCHER_EXPIRED,
    VOUCHER_BALANCE_ZERO,
    VOUCHER_EXPIRE_PRIOR_TO_TRAVEL,
    UNKNOWN_ERROR
}
