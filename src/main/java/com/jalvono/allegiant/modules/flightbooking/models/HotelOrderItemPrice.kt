package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

data class HotelOrderItemPrice(
    val subtotal: Money,
    val taxesAndFees: Money,
    val total: Money,
    val totalMandatoryFees: Money?
) {
    /**
     * True only for a positive mandatory fee total.
     */
    val isMandatoryFeesAvailable: Boolean
        get() = (totalMandatoryFees?.cents ?: 0) > 0
}
