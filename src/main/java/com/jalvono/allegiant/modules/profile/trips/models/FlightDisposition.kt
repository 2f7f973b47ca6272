/*
 * Immutable data class wrapping one nullable FlightDispositionType value.
 */
package com.jalvono.allegiant.modules.profile.trips.models

import com.jalvono.allegiant.type.FlightDispositionType

data class FlightDisposition(
    val type: FlightDispositionType?
)
