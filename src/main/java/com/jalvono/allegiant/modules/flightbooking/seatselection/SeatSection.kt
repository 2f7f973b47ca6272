/*
 * Groups seat rows under a header text; both default to empty.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection

import com.jalvono.allegiant.modules.flightbooking.models.SeatRow

data class SeatSection(
    var header: String = "",
    var seatRows: List<SeatRow> = listOf()
)
