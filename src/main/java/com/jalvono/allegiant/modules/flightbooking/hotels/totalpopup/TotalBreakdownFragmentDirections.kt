/*
 * Builds the NavDirections used to leave the total breakdown screen. Only the hotel details action
 * takes arguments: it packs a PackageHotelSearchInput and a hotel id into a Bundle. The
 * companion's other factories forward to FlightBookingNavGraphDirections for actions defined on
 * the shared flight booking graph. The private constructor means callers can reach these actions
 * only through the companion functions.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.jalvono.allegiant.FlightBookingNavGraphDirections
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import java.io.Serializable

class TotalBreakdownFragmentDirections private constructor() {
  data class ActionTotalBreakdownFragmentToHotelDetailsFragment(
    val searchCriteriaInput: PackageHotelSearchInput,
    val hotelId: String) : NavDirections {
      /**
       * The navigation graph resolves this resource id to the hotel details destination.
       */
      public override val actionId: Int = R.id.action_totalBreakdownFragment_to_hotelDetailsFragment

      @Suppress("CAST_NEVER_SUCCEEDS")
      public override val arguments: Bundle
        get() {
          val result = Bundle()
          // As in the args class, Parcelable wins when both interfaces apply. An input type that
          // is neither throws on the first read of arguments, not when this object is constructed.
          if (Parcelable::class.java.isAssignableFrom(PackageHotelSearchInput::class.java)) {
            result.putParcelable("searchCriteriaInput", this.searchCriteriaInput as
                Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(PackageHotelSearchInput::class.java)) {
            result.putSerializable("searchCriteriaInput", this.searchCriteriaInput as
                Serializable)
          } else {
            throw UnsupportedOperationException(PackageHotelSearchInput::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          // hotelId is non-null by its Kotlin type, so a null string is never stored here, though
          // an empty one can be.
          result.putString("hotelId", this.hotelId)
          return result
        }
    }

  public companion object {
    /**
     * Each factory without arguments returns the shared graph's action unchanged and adds nothing
     * from this screen.
     */
    public fun actionCartFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionCartFragment()

    public fun actionEditDepartingFlightFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditDepartingFlightFragment()

    public fun actionEditSeatSelectionReviewFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditSeatSelectionReviewFragment()

    public fun actionEditTravelerInformationFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditTravelerInformationFragment()

    public fun actionEditCarsListFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditCarsListFragment()

    public fun actionEditHotelsListFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditHotelsListFragment()

    public fun actionEditBundlesFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditBundlesFragment()

    public fun actionEditBagsAndExtrasFragment(): NavDirections =
        FlightBookingNavGraphDirections.actionEditBagsAndExtrasFragment()

    /**
     * This is the only factory for the hotel details action. It wraps both values without checking
     * them.
     */
    public fun actionTotalBreakdownFragmentToHotelDetailsFragment(searchCriteriaInput:
        PackageHotelSearchInput, hotelId: String): NavDirections =
        ActionTotalBreakdownFragmentToHotelDetailsFragment(searchCriteriaInput, hotelId)
  }
}
