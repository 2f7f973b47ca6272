/*
 * Carries one boolean flag for the seat map screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "isDisplayContinue". Writers and readers share that literal key,
 * so a mismatch would make the readers fall back to false. Both readers treat a missing key as
 * false, matching the constructor default.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.JvmStatic

data class SeatMapFragmentArgs(
  val isDisplayContinue: Boolean = false
) {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isDisplayContinue", this.isDisplayContinue)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["isDisplayContinue"] = this.isDisplayContinue
    return result
  }

  public override fun toString(): String = "SeatMapFragmentArgs(isDisplayContinue=$isDisplayContinue)"

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SeatMapFragmentArgs {
      bundle.setClassLoader(SeatMapFragmentArgs::class.java.classLoader)
      val __isDisplayContinue : Boolean
      // An absent key yields false, so fromBundle(Bundle()) and
      // fromBundle(SeatMapFragmentArgs().toBundle()) both give isDisplayContinue=false.
      if (bundle.containsKey("isDisplayContinue")) {
        __isDisplayContinue = bundle.getBoolean("isDisplayContinue")
      } else {
        __isDisplayContinue = false
      }
      return SeatMapFragmentArgs(__isDisplayContinue)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SeatMapFragmentArgs {
      val __isDisplayContinue : Boolean?
      if (savedStateHandle.contains("isDisplayContinue")) {
        __isDisplayContinue = savedStateHandle["isDisplayContinue"]
        // A key that is present but holds null throws here instead of defaulting, unlike a missing
        // key.
        if (__isDisplayContinue == null) {
          throw IllegalArgumentException("Argument \"isDisplayContinue\" of type boolean does not support null values")
        }
      } else {
        __isDisplayContinue = false
      }
      return SeatMapFragmentArgs(__isDisplayContinue)
    }
  }
}
