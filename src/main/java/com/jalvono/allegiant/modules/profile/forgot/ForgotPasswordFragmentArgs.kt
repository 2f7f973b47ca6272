/*
 * Holds the forgot-password screen's only navigation argument, fromWhichPage, and converts it to
 * and from a Bundle or a SavedStateHandle under the key "fromWhichPage". The writers store the
 * value as it is. The readers fall back to "MY_ACCOUNT" when the key is absent but throw
 * IllegalArgumentException when the key is present with a null value, so a built instance never
 * holds null.
 */
package com.jalvono.allegiant.modules.profile.forgot

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

data class ForgotPasswordFragmentArgs(
  val fromWhichPage: String = "MY_ACCOUNT"
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fromWhichPage", this.fromWhichPage)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fromWhichPage", this.fromWhichPage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
      // The class loader is set before any read so that the bundle's contents are unpacked with
      // this class's loader.
      bundle.setClassLoader(ForgotPasswordFragmentArgs::class.java.classLoader)
      val __fromWhichPage : String?
      if (bundle.containsKey("fromWhichPage")) {
        __fromWhichPage = bundle.getString("fromWhichPage")
        // A missing key and a stored null are handled differently: only the missing key gets the
        // default.
        if (__fromWhichPage == null) {
          throw IllegalArgumentException("Argument \"fromWhichPage\" is marked as non-null but was passed a null value.")
        }
      } else {
        __fromWhichPage = "MY_ACCOUNT"
      }
      return ForgotPasswordFragmentArgs(__fromWhichPage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ForgotPasswordFragmentArgs {
      // This mirrors fromBundle without the class-loader step; for example, an empty handle gives
      // fromWhichPage = "MY_ACCOUNT".
      val __fromWhichPage : String?
      if (savedStateHandle.contains("fromWhichPage")) {
        __fromWhichPage = savedStateHandle.get<String?>("fromWhichPage")
        if (__fromWhichPage == null) {
          throw IllegalArgumentException("Argument \"fromWhichPage\" is marked as non-null but was passed a null value")
        }
      } else {
        __fromWhichPage = "MY_ACCOUNT"
      }
      return ForgotPasswordFragmentArgs(__fromWhichPage)
    }
  }
}
