/*
 * Gathers the navigation actions available from the traveler information edit screen as
 * NavDirections factories. The first leads to the traveler SSR screen through a local action id
 * and carries no arguments. The rest hand off to the matching actions of
 * ManageTravelNavGraphDirections.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class TravelerInformationEditFragmentDirections private constructor() {
    companion object {
        fun actionTravelerInformationEditFragmentToTravelerSsrFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_travelerInformationEditFragment_to_travelerSsrFragment)

        /**
         * From here on, each function returns the graph-level action unchanged, so changing it
         * there changes navigation from this screen too.
         */
        fun actionEditDepartingFlightFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

        fun actionEditSeatSelectionReviewFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

        fun actionEditTravelerInformationFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

        fun actionEditBundlesFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditBundlesFragment()

        fun actionEditBagsAndExtrasFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

        fun actionEditHotelsListFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditHotelsListFragment()

        fun actionEditCarsListFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditCarsListFragment()

        fun actionCartFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionCartFragment()
    }
}
