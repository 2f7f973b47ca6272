/*
 * Marks which flight a traveler entry belongs to.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog

enum class PetInCabinTravelerItemType {
    DEPARTING,
    RETURNING
}
