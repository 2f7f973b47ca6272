package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

/**
 * UI Model class for the Promo/Voucher item.
 *
 * @property paymentId The ID of the payment item.
 * @property nameApplied The name of the promo/voucher.
 * @property amountOff The amount off of the promo/voucher.
 * @property type The type of the promo/voucher.
 */
data class PromoOrVoucherItemViewState (
    val paymentId: String = "N/A",
    val nameApplied: String,
    val amountOff: String,
    val type: String,
)
