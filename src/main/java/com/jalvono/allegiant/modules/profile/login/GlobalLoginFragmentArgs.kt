/*
 * Carries four string arguments for the login screen and converts them to and from a Bundle or a
 * SavedStateHandle under the same four key names. Each field has a default: "MY_ACCOUNT" for
 * fromWhichPage and an empty string for the rest. Both readers use the default when a key is
 * absent, but throw when a key is present with a null value. Because keys and defaults match on
 * both sides, writing with toBundle and reading back with fromBundle gives an equal instance, and
 * the SavedStateHandle pair behaves the same way.
 */
package com.jalvono.allegiant.modules.profile.login

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

/**
 * As a data class, two instances holding the same four strings compare equal, so a round trip
 * through a Bundle can be checked with ==.
 */
public data class GlobalLoginFragmentArgs(
  public val fromWhichPage: String = "MY_ACCOUNT",
  public val transactionId: String = "",
  public val customerEmail: String = "",
  public val pswdTokenExpired: String = ""
) {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    // Every field is written even when it still holds its default, so a reader finds all four keys
    // and never falls back to its own defaults.
    val result = Bundle()
    result.putString("fromWhichPage", this.fromWhichPage)
    result.putString("transactionId", this.transactionId)
    result.putString("customerEmail", this.customerEmail)
    result.putString("pswdTokenExpired", this.pswdTokenExpired)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    // Values are stored under exactly the key names that fromSavedStateHandle looks up.
    val result = SavedStateHandle()
    result.set("fromWhichPage", this.fromWhichPage)
    result.set("transactionId", this.transactionId)
    result.set("customerEmail", this.customerEmail)
    result.set("pswdTokenExpired", this.pswdTokenExpired)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GlobalLoginFragmentArgs {
      // Sets the class loader the Bundle uses when it unparcels its contents, before any key is
      // read.
      bundle.setClassLoader(GlobalLoginFragmentArgs::class.java.classLoader)
      val __fromWhichPage : String
      // A missing key takes the default, but a present key mapped to null is rejected. For
      // example, an empty Bundle gives fromWhichPage "MY_ACCOUNT", while a Bundle holding
      // fromWhichPage = null throws IllegalArgumentException.
      if (bundle.containsKey("fromWhichPage")) {
        __fromWhichPage = bundle.getString("fromWhichPage") ?:
            throw IllegalArgumentException("Argument \"fromWhichPage\" is marked as non-null but was passed a null value.")
      } else {
        __fromWhichPage = "MY_ACCOUNT"
      }
      val __transactionId : String
      if (bundle.containsKey("transactionId")) {
        __transactionId = bundle.getString("transactionId") ?:
            throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
      } else {
        __transactionId = ""
      }
      val __customerEmail : String
      if (bundle.containsKey("customerEmail")) {
        __customerEmail = bundle.getString("customerEmail") ?:
            throw IllegalArgumentException("Argument \"customerEmail\" is marked as non-null but was passed a null value.")
      } else {
        __customerEmail = ""
      }
      val __pswdTokenExpired : String
      if (bundle.containsKey("pswdTokenExpired")) {
        __pswdTokenExpired = bundle.getString("pswdTokenExpired") ?:
            throw IllegalArgumentException("Argument \"pswdTokenExpired\" is marked as non-null but was passed a null value.")
      } else {
        __pswdTokenExpired = ""
      }
      // Arguments are passed by position, so their order must stay in step with the constructor's
      // parameter order.
      return GlobalLoginFragmentArgs(__fromWhichPage, __transactionId, __customerEmail, __pswdTokenExpired)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GlobalLoginFragmentArgs {
      // Declared nullable because indexing a SavedStateHandle returns a nullable value. Each
      // branch either assigns a non-null string or throws, so after the block the value is
      // smart-cast to String for the constructor.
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
      val __customerEmail : String?
      if (savedStateHandle.contains("customerEmail")) {
        __customerEmail = savedStateHandle["customerEmail"]
        if (__customerEmail == null) {
          throw IllegalArgumentException("Argument \"customerEmail\" is marked as non-null but was passed a null value")
        }
      } else {
        __customerEmail = ""
      }
      val __pswdTokenExpired : String?
      if (savedStateHandle.contains("pswdTokenExpired")) {
        // The same present-but-null rule as in fromBundle applies to every key here.
        __pswdTokenExpired = savedStateHandle["pswdTokenExpired"]
        if (__pswdTokenExpired == null) {
          throw IllegalArgumentException("Argument \"pswdTokenExpired\" is marked as non-null but was passed a null value")
        }
      } else {
        __pswdTokenExpired = ""
      }
      // Any key not found in the handle has already been replaced by its default, so the
      // constructor always receives four non-null strings.
      return GlobalLoginFragmentArgs(__fromWhichPage, __transactionId, __customerEmail, __pswdTokenExpired)
    }
  }
}
