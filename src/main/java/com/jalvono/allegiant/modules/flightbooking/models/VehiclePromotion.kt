/*
 * Holds one vehicle promotion read through Gson, with from/to windows for display, reservation and
 * occupancy, plus blackout intervals.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName

/**
 * Only id and code use renamed JSON keys; details and termsAndConditions may be null.
 */
data class VehiclePromotion(

    @SerializedName("vehiclePromotionId")
    val id: String,

    @SerializedName("vehicleCode")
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
    val blackoutDates: List<DateTimeInterval>
)
