/*
 * Builds NavDirections for leaving the hotel sort screen for the cart or one of the edit screens.
 * Each companion function returns the same-named action from FlightBookingNavGraphDirections, so
 * that graph-level class defines the destinations.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelsort

import androidx.navigation.NavDirections
import com.jalvono.allegiant.FlightBookingNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class HotelSortFragmentDirections private constructor() {
  companion object {
    fun actionCartFragment(): NavDirections = FlightBookingNavGraphDirections.actionCartFragment()

    fun actionEditBagsAndExtrasFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditBagsAndExtrasFragment()

    fun actionEditBundlesFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditBundlesFragment()

    fun actionEditCarsListFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditCarsListFragment()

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
