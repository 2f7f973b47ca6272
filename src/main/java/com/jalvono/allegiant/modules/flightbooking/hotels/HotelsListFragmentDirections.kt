/*
 * Builds the navigation actions that lead away from the hotels list screen, each returned as a
 * NavDirections for a NavController to follow. Actions without data either wrap a fixed action id
 * in ActionOnlyNavDirections or pass on what FlightBookingNavGraphDirections returns for the same
 * action. Actions that carry data return one of the nested data classes. Each of these holds its
 * values as properties and packs them into a new Bundle under fixed string keys each time
 * arguments is read. Those keys have to match the argument names that the destination reads back.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvono.allegiant.FlightBookingNavGraphDirections
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalPackageBreakDownData
import com.jalvono.allegiant.modules.flightbooking.models.ImageGalleryList
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import java.io.Serializable

/**
 * The private constructor means no instance can be made, so callers use only the companion
 * functions.
 */
class HotelsListFragmentDirections private constructor() {
    companion object {
        fun actionHotelsListFragmentToHotelSortFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_hotels_list_fragment_to_hotelSortFragment)

        fun actionHotelsListFragmentToModifyStayFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_hotels_list_fragment_to_modify_stay_fragment)

        /**
         * No action id is fixed here: the result is whatever the shared flight booking graph
         * directions return, so the same action can be started from other screens as well.
         */
        fun actionEditHotelsListFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditHotelsListFragment()

        fun actionEditDepartingFlightFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditDepartingFlightFragment()

        /**
         * The property name is passed through unchanged, and an empty string is bundled like any
         * other value.
         */
        fun actionHotelsListFragmentToHotelViewMapFragment(hotelSearchByPropertyName: String): NavDirections =
                ActionHotelsListFragmentToHotelViewMapFragment(hotelSearchByPropertyName)

        fun actionCartFragment(): NavDirections = FlightBookingNavGraphDirections.actionCartFragment()

        fun actionEditBundlesFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditBundlesFragment()

        fun actionEditBagsAndExtrasFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditBagsAndExtrasFragment()

        fun actionEditCarsListFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditCarsListFragment()

        fun actionEditTravelerInformationFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditTravelerInformationFragment()

        fun actionEditSeatSelectionReviewFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditSeatSelectionReviewFragment()

        /**
         * Both arguments are stored as given, and nothing is put into a Bundle until the
         * direction's arguments are read.
         */
        fun actionHotelListFragmentToHotelDetailsFragment(searchCriteriaInput: PackageHotelSearchInput, hotelId: String): NavDirections =
                ActionHotelListFragmentToHotelDetailsFragment(searchCriteriaInput, hotelId)

        fun actionHotelListFragmentToHotelFiltersFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_hotel_list_fragment_to_hotelFiltersFragment)

        fun actionHotelListFragmentToHotelGalleryFragment(galleryImageList: ImageGalleryList): NavDirections =
                ActionHotelListFragmentToHotelGalleryFragment(galleryImageList)

        fun actionHotellistFragmentToHoteltermsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_hotellistFragment_to_hotelterms_fragment)

        fun actionHotellistFragmentToCarslistFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_hotellistFragment_to_carslistFragment)

        fun actionHotellistFragmentToHoteltermsConditionsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_hotellistFragment_to_hoteltermsConditionsFragment)

        fun actionHotellistFragmentToReviewAndPaymentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_hotellistFragment_to_reviewAndPaymentFragment)

        fun actionHotellistFragmentToTotalBreakdownFragment(hotelPopupData: TotalPackageBreakDownData): NavDirections =
                ActionHotellistFragmentToTotalBreakdownFragment(hotelPopupData)
    }

    /**
     * As a data class, two directions with the same property name are equal, which makes them easy
     * to compare in tests.
     */
    data class ActionHotelsListFragmentToHotelViewMapFragment(val hotelSearchByPropertyName: String) : NavDirections {
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, so changes made to a Bundle that was
                // already returned never reach later reads.
                val result = Bundle()
                result.putString("hotelSearchByPropertyName", this.hotelSearchByPropertyName)
                return result
            }

        /**
         * The action id is set per instance when the object is constructed and points at the view
         * map destination.
         */
        override val actionId: Int = R.id.action_hotels_list_fragment_to_hotelViewMapFragment
    }

    data class ActionHotelListFragmentToHotelDetailsFragment(val searchCriteriaInput: PackageHotelSearchInput, val hotelId: String) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not on the instance, so the branch is
                // fixed by the type. Parcelable is tried first, so a type that implements both
                // interfaces is stored as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(PackageHotelSearchInput::class.java)) {
                    result.putParcelable("searchCriteriaInput", this.searchCriteriaInput as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PackageHotelSearchInput::class.java)) {
                    result.putSerializable("searchCriteriaInput", this.searchCriteriaInput as Serializable)
                } else {
                    // A type that is neither Parcelable nor Serializable fails only when arguments
                    // is read, usually during navigate, and not when the direction is created.
                    throw UnsupportedOperationException(PackageHotelSearchInput::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The hotel id goes in under the key "hotelId" next to the search input. The
                // destination needs both keys to load that hotel's details.
                result.putString("hotelId", this.hotelId)
                return result
            }

        override val actionId: Int = R.id.action_hotelListFragment_to_hotelDetailsFragment
    }

    data class ActionHotelListFragmentToHotelGalleryFragment(val galleryImageList: ImageGalleryList) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This uses the same Parcelable-then-Serializable order as the details action,
                // keyed "galleryImageList".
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

        override val actionId: Int = R.id.action_hotelListFragment_to_hotelGalleryFragment
    }

    data class ActionHotellistFragmentToTotalBreakdownFragment(val hotelPopupData: TotalPackageBreakDownData) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The breakdown data is stored under "hotelPopupData", with Parcelable again
                // preferred over Serializable.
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

        override val actionId: Int = R.id.action_hotellistFragment_to_totalBreakdownFragment
    }
}
