/*
 * Carries one flag into the calendar screen and converts it to and from a Bundle or
 * SavedStateHandle under the key isSelectingDeparting. A missing key in either source yields true,
 * matching the constructor default, so both paths agree.
 */
package com.jalvono.allegiant.modules.flightbooking.calendar

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

data class CalendarFragmentArgs(
  public val isSelectingDeparting: Boolean = true
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isSelectingDeparting", this.isSelectingDeparting)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isSelectingDeparting", this.isSelectingDeparting)
    return result
  }

  override fun toString(): String = "CalendarFragmentArgs(isSelectingDeparting=" +
      isSelectingDeparting + ")"

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CalendarFragmentArgs {
      val __isSelectingDeparting : Boolean
      // Sets this class's loader on the bundle before reading from it, so it can unparcel its
      // contents.
      bundle.setClassLoader(CalendarFragmentArgs::class.java.classLoader)
      if (bundle.containsKey("isSelectingDeparting")) {
        __isSelectingDeparting = bundle.getBoolean("isSelectingDeparting")
      } else {
        __isSelectingDeparting = true
      }
      return CalendarFragmentArgs(__isSelectingDeparting)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CalendarFragmentArgs {
      val __isSelectingDeparting : Boolean?
      if (savedStateHandle.contains("isSelectingDeparting")) {
        // A key that is present but holds null is rejected because the flag is a non-null Boolean;
        // a non-Boolean value fails the cast instead.
        __isSelectingDeparting = savedStateHandle.get<Any?>("isSelectingDeparting") as Boolean?
        if (__isSelectingDeparting == null) {
          throw IllegalArgumentException("Argument \"isSelectingDeparting\" of type boolean does not support null values")
        }
      } else {
        __isSelectingDeparting = true
      }
      return CalendarFragmentArgs(__isSelectingDeparting)
    }
  }
}
