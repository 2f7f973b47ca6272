/*
 * Builds navigation directions from the add billing address screen to the cart and the edit
 * screens for bags and extras, bundles, cars, departing flight, hotels, seats and traveler
 * information. Each call is passed straight to ManageTravelNavGraphDirections, so every
 * destination comes from that shared graph and not from this screen.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress

import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections

/**
 * The private constructor blocks instantiation, so callers use the companion functions as static
 * helpers.
 */
class AddBillingAddressFragmentDirections private constructor() {
    companion object {
        /**
         * Each function takes no arguments and returns NavDirections to pass to
         * NavController.navigate.
         */
        fun actionCartFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionCartFragment()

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
