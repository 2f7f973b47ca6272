/*
 * Carries the two optional price strings for the review-flights screen and moves them to and from
 * a Bundle or a SavedStateHandle under the keys "departure_price" and "returning_price". The from
 * methods read a key only when it is present and otherwise leave that field null. The to methods
 * always write both keys, even when a price is null, so a round trip keeps null prices null.
 */
package com.jalvono.allegiant.modules.flightbooking.results.review

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class ReviewFlightsFragmentArgs(
    val departurePrice: String? = null,
    val returningPrice: String? = null
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewFlightsFragmentArgs {
            // Sets the loader the bundle uses to unparcel its contents, before any value is read
            // from it.
            bundle.setClassLoader(ReviewFlightsFragmentArgs::class.java.classLoader)
            val departurePrice: String?
            if (bundle.containsKey("departure_price")) {
                // A key that is present but holds null gives null here, the same as a missing key.
                departurePrice = bundle.getString("departure_price")
            } else {
                departurePrice = null
            }
            val returningPrice: String?
            if (bundle.containsKey("returning_price")) {
                returningPrice = bundle.getString("returning_price")
            } else {
                returningPrice = null
            }
            return ReviewFlightsFragmentArgs(departurePrice, returningPrice)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReviewFlightsFragmentArgs {
            val departurePrice: String?
            if (savedStateHandle.contains("departure_price")) {
                // The handle returns Any?, so the cast throws ClassCastException if a non-String
                // was stored under this key, while a stored null passes through.
                departurePrice = savedStateHandle.get<Any?>("departure_price") as String?
            } else {
                departurePrice = null
            }
            val returningPrice: String?
            if (savedStateHandle.contains("returning_price")) {
                returningPrice = savedStateHandle.get<Any?>("returning_price") as String?
            } else {
                returningPrice = null
            }
            return ReviewFlightsFragmentArgs(departurePrice, returningPrice)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("departure_price", this.departurePrice)
        result.putString("returning_price", this.returningPrice)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // Builds a fresh handle that holds only these two entries, not state from any other
        // handle.
        val result = SavedStateHandle()
        result.set("departure_price", this.departurePrice)
        result.set("returning_price", this.returningPrice)
        return result
    }

}
