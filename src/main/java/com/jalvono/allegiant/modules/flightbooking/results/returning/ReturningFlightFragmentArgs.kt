/*
 * Carries the optional returning price into the returning flight screen. It is stored under the
 * key returning_price, either in a Bundle or in a SavedStateHandle. Reading back gives null both
 * when the key is missing and when it holds null.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ReturningFlightFragmentArgs(
  val returningPrice: String? = null
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The key is always written, even when the value is null.
    result.putString("returning_price", this.returningPrice)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["returning_price"] = this.returningPrice
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReturningFlightFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(ReturningFlightFragmentArgs::class.java.classLoader)
      val __returningPrice : String?
      if (bundle.containsKey("returning_price")) {
        __returningPrice = bundle.getString("returning_price")
      } else {
        __returningPrice = null
      }
      return ReturningFlightFragmentArgs(__returningPrice)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReturningFlightFragmentArgs
        {
      val __returningPrice : String?
      if (savedStateHandle.contains("returning_price")) {
        __returningPrice = savedStateHandle["returning_price"]
      } else {
        __returningPrice = null
      }
      return ReturningFlightFragmentArgs(__returningPrice)
    }
  }
}
