/*
 * Single-method callback interface with no arguments, for a booking tap.
 */
package com.jalvono.allegiant.modules.profile.trips.listeners

interface BookATrip {
    fun onBookATripClicked()
}
