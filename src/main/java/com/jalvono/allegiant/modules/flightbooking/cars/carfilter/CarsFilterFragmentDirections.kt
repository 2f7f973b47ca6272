/*
 * Exposes the navigation actions reachable from the car filter screen. Each one forwards to the
 * matching global action of the manage-travel graph, so these destinations are shared with other
 * screens in that graph. The private constructor means the class is never instantiated, and
 * callers use only the companion functions.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.carfilter

import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections

class CarsFilterFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new NavDirections from the graph-level action and takes no arguments.
     */
    fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()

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
