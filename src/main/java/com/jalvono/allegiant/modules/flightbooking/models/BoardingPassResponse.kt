/*
 * Groups boarding pass data under one confirmation number.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.models.Traveler

/**
 * The passport info list is required, while checked-in travellers and flight may be null.
 */
data class BoardingPassResponse(
    val confirmationNumber: String = "",
    val travellerPassportInfo: List<TravellerBoardingPassInfo>,
    val checkedInTraveller: List<Traveler>?,
    val flight: Flight?
)
