/*
 * Gives this fragment typed factory methods, each returning the NavDirections of the graph-level
 * action with the same name. Callers can use them to navigate from the filter screen to the
 * booking edit screens and to the cart.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters

import androidx.navigation.NavDirections

import com.jalvono.allegiant.FlightBookingNavGraphDirections

/**
 * The private constructor leaves the companion object as the only entry point, so no instance can
 * be made.
 */
class HotelFiltersFragmentDirections private constructor() {
    companion object {
        fun actionEditSeatSelectionReviewFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditSeatSelectionReviewFragment()

        fun actionEditHotelsListFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditHotelsListFragment()

        fun actionEditCarsListFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditCarsListFragment()

        fun actionEditBundlesFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditBundlesFragment()

        fun actionEditBagsAndExtrasFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditBagsAndExtrasFragment()

        fun actionEditTravelerInformationFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditTravelerInformationFragment()

        fun actionEditDepartingFlightFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditDepartingFlightFragment()

        fun actionCartFragment(): NavDirections = FlightBookingNavGraphDirections.actionCartFragment()
    }
}
