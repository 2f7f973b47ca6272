/*
 * Carries the package info screen's single boolean argument, isPackageBooked, to and from a Bundle
 * or a SavedStateHandle under the same key. Both readers throw IllegalArgumentException when the
 * key is absent. So a value should be written with toBundle or toSavedStateHandle before it is
 * read back with the matching companion function.
 */
package com.jalvono.allegiant.modules.packageinfo

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

data class PackageInfoFragmentArgs(
  val isPackageBooked: Boolean,
) {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isPackageBooked", this.isPackageBooked)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isPackageBooked", this.isPackageBooked)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PackageInfoFragmentArgs {
      bundle.setClassLoader(PackageInfoFragmentArgs::class.java.classLoader)
      val __isPackageBooked : Boolean
      if (bundle.containsKey("isPackageBooked")) {
        __isPackageBooked = bundle.getBoolean("isPackageBooked")
      } else {
        throw IllegalArgumentException("Required argument \"isPackageBooked\" is missing and does not have an android:defaultValue")
      }
      return PackageInfoFragmentArgs(__isPackageBooked)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PackageInfoFragmentArgs {
      val __isPackageBooked : Boolean?
      if (savedStateHandle.contains("isPackageBooked")) {
        // A key stored with a null value passes the contains check but is still rejected below,
        // since the flag has no null form.
        __isPackageBooked = savedStateHandle.get("isPackageBooked")
        if (__isPackageBooked == null) {
          throw IllegalArgumentException("Argument \"isPackageBooked\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isPackageBooked\" is missing and does not have an android:defaultValue")
      }
      return PackageInfoFragmentArgs(__isPackageBooked)
    }
  }
}
