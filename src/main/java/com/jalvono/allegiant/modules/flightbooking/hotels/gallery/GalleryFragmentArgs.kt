/*
 * Packs a single required gallery image list into a Bundle or SavedStateHandle and rebuilds it
 * from either, always under the key "galleryImageList", so writer and reader must agree on that
 * key. Storing checks at runtime for Parcelable before Serializable and throws
 * UnsupportedOperationException when the list type implements neither. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so every built instance carries a
 * non-null list.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.jalvono.allegiant.modules.flightbooking.models.ImageGalleryList
import java.io.Serializable

data class GalleryFragmentArgs(
    val galleryImageList: ImageGalleryList,
) {
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is always written
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ImageGalleryList::class.java)) {
            __result.putParcelable("galleryImageList", this.galleryImageList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ImageGalleryList::class.java)) {
            __result.putSerializable("galleryImageList", this.galleryImageList as Serializable)
        } else {
            throw UnsupportedOperationException(ImageGalleryList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Mirrors toBundle with the same key and type checks, so fromSavedStateHandle can read the
     * result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ImageGalleryList::class.java)) {
            __result.set("galleryImageList", this.galleryImageList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ImageGalleryList::class.java)) {
            __result.set("galleryImageList", this.galleryImageList as Serializable)
        } else {
            throw UnsupportedOperationException(ImageGalleryList::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalleryFragmentArgs {
            // The bundle gets this class loader before get, so the app's own Parcelable list class
            // can be found when the bundle unmarshals it.
            bundle.setClassLoader(GalleryFragmentArgs::class.java.classLoader)
            val __galleryImageList : ImageGalleryList?
            if (bundle.containsKey("galleryImageList")) {
                if (Parcelable::class.java.isAssignableFrom(ImageGalleryList::class.java) ||
                        Serializable::class.java.isAssignableFrom(ImageGalleryList::class.java)) {
                    // The cast is to a nullable type so a stored null passes here and is rejected
                    // by the explicit check below with a clearer message.
                    __galleryImageList = bundle.get("galleryImageList") as ImageGalleryList?
                } else {
                    throw UnsupportedOperationException(ImageGalleryList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__galleryImageList == null) {
                    throw IllegalArgumentException("Argument \"galleryImageList\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key is an error rather than an empty
                // gallery.
                throw IllegalArgumentException("Required argument \"galleryImageList\" is missing and does not have an android:defaultValue")
            }
            return GalleryFragmentArgs(__galleryImageList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalleryFragmentArgs {
            val __galleryImageList : ImageGalleryList?
            if (savedStateHandle.contains("galleryImageList")) {
                if (Parcelable::class.java.isAssignableFrom(ImageGalleryList::class.java) ||
                        Serializable::class.java.isAssignableFrom(ImageGalleryList::class.java)) {
                    __galleryImageList = savedStateHandle.get<ImageGalleryList>("galleryImageList")
                } else {
                    throw UnsupportedOperationException(ImageGalleryList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same null and missing-key rules as fromBundle, so both sources yield an instance
                // only with a non-null list.
                if (__galleryImageList == null) {
                    throw IllegalArgumentException("Argument \"galleryImageList\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"galleryImageList\" is missing and does not have an android:defaultValue")
            }
            return GalleryFragmentArgs(__galleryImageList)
        }
    }
}
