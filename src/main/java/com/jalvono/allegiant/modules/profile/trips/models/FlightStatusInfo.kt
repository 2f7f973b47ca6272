/*
 * Data class holding an id, a FlightStatusEnum and scheduled and estimated LocalDateTime values,
 * all nullable and without time zone.
 */
package com.jalvono.allegiant.modules.profile.trips.models

import com.jalvono.allegiant.type.FlightStatusEnum
import org.threeten.bp.LocalDateTime

data class FlightStatusInfo(
    val id: String?,
    val status: FlightStatusEnum?,
    val scheduledDateTime: LocalDateTime?,
    val estimatedDateTime: LocalDateTime?
)
