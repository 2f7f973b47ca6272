package com.jalvono.allegiant.modules.flightbooking.models

import datetime.DateTime

/**
 * Holds three separate from/to windows (display, reservation, occupancy); details, terms and
 * blackout dates may be null.
 */
data class HotelPromo(
        val id: String,
        val code: String,
        val headlineDescription: String,
        val shortDescription: String,
        val details: String?,
        val termsAndConditions: String?,
        val displayFrom: DateTime,
        val displayTo: DateTime,
        val reservationFrom: DateTime,
        val reservationTo: DateTime,
        val occupancyFrom: DateTime,
        val occupancyTo: DateTime,
        val blackoutDates: List<DateTimeInterval>?)
