/*
 * Carries the arguments a loading fragment needs: a confirmation number, a first name and a last
 * name that must always be present, plus nine boolean flags that default to false. Data goes out
 * through toBundle or toSavedStateHandle and comes back through the matching fromBundle or
 * fromSavedStateHandle factory. All four methods share the same twelve key strings, each spelled
 * exactly like its property. Renaming a key in one method but not the others makes the required
 * strings throw on read and makes the flags silently fall back to false.
 */
package com.jalvono.allegiant.modules.upsell.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

/**
 * Being a data class, two instances with the same twelve values are equal, so a value written out
 * and read back compares equal to the original. Callers must always supply the three strings, but
 * they can leave out any flag, which is then false.
 */
public data class LoadingFragmentArgs(
  public val confirmationNumber: String,
  public val firstName: String,
  public val lastName: String,
  public val isForChangeFlightDate: Boolean = false,
  public val redirectToReturnSegment: Boolean = false,
  public val makeChangesRedirectToReturnSegment: Boolean = false,
  public val makeChanges: Boolean = false,
  public val eswapChanges: Boolean = false,
  public val redirectToSpecialServiceFragment: Boolean = false,
  public val redirectToCancelTripFragment: Boolean = false,
  public val changeFlightCity: Boolean = false,
  public val shouldAdWeatherAlertCancelFlow: Boolean = false,
) {
  /**
   * Writes all twelve values every time, so a bundle built here never reaches the missing-key
   * branches in fromBundle. For example, with makeChanges = true and every other flag left at its
   * default, the bundle holds three strings, makeChanges mapped to true and eight keys mapped to
   * false.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("confirmationNumber", this.confirmationNumber)
    result.putString("firstName", this.firstName)
    result.putString("lastName", this.lastName)
    result.putBoolean("isForChangeFlightDate", this.isForChangeFlightDate)
    result.putBoolean("redirectToReturnSegment", this.redirectToReturnSegment)
    // This key must stay character-for-character identical to the one fromBundle checks with
    // containsKey and reads with getBoolean.
    result.putBoolean("makeChangesRedirectToReturnSegment",
        this.makeChangesRedirectToReturnSegment)
    result.putBoolean("makeChanges", this.makeChanges)
    result.putBoolean("eswapChanges", this.eswapChanges)
    result.putBoolean("redirectToSpecialServiceFragment", this.redirectToSpecialServiceFragment)
    result.putBoolean("redirectToCancelTripFragment", this.redirectToCancelTripFragment)
    result.putBoolean("changeFlightCity", this.changeFlightCity)
    result.putBoolean("shouldAdWeatherAlertCancelFlow", this.shouldAdWeatherAlertCancelFlow)
    return result
  }

  /**
   * Stores the same keys as toBundle, holding a String or a non-null Boolean under each, so
   * fromSavedStateHandle never finds a null here and never takes its default branches for a handle
   * built by this method.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("confirmationNumber", this.confirmationNumber)
    result.set("firstName", this.firstName)
    result.set("lastName", this.lastName)
    result.set("isForChangeFlightDate", this.isForChangeFlightDate)
    result.set("redirectToReturnSegment", this.redirectToReturnSegment)
    result.set("makeChangesRedirectToReturnSegment", this.makeChangesRedirectToReturnSegment)
    result.set("makeChanges", this.makeChanges)
    result.set("eswapChanges", this.eswapChanges)
    result.set("redirectToSpecialServiceFragment", this.redirectToSpecialServiceFragment)
    result.set("redirectToCancelTripFragment", this.redirectToCancelTripFragment)
    result.set("changeFlightCity", this.changeFlightCity)
    result.set("shouldAdWeatherAlertCancelFlow", this.shouldAdWeatherAlertCancelFlow)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoadingFragmentArgs {
      // Sets the class loader the bundle uses when it unparcels its contents, before any key is
      // read.
      bundle.setClassLoader(LoadingFragmentArgs::class.java.classLoader)
      // The three required strings follow one rule: a missing key throws, and a key that is
      // present but maps to null also throws. Only a non-null string reaches the constructor, so a
      // missing name fails here instead of at a later use.
      val __confirmationNumber : String?
      if (bundle.containsKey("confirmationNumber")) {
        __confirmationNumber = bundle.getString("confirmationNumber")
        if (__confirmationNumber == null) {
          throw IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationNumber\" is missing and does not have an android:defaultValue")
      }
      val __firstName : String?
      if (bundle.containsKey("firstName")) {
        __firstName = bundle.getString("firstName")
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __lastName : String?
      if (bundle.containsKey("lastName")) {
        __lastName = bundle.getString("lastName")
        if (__lastName == null) {
          throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
      }
      // The nine flags follow a different rule from the strings: a missing key yields false
      // instead of an error. getBoolean also returns false when the key holds a value that is not
      // a boolean, so a wrongly typed entry reads as false rather than throwing.
      val __isForChangeFlightDate : Boolean
      if (bundle.containsKey("isForChangeFlightDate")) {
        __isForChangeFlightDate = bundle.getBoolean("isForChangeFlightDate")
      } else {
        // This fallback matches the constructor default, so leaving a flag out of the bundle gives
        // the same result as leaving it out of the constructor call.
        __isForChangeFlightDate = false
      }
      val __redirectToReturnSegment : Boolean
      if (bundle.containsKey("redirectToReturnSegment")) {
        __redirectToReturnSegment = bundle.getBoolean("redirectToReturnSegment")
      } else {
        __redirectToReturnSegment = false
      }
      val __makeChangesRedirectToReturnSegment : Boolean
      if (bundle.containsKey("makeChangesRedirectToReturnSegment")) {
        __makeChangesRedirectToReturnSegment = bundle.getBoolean("makeChangesRedirectToReturnSegment")
      } else {
        __makeChangesRedirectToReturnSegment = false
      }
      val __makeChanges : Boolean
      if (bundle.containsKey("makeChanges")) {
        __makeChanges = bundle.getBoolean("makeChanges")
      } else {
        __makeChanges = false
      }
      val __eswapChanges : Boolean
      if (bundle.containsKey("eswapChanges")) {
        __eswapChanges = bundle.getBoolean("eswapChanges")
      } else {
        __eswapChanges = false
      }
      val __redirectToSpecialServiceFragment : Boolean
      if (bundle.containsKey("redirectToSpecialServiceFragment")) {
        __redirectToSpecialServiceFragment = bundle.getBoolean("redirectToSpecialServiceFragment")
      } else {
        __redirectToSpecialServiceFragment = false
      }
      val __redirectToCancelTripFragment : Boolean
      if (bundle.containsKey("redirectToCancelTripFragment")) {
        __redirectToCancelTripFragment = bundle.getBoolean("redirectToCancelTripFragment")
      } else {
        __redirectToCancelTripFragment = false
      }
      val __changeFlightCity : Boolean
      if (bundle.containsKey("changeFlightCity")) {
        __changeFlightCity = bundle.getBoolean("changeFlightCity")
      } else {
        __changeFlightCity = false
      }
      // This is the last flag, handled the same way: an absent key gives false, and a present key
      // gives the stored boolean.
      val __shouldAdWeatherAlertCancelFlow : Boolean
      if (bundle.containsKey("shouldAdWeatherAlertCancelFlow")) {
        __shouldAdWeatherAlertCancelFlow = bundle.getBoolean("shouldAdWeatherAlertCancelFlow")
      } else {
        __shouldAdWeatherAlertCancelFlow = false
      }
      // The values are passed by position, so this order must track the constructor's parameter
      // order. Swapping two booleans in the constructor would compile and silently exchange their
      // values here.
      return LoadingFragmentArgs(__confirmationNumber, __firstName, __lastName, __isForChangeFlightDate,
          __redirectToReturnSegment, __makeChangesRedirectToReturnSegment, __makeChanges,
          __eswapChanges, __redirectToSpecialServiceFragment, __redirectToCancelTripFragment,
          __changeFlightCity, __shouldAdWeatherAlertCancelFlow)
    }

    /**
     * Mirrors fromBundle, but the flags are handled more strictly. Each flag is read as a nullable
     * Boolean, and a key that is present but mapped to null throws instead of becoming false. For
     * example, a handle with makeChanges set to null throws IllegalArgumentException, while a
     * handle with no makeChanges key gives false.
     */
    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoadingFragmentArgs {
      // The strings are checked exactly as in fromBundle: a missing key or a null value throws. No
      // class loader step is taken, because the handle's values are read directly.
      val __confirmationNumber : String?
      if (savedStateHandle.contains("confirmationNumber")) {
        // The indexed get takes its result type from the declared type of this variable, here a
        // nullable String.
        __confirmationNumber = savedStateHandle["confirmationNumber"]
        if (__confirmationNumber == null) {
          throw IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"confirmationNumber\" is missing and does not have an android:defaultValue")
      }
      val __firstName : String?
      if (savedStateHandle.contains("firstName")) {
        __firstName = savedStateHandle["firstName"]
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __lastName : String?
      if (savedStateHandle.contains("lastName")) {
        __lastName = savedStateHandle["lastName"]
        if (__lastName == null) {
          throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
      }
      // The nullable type is needed because a SavedStateHandle can store null under a key, which
      // the later null check turns into an error.
      val __isForChangeFlightDate : Boolean?
      if (savedStateHandle.contains("isForChangeFlightDate")) {
        __isForChangeFlightDate = savedStateHandle["isForChangeFlightDate"]
        if (__isForChangeFlightDate == null) {
          throw IllegalArgumentException("Argument \"isForChangeFlightDate\" of type boolean does not support null values")
        }
      } else {
        // This default applies only when the key is absent; a key stored with null never reaches
        // this branch.
        __isForChangeFlightDate = false
      }
      val __redirectToReturnSegment : Boolean?
      if (savedStateHandle.contains("redirectToReturnSegment")) {
        __redirectToReturnSegment = savedStateHandle["redirectToReturnSegment"]
        if (__redirectToReturnSegment == null) {
          throw IllegalArgumentException("Argument \"redirectToReturnSegment\" of type boolean does not support null values")
        }
      } else {
        __redirectToReturnSegment = false
      }
      val __makeChangesRedirectToReturnSegment : Boolean?
      if (savedStateHandle.contains("makeChangesRedirectToReturnSegment")) {
        __makeChangesRedirectToReturnSegment = savedStateHandle["makeChangesRedirectToReturnSegment"]
        if (__makeChangesRedirectToReturnSegment == null) {
          throw IllegalArgumentException("Argument \"makeChangesRedirectToReturnSegment\" of type boolean does not support null values")
        }
      } else {
        __makeChangesRedirectToReturnSegment = false
      }
      val __makeChanges : Boolean?
      if (savedStateHandle.contains("makeChanges")) {
        __makeChanges = savedStateHandle["makeChanges"]
        if (__makeChanges == null) {
          throw IllegalArgumentException("Argument \"makeChanges\" of type boolean does not support null values")
        }
      } else {
        __makeChanges = false
      }
      val __eswapChanges : Boolean?
      if (savedStateHandle.contains("eswapChanges")) {
        __eswapChanges = savedStateHandle["eswapChanges"]
        if (__eswapChanges == null) {
          throw IllegalArgumentException("Argument \"eswapChanges\" of type boolean does not support null values")
        }
      } else {
        __eswapChanges = false
      }
      val __redirectToSpecialServiceFragment : Boolean?
      if (savedStateHandle.contains("redirectToSpecialServiceFragment")) {
        __redirectToSpecialServiceFragment = savedStateHandle["redirectToSpecialServiceFragment"]
        if (__redirectToSpecialServiceFragment == null) {
          throw IllegalArgumentException("Argument \"redirectToSpecialServiceFragment\" of type boolean does not support null values")
        }
      } else {
        __redirectToSpecialServiceFragment = false
      }
      val __redirectToCancelTripFragment : Boolean?
      if (savedStateHandle.contains("redirectToCancelTripFragment")) {
        __redirectToCancelTripFragment = savedStateHandle["redirectToCancelTripFragment"]
        if (__redirectToCancelTripFragment == null) {
          throw IllegalArgumentException("Argument \"redirectToCancelTripFragment\" of type boolean does not support null values")
        }
      } else {
        __redirectToCancelTripFragment = false
      }
      val __changeFlightCity : Boolean?
      if (savedStateHandle.contains("changeFlightCity")) {
        __changeFlightCity = savedStateHandle["changeFlightCity"]
        if (__changeFlightCity == null) {
          throw IllegalArgumentException("Argument \"changeFlightCity\" of type boolean does not support null values")
        }
      } else {
        __changeFlightCity = false
      }
      // This is the last flag, checked the same way; after it, all nine flags and three strings
      // are known to be non-null.
      val __shouldAdWeatherAlertCancelFlow : Boolean?
      if (savedStateHandle.contains("shouldAdWeatherAlertCancelFlow")) {
        __shouldAdWeatherAlertCancelFlow = savedStateHandle["shouldAdWeatherAlertCancelFlow"]
        if (__shouldAdWeatherAlertCancelFlow == null) {
          throw IllegalArgumentException("Argument \"shouldAdWeatherAlertCancelFlow\" of type boolean does not support null values")
        }
      } else {
        __shouldAdWeatherAlertCancelFlow = false
      }
      // Smart casts from the preceding null checks let these nullable locals be passed as non-null
      // arguments. The order must match the constructor, just as in fromBundle.
      return LoadingFragmentArgs(__confirmationNumber, __firstName, __lastName, __isForChangeFlightDate,
          __redirectToReturnSegment, __makeChangesRedirectToReturnSegment, __makeChanges,
          __eswapChanges, __redirectToSpecialServiceFragment, __redirectToCancelTripFragment,
          __changeFlightCity, __shouldAdWeatherAlertCancelFlow)
    }
  }
}
