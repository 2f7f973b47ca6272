package com.jalvono.allegiant.modules.flightbooking.models

import md.DateTime
import u7.b

/**
 * Three separate date windows (display, reservation and occupancy). Only details and
 * termsAndConditions may be null.
 */
data class VehiclePromotion(

    @b("vehiclePromotionId")
    val id: String,

    @b("vehicleCode")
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
    val blackoutDates: List<DateTimeInterval>
)
