/*
 * Shared callback that does nothing when invoked.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        //no-op
    }
}
