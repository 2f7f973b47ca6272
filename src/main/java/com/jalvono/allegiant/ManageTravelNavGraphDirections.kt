/*
 * Supplies navigation directions for a navigation graph. Each companion function wraps one action
 * ID from R in an ActionOnlyNavDirections, which carries no arguments. A caller passes the result
 * to a NavController to move to the matching destination.
 */
package com.jalvono.allegiant

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only entry point, since no
 * instance is ever needed.
 */
public class ManageTravelNavGraphDirections private constructor() {
  public companion object {
    public fun actionCartFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cartFragment)

    public fun actionEditBagsAndExtrasFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editBagsAndExtrasFragment)

    public fun actionEditBundlesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editBundlesFragment)

    public fun actionEditCarsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editCarsListFragment)

    public fun actionEditDepartingFlightFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editDepartingFlightFragment)

    public fun actionEditHotelsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editHotelsListFragment)

    public fun actionEditSeatSelectionReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editSeatSelectionReviewFragment)

    public fun actionEditTravelerInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editTravelerInformationFragment)
  }
}
