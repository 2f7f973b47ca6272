/*
 * Lists the navigation actions this screen can take to each editable booking step and to the cart.
 * Each action delegates to the matching action of the flight booking graph, so these destinations
 * are the ones that graph defines. The private constructor leaves the companion functions as the
 * only way to use the class. Callers pass the returned NavDirections to a nav controller.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.modifystay

import androidx.navigation.NavDirections
import com.jalvono.allegiant.FlightBookingNavGraphDirections

class ModifyStayFragmentDirections private constructor() {
    companion object {
        fun actionEditDepartingFlightFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditDepartingFlightFragment()

        fun actionEditSeatSelectionReviewFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditSeatSelectionReviewFragment()

        fun actionEditHotelsListFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditHotelsListFragment()

        fun actionEditBagsAndExtrasFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditBagsAndExtrasFragment()

        fun actionEditTravelerInformationFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditTravelerInformationFragment()

        fun actionEditBundlesFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditBundlesFragment()

        fun actionEditCarsListFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditCarsListFragment()

        /**
         * The only action here that is not an edit step.
         */
        fun actionCartFragment(): NavDirections = FlightBookingNavGraphDirections.actionCartFragment()
    }
}
