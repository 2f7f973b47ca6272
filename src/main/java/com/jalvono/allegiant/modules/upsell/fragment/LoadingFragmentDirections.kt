/*
 * Builds the NavDirections objects used to leave the loading screen: most factories wrap one
 * action id in ActionOnlyNavDirections, the seat map route carries a boolean through its own data
 * class, and the edit factories hand off to ManageTravelNavGraphDirections so those actions come
 * from the enclosing graph. Nothing here keeps state; a caller gets a directions object and passes
 * it to a NavController.
 */
package com.jalvono.allegiant.modules.upsell.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

/**
 * The private constructor means the type is used only through its companion factories and nested
 * class.
 */
class LoadingFragmentDirections private constructor() {
    /**
     * Being a data class, two instances are equal when their flag is equal.
     */
    data class ActionLoadingFragmentToSeatMapFragment(
            val isDisplayContinue: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_loadingFragment_to_seat_map_fragment

        /**
         * A new Bundle is built on every read, and the key must match the argument name declared
         * for this action in the navigation graph or the destination will not find it.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDisplayContinue", this.isDisplayContinue)
                return result
            }
    }

    companion object {
        fun actionLoadingFragmentToFlightSearchFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loadingFragment_to_flight_search_fragment)

        fun actionLoadingFragmentToCancelTripFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loadingFragment_to_cancel_trip_fragment)

        /**
         * Leaving the argument out sends false, matching the data class default.
         */
        fun actionLoadingFragmentToSeatMapFragment(isDisplayContinue: Boolean = false): NavDirections =
                ActionLoadingFragmentToSeatMapFragment(isDisplayContinue)


        fun actionLoadingFragmentToSeatSelectionReviewFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_loadingFragment_to_seat_selection_review_fragment)

        fun actionLoadingFragmentToDepartingFlightFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loadingFragment_to_departing_flight_fragment)

        fun actionLoadingFragmentToReturningFlightFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_loadingFragment_to_returning_flight_fragment)

        //Edit Nav Actions
        fun actionEditDepartingFlightFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

        fun actionEditHotelsListFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditHotelsListFragment()

        fun actionEditCarsListFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditCarsListFragment()

        fun actionEditBundlesFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditBundlesFragment()

        fun actionEditSeatSelectionReviewFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

        fun actionEditBagsAndExtrasFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

        fun actionEditTravelerInformationFragment(): NavDirections=
            ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

        fun actionCartFragment(): NavDirections =
            ManageTravelNavGraphDirections.actionCartFragment()

        /**
         * Unlike the edit factories above it, this one uses an action id local to the loading
         * screen.
         */
        fun actionLoadingFragmentToSpecialServiceFragment():NavDirections=
                ActionOnlyNavDirections(R.id.action_loadingFragment_to_special_service_fragment)
    }
}
