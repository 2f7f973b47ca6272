/*
 * Offers the gallery screen's outgoing navigation actions, each returning the NavDirections of the
 * matching graph-level action in FlightBookingNavGraphDirections, so a caller can go from the
 * gallery to the cart or to an edit step for bags and extras, bundles, cars, the departing flight,
 * hotels, seat selection or traveler information.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.gallery

import androidx.navigation.NavDirections
import com.jalvono.allegiant.FlightBookingNavGraphDirections

/**
 * The constructor is private, so the factory methods are only used through the companion.
 */
class GalleryFragmentDirections private constructor() {
    companion object {
        fun actionCartFragment() : NavDirections = FlightBookingNavGraphDirections.actionCartFragment()

        fun actionEditBagsAndExtrasFragment() : NavDirections =
                FlightBookingNavGraphDirections.actionEditBagsAndExtrasFragment()

        fun actionEditBundlesFragment() : NavDirections =
                FlightBookingNavGraphDirections.actionEditBundlesFragment()

        fun actionEditCarsListFragment() : NavDirections =
                FlightBookingNavGraphDirections.actionEditCarsListFragment()

        fun actionEditDepartingFlightFragment() : NavDirections =
                FlightBookingNavGraphDirections.actionEditDepartingFlightFragment()

        fun actionEditHotelsListFragment() : NavDirections =
                FlightBookingNavGraphDirections.actionEditHotelsListFragment()

        fun actionEditSeatSelectionReviewFragment() : NavDirections =
                FlightBookingNavGraphDirections.actionEditSeatSelectionReviewFragment()

        fun actionEditTravelerInformationFragment() : NavDirections =
                FlightBookingNavGraphDirections.actionEditTravelerInformationFragment()
    }
}
