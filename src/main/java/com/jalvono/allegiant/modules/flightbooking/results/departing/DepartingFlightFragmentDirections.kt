/*
 * Builds the navigation actions the departing-flight screen can trigger. Most factories return an
 * argument-free action identified only by an id: some are built here from this screen's own action
 * ids, and others come from ManageTravelNavGraphDirections. Only the month-view action carries
 * data, a boolean packed into a Bundle. The constructor is private, so callers use the companion
 * functions and pass the resulting NavDirections to navigation.
 */
package com.jalvono.allegiant.modules.flightbooking.results.departing

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

class DepartingFlightFragmentDirections private constructor() {
    companion object {
        /**
         * Delegates to the shared graph's directions instead of building an action id here, as do
         * the other "actionEdit…" factories below.
         */
        fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()

        fun actionDepartingFlightFragmentToReturningFlightFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_departingFlightFragment_to_returningFlightFragment)

        fun actionDepartingFlightFragmentToSeatSelectionReviewFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_departingFlightFragment_to_seatSelectionReviewFragment)

        /**
         * This is the only factory that takes an argument, so it returns the data class below
         * rather than an ActionOnlyNavDirections.
         */
        fun actionDepartingFlightFragmentToMonthViewFragment(isDiscountAvailable: Boolean): NavDirections =
            ActionDepartingFlightFragmentToMonthViewFragment(isDiscountAvailable)

        fun actionEditDepartingFlightFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

        fun actionEditBagsAndExtrasFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

        fun actionEditTravelerInformationFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

        fun actionEditSeatSelectionReviewFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

        fun actionEditBundlesFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditBundlesFragment()

        fun actionEditHotelsListFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditHotelsListFragment()

        fun actionEditCarsListFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditCarsListFragment()

    }

    /**
     * Because this is a data class, two instances with the same flag compare equal.
     */
    data class ActionDepartingFlightFragmentToMonthViewFragment(
        val isDiscountAvailable: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_departingFlightFragment_to_monthViewFragment

        /**
         * The getter builds a new Bundle on every read, and the destination must read the flag
         * under the same "isDiscountAvailable" key.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // The qualified this is needed because inside apply the plain this refers to the
                // Bundle.
                putBoolean("isDiscountAvailable", this@ActionDepartingFlightFragmentToMonthViewFragment.isDiscountAvailable)
            }
    }
}
