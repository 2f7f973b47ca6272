/*
 * Single-method callback interface with no arguments and no return value.
 */
package com.jalvono.allegiant.modules.profile.trips.listeners

interface DepartCheckInClickListener {
    fun onDepartCheckInClicked()
}
