/*
 * Lists the navigation actions available from the returning flight screen. Only the month view
 * action takes an argument, a Boolean put into the Bundle under isDiscountAvailable. The seat
 * selection review action uses ActionOnlyNavDirections with no arguments, and the remaining
 * actions are delegated to ManageTravelNavGraphDirections. The private constructor keeps callers
 * on the companion factory functions.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

public class ReturningFlightFragmentDirections private constructor() {
  public data class ActionReturnFlightFragmentToMonthViewFragment(
    public val isDiscountAvailable: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_return_flight_fragment_to_monthViewFragment

    /**
     * A new Bundle is built on each access, so callers may change it without affecting this
     * object.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isDiscountAvailable", this.isDiscountAvailable)
        return result
      }
  }

  public companion object {
    public fun actionReturnFlightFragmentToMonthViewFragment(isDiscountAvailable: Boolean):
        NavDirections = ActionReturnFlightFragmentToMonthViewFragment(isDiscountAvailable)

    /**
     * Delegates to ManageTravelNavGraphDirections, so the destination and action id are defined
     * there, not on this screen. The edit actions below follow the same pattern.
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

    /**
     * Carries no arguments, so the target screen gets an empty argument set from this action.
     */
    public fun actionReturnFlightFragmentToSeatSelectionReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_return_flight_fragment_to_seatSelectionReviewFragment)
  }
}
