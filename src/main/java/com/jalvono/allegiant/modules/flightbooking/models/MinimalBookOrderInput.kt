/*
 * Bundles the customer, payment, optional PayPal and credit-authorization inputs and booking
 * flags.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.InstantCreditAuthorizationInput

/**
 * Only registerUser has a default (false), so callers must pass every other argument, even null
 * ones.
 */
data class MinimalBookOrderInput(
    val customer: BookOrderCustomer,
    val payment: BookOrderPayment,
    val isPriceCoveredByLoyaltyPaymentAPI: Boolean,
    val iceInput: InstantCreditAuthorizationInput?,
    val registerUser: Boolean = false,
    val shouldIncludeTravelInsurance: Boolean,
    val payPalPaymentInformation: PayPalPaymentInformation?,
    val receivePromotion: Boolean,
)
