package com.jalvono.allegiant.modules.bookingconfirmation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * Arguments for fragment BookingConfirmationFragment.
 *
 * @param bookedFlightSuccess Boolean to represent success or failure of booking
 */
data class BookingConfirmationFragmentArgs(
    val bookedFlightSuccess: Boolean = false,
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        // This key must match the one read in fromBundle and fromSavedStateHandle.
        result.putBoolean("bookedFlightSuccess", this.bookedFlightSuccess)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("bookedFlightSuccess", this.bookedFlightSuccess)
        return result
    }

    companion object {
        /**
         * Reads the arguments from a Bundle, defaulting to false when the key is absent.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingConfirmationFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.classLoader = BookingConfirmationFragmentArgs::class.java.classLoader
            val __bookedFlightSuccess : Boolean
            // An absent key yields false, matching the constructor default.
            if (bundle.containsKey("bookedFlightSuccess")) {
                __bookedFlightSuccess = bundle.getBoolean("bookedFlightSuccess")
            } else {
                __bookedFlightSuccess = false
            }
            return BookingConfirmationFragmentArgs(__bookedFlightSuccess)
        }

        /**
         * Reads the arguments from a SavedStateHandle, defaulting to false when the key is absent.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BookingConfirmationFragmentArgs {
            // Nullable because the stored value may be null even when the key exists.
            val __bookedFlightSuccess : Boolean?
            if (savedStateHandle.contains("bookedFlightSuccess")) {
                __bookedFlightSuccess = savedStateHandle["bookedFlightSuccess"]
                if (__bookedFlightSuccess == null) {
                    // A key that exists but holds null is rejected rather than read as false.
                    throw IllegalArgumentException("Argument \"bookedFlightSuccess\" of type boolean does not support null values")
                }
            } else {
                // Only a missing key falls back to false.
                __bookedFlightSuccess = false
            }
            return BookingConfirmationFragmentArgs(__bookedFlightSuccess)
        }
    }
}
