package com.jalvono.allegiant.modules.flightbooking.hotels

import androidx.navigation.NavDirections
import com.jalvono.allegiant.FlightBookingNavGraphDirections

/**
 * Exposes the flight booking graph's global actions for the hotel terms screen. Each function
 * returns the matching action from FlightBookingNavGraphDirections unchanged, so all of them lead
 * to the same places as the shared graph's actions. The private constructor leaves the companion
 * functions as the only way in.
 */
class HotelTermsConditionsFragmentDirections private constructor() {
    companion object {
        /**
         * Each function here takes no arguments and builds a new NavDirections for the matching
         * global destination.
         */
        fun actionCartFragment(): NavDirections = FlightBookingNavGraphDirections.
        actionCartFragment()

        fun actionEditBagsAndExtrasFragment(): NavDirections =
            FlightBookingNavGraphDirections.actionEditBagsAndExtrasFragment()

        fun actionEditBundlesFragment(): NavDirections = FlightBookingNavGraphDirections.
        actionEditBundlesFragment()

        fun actionEditCarsListFragment(): NavDirections = FlightBookingNavGraphDirections.
        actionEditCarsListFragment()

        fun actionEditDepartingFlightFragment(): NavDirections =
            FlightBookingNavGraphDirections.actionEditDepartingFlightFragment()

        fun actionEditHotelsListFragment(): NavDirections =
            FlightBookingNavGraphDirections.actionEditHotelsListFragment()

        fun actionEditSeatSelectionReviewFragment(): NavDirections =
            FlightBookingNavGraphDirections.actionEditSeatSelectionReviewFragment()

        fun actionEditTravelerInformationFragment(): NavDirections =
            FlightBookingNavGraphDirections.actionEditTravelerInformationFragment()
    }
}
