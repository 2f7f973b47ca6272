/*
 * A shared action that takes no arguments and does nothing when invoked.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

val SeatMapFragmentNoOpAction = {
    // no op
}
