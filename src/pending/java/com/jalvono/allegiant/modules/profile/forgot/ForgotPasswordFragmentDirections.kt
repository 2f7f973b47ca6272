package com.jalvono.allegiant.modules.profile.forgot

import P1.L_2

import com.jalvono.allegiant.ManageTravelNavGraphDirections

/**
 * Not instantiable. Every action only delegates to ManageTravelNavGraphDirections, so a
 * destination changed there changes here too.
 */
class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    /**
     * Actions take no arguments, so each call returns a fresh direction with no forgot-password
     * state attached.
     */
    fun actionCartFragment(): L_2 =
        ManageTravelNavGraphDirections.actionCartFragment()

    fun actionEditBagsAndExtrasFragment(): L_2 =
        ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

    fun actionEditBundlesFragment(): L_2 =
        ManageTravelNavGraphDirections.actionEditBundlesFragment()

    fun actionEditCarsListFragment(): L_2 =
        ManageTravelNavGraphDirections.actionEditCarsListFragment()

    fun actionEditDepartingFlightFragment(): L_2 =
        ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

    fun actionEditHotelsListFragment(): L_2 =
        ManageTravelNavGraphDirections.actionEditHotelsListFragment()

    fun actionEditSeatSelectionReviewFragment(): L_2 =
        ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

    fun actionEditTravelerInformationFragment(): L_2 =
        ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()
  }
}
