/*
 * Builds the navigation directions that lead from the seat map and review screens. One direction
 * returns to the review screen with no arguments, one carries the isDisplayContinue flag into the
 * seat map, and the rest forward to ManageTravelNavGraphDirections for shared graph actions.
 * Callers hand the returned NavDirections to navigation, which reads actionId and arguments. The
 * private constructor leaves the companion functions as the only entry points.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

class SeatMapFragmentDirections private constructor() {
  data class ActionSeatSelectionReviewFragmentToSeatMapFragment(
    val isDisplayContinue: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_seatSelectionReviewFragment_to_seatMapFragment

    override val arguments: Bundle
      @SuppressWarnings("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on each read, and its key must match
        // SeatMapFragmentArgs.fromBundle; passing true arrives there as isDisplayContinue=true.
        val result = Bundle()
        result.putBoolean("isDisplayContinue", this.isDisplayContinue)
        return result
      }
  }

  companion object {
    /**
     * With no arguments to pass, ActionOnlyNavDirections supplies only the action id.
     */
    public fun actionSeatMapFragmentToSeatSelectionReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_seatMapFragment_to_seatSelectionReviewFragment)

    /**
     * The default false matches the SeatMapFragmentArgs default, so omitting it and reading the
     * args back gives the same value.
     */
    public fun actionSeatSelectionReviewFragmentToSeatMapFragment(isDisplayContinue: Boolean =
        false): NavDirections = ActionSeatSelectionReviewFragmentToSeatMapFragment(isDisplayContinue)

    /**
     * This and the following functions forward unchanged, so their action ids and arguments come
     * from ManageTravelNavGraphDirections.
     */
    public fun actionCartFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionCartFragment()

    public fun actionEditBagsAndExtrasFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

    public fun actionEditBundlesFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBundlesFragment()

    public fun actionEditCarsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditCarsListFragment()

    public fun actionEditDepartingFlightFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

    public fun actionEditHotelsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditHotelsListFragment()

    public fun actionEditSeatSelectionReviewFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

    public fun actionEditTravelerInformationFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()
  }
}
