/*
 * Supplies the navigation directions the cart screen can follow, through companion factories on a
 * class whose private constructor blocks instances. Most factories forward to the shared
 * manage-travel graph's directions, so those action ids are defined once there. Only the move to
 * review and payment is built here.
 */
package com.jalvono.allegiant.modules.flightbooking.cart

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

/**
 * Acts only as a namespace; call the companion functions, since the constructor cannot be reached
 * from outside.
 */
class CartFragmentDirections private constructor() {
  companion object {
    public fun actionEditCarsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditCarsListFragment()

    public fun actionEditHotelsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditHotelsListFragment()

    public fun actionEditSeatSelectionReviewFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

    public fun actionEditBundlesFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBundlesFragment()

    public fun actionEditBagsAndExtrasFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

    public fun actionEditTravelerInformationFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

    public fun actionEditDepartingFlightFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

    /**
     * Only this move belongs to the cart screen itself: it carries just the action id and an empty
     * argument bundle, so review and payment get no inputs from here.
     */
    public fun actionCartFragmentToReviewAndPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_reviewAndPaymentFragment)

    public fun actionCartFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionCartFragment()
  }
}
