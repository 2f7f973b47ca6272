/*
 * Carries the one required string argument for the hotel map screen and moves it between this data
 * class and Android's two argument containers, Bundle and SavedStateHandle, always under the key
 * "hotelSearchByPropertyName". toBundle and toSavedStateHandle write the value. fromBundle and
 * fromSavedStateHandle read it back and throw IllegalArgumentException if the key is absent or
 * holds null, so a round trip through either container gives back an equal instance.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class HotelsViewMapFragmentArgs(
    val hotelSearchByPropertyName: String
) {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("hotelSearchByPropertyName", this.hotelSearchByPropertyName)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("hotelSearchByPropertyName", this.hotelSearchByPropertyName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HotelsViewMapFragmentArgs {
            // Points the bundle at this class's class loader before any read, so values
            // unparcelled from it can be resolved.
            bundle.setClassLoader(HotelsViewMapFragmentArgs::class.java.classLoader)
            val __hotelSearchByPropertyName : String?
            if (bundle.containsKey("hotelSearchByPropertyName")) {
                __hotelSearchByPropertyName = bundle.getString("hotelSearchByPropertyName")
                // A key that is present but holds null is rejected just like a missing key,
                // because the property is non-null and has no default.
                if (__hotelSearchByPropertyName == null) {
                    throw IllegalArgumentException("Argument \"hotelSearchByPropertyName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelSearchByPropertyName\" is missing and does not have an android:defaultValue")
            }
            return HotelsViewMapFragmentArgs(
                        __hotelSearchByPropertyName
                    )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HotelsViewMapFragmentArgs {
            // Runs the same two checks as fromBundle, but no class loader is set here, and the two
            // error messages differ only slightly in wording.
            val __hotelSearchByPropertyName : String?
            if (savedStateHandle.contains("hotelSearchByPropertyName")) {
                __hotelSearchByPropertyName = savedStateHandle["hotelSearchByPropertyName"]
                if (__hotelSearchByPropertyName == null) {
                    throw IllegalArgumentException("Argument \"hotelSearchByPropertyName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelSearchByPropertyName\" is missing and does not have an android:defaultValue")
            }
            return HotelsViewMapFragmentArgs(
                        __hotelSearchByPropertyName
                    )
        }
    }
}
