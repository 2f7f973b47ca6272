/*
 * Builds one list-item model per hotel room, filling in text, prices and flags from the room, the
 * shared booking state and the fixed seats-bags-extras total. listOfRooms must be set before a
 * model build is requested. The package price and the per-person price both add the extras total
 * to the room's tax-inclusive package amount. The promo, amenity and package-label strings come
 * from the helper functions below.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.RoomsListItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.HotelPromo
import com.jalvono.allegiant.modules.flightbooking.models.HotelRoom
import com.jalvono.allegiant.modules.flightbooking.models.HotelRoomAmenity
import com.jalvono.allegiant.util.orDef
import pricing.Money
import java.math.BigDecimal
import java.math.RoundingMode

class RoomsEpoxyController(
    val context: Context,
    val viewModel: HotelDetailsViewModel,
    val flightBookingViewModel: FlightBookingViewModel,
    val seatsBagsExtrasTotal: Money,
) : EpoxyController() {
  var listOfRooms: List<HotelRoom> = emptyList()

  init {
    AllegiantApplication.component().inject(this)
  }

  /**
   * Divides the total by the seated traveler count from the current booking state, rounding
   * half-up to two decimals. For example, 100.00 over 3 travelers gives "$33.33". A null total
   * gives an empty string.
   */
  private fun getPerPersonPrice(totalPriceMoney: Money?): String {
    return if (totalPriceMoney != null) {
      val perPersonPrice =
          "\$" + totalPriceMoney.toDollars2().divide(
              BigDecimal.valueOf(
                  flightBookingViewModel.flightBookingState.value
                      .seatedTravelerCount.toLong()),
              2,
              RoundingMode.HALF_UP)
          .toString()
      perPersonPrice
    } else ""
  }

  /**
   * Puts the booking state's room-due-today label before the amount, with one space between them.
   */
  private fun setHotelDueToday(
      flightBookingState: FlightBookingState,
      totalDueAtHotelCheckout: String
  ): String {
    return "${flightBookingState.roomDueTodayLabel} $totalDueAtHotelCheckout"
  }

  override fun buildModels() {
    listOfRooms.forEachIndexed { index, it ->
      RoomsListItemBindingModel_().apply {
        // Ids are based on the index, so a room's id follows its list position, not its room id.
        id("room", index.toString())
        viewModel(viewModel)
        roomIndex(index)
        roomId(it.id)
        roomName(it.name.orEmpty())
        roomDescription(it.description.orEmpty())
        roomImageUrl(viewModel.assetsBaseUrl + it.image.orEmpty())
        promoText(constructPromoText(it.roomPromos ?: emptyList()))
        packageDisplayText(constructPackageDisplayText())
        roomsAmenities(constructAmenities(it.amenities ?: emptyList()))
        totalPackagePrice(
            it.roomPriceBreakDown?.totalPackageWithTax?.amount.orDef().add(
                seatsBagsExtrasTotal).toString())
        // The due-at-checkout text is shown only when the amount's text is not exactly "$0.00";
        // otherwise it is blank.
        val totalDue =
            if (it.roomPriceBreakDown?.totalDueAtHotelCheckout.orDef().toString() != "$0.00") {
              setHotelDueToday(
                  flightBookingViewModel.flightBookingState.value,
                  it.roomPriceBreakDown?.totalDueAtHotelCheckout.orDef().toString())
            } else ""
        totalDueAtHotelCheckout(totalDue)
        perPersonPrice(
            getPerPersonPrice(
                it.roomPriceBreakDown?.totalPackageWithTax?.amount.orDef().add(
                    seatsBagsExtrasTotal)))
        // The selected and in-order flags turn on only when getInOrderValue(true) returns true;
        // rooms without these flags get false.
        if (it.isSelected) {
          isSelected(viewModel.getInOrderValue(true))
        } else {
          isSelected(false)
        }
        if (it.inOrder == true) {
          inOrder(viewModel.getInOrderValue(true))
        } else {
          inOrder(false)
        }
        hotelRoom(it)
      }.addTo(this)
    }
  }

  /**
   * Puts a bullet before each amenity name and a newline after each one except the last, under a
   * "Room Highlights" heading. For example, A, B, C gives the heading, then • A, • B and • C on
   * separate lines. A single amenity keeps a trailing newline because the first branch matches. An
   * empty list gives an empty string.
   */
  fun constructAmenities(roomAmenitiesList: List<HotelRoomAmenity>): String {
    return if (roomAmenitiesList.isEmpty()) {
      ""
    } else {
      var listText = ""
      roomAmenitiesList.forEachIndexed { index, it ->
        val name = it.name ?: ""
        listText =
            when {
              listText.isEmpty() -> "\u2022 $name\n"
              index == roomAmenitiesList.lastIndex -> {
                "$listText${'\u2022'} ${name}"
              }

              else -> {
                "$listText${'\u2022'} $name${'\n'}"
              }
            }
      }
      "Room Highlights\n$listText"
    }
  }

  /**
   * Picks the vehicle-and-hotel label when the booking state holds a vehicle selection, and adds
   * an asterisk in both cases.
   */
  fun constructPackageDisplayText(): String {
    return if (flightBookingViewModel.flightBookingState.value.vehicleSelection != null) {
      context.getString(R.string.package_includes_vehicle_and_hotel) + "*"
    } else {
      context.getString(R.string.package_includes_hotel) + "*"
    }
  }

  /**
   * Shows the first promo's headline, plus a count of the remaining promos; for example, three
   * promos give "Headline + 2".
   */
  fun constructPromoText(hotelPromos: List<HotelPromo>): String {
    return when (hotelPromos.size) {
      0 -> ""
      1 -> hotelPromos[0].headlineDescription
      else -> "${hotelPromos[0].headlineDescription} + ${hotelPromos.size - 1}"
    }
  }
}
