/*
 * Builds the NavDirections for each navigation action that leaves the hotel map screen, pairing an
 * action id with an argument Bundle. The details and gallery actions carry arguments through data
 * classes whose arguments getter writes them under fixed keys. The filters action carries no
 * arguments. The remaining functions delegate to FlightBookingNavGraphDirections, so this screen
 * can also start those shared edit and cart actions. The private constructor leaves the companion
 * functions as the only way to get these objects.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvono.allegiant.FlightBookingNavGraphDirections
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.ImageGalleryList
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import java.io.Serializable

class HotelsViewMapFragmentDirections private constructor() {
  data class ActionHotelViewMapFragmentToHotelDetailsFragment(
    val searchCriteriaInput: PackageHotelSearchInput,
    val hotelId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_hotelViewMapFragment_to_hotelDetailsFragment

    /**
     * A new Bundle is built on every read. Because both properties are vals, each read holds the
     * same content.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage method is chosen from the declared type at runtime, and Parcelable is
        // checked before Serializable, so a type that implements both is stored as Parcelable. If
        // the type implements neither, the exception is thrown each time arguments is read, not
        // when the object is built.
        if (Parcelable::class.java.isAssignableFrom(PackageHotelSearchInput::class.java)) {
          result.putParcelable("searchCriteriaInput", this.searchCriteriaInput as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PackageHotelSearchInput::class.java)) {
          result.putSerializable("searchCriteriaInput", this.searchCriteriaInput as Serializable)
        } else {
          throw UnsupportedOperationException(PackageHotelSearchInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The receiving screen must read "hotelId" and "searchCriteriaInput" under these exact key
        // names.
        result.putString("hotelId", this.hotelId)
        return result
      }
  }

  data class ActionHotelViewMapFragmentToHotelGalleryFragment(
    val galleryImageList: ImageGalleryList
  ) : NavDirections {
    override val actionId: Int = R.id.action_hotelViewMapFragment_to_hotelGalleryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is the same Parcelable-then-Serializable check, applied to ImageGalleryList under
        // the key "galleryImageList".
        if (Parcelable::class.java.isAssignableFrom(ImageGalleryList::class.java)) {
          result.putParcelable("galleryImageList", this.galleryImageList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ImageGalleryList::class.java)) {
          result.putSerializable("galleryImageList", this.galleryImageList as Serializable)
        } else {
          throw UnsupportedOperationException(ImageGalleryList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections supplies an empty argument Bundle, so the filters screen receives
     * only the action id.
     */
    fun actionHotelViewMapFragmentToHotelFiltersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_hotelViewMapFragment_to_hotelFiltersFragment)

    fun actionHotelViewMapFragmentToHotelDetailsFragment(
      searchCriteriaInput: PackageHotelSearchInput,
      hotelId: String
    ): NavDirections =
        ActionHotelViewMapFragmentToHotelDetailsFragment(searchCriteriaInput, hotelId)

    fun actionHotelViewMapFragmentToHotelGalleryFragment(galleryImageList: ImageGalleryList):
        NavDirections = ActionHotelViewMapFragmentToHotelGalleryFragment(galleryImageList)

    /**
     * Each of these returns the directions object built by FlightBookingNavGraphDirections
     * unchanged, with no arguments added here.
     */
    fun actionEditDepartingFlightFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditDepartingFlightFragment()

    fun actionEditSeatSelectionReviewFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditSeatSelectionReviewFragment()

    fun actionEditTravelerInformationFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditTravelerInformationFragment()

    fun actionEditBagsAndExtrasFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditBagsAndExtrasFragment()

    fun actionCartFragment(): NavDirections = FlightBookingNavGraphDirections.actionCartFragment()

    fun actionEditHotelsListFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditHotelsListFragment()

    fun actionEditCarsListFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditCarsListFragment()

    fun actionEditBundlesFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditBundlesFragment()
  }
}
