/*
 * Pairs one calendar date with two Fare values, fare and fareDue, neither nullable.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import org.threeten.bp.LocalDate

data class LowFareResponseData(
    val date: LocalDate,
    val fare: Fare,
    val fareDue: Fare
)
