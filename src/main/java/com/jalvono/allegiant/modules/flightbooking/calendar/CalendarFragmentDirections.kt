/*
 * Exposes the calendar screen's navigation targets as static factory functions on a class that
 * cannot be instantiated. Each one forwards to the shared graph directions, so the edit, cart,
 * hotels and cars destinations reachable from here come from that single shared definition.
 */
package com.jalvono.allegiant.modules.flightbooking.calendar

import androidx.navigation.NavDirections

import com.jalvono.allegiant.ManageTravelNavGraphDirections

class CalendarFragmentDirections private constructor() {
  companion object {
    public fun actionEditTravelerInformationFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

    public fun actionEditBagsAndExtrasFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

    public fun actionEditDepartingFlightFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

    public fun actionEditSeatSelectionReviewFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

    public fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()

    public fun actionEditBundlesFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditBundlesFragment()

    public fun actionEditHotelsListFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditHotelsListFragment()

    public fun actionEditCarsListFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditCarsListFragment()
  }
}
