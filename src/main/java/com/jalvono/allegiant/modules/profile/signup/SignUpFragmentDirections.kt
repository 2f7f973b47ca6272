/*
 * Exposes the navigation actions that can be taken from the sign-up screen as NavDirections
 * objects. The edit, cart and similar actions are passed straight through from
 * ManageTravelNavGraphDirections. The last two build ActionOnlyNavDirections from sign-up's own
 * action ids and carry no arguments.
 */
package com.jalvono.allegiant.modules.profile.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

/**
 * The private constructor means the class is only used through its companion functions.
 */
class SignUpFragmentDirections private constructor() {
  companion object {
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

    /**
     * SignUpViewModel posts these same two action ids as navigation events, so renaming either
     * action in the graph means changing both places.
     */
    fun actionSignUpFragmentToBookingConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_bookingConfirmationFragment)

    fun actionSignUpFragmentToReviewAndPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_reviewAndPaymentFragment)
  }
}
