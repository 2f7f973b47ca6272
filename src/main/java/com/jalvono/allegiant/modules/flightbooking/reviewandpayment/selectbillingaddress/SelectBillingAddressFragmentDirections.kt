/*
 * Lists the navigation targets reachable from the select-billing-address screen, each returned
 * from a companion function as NavDirections. Most of them forward to the manage-travel graph's
 * global actions, so they lead wherever that graph sends them. The last one builds an
 * argument-free action to the add-billing-address screen. The private constructor leaves the
 * companion functions as the only way in.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectbillingaddress

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

class SelectBillingAddressFragmentDirections private constructor() {
  companion object {
    public fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()

    public fun actionEditBagsAndExtrasFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

    public fun actionEditBundlesFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBundlesFragment()

    public fun actionEditCarsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditCarsListFragment()

    public fun actionEditDepartingFlightFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

    public fun actionEditHotelsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditHotelsListFragment()

    public fun actionEditSeatSelectionReviewFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

    public fun actionEditTravelerInformationFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

    /**
     * Carries no arguments; the destination comes only from the action id.
     */
    public fun actionSelectBillingAddressFragmentToAddBillingAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectBillingAddressFragment_to_addBillingAddressFragment)
  }
}
