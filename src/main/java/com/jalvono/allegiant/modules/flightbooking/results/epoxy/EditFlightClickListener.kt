/*
 * Callback for a tap on an edit-flight control, with no arguments.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy

interface EditFlightClickListener {
    fun onEditFlightClicked()
}
