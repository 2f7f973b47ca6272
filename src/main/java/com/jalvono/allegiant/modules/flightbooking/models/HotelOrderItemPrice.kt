package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

data class HotelOrderItemPrice(
    val subtotal: Money,
    val taxesAndFees: Money,
    val total: Money,
    val totalMandatoryFees: Money?
)
