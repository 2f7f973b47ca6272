/*
 * Names a seat size and rates its legroom as an integer star count.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class SeatSize(
        val id: String,
        val name: String,
        val description: String,
        val legroomStars: Int
)
