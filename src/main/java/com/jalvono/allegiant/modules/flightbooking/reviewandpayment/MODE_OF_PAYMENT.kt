/*
 * Separates the two payment modes, ICE_PAYMENT and NON_ICE_PAYMENT, as enum constants.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

enum class MODE_OF_PAYMENT {
    ICE_PAYMENT,
    NON_ICE_PAYMENT
}
