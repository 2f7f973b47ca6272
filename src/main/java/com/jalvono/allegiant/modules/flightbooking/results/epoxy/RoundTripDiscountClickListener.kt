/*
 * Callback for a round-trip discount click with one handler method.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy

interface RoundTripDiscountClickListener {
    fun onRoundTripDiscountClicked()
}
