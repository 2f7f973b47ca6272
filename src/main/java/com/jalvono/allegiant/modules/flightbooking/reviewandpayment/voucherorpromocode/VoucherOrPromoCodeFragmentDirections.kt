/*
 * Supplies navigation actions for the voucher-or-promo-code screen. Each takes no arguments and
 * forwards to the shared manage-travel graph directions, so the edit and cart destinations reached
 * here are the same set the select-payment-method directions offer.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode

import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections

class VoucherOrPromoCodeFragmentDirections private constructor() {
  /**
   * The private constructor leaves these companion functions as the only way in, and each one just
   * forwards to the matching shared-graph function.
   */
  companion object {
    fun actionEditTravelerInformationFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

    fun actionEditDepartingFlightFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

    fun actionEditBundlesFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBundlesFragment()

    fun actionEditSeatSelectionReviewFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

    fun actionEditBagsAndExtrasFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

    fun actionEditCarsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditCarsListFragment()

    fun actionEditHotelsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditHotelsListFragment()

    fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()
  }
}
