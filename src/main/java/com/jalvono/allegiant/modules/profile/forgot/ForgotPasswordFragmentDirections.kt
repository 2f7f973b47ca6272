/*
 * Provides eight navigation actions for the forgot-password screen, and each one only delegates to
 * the action of the same name in ManageTravelNavGraphDirections. The destinations and any action
 * details therefore come from that graph's directions and not from here. No action takes
 * arguments. The private constructor means the class is used only through its companion object.
 */
package com.jalvono.allegiant.modules.profile.forgot

import androidx.navigation.NavDirections

import com.jalvono.allegiant.ManageTravelNavGraphDirections

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    /**
     * Each function returns whatever NavDirections the shared graph builds, so a change there
     * changes the behaviour here too.
     */
    fun actionCartFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionCartFragment()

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
