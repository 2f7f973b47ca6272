/*
 * Gives the instant credit web view screen eight navigation actions. Each returns the
 * NavDirections from the matching ManageTravelNavGraphDirections factory with no arguments, so
 * callers can navigate without naming the graph-level class.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit

import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class InstantCreditWebViewDirections private constructor() {
  companion object {
    /**
     * Each function only forwards, so any change to the graph's action applies here without an
     * edit.
     */
    fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()

    fun actionEditBagsAndExtrasFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

    fun actionEditBundlesFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBundlesFragment()

    fun actionEditCarsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditCarsListFragment()

    fun actionEditDepartingFlightFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

    fun actionEditHotelsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditHotelsListFragment()

    fun actionEditSeatSelectionReviewFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

    fun actionEditTravelerInformationFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()
  }
}
