/*
 * Gives the SSR screen a set of navigation directions, each of which delegates to the matching
 * action of the manage travel navigation graph. They cover the cart and the edit screens for
 * flights, cars, hotels, seats, traveler information, bundles, and bags and extras.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr

import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry points, and each
 * returns the NavDirections built by ManageTravelNavGraphDirections.
 */
class TravelerSsrFragmentDirections private constructor() {
    companion object {
        fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()
        fun actionEditCarsListFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditCarsListFragment()
        fun actionEditDepartingFlightFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

        fun actionEditHotelsListFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditHotelsListFragment()
        fun actionEditSeatSelectionReviewFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

        fun actionEditTravelerInformationFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

        fun actionEditBundlesFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditBundlesFragment()
        fun actionEditBagsAndExtrasFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()
    }
}
