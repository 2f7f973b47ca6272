/*
 * Lists the navigation actions reachable from the month view screen. Each one returns the
 * NavDirections from the same-named action in ManageTravelNavGraphDirections and adds no arguments
 * of its own.
 */
package com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar

import androidx.navigation.NavDirections

import com.jalvono.allegiant.ManageTravelNavGraphDirections

/**
 * The private constructor prevents instances, so callers reach the actions only through the
 * companion functions.
 */
internal class MonthViewFragmentDirections private constructor() {
  companion object {
    fun actionEditSeatSelectionReviewFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

    fun actionEditBundlesFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBundlesFragment()

    fun actionEditCarsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditCarsListFragment()

    fun actionEditDepartingFlightFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

    fun actionEditHotelsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditHotelsListFragment()

    fun actionEditBagsAndExtrasFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

    fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()

    fun actionEditTravelerInformationFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()
  }
}
