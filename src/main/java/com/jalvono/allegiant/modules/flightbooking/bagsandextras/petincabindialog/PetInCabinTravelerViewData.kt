/*
 * One checkbox row: a traveler, whether it is selected, and which flight it covers.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog

import com.jalvono.allegiant.modules.flightbooking.models.Traveler

data class PetInCabinTravelerViewData(
    val traveler: Traveler,
    val isChecked: Boolean,
    val itemType: PetInCabinTravelerItemType
)
