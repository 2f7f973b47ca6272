/*
 * Carries the four string arguments of the instant credit web view screen and converts them to and
 * from a Bundle and a SavedStateHandle under the same four keys. The from methods read the keys in
 * a fixed order: urlToLaunch, payLoadToBoFA, tokenName, token. They throw IllegalArgumentException
 * at the first key that is absent or holds null, so the message names only that key. Values
 * written by toBundle or toSavedStateHandle read back unchanged through the matching from method.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class InstantCreditWebViewArgs(
  val urlToLaunch: String,
  val payLoadToBoFA: String,
  val tokenName: String,
  val token: String
) {
  /**
   * The keys here must match those fromBundle reads exactly; renaming one side makes fromBundle
   * throw the missing-argument error.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("urlToLaunch", this.urlToLaunch)
    result.putString("payLoadToBoFA", this.payLoadToBoFA)
    result.putString("tokenName", this.tokenName)
    result.putString("token", this.token)
    return result
  }

  /**
   * Uses the same keys as toBundle; they are read back by fromSavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("urlToLaunch", this.urlToLaunch)
    result.set("payLoadToBoFA", this.payLoadToBoFA)
    result.set("tokenName", this.tokenName)
    result.set("token", this.token)
    return result
  }

  companion object {
    /**
     * Example: a bundle holding all four keys returns them, while one with urlToLaunch set but no
     * payLoadToBoFA throws the missing-argument error for payLoadToBoFA, and later keys are never
     * checked.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstantCreditWebViewArgs {
      // Set before any read so that values unparceled from the bundle resolve classes through this
      // class's loader.
      bundle.setClassLoader(InstantCreditWebViewArgs::class.java.classLoader)
      // Declared nullable only to receive getString; the null check below narrows it before
      // construction.
      val __urlToLaunch : String?
      if (bundle.containsKey("urlToLaunch")) {
        __urlToLaunch = bundle.getString("urlToLaunch")
        // A key that is present with a null value is told apart from an absent key and gets a
        // different message.
        if (__urlToLaunch == null) {
          throw IllegalArgumentException("Argument \"urlToLaunch\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urlToLaunch\" is missing and does not have an android:defaultValue")
      }
      val __payLoadToBoFA : String?
      if (bundle.containsKey("payLoadToBoFA")) {
        __payLoadToBoFA = bundle.getString("payLoadToBoFA")
        if (__payLoadToBoFA == null) {
          throw IllegalArgumentException("Argument \"payLoadToBoFA\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payLoadToBoFA\" is missing and does not have an android:defaultValue")
      }
      val __tokenName : String?
      if (bundle.containsKey("tokenName")) {
        __tokenName = bundle.getString("tokenName")
        if (__tokenName == null) {
          throw IllegalArgumentException("Argument \"tokenName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tokenName\" is missing and does not have an android:defaultValue")
      }
      val __token : String?
      if (bundle.containsKey("token")) {
        __token = bundle.getString("token")
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all four checks pass, so every argument here is non-null.
      return InstantCreditWebViewArgs(__urlToLaunch, __payLoadToBoFA, __tokenName, __token)
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle, with the same key order and the same two failure
     * cases; its messages lack the closing period.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InstantCreditWebViewArgs {
      val __urlToLaunch : String?
      if (savedStateHandle.contains("urlToLaunch")) {
        __urlToLaunch = savedStateHandle["urlToLaunch"]
        if (__urlToLaunch == null) {
          throw IllegalArgumentException("Argument \"urlToLaunch\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"urlToLaunch\" is missing and does not have an android:defaultValue")
      }
      val __payLoadToBoFA : String?
      if (savedStateHandle.contains("payLoadToBoFA")) {
        __payLoadToBoFA = savedStateHandle["payLoadToBoFA"]
        if (__payLoadToBoFA == null) {
          throw IllegalArgumentException("Argument \"payLoadToBoFA\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payLoadToBoFA\" is missing and does not have an android:defaultValue")
      }
      val __tokenName : String?
      if (savedStateHandle.contains("tokenName")) {
        __tokenName = savedStateHandle["tokenName"]
        if (__tokenName == null) {
          throw IllegalArgumentException("Argument \"tokenName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tokenName\" is missing and does not have an android:defaultValue")
      }
      val __token : String?
      if (savedStateHandle.contains("token")) {
        __token = savedStateHandle["token"]
        if (__token == null) {
          throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
      }
      return InstantCreditWebViewArgs(__urlToLaunch, __payLoadToBoFA, __tokenName, __token)
    }
  }
}
