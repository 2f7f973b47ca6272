/*
 * Carries the sign-up screen's two arguments, an origin page and a transaction id, between a
 * navigation Bundle or SavedStateHandle and a typed value. Every converter writes or reads the
 * same two keys, "fromWhichPage" and "transactionId", so the key strings in the writers and the
 * readers must stay in step. The readers fall back to "MY_ACCOUNT" and an empty string when a key
 * is absent, but reject a key that is present with a null value.
 */
package com.jalvono.allegiant.modules.profile.signup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class SignUpFragmentArgs(
  val fromWhichPage: String = "MY_ACCOUNT",
  val transactionId: String = ""
) {
  /**
   * Writes both fields, defaults included, so fromBundle on the result gives back an equal object.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fromWhichPage", this.fromWhichPage)
    result.putString("transactionId", this.transactionId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromWhichPage", this.fromWhichPage)
    result.set("transactionId", this.transactionId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
      // Points the bundle at this class's class loader before any value is read.
      bundle.setClassLoader(SignUpFragmentArgs::class.java.classLoader)
      val __fromWhichPage : String?
      if (bundle.containsKey("fromWhichPage")) {
        __fromWhichPage = bundle.getString("fromWhichPage")
        if (__fromWhichPage == null) {
          throw IllegalArgumentException("Argument \"fromWhichPage\" is marked as non-null but was passed a null value.")
        }
      } else {
        __fromWhichPage = "MY_ACCOUNT"
      }
      val __transactionId : String?
      if (bundle.containsKey("transactionId")) {
        __transactionId = bundle.getString("transactionId")
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __transactionId = ""
      }
      return SignUpFragmentArgs(__fromWhichPage, __transactionId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SignUpFragmentArgs {
      val __fromWhichPage : String?
      if (savedStateHandle.contains("fromWhichPage")) {
        __fromWhichPage = savedStateHandle["fromWhichPage"]
        if (__fromWhichPage == null) {
          throw IllegalArgumentException("Argument \"fromWhichPage\" is marked as non-null but was passed a null value")
        }
      } else {
        __fromWhichPage = "MY_ACCOUNT"
      }
      val __transactionId : String?
      if (savedStateHandle.contains("transactionId")) {
        __transactionId = savedStateHandle["transactionId"]
        if (__transactionId == null) {
          throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value")
        }
      } else {
        __transactionId = ""
      }
      return SignUpFragmentArgs(__fromWhichPage, __transactionId)
    }
  }
}
