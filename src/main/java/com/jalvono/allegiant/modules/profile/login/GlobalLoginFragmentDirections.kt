/*
 * Builds the navigation actions that lead away from the login screen. Three actions carry string
 * arguments; each is a data class implementing NavDirections that pairs a fixed action id with a
 * Bundle built from its fields. Companion factory functions construct these three classes with the
 * same defaults the classes declare. The remaining factories return directions without arguments,
 * either straight from an action id or by forwarding to ManageTravelNavGraphDirections. The
 * private constructor leaves the companion functions and nested classes as the only entry points.
 */
package com.jalvono.allegiant.modules.profile.login

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

public class GlobalLoginFragmentDirections private constructor() {
  /**
   * fromWhichPage defaults to "MY_ACCOUNT" and the other three fields to empty strings, matching
   * the defaults of the companion factory.
   */
  public data class ActionRebrandLoginFragmentToUpdatePasswordFragment(
    public val fromWhichPage: String = "MY_ACCOUNT",
    public val allegiantUserId: String = "",
    public val oldPassword: String = "",
    public val email: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rebrand_login_fragment_to_update_password_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // The getter builds a new Bundle on every read of arguments, so editing one returned
        // Bundle does not change the next one.
        val result = Bundle()
        result.putString("fromWhichPage", this.fromWhichPage)
        result.putString("allegiantUserId", this.allegiantUserId)
        result.putString("oldPassword", this.oldPassword)
        result.putString("email", this.email)
        return result
      }
  }

  public data class ActionRebrandLoginFragmentToForgotPassword(
    public val fromWhichPage: String = "MY_ACCOUNT"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rebrand_login_fragment_to_forgot_password

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // fromWhichPage is written under the same key name that GlobalLoginFragmentArgs uses.
        result.putString("fromWhichPage", this.fromWhichPage)
        return result
      }
  }

  public data class ActionRebrandLoginFragmentToSignUpFragment(
    public val fromWhichPage: String = "MY_ACCOUNT",
    public val transactionId: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_rebrand_login_fragment_to_sign_up_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // Both fields are always written, including empty defaults, so the receiving side sees
        // both keys.
        val result = Bundle()
        result.putString("fromWhichPage", this.fromWhichPage)
        result.putString("transactionId", this.transactionId)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections holds only the action id and supplies an empty argument Bundle.
     */
    public fun actionRebrandLoginFragmentToReviewAndPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rebrand_login_fragment_to_reviewAndPaymentFragment)

    /**
     * This function and the seven after it forward unchanged to ManageTravelNavGraphDirections and
     * pass no arguments, letting this screen fire those actions through its own directions class.
     */
    public fun actionEditTravelerInformationFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

    public fun actionEditSeatSelectionReviewFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

    public fun actionEditHotelsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditHotelsListFragment()

    public fun actionEditDepartingFlightFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

    public fun actionEditCarsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditCarsListFragment()

    public fun actionEditBundlesFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBundlesFragment()

    public fun actionEditBagsAndExtrasFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

    public fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()

    /**
     * The defaults repeat those of the data class. For example, calling this with only email = "x"
     * yields fromWhichPage "MY_ACCOUNT" and empty allegiantUserId and oldPassword.
     */
    public fun actionRebrandLoginFragmentToUpdatePasswordFragment(
      fromWhichPage: String = "MY_ACCOUNT",
      allegiantUserId: String = "",
      oldPassword: String = "",
      email: String = ""
    ): NavDirections = ActionRebrandLoginFragmentToUpdatePasswordFragment(fromWhichPage, allegiantUserId, oldPassword, email)

    /**
     * Calling this with no argument gives a Bundle holding fromWhichPage = "MY_ACCOUNT".
     */
    public fun actionRebrandLoginFragmentToForgotPassword(fromWhichPage: String = "MY_ACCOUNT"):
        NavDirections = ActionRebrandLoginFragmentToForgotPassword(fromWhichPage)

    /**
     * transactionId defaults to an empty string, which is still written into the Bundle as a
     * present key.
     */
    public fun actionRebrandLoginFragmentToSignUpFragment(
      fromWhichPage: String = "MY_ACCOUNT",
      transactionId: String = ""
    ): NavDirections = ActionRebrandLoginFragmentToSignUpFragment(fromWhichPage, transactionId)
  }
}
