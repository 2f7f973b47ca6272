/*
 * Splits a SeatRow's seats into a left side (WINDOW_LEFT, MIDDLE_LEFT, AISLE_LEFT) and a right
 * side (the three _RIGHT positions) by seatPosition. Each function filters one side, drops seats
 * with a null sizeId, then reduces what is left to the largest id, a set of section names, or a
 * check for more than one distinct id. The functions share no state and can be called in any
 * order.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import com.jalvono.allegiant.modules.flightbooking.models.SeatRow
import com.jalvono.allegiant.type.FlightSeatPosition

/**
 * Shared utility functions for split seat map functionality
 */

//region public functions
fun getRightSideIdForRow(row: SeatRow): Int? {
    // Yields null when no right-side seat has a sizeId; for example, sizeIds 2, null and 5 give 5.
    return row.seats
        .asSequence()
        .filter {
            it.seatPosition in setOf(
                FlightSeatPosition.AISLE_RIGHT,
                FlightSeatPosition.MIDDLE_RIGHT,
                FlightSeatPosition.WINDOW_RIGHT
            )
        }
        .mapNotNull { it.sizeId }
        .maxOrNull()
}

fun getLeftSideIdForRow(row: SeatRow): Int? {
    return row.seats
        .asSequence()
        .filter {
            it.seatPosition in setOf(
                FlightSeatPosition.WINDOW_LEFT,
                FlightSeatPosition.MIDDLE_LEFT,
                FlightSeatPosition.AISLE_LEFT
            )
        }
        .mapNotNull { it.sizeId }
        .maxOrNull()
}

/**
 * A seat is dropped if its sizeId is not in sectionNameMap or maps to a null or blank name, so the
 * result can be empty.
 */
fun getLeftSeatTypeNames(row: SeatRow, sectionNameMap: Map<Int, String?>): Set<String> {
    return row.seats
        .asSequence()
        .filter {
            it.seatPosition in setOf(
                FlightSeatPosition.WINDOW_LEFT,
                FlightSeatPosition.MIDDLE_LEFT,
                FlightSeatPosition.AISLE_LEFT
            )
        }
        .mapNotNull { it.sizeId }
        .mapNotNull { sectionNameMap[it] }
        .filter { it.isNotBlank() }
        .toSet()
}

fun hasLeftMixedSeatTypes(row: SeatRow): Boolean {
    val leftSeatSizeIds = row.seats
        .asSequence()
        .filter {
            it.seatPosition in setOf(
                FlightSeatPosition.WINDOW_LEFT,
                FlightSeatPosition.MIDDLE_LEFT,
                FlightSeatPosition.AISLE_LEFT
            )
        }
        .mapNotNull { it.sizeId }
        .toSet()
    // Compares distinct ids, so left ids 3 and 3 give false, while 3 and 4 give true.
    return leftSeatSizeIds.size > 1
}
//endregion public functions
