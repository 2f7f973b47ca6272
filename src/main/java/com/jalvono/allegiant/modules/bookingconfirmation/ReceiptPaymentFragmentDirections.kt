/*
 * Exposes the receipt payment screen's navigation actions by forwarding each call to the matching
 * action on ManageTravelNavGraphDirections. These open the traveler, departing flight, cart,
 * hotel, car, bundle, bags-and-extras and seat-review editing destinations. The private
 * constructor leaves the companion's functions as the only entry points.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections

class ReceiptPaymentFragmentDirections private constructor() {
  companion object {
    /**
     * None of these functions takes or adds arguments; each returns exactly what the graph-level
     * action returns.
     */
    fun actionEditTravelerInformationFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

    fun actionEditDepartingFlightFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

    fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()

    fun actionEditHotelsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditHotelsListFragment()

    fun actionEditCarsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditCarsListFragment()

    fun actionEditBundlesFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBundlesFragment()

    fun actionEditBagsAndExtrasFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

    fun actionEditSeatSelectionReviewFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()
  }
}
