/*
 * Builds the NavDirections objects that the booking confirmation screen hands to the Navigation
 * component to reach other destinations. The companion's factory functions are the entry points.
 * Some delegate to the shared ManageTravelNavGraphDirections actions, some wrap a bare action id
 * in ActionOnlyNavDirections, and two build the nested data classes that carry arguments. Each
 * data class pairs a fixed action id with an arguments Bundle whose string keys the receiving
 * destination reads back. The private constructor means the outer class is never instantiated.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

class BookingConfirmationFragmentDirections private constructor() {
  /**
   * All four arguments are strings. fromWhichPage defaults to "MY_ACCOUNT" and the rest default to
   * empty strings, so the Bundle always holds all four keys.
   */
  data class ActionBookingConfirmationFragmentToRebrandLoginFragment(
    val fromWhichPage: String = "MY_ACCOUNT",
    val transactionId: String = "",
    val customerEmail: String = "",
    val pswdTokenExpired: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_bookingConfirmationFragment_to_rebrand_login_fragment

    /**
     * A new Bundle is built on every read. The keys must match the argument names the destination
     * declares, or it will not find the values.
     */
    override val arguments: Bundle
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
   * The Boolean has no default, so every caller must say whether a package was booked.
   */
  data class ActionConfirmationFragmentToPackageInfoFragment(
    val isPackageBooked: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.action_confirmationFragment_to_packageInfoFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isPackageBooked", this.isPackageBooked)
        return result
      }
  }

  companion object {
    /**
     * These delegate to global actions of the manage travel graph, so their action ids come from
     * ManageTravelNavGraphDirections and not from this fragment's own actions.
     */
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
     * ActionOnlyNavDirections carries only the action id, with an empty arguments Bundle.
     */
    public fun actionConfirmationFragmentToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmationFragment_to_home)

    public fun actionConfirmationFragmentToConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmationFragment_to_conditionsFragment)

    public fun actionConfirmationFragmentToReceiptFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmationFragment_to_receiptFragment)

    public fun actionConfirmationFragmentToPackageInfoFragment(isPackageBooked: Boolean):
        NavDirections = ActionConfirmationFragmentToPackageInfoFragment(isPackageBooked)

    public
        /**
         * The defaults mirror the data class. For example, a call with no arguments navigates with
         * fromWhichPage "MY_ACCOUNT" and three empty strings.
         */
        fun actionBookingConfirmationFragmentToRebrandLoginFragment(fromWhichPage: String =
        "MY_ACCOUNT", transactionId: String = "", customerEmail: String = "",
        pswdTokenExpired: String = ""): NavDirections =
        ActionBookingConfirmationFragmentToRebrandLoginFragment(fromWhichPage, transactionId,
        customerEmail, pswdTokenExpired)
  }
}
