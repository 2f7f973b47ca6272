/*
 * Builds the navigation requests that leave the packaged hotel details screen, each pairing an
 * action resource id with the arguments that action carries. Callers get a NavDirections from a
 * companion factory and pass it to the navigation controller. Actions with no arguments come back
 * as ActionOnlyNavDirections, while the gallery, total breakdown and more-information actions use
 * the data classes below, which pack their fields into a Bundle under fixed keys. The edit-step
 * actions are not built here but obtained from FlightBookingNavGraphDirections. No state is shared
 * between calls, and every object is built from its arguments alone.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.jalvono.allegiant.FlightBookingNavGraphDirections
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalPackageBreakDownData
import com.jalvono.allegiant.modules.flightbooking.models.ImageGalleryList
import java.io.Serializable

/**
 * The constructor is private, so callers use the companion's functions and the outer class is
 * never instantiated.
 */
class HotelDetailsFragmentDirections private constructor() {
  public data class ActionPackagedHotelDetailsFragmentToHotelGalleryFragment(
    public val galleryImageList: ImageGalleryList
  ) : NavDirections {
    public override val actionId: Int = R.id.action_packagedHotelDetailsFragment_to_hotelGalleryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen from the declared class, not the runtime object, and Parcelable is
        // tried before Serializable, so a type implementing both is passed as a Parcelable. The
        // getter builds a new Bundle on every read of arguments.
        if (Parcelable::class.java.isAssignableFrom(ImageGalleryList::class.java)) {
          result.putParcelable("galleryImageList", this.galleryImageList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ImageGalleryList::class.java)) {
          result.putSerializable("galleryImageList", this.galleryImageList as Serializable)
        } else {
          // Reached only when ImageGalleryList implements neither interface; the exception is
          // thrown when arguments is read, not when this object is built.
          throw UnsupportedOperationException(ImageGalleryList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionPackagedHotelDetailsFragmentToTotalBreakdownFragment(
    public val hotelPopupData: TotalPackageBreakDownData
  ) : NavDirections {
    public override val actionId: Int = R.id.action_packagedHotelDetailsFragment_to_totalBreakdownFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same packing rule as the gallery action: Parcelable first, then Serializable,
        // otherwise an UnsupportedOperationException when arguments is read.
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
  }

  public data class ActionPackagedHotelDetailsFragmentToMoreInformationFragment(
    public val moreInfoData: String,
    public val sunseekerPromotion: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_packagedHotelDetailsFragment_to_moreInformationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Plain types need no interface check, but these key strings must match the names the
        // destination looks up, or the values will not be found.
        result.putString("moreInfoData", this.moreInfoData)
        result.putBoolean("sunseekerPromotion", this.sunseekerPromotion)
        return result
      }
  }

  /**
   * Callers use these factories instead of the nested constructors, and each call returns a new
   * object.
   */
  public companion object {
    public fun actionPackagedHotelDetailsFragmentToCarsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_packagedHotelDetailsFragment_to_carsListFragment)

    public fun actionPackagedHotelDetailsFragmentToHotelGalleryFragment(galleryImageList:
        ImageGalleryList): NavDirections =
        ActionPackagedHotelDetailsFragmentToHotelGalleryFragment(galleryImageList)

    public fun actionPackagedHotelDetailsFragmentToHoteltermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_packagedHotelDetailsFragment_to_hoteltermsFragment)

    public fun actionPackagedHotelDetailsFragmentToHoteltermsConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_packagedHotelDetailsFragment_to_hoteltermsConditionsFragment)

    public fun actionPackagedHotelDetailsFragmentToReviewAndPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_packagedHotelDetailsFragment_to_reviewAndPaymentFragment)

    public fun actionPackagedHotelDetailsFragmentToTotalBreakdownFragment(hotelPopupData:
        TotalPackageBreakDownData): NavDirections =
        ActionPackagedHotelDetailsFragmentToTotalBreakdownFragment(hotelPopupData)

    public fun actionPackagedHotelDetailsFragmentToMoreInformationFragment(moreInfoData: String,
        sunseekerPromotion: Boolean): NavDirections =
        ActionPackagedHotelDetailsFragmentToMoreInformationFragment(moreInfoData, sunseekerPromotion)

    /**
     * The edit-step actions are delegated to FlightBookingNavGraphDirections, so their ids come
     * from that class rather than from this one.
     */
    public fun actionEditDepartingFlightFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditDepartingFlightFragment()

    public fun actionEditHotelsListFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditHotelsListFragment()

    /**
     * Unlike the edit actions around it, the cart action is built here directly from
     * R.id.action_cartFragment.
     */
    public fun actionCartFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cartFragment)

    public fun actionEditCarsListFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditCarsListFragment()

    public fun actionEditTravelerInformationFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditTravelerInformationFragment()

    public fun actionEditBundlesFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditBundlesFragment()

    public fun actionEditSeatSelectionReviewFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditSeatSelectionReviewFragment()

    public fun actionEditBagsAndExtrasFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditBagsAndExtrasFragment()
  }
}
