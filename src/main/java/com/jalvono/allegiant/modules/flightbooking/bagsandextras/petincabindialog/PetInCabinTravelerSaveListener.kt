/*
 * Callback that receives the full list of traveler entries to save.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog

interface PetInCabinTravelerSaveListener {
    fun onSave(data: List<PetInCabinTravelerViewData>)
}
