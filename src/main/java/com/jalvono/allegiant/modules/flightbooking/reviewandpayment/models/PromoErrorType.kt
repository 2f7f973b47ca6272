/*
 * Lists the failure kinds a promo-code attempt can end in, one per case.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

enum class PromoErrorType {
    INVALID_PROMO,
    PROMO_EXPIRED,
    PROMO_LESS_THAN_AUTO,
    PROMO_NOT_APPLIED,
    UNKNOWN_ERROR,
    PAYMENT_NOT_ALLEGIANT_CARD
}
