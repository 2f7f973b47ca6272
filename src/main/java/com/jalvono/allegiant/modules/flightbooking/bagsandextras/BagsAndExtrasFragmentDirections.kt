/*
 * Builds argument-free NavDirections for leaving the bags and extras screen. The first four
 * functions wrap action ids owned by this fragment in ActionOnlyNavDirections, and the rest
 * forward to ManageTravelNavGraphDirections for graph-level edit and cart actions. The private
 * constructor leaves the companion functions as the only entry points.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

class BagsAndExtrasFragmentDirections private constructor() {
    companion object {
        fun actionBagsAndExtrasFragmentToCarsListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bagsAndExtrasFragment_to_carsListFragment)

        fun actionBagsAndExtrasFragmentToReviewAndPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bagsAndExtrasFragment_to_reviewAndPaymentFragment)

        /**
         * Uses a different action id from the plain review-and-payment action, so the graph can
         * route these two cases to separate destinations or options while both still carry no
         * arguments.
         */
        fun actionBagsAndExtrasFragmentToReviewAndPaymntFragmentForZeroOrNegative(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bagsAndExtrasFragment_to_reviewAndPaymntFragmentForZeroOrNegative)

        fun actionBagsAndExtrasFragmentToSeatSelectionReviewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_bagsAndExtrasFragment_to_seatSelectionReviewFragment)

        /**
         * The functions from here down delegate instead of naming ids here, so each graph-level
         * action is defined in one place and this class only re-exposes it.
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
