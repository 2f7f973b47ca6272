/*
 * Holds the optional departure price passed to the departing flight screen. It converts that price
 * to and from an Android Bundle or a SavedStateHandle, both under the key "departure_price". A
 * missing key and a stored null both yield a null price, matching the constructor default.
 */
package com.jalvono.allegiant.modules.flightbooking.results.departing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class DepartingFlightFragmentArgs(
  val departurePrice: String? = null,
) {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("departure_price", this.departurePrice)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("departure_price", this.departurePrice)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DepartingFlightFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(DepartingFlightFragmentArgs::class.java.classLoader)
      val __departurePrice : String?
      if (bundle.containsKey("departure_price")) {
        __departurePrice = bundle.getString("departure_price")
      } else {
        __departurePrice = null
      }
      return DepartingFlightFragmentArgs(__departurePrice)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepartingFlightFragmentArgs {
      val __departurePrice : String?
      if (savedStateHandle.contains("departure_price")) {
        // The indexed read is typed by the declared String? variable.
        __departurePrice = savedStateHandle["departure_price"]
      } else {
        __departurePrice = null
      }
      return DepartingFlightFragmentArgs(__departurePrice)
    }
  }
}
