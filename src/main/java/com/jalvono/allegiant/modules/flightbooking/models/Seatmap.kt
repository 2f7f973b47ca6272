/*
 * Combines column labels with mutable lists of seat sizes and seat rows.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class Seatmap(
        val columnLabels: List<String>,
        val seatSizes: MutableList<SeatSize>,
        val rows: MutableList<SeatRow>
)
