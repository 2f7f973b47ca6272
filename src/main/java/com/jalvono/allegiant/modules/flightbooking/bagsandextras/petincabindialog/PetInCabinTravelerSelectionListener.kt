/*
 * Callback that receives the list position of a toggled traveler entry.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog

interface PetInCabinTravelerSelectionListener {
    fun onSelected(index: Int)
}
