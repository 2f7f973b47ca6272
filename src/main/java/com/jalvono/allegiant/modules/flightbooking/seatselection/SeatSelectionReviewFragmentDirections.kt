/*
 * Builds the navigation directions used to leave the seat selection review screen. The edit and
 * cart actions hand off to the manage-travel graph's shared directions. The screen's own actions
 * wrap fixed action ids with no arguments. Only the seat map action carries a value, which is
 * packed into a Bundle whenever its arguments are read.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class SeatSelectionReviewFragmentDirections private constructor() {
  public data class ActionSeatSelectionReviewFragmentToSeatMapFragment(
    public val isDisplayContinue: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_seatSelectionReviewFragment_to_seatMapFragment

    /**
     * A new Bundle is built on every read, so later changes to the returned Bundle do not affect
     * this object.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value is stored under this exact key string, so renaming the key changes what the
        // destination receives.
        result.putBoolean("isDisplayContinue", this.isDisplayContinue)
        return result
      }
  }

  public companion object {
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

    public fun actionSeatSelectionReviewFragmentToBagsAndExtrasFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_seatSelectionReviewFragment_to_bagsAndExtrasFragment)

    public fun actionSeatSelectionReviewFragmentToReviewAndPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_seatSelectionReviewFragment_to_reviewAndPaymentFragment)

    /**
     * This uses a separate action id from the plain review-and-payment action, so callers must
     * choose which one applies.
     */
    public fun actionSeatSelectionReviewFragmentToReviewAndPaymentFragmentForZeroOrNegative():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_seatSelectionReviewFragment_to_reviewAndPaymentFragmentForZeroOrNegative)

    /**
     * The default of false matches the data class default, so omitting the argument gives the same
     * directions either way.
     */
    public fun actionSeatSelectionReviewFragmentToSeatMapFragment(isDisplayContinue: Boolean =
        false): NavDirections =
        ActionSeatSelectionReviewFragmentToSeatMapFragment(isDisplayContinue)
  }
}
