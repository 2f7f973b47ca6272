package com.jalvono.allegiant.modules.flightbooking.models

/**
 * A found order with the transaction id it came back under; the order is null when none was found.
 */
data class FindOrderResponse(
    val transactionId: String?,
    val order: Order?
)
