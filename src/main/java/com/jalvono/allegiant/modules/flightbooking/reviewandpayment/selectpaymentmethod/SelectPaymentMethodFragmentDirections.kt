/*
 * Builds navigation actions for the select-payment-method screen. One action carries a payment
 * method index as a Bundle argument into the payment method screen. The others take no arguments
 * and forward to the shared manage-travel graph directions, so their ids and arguments come from
 * that graph.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

class SelectPaymentMethodFragmentDirections private constructor() {
  /**
   * The index defaults to -1 when callers omit it, and the destination receives that value as
   * paymentMethodIndex.
   */
  data class ActionSelectPaymentMethodFragmentToPaymentMethodFragment(
    val paymentMethodIndex: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_select_payment_method_fragment_to_payment_method_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "paymentMethodIndex" must match the argument name the destination reads; a new
        // Bundle is built on each access.
        result.putInt("paymentMethodIndex", this.paymentMethodIndex)
        return result
      }
  }

  companion object {
    /**
     * The companion function mirrors the data class default, so both ways of creating the action
     * yield -1 when no index is given.
     */
    fun actionSelectPaymentMethodFragmentToPaymentMethodFragment(paymentMethodIndex: Int = -1):
        NavDirections = ActionSelectPaymentMethodFragmentToPaymentMethodFragment(paymentMethodIndex)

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
