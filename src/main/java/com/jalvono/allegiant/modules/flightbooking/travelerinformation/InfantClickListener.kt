/*
 * Callback for an edit tap on an infant row, given its position.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation

interface InfantClickListener {
    fun onEditInfantClicked(position: Int)
}
