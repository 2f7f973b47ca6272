package com.jalvono.allegiant.modules.flightbooking.hotels

import androidx.navigation.NavDirections
import com.jalvono.allegiant.FlightBookingNavGraphDirections

/**
 * Not instantiable. Each factory delegates to FlightBookingNavGraphDirections, so these actions
 * are defined once at the flight booking graph level and shared by screens in that graph.
 */
class HotelTermsFragmentDirections private constructor() {

    companion object {
        /**
         * Returns [NavDirections] for action to Cart.
         */
        fun actionCartFragment(): NavDirections = FlightBookingNavGraphDirections.actionCartFragment()

        /**
         * @return [NavDirections] for action to Edit Bags & Extras
         */
        fun actionEditBagsAndExtrasFragment(): NavDirections =
            FlightBookingNavGraphDirections.actionEditBagsAndExtrasFragment()

        /**
         * @return [NavDirections] for action to Edit Bundles
         */
        fun actionEditBundlesFragment(): NavDirections =
            FlightBookingNavGraphDirections.actionEditBundlesFragment()

        /**
         * Returns [NavDirections] for action to Edit Cars.
         */
        fun actionEditCarsListFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditCarsListFragment()

        /**
         * @return [NavDirections] for action to Edit Departing Flight
         */
        fun actionEditDepartingFlightFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditDepartingFlightFragment()

        /**
         * @return [NavDirections] for action to Edit Hotel
         */
        fun actionEditHotelsListFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditHotelsListFragment()

        /**
         * @return [NavDirections] for action to Edit Seats
         */
        fun actionEditSeatSelectionReviewFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditSeatSelectionReviewFragment()

        /**
         * Returns [NavDirections] for action to Edit Traveler Information.
         */
        fun actionEditTravelerInformationFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditTravelerInformationFragment()

    }
}
