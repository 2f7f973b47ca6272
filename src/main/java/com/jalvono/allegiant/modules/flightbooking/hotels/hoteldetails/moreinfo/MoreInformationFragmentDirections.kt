/*
 * Exposes the navigation actions reachable from the more-information screen. Each is a no-argument
 * method that returns the NavDirections of the matching action from
 * FlightBookingNavGraphDirections. The private constructor leaves the companion functions as the
 * only entry point.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.moreinfo

import androidx.navigation.NavDirections
import com.jalvono.allegiant.FlightBookingNavGraphDirections

class MoreInformationFragmentDirections private constructor() {
    companion object {
        /**
         * Delegates unchanged, so each route is defined once in the graph-level directions, and
         * any change there applies here too.
         */
        fun actionCartFragment(
        ): NavDirections = FlightBookingNavGraphDirections.actionCartFragment()

        fun actionEditBagsAndExtrasFragment(
        ): NavDirections = FlightBookingNavGraphDirections.actionEditBagsAndExtrasFragment()

        fun actionEditBundlesFragment(
        ): NavDirections = FlightBookingNavGraphDirections.actionEditBundlesFragment()

        fun actionEditCarsListFragment(
        ): NavDirections = FlightBookingNavGraphDirections.actionEditCarsListFragment()

        fun actionEditDepartingFlightFragment(
        ): NavDirections = FlightBookingNavGraphDirections.actionEditDepartingFlightFragment()

        fun actionEditHotelsListFragment(
        ): NavDirections = FlightBookingNavGraphDirections.actionEditHotelsListFragment()

        fun actionEditSeatSelectionReviewFragment(
        ): NavDirections = FlightBookingNavGraphDirections.actionEditSeatSelectionReviewFragment()

        fun actionEditTravelerInformationFragment(
        ): NavDirections = FlightBookingNavGraphDirections.actionEditTravelerInformationFragment()
    }
}
