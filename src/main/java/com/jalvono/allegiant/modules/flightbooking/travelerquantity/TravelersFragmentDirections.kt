/*
 * Exposes eight global navigation actions for this screen, each returning the matching
 * NavDirections from ManageTravelNavGraphDirections. The private constructor leaves the companion
 * object as the only entry point.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerquantity

import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections

class TravelersFragmentDirections private constructor() {
  companion object {
    /**
     * No arguments are passed, so the destination gets only what the graph-level action defines.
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
