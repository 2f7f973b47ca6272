/*
 * Gives typed navigation directions for the flight booking graph: each factory returns a
 * NavDirections that carries only an action id from R, with no arguments, for
 * NavController.navigate. The private constructor leaves the companion as the only way in.
 */
package com.jalvono.allegiant

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FlightBookingNavGraphDirections private constructor() {
  companion object {
    /**
     * Each call makes a new ActionOnlyNavDirections whose arguments bundle is empty.
     */
    fun actionCartFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cartFragment)

    fun actionEditBagsAndExtrasFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_editBagsAndExtrasFragment)

    fun actionEditBundlesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_editBundlesFragment)

    fun actionEditCarsListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_editCarsListFragment)

    fun actionEditDepartingFlightFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_editDepartingFlightFragment)

    fun actionEditHotelsListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_editHotelsListFragment)

    fun actionEditSeatSelectionReviewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_editSeatSelectionReviewFragment)

    fun actionEditTravelerInformationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_editTravelerInformationFragment)
  }
}
