/*
 * A second no-argument singleton callback that likewise does nothing.
 */
package com.jalvono.allegiant.modules.flightbooking

object TravelQuoteApiNoOp2 : () -> Unit {
    override fun invoke() {
    }
}
