/*
 * Forwards each navigation action of the loyalty points screen to the action of the same name on
 * ManageTravelNavGraphDirections. This lets the screen reach the cart and the edit screens for
 * bags and extras, bundles, cars, departing flight, hotels, seat selection and traveler
 * information. The private constructor leaves the companion functions as the only entry points.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.loyaltypoints

import com.jalvono.allegiant.ManageTravelNavGraphDirections

class LoyaltyPointsFragmentDirections private constructor() {
    companion object {
        fun actionCartFragment() = ManageTravelNavGraphDirections.actionCartFragment()
        fun actionEditBagsAndExtrasFragment() =
            ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

        fun actionEditBundlesFragment() = ManageTravelNavGraphDirections.actionEditBundlesFragment()
        fun actionEditCarsListFragment() = ManageTravelNavGraphDirections.actionEditCarsListFragment()
        fun actionEditDepartingFlightFragment() =
            ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

        fun actionEditHotelsListFragment() =
            ManageTravelNavGraphDirections.actionEditHotelsListFragment()

        fun actionEditSeatSelectionReviewFragment() =
            ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

        fun actionEditTravelerInformationFragment() =
            ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

    }
}
