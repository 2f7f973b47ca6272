/*
 * Exposes the shared manage-travel navigation actions under this fragment's name, so callers can
 * navigate from the conditions screen to the cart and to the edit screens. Each function only
 * forwards to the matching ManageTravelNavGraphDirections call and adds no arguments, and the
 * private constructor leaves the companion as the only way in.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import com.jalvono.allegiant.ManageTravelNavGraphDirections

class ConditionsFragmentDirections private constructor() {
    companion object {
        fun actionCartFragment() = ManageTravelNavGraphDirections.actionCartFragment()
        fun actionEditCarsListFragment() = ManageTravelNavGraphDirections.actionEditCarsListFragment()
        fun actionEditBundlesFragment() = ManageTravelNavGraphDirections.actionEditBundlesFragment()
        fun actionEditHotelsListFragment() = ManageTravelNavGraphDirections.actionEditHotelsListFragment()
        fun actionEditDepartingFlightFragment() = ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()
        fun actionEditBagsAndExtrasFragment() = ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()
        fun actionEditTravelerInformationFragment() = ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()
        fun actionEditSeatSelectionReviewFragment() = ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()
    }
}
