/*
 * Gives the bundles screen its navigation targets as static factory functions, reachable only
 * through the companion since the constructor is private. The edit, cart, hotels and cars actions
 * forward to the shared graph directions, so those targets are defined in one place. The last
 * action instead builds its directions straight from its own resource id.
 */
package com.jalvono.allegiant.modules.flightbooking.bundles

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.jalvono.allegiant.R
import com.jalvono.allegiant.ManageTravelNavGraphDirections

class BundlesFragmentDirections private constructor() {
  companion object {
    public fun actionEditTravelerInformationFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

    public fun actionEditBagsAndExtrasFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

    public fun actionEditDepartingFlightFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

    public fun actionEditSeatSelectionReviewFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

    public fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()

    public fun actionEditBundlesFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditBundlesFragment()

    public fun actionEditHotelsListFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditHotelsListFragment()

    public fun actionEditCarsListFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditCarsListFragment()

    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument bundle.
     */
    public fun actionBundledAncillariesFragmentToTravelerInformationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_bundledAncillariesFragment_to_travelerInformationFragment)
  }
}
