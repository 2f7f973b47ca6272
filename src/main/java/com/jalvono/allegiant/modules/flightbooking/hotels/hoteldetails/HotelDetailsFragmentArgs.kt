/*
 * Holds the two navigation arguments for the hotel details screen, a package hotel search input
 * and a hotel id, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "searchCriteriaInput" and "hotelId". toBundle and toSavedStateHandle write both values, and
 * fromBundle and fromSavedStateHandle read them back into a new instance. The search input is
 * stored as Parcelable or Serializable depending on which interface its class implements, checked
 * by reflection at run time, and an exception is thrown if it implements neither. Both readers
 * require each key to be present and non-null and throw IllegalArgumentException otherwise.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import java.io.Serializable

/**
 * Both properties are non-null, so every instance, whether built directly or by the readers below,
 * carries a search input and a hotel id.
 */
data class HotelDetailsFragmentArgs(
    val searchCriteriaInput: PackageHotelSearchInput,
    val hotelId: String
) {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PackageHotelSearchInput::class.java)) {
            __outBundle.putParcelable("searchCriteriaInput", this.searchCriteriaInput as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PackageHotelSearchInput::class.java))
        {
            __outBundle.putSerializable("searchCriteriaInput", this.searchCriteriaInput as
                    Serializable)
        } else {
            // The check looks at the class, not the value, so for a given build either every call
            // throws here or none does.
            throw UnsupportedOperationException(PackageHotelSearchInput::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __outBundle.putString("hotelId", this.hotelId)
        return __outBundle
    }

    /**
     * Uses the same keys and type checks as toBundle, so a handle built here can be read back by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PackageHotelSearchInput::class.java)) {
            __outSavedStateHandle.set("searchCriteriaInput", this.searchCriteriaInput as
                    Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PackageHotelSearchInput::class.java))
        {
            __outSavedStateHandle.set("searchCriteriaInput", this.searchCriteriaInput as
                    Serializable)
        } else {
            throw UnsupportedOperationException(PackageHotelSearchInput::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __outSavedStateHandle.set("hotelId", this.hotelId)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): HotelDetailsFragmentArgs {
            // Setting the class loader lets the Bundle unparcel the app's own
            // PackageHotelSearchInput class; without it, reading a custom Parcelable can fail with
            // ClassNotFoundException.
            __bundle.setClassLoader(HotelDetailsFragmentArgs::class.java.classLoader)
            val __searchCriteriaInput : PackageHotelSearchInput?
            if (__bundle.containsKey("searchCriteriaInput")) {
                if (Parcelable::class.java.isAssignableFrom(PackageHotelSearchInput::class.java) ||
                        Serializable::class.java.isAssignableFrom(PackageHotelSearchInput::class.java)) {
                    // Bundle.get returns the stored object untyped; casting to the nullable type
                    // lets a stored null reach the check below, while a value of another type
                    // throws ClassCastException.
                    __searchCriteriaInput = __bundle.get("searchCriteriaInput") as PackageHotelSearchInput?
                } else {
                    throw UnsupportedOperationException(PackageHotelSearchInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that exists but holds null is rejected here, with a different message from
                // the missing-key case.
                if (__searchCriteriaInput == null) {
                    throw IllegalArgumentException("Argument \"searchCriteriaInput\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchCriteriaInput\" is missing and does not have an android:defaultValue")
            }
            val __hotelId : String?
            if (__bundle.containsKey("hotelId")) {
                __hotelId = __bundle.getString("hotelId")
                if (__hotelId == null) {
                    throw IllegalArgumentException("Argument \"hotelId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelId\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null by this point, so they are smart-cast to the non-null
            // constructor parameters.
            return HotelDetailsFragmentArgs(__searchCriteriaInput, __hotelId)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): HotelDetailsFragmentArgs {
            val __searchCriteriaInput : PackageHotelSearchInput?
            if (__savedStateHandle.contains("searchCriteriaInput")) {
                if (Parcelable::class.java.isAssignableFrom(PackageHotelSearchInput::class.java) ||
                        Serializable::class.java.isAssignableFrom(PackageHotelSearchInput::class.java)) {
                    __searchCriteriaInput = __savedStateHandle.get<PackageHotelSearchInput?>("searchCriteriaInput")
                } else {
                    throw UnsupportedOperationException(PackageHotelSearchInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__searchCriteriaInput == null) {
                    throw IllegalArgumentException("Argument \"searchCriteriaInput\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"searchCriteriaInput\" is missing and does not have an android:defaultValue")
            }
            val __hotelId : String?
            if (__savedStateHandle.contains("hotelId")) {
                __hotelId = __savedStateHandle["hotelId"]
                if (__hotelId == null) {
                    throw IllegalArgumentException("Argument \"hotelId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"hotelId\" is missing and does not have an android:defaultValue")
            }
            return HotelDetailsFragmentArgs(__searchCriteriaInput, __hotelId)
        }
    }
}
