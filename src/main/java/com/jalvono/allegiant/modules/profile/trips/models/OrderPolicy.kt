/*
 * Immutable value holding an order's cancel and modify permissions; flightDisposition is never
 * null.
 */
package com.jalvono.allegiant.modules.profile.trips.models

data class OrderPolicy(
    val canBeCanceled: Boolean?,
    val canBeModified: Boolean?,
    val flightDisposition: FlightDisposition
)
