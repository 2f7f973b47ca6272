package com.jalvono.allegiant.modules.profile.trips.models

import com.jalvono.allegiant.type.FlightStatusEnum
import datetime.DateTime

/**
 * Scheduled and estimated times are kept apart; either may be null.
 */
data class FlightStatusInfo(
    val id: String?,
    val status: FlightStatusEnum?,
    val scheduledDateTime: DateTime?,
    val estimatedDateTime: DateTime?
)
