/*
 * Tells whether a promo code error, a voucher error, or no error applies.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

enum class ErrorType {
    PROMOERROR,
    VOUCHERERROR,
    NOERROR
}
