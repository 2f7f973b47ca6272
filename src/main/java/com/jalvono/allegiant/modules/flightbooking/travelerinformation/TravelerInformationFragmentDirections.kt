/*
 * Supplies navigation directions for the traveler information screen through a companion object;
 * the private constructor prevents instances. Eight functions return global actions from
 * ManageTravelNavGraphDirections, which edit other booking steps or open the cart. Two functions
 * wrap action ids local to this screen in ActionOnlyNavDirections, which carries no arguments.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

class TravelerInformationFragmentDirections private constructor() {
    companion object {
        fun actionEditTravelerInformationFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

        fun actionEditDepartingFlightFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

        fun actionEditCarsListFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditCarsListFragment()

        fun actionEditHotelsListFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditHotelsListFragment()

        fun actionEditBundlesFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditBundlesFragment()

        fun actionEditSeatSelectionReviewFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

        fun actionEditBagsAndExtrasFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

        fun actionCartFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionCartFragment()

        /**
         * These ids must be actions reachable from the current destination in the navigation
         * graph, or navigating with them fails.
         */
        fun actionTravelerInformationFragmentToSeatSelectionReviewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_travelerInformationFragment_to_seatSelectionReviewFragment)

        fun actionTravelerInformationFragmentToTravelerInformationEditFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_travelerInformationFragment_to_travelerInformationEditFragment)
    }
}
