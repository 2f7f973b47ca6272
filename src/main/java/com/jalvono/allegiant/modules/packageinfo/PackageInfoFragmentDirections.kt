/*
 * Exposes the package info screen's navigation actions. Each returns the NavDirections built by
 * the same-named action of ManageTravelNavGraphDirections, so every target is reached through an
 * action defined on that graph. The private constructor leaves these argument-free companion
 * functions as the only way in.
 */
package com.jalvono.allegiant.modules.packageinfo

import androidx.navigation.NavDirections

import com.jalvono.allegiant.ManageTravelNavGraphDirections

public class PackageInfoFragmentDirections private constructor() {
  public companion object {
    public fun actionEditSeatSelectionReviewFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

    public fun actionEditDepartingFlightFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

    public fun actionEditBagsAndExtrasFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

    public fun actionEditCarsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditCarsListFragment()

    public fun actionEditBundlesFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBundlesFragment()

    public fun actionEditHotelsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditHotelsListFragment()

    public fun actionEditTravelerInformationFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

    /**
     * Unlike the other actions, this one leads to the cart rather than to an edit screen.
     */
    public fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()
  }
}
