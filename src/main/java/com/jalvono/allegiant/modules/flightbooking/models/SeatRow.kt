/*
 * Holds one seat row's id, its left and right exit flags and a mutable seat list.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class SeatRow(
        val id: Int,
        val hasLeftExit: Boolean,
        val hasRightExit: Boolean,
        val seats: MutableList<Seat>
)
