/*
 * Marks a trip leg as either the departing or the returning one.
 */
package com.jalvono.allegiant.modules.flightbooking.models

enum class TripDirection {
    DEPARTING,
    RETURNING
}
