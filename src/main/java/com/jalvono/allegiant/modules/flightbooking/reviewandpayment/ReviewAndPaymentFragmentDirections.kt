/*
 * Builds the navigation requests that leave the review-and-payment screen. Each action that has
 * arguments is a data class implementing NavDirections. It pairs a fixed action id with a getter
 * that packs its properties into a Bundle, under keys equal to the property names. Actions without
 * arguments are wrapped in ActionOnlyNavDirections. Eight actions are forwarded to
 * ManageTravelNavGraphDirections. Callers reach all of them through the companion factory
 * functions.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

/**
 * The private constructor means this outer class is never created; it only groups the nested
 * action classes and the companion factories.
 */
class ReviewAndPaymentFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same flag compare equal; the flag is false when the
   * caller leaves it out.
   */
  public data class ActionReviewAndPaymentFragmentToBookingConfirmationFragment(
    public val bookedFlightSuccess: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reviewAndPaymentFragment_to_bookingConfirmationFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so a receiver that changes the Bundle
        // does not change this object.
        val result = Bundle()
        // The key is a literal string and must match the argument name the destination reads, so
        // renaming the property alone leaves this key unchanged.
        result.putBoolean("bookedFlightSuccess", this.bookedFlightSuccess)
        return result
      }
  }

  /**
   * No defaults are declared here, so unlike the other argument classes all four strings must be
   * passed.
   */
  public data class ActionReviewAndPaymentFragmentToInstantCreditWebView(
    public val urlToLaunch: String,
    public val payLoadToBoFA: String,
    public val tokenName: String,
    public val token: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_reviewAndPaymentFragment_to_instantCreditWebView

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("urlToLaunch", this.urlToLaunch)
        result.putString("payLoadToBoFA", this.payLoadToBoFA)
        result.putString("tokenName", this.tokenName)
        result.putString("token", this.token)
        return result
      }
  }

  /**
   * -1 is used when the caller gives no index; what that value means is up to the destination.
   */
  public data class ActionReviewAndPaymentFragmentToPaymentMethodFragment(
    public val paymentMethodIndex: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reviewAndPaymentFragment_to_paymentMethodFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("paymentMethodIndex", this.paymentMethodIndex)
        return result
      }
  }

  /**
   * Because of the defaults, a call with no arguments still puts four string entries in the
   * Bundle: "MY_ACCOUNT" and three empty strings.
   */
  public data class ActionReviewAndPaymentFragmentToRebrandLoginFragment(
    public val fromWhichPage: String = "MY_ACCOUNT",
    public val transactionId: String = "",
    public val customerEmail: String = "",
    public val pswdTokenExpired: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_reviewAndPaymentFragment_to_rebrandLoginFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("fromWhichPage", this.fromWhichPage)
        result.putString("transactionId", this.transactionId)
        result.putString("customerEmail", this.customerEmail)
        result.putString("pswdTokenExpired", this.pswdTokenExpired)
        return result
      }
  }

  /**
   * These factories mirror the nested constructors with the same defaults; the first eight
   * delegate to ManageTravelNavGraphDirections, so their ids and arguments come from that class.
   */
  public companion object {
    public fun actionCartFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionCartFragment()

    public fun actionEditCarsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditCarsListFragment()

    public fun actionEditHotelsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditHotelsListFragment()

    public fun actionEditTravelerInformationFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

    public fun actionEditDepartingFlightFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

    public fun actionEditSeatSelectionReviewFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

    public fun actionEditBagsAndExtrasFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

    public fun actionEditBundlesFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBundlesFragment()

    public fun actionReviewAndPaymentFragmentToBookingConfirmationFragment(
      bookedFlightSuccess: Boolean = false
    ): NavDirections =
        ActionReviewAndPaymentFragmentToBookingConfirmationFragment(bookedFlightSuccess)

    public fun
        /**
         * With no arguments, ActionOnlyNavDirections carries only the action id and an empty
         * argument Bundle.
         */
        actionReviewAndPaymentFragmentToAddBillingAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reviewAndPaymentFragment_to_addBillingAddressFragment)

    public fun actionReviewAndPaymentFragmentToInstantCreditWebView(
      urlToLaunch: String,
      payLoadToBoFA: String,
      tokenName: String,
      token: String
    ): NavDirections = ActionReviewAndPaymentFragmentToInstantCreditWebView(urlToLaunch,
        payLoadToBoFA, tokenName, token)

    public fun
        actionReviewAndPaymentFragmentToLoyaltyPointsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reviewAndPaymentFragment_to_loyaltyPointsFragment)

    /**
     * Leaving out paymentMethodIndex passes -1, the same default as the data class.
     */
    public fun actionReviewAndPaymentFragmentToPaymentMethodFragment(paymentMethodIndex:
        Int = -1): NavDirections =
        ActionReviewAndPaymentFragmentToPaymentMethodFragment(paymentMethodIndex)

    public fun
        actionReviewAndPaymentFragmentToSelectPaymentMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reviewAndPaymentFragment_to_selectPaymentMethodFragment)

    public fun actionReviewAndPaymentFragmentToVoucherOrPromoCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_reviewAndPaymentFragment_to_voucherOrPromoCodeFragment)

    public fun actionReviewAndPaymentFragmentToRebrandLoginFragment(
      fromWhichPage: String = "MY_ACCOUNT",
      transactionId: String = "",
      customerEmail: String = "",
      pswdTokenExpired: String = ""
    ): NavDirections = ActionReviewAndPaymentFragmentToRebrandLoginFragment(fromWhichPage,
        transactionId, customerEmail, pswdTokenExpired)
  }
}
