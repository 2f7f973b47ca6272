/*
 * Bundles two sets of selected ids, one for the departure flight id and one for the return flight
 * id, with the popup mode.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog

data class TripFlexSelection(
    val depFlightId: String,
    val retFlightId: String,
    val selectedDep: Set<String>,
    val selectedRet: Set<String>,
    val mode: TripFlexPopupMode
)
