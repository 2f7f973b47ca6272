/*
 * Lists the navigation actions available from the payment method screen. Each one returns the
 * matching action from ManageTravelNavGraphDirections unchanged, so the destinations are set by
 * that graph-level class.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod

import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class PaymentMethodFragmentDirections private constructor() {
  companion object {
    /**
     * All eight actions take no arguments, so nothing from this screen is passed into them.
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
