/*
 * Pairs one payment method with a mutable selection flag for a list row.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

data class PaymentMethodItemViewState(
    var selected: Boolean = false,
    val payment: PaymentMethodViewState,
)
