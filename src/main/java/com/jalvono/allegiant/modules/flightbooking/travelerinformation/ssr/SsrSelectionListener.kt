/*
 * Callback that receives the SSR code, flight and optional traveler of a selection.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr

interface SsrSelectionListener {
    fun onSelected(ssrCode: String, flightId: String, travelerId: String?)
}
