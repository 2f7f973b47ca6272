package com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr

/**
 * Simple ui listener interface
 */
interface UseSameOptionListener {
    /**
     * Only the booking-flow use-same row is given this listener; the manage-travel row is disabled
     * and has none.
     */
    fun onSelected()
}
