/*
 * Turns listOfAmenities into one list-item model per amenity, each with a name and an icon address
 * built from the view model's assets base URL. listOfAmenities must be set before a model build is
 * requested, because buildModels reads it.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.AmenityListItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.HotelAmenity

class RoomAmenitiesEpoxyController(
  val context: Context,
  val viewModel: HotelDetailsViewModel,
  val flightBookingViewModel: FlightBookingViewModel,
) : EpoxyController() {
  var listOfAmenities: List<HotelAmenity> = emptyList()

  init {
    AllegiantApplication.component().inject(this)
  }

  override fun buildModels() {
    listOfAmenities.forEachIndexed { index, amenity ->
      AmenityListItemBindingModel_().apply {
        // Ids are based on the index, so an amenity's id follows its position in the list, not its
        // content.
        id("amenity", index.toString())
        viewModel(viewModel)
        amenityName(amenity.name.orEmpty())
        // A null image leaves only the base URL as the icon address.
        amenityIcon(viewModel.assetsBaseUrl + amenity.image.orEmpty())
      }.addTo(this)
    }
  }
}
