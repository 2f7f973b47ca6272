/*
 * Immutable data class grouping a confirmation code, card type, flight number and a traveler
 * check-in flag.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.cards.models.CardType

data class JourneyCheckInStatus(
    val confirmationCode: String,
    val cardType: CardType,
    val flightNumber: String,
    val isAtLeastOneTravelerCheckedIn: Boolean
)
