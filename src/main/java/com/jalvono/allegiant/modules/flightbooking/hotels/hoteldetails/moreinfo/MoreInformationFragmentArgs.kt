/*
 * Carries the two arguments of the more-information screen, the text and the sunseekerPromotion
 * flag, between a Bundle or SavedStateHandle and a typed object. toBundle and toSavedStateHandle
 * write both values under the keys "moreInfoData" and "sunseekerPromotion", and fromBundle and
 * fromSavedStateHandle read the same keys back, so the key strings must match on both sides. Both
 * arguments are required: the readers throw IllegalArgumentException when a key is absent or the
 * text is null, and never fall back to a default.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.moreinfo

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.JvmStatic

data class MoreInformationFragmentArgs(
    val moreInfoData: String,
    val sunseekerPromotion: Boolean
) {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("moreInfoData", this.moreInfoData)
        result.putBoolean("sunseekerPromotion", this.sunseekerPromotion)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["moreInfoData"] = this.moreInfoData
        result["sunseekerPromotion"] = this.sunseekerPromotion
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreInformationFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels its
            // contents with this class's loader.
            bundle.setClassLoader(MoreInformationFragmentArgs::class.java.classLoader)
            val __moreInfoData : String?
            if (bundle.containsKey("moreInfoData")) {
                __moreInfoData = bundle.getString("moreInfoData")
                // getString returns null both for a stored null and for a value of another type
                // under the key, so either case throws here.
                if (__moreInfoData == null) {
                    throw IllegalArgumentException("Argument \"moreInfoData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moreInfoData\" is missing and does not have an android:defaultValue")
            }
            val __sunseekerPromotion : Boolean
            if (bundle.containsKey("sunseekerPromotion")) {
                // getBoolean returns false when the stored value is not a boolean, so a wrongly
                // typed entry reads as false instead of failing.
                __sunseekerPromotion = bundle.getBoolean("sunseekerPromotion")
            } else {
                throw IllegalArgumentException("Required argument \"sunseekerPromotion\" is missing and does not have an android:defaultValue")
            }
            return MoreInformationFragmentArgs(__moreInfoData, __sunseekerPromotion)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoreInformationFragmentArgs {
            val __moreInfoData : String?
            if (savedStateHandle.contains("moreInfoData")) {
                __moreInfoData = savedStateHandle["moreInfoData"]
                if (__moreInfoData == null) {
                    throw IllegalArgumentException("Argument \"moreInfoData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moreInfoData\" is missing and does not have an android:defaultValue")
            }
            // Unlike the bundle path, the handle returns a nullable object, so a stored null is
            // rejected here instead of being read as false.
            val __sunseekerPromotion : Boolean?
            if (savedStateHandle.contains("sunseekerPromotion")) {
                __sunseekerPromotion = savedStateHandle["sunseekerPromotion"]
                if (__sunseekerPromotion == null) {
                    throw IllegalArgumentException("Argument \"sunseekerPromotion\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sunseekerPromotion\" is missing and does not have an android:defaultValue")
            }
            return MoreInformationFragmentArgs(__moreInfoData, __sunseekerPromotion)
        }
    }
}
