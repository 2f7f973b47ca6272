/*
 * Lists the three modes the trip flex popup can be opened in.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog

enum class TripFlexPopupMode {
    BOTH_ALA_CARTE,
    RETURN_ONLY,
    DEPART_ONLY
}
