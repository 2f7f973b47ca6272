/*
 * Carries one required TotalPackageBreakDownData value under the key "hotelPopupData", to and from
 * either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the value, and
 * fromBundle and fromSavedStateHandle read it back, so all four must use the same key string. Each
 * writer checks at runtime which interface the data class implements and throws
 * UnsupportedOperationException if it is neither Parcelable nor Serializable. Readers never fall
 * back to a default: a missing key or a null value raises IllegalArgumentException.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable

data class TotalBreakdownFragmentArgs(
  val hotelPopupData: TotalPackageBreakDownData
) {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is always stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(TotalPackageBreakDownData::class.java)) {
      result.putParcelable("hotelPopupData", this.hotelPopupData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TotalPackageBreakDownData::class.java)) {
      result.putSerializable("hotelPopupData", this.hotelPopupData as Serializable)
    } else {
      throw UnsupportedOperationException(TotalPackageBreakDownData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(TotalPackageBreakDownData::class.java)) {
      result.set("hotelPopupData", this.hotelPopupData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TotalPackageBreakDownData::class.java)) {
      result.set("hotelPopupData", this.hotelPopupData as Serializable)
    } else {
      throw UnsupportedOperationException(TotalPackageBreakDownData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TotalBreakdownFragmentArgs {
      // The class loader is set before bundle.get so that a parcelled TotalPackageBreakDownData
      // can be resolved to its class when it is read back.
      bundle.setClassLoader(TotalBreakdownFragmentArgs::class.java.classLoader)
      val __hotelPopupData : TotalPackageBreakDownData?
      if (bundle.containsKey("hotelPopupData")) {
        if (Parcelable::class.java.isAssignableFrom(TotalPackageBreakDownData::class.java) ||
            Serializable::class.java.isAssignableFrom(TotalPackageBreakDownData::class.java)) {
          // Casting to the nullable type lets a stored null through to the explicit check below. A
          // value of some other type fails here with ClassCastException.
          __hotelPopupData = bundle.get("hotelPopupData") as TotalPackageBreakDownData?
        } else {
          throw UnsupportedOperationException(TotalPackageBreakDownData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__hotelPopupData == null) {
          throw IllegalArgumentException("Argument \"hotelPopupData\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelPopupData\" is missing and does not have an android:defaultValue")
      }
      return TotalBreakdownFragmentArgs(__hotelPopupData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TotalBreakdownFragmentArgs {
      val __hotelPopupData : TotalPackageBreakDownData?
      if (savedStateHandle.contains("hotelPopupData")) {
        if (Parcelable::class.java.isAssignableFrom(TotalPackageBreakDownData::class.java) ||
            Serializable::class.java.isAssignableFrom(TotalPackageBreakDownData::class.java)) {
          // As in fromBundle, a stored null is returned here and then rejected just below, so both
          // readers fail in the same way on null.
          __hotelPopupData = savedStateHandle.get<TotalPackageBreakDownData?>("hotelPopupData")
        } else {
          throw UnsupportedOperationException(TotalPackageBreakDownData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__hotelPopupData == null) {
          throw IllegalArgumentException("Argument \"hotelPopupData\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hotelPopupData\" is missing and does not have an android:defaultValue")
      }
      return TotalBreakdownFragmentArgs(__hotelPopupData)
    }
  }
}
