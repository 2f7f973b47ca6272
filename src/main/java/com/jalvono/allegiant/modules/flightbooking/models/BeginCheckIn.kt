/*
 * Pairs a begin check-in response with a transaction ID string.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class BeginCheckIn (
    val beginCheckInResponse: BeginCheckInResponse,
    val transactionId: String
)
