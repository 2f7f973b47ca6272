/*
 * Wraps a single nullable confirmation number string as a response value.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class GetModifyOrderResponse(
    val confirmationNumber: String?
)
