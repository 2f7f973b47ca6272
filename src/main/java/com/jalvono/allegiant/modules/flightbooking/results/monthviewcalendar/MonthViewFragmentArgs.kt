/*
 * Carries the single required isDiscountAvailable flag for the month view screen and converts it
 * to and from a Bundle or a SavedStateHandle under the key "isDiscountAvailable". Both readers
 * throw IllegalArgumentException when the key is absent, because the argument has no default.
 */
package com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

public data class MonthViewFragmentArgs(
  public val isDiscountAvailable: Boolean,
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isDiscountAvailable", this.isDiscountAvailable)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["isDiscountAvailable"] = this.isDiscountAvailable
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): MonthViewFragmentArgs {
      bundle.setClassLoader(MonthViewFragmentArgs::class.java.classLoader)
      val __isDiscountAvailable : Boolean
      // Checks for the key first because getBoolean returns false for a missing key, which could
      // not be told apart from a real false.
      if (bundle.containsKey("isDiscountAvailable")) {
        __isDiscountAvailable = bundle.getBoolean("isDiscountAvailable")
      } else {
        throw IllegalArgumentException("Required argument \"isDiscountAvailable\" is missing and does not have an android:defaultValue")
      }
      return MonthViewFragmentArgs(__isDiscountAvailable)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MonthViewFragmentArgs {
      val __isDiscountAvailable : Boolean?
      if (savedStateHandle.contains("isDiscountAvailable")) {
        __isDiscountAvailable = savedStateHandle["isDiscountAvailable"]
        // The handle can hold null under the key, and a non-null Boolean cannot accept it, so a
        // present but null value is rejected just like a missing one.
        if (__isDiscountAvailable == null) {
          throw IllegalArgumentException("Argument \"isDiscountAvailable\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isDiscountAvailable\" is missing and does not have an android:defaultValue")
      }
      return MonthViewFragmentArgs(__isDiscountAvailable)
    }
  }
}
