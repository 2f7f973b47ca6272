/*
 * Pairs a token string that cannot be null with a customer that may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class LoginResponse(
    val customer: Customer?,
    val token: String
)
