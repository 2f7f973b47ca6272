/*
 * Gives the car drop-off edit screen access to the manage-travel graph's global navigation
 * actions. Each of the eight companion functions takes no arguments and returns the NavDirections
 * built by the matching ManageTravelNavGraphDirections function. Callers hand the result to a
 * NavController and do not need to reference the graph-level class. The private constructor leaves
 * the companion as the only entry point.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections

class CarEditDropOffFragmentDirections private constructor() {
    companion object {
        /**
         * Pure delegation, so changing a target or argument in the graph changes what every
         * screen's copy of this action returns.
         */
        fun actionCartFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionCartFragment()

        fun actionEditBagsAndExtrasFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

        fun actionEditBundlesFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditBundlesFragment()

        fun actionEditCarsListFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditCarsListFragment()

        fun actionEditDepartingFlightFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

        fun actionEditHotelsListFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditHotelsListFragment()

        fun actionEditSeatSelectionReviewFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

        fun actionEditTravelerInformationFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()
    }
}
