/*
 * Gives the cancel trip screen its navigation actions by passing each call straight to the
 * matching global action in ManageTravelNavGraphDirections, so the destinations are defined by the
 * shared manage travel graph.
 */
package com.jalvono.allegiant.modules.options_menu.fragment

import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections

/**
 * The private constructor leaves only the companion functions usable; none takes arguments, so
 * each returns its action's directions without extra arguments.
 */
class CancelTripFragmentDirections private constructor() {
    companion object {
        fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()

        fun actionEditBagsAndExtrasFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

        fun actionEditBundlesFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditBundlesFragment()

        fun actionEditCarsListFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditCarsListFragment()

        fun actionEditDepartingFlightFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

        fun actionEditHotelsListFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditHotelsListFragment()

        fun actionEditSeatSelectionReviewFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

        fun actionEditTravelerInformationFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()
    }
}
