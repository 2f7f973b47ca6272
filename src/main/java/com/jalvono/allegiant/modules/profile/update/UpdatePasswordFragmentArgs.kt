/*
 * Carries four string arguments for the update-password screen and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. The to-methods write every field, and the
 * from-methods read the same keys back. When a key is absent, the from-methods fall back to the
 * same defaults as the constructor. A key that is present but holds null throws
 * IllegalArgumentException instead of taking the default. Because the writers and readers share
 * literal key names, renaming a key means changing it in all four methods.
 */
package com.jalvono.allegiant.modules.profile.update

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class UpdatePasswordFragmentArgs(
    val fromWhichPage: String = "MY_ACCOUNT",
    val allegiantUserId: String = "",
    val oldPassword: String = "",
    val email: String = ""
) {
  /**
   * Writes every field, defaults included, so passing the result to fromBundle rebuilds an equal
   * instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fromWhichPage", this.fromWhichPage)
    result.putString("allegiantUserId", this.allegiantUserId)
    result.putString("oldPassword", this.oldPassword)
    result.putString("email", this.email)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can read back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["fromWhichPage"] = this.fromWhichPage
    result["allegiantUserId"] = this.allegiantUserId
    result["oldPassword"] = this.oldPassword
    result["email"] = this.email
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdatePasswordFragmentArgs {
      // Set before any read so that the bundle unpacks its contents with this class's loader.
      bundle.setClassLoader(UpdatePasswordFragmentArgs::class.java.classLoader)
      val __fromWhichPage : String?
      if (bundle.containsKey("fromWhichPage")) {
        __fromWhichPage = bundle.getString("fromWhichPage")
        if (__fromWhichPage == null) {
          throw IllegalArgumentException("Argument \"fromWhichPage\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Must stay equal to the constructor default, or an empty bundle would not match a
        // default-built instance.
        __fromWhichPage = "MY_ACCOUNT"
      }
      val __allegiantUserId : String?
      if (bundle.containsKey("allegiantUserId")) {
        __allegiantUserId = bundle.getString("allegiantUserId")
        if (__allegiantUserId == null) {
          throw IllegalArgumentException("Argument \"allegiantUserId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __allegiantUserId = ""
      }
      val __oldPassword : String?
      if (bundle.containsKey("oldPassword")) {
        __oldPassword = bundle.getString("oldPassword")
        if (__oldPassword == null) {
          throw IllegalArgumentException("Argument \"oldPassword\" is marked as non-null but was passed a null value.")
        }
      } else {
        __oldPassword = ""
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        __email = ""
      }
      // Arguments are passed by position, so their order must follow the constructor's parameter
      // order.
      return UpdatePasswordFragmentArgs(__fromWhichPage, __allegiantUserId, __oldPassword, __email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpdatePasswordFragmentArgs {
      val __fromWhichPage : String?
      if (savedStateHandle.contains("fromWhichPage")) {
        __fromWhichPage = savedStateHandle["fromWhichPage"]
        if (__fromWhichPage == null) {
          throw IllegalArgumentException("Argument \"fromWhichPage\" is marked as non-null but was passed a null value")
        }
      } else {
        __fromWhichPage = "MY_ACCOUNT"
      }
      val __allegiantUserId : String?
      if (savedStateHandle.contains("allegiantUserId")) {
        __allegiantUserId = savedStateHandle["allegiantUserId"]
        if (__allegiantUserId == null) {
          throw IllegalArgumentException("Argument \"allegiantUserId\" is marked as non-null but was passed a null value")
        }
      } else {
        __allegiantUserId = ""
      }
      val __oldPassword : String?
      if (savedStateHandle.contains("oldPassword")) {
        __oldPassword = savedStateHandle["oldPassword"]
        if (__oldPassword == null) {
          throw IllegalArgumentException("Argument \"oldPassword\" is marked as non-null but was passed a null value")
        }
      } else {
        __oldPassword = ""
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        __email = ""
      }
      return UpdatePasswordFragmentArgs(__fromWhichPage, __allegiantUserId, __oldPassword, __email)
    }
  }
}
