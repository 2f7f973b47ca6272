/*
 * Single-method callback interface; implementers supply manageMyTripClicked with no arguments.
 */
package com.jalvono.allegiant.modules.profile.trips.listeners

interface ManageMyTrip {
    fun manageMyTripClicked()
}
