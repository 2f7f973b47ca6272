/*
 * Describes a hotel promotion by its id, code and text, plus three LocalDateTime windows (display,
 * reservation and occupancy), each a from/to pair.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import org.threeten.bp.LocalDateTime

/**
 * Only details, termsAndConditions and blackoutDates are nullable, so every window bound is
 * required.
 */
data class HotelPromo(
        val id: String,
        val code: String,
        val headlineDescription: String,
        val shortDescription: String,
        val details: String?,
        val termsAndConditions: String?,
        val displayFrom: LocalDateTime,
        val displayTo: LocalDateTime,
        val reservationFrom: LocalDateTime,
        val reservationTo: LocalDateTime,
        val occupancyFrom: LocalDateTime,
        val occupancyTo: LocalDateTime,
        val blackoutDates: List<DateTimeInterval>?)
