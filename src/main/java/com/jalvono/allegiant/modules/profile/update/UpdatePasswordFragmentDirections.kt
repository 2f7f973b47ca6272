/*
 * Builds the navigation actions available from the update-password screen, for use through its
 * companion only because the constructor is private. Most companion functions forward to
 * ManageTravelNavGraphDirections for actions that take no arguments. One returns a local
 * NavDirections that carries four strings to the login screen. A navigation controller reads that
 * object's actionId and arguments when it navigates.
 */
package com.jalvono.allegiant.modules.profile.update

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

class UpdatePasswordFragmentDirections private constructor() {
  /**
   * Pairs the login action id with the four values that go to the login screen.
   */
  data class ActionUpdatepasswordToRebrandLoginFragment(
    val fromWhichPage: String = "MY_ACCOUNT",
    val transactionId: String = "",
    val customerEmail: String = "",
    val pswdTokenExpired: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_updatepassword_to_rebrandLoginFragment

    /**
     * A new Bundle is built on each read, and the receiving screen must read these same four keys.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("fromWhichPage", this.fromWhichPage)
      result.putString("transactionId", this.transactionId)
      result.putString("customerEmail", this.customerEmail)
      result.putString("pswdTokenExpired", this.pswdTokenExpired)
      return result
    }
  }

  companion object {
    /**
     * This and the following six functions forward directly to the shared graph's directions and
     * add no arguments of their own.
     */
    fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()

    fun actionEditSeatSelectionReviewFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

    fun actionEditHotelsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditHotelsListFragment()

    fun actionEditCarsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditCarsListFragment()

    fun actionEditBundlesFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBundlesFragment()

    fun actionEditBagsAndExtrasFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

    fun actionEditDepartingFlightFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

    fun actionEditTravelerInformationFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

    /**
     * Defaults mirror the data class. For example, passing only customerEmail gives fromWhichPage
     * "MY_ACCOUNT" and empty strings for the other two. Callers see only NavDirections, not the
     * concrete class.
     */
    fun actionUpdatepasswordToRebrandLoginFragment(
      fromWhichPage: String = "MY_ACCOUNT",
      transactionId: String = "",
      customerEmail: String = "",
      pswdTokenExpired: String = ""
    ): NavDirections = ActionUpdatepasswordToRebrandLoginFragment(fromWhichPage, transactionId, customerEmail, pswdTokenExpired)
  }
}
