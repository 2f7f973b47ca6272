/*
 * Holds the seat card data for one flight direction, along with flags derived from the optional
 * bundle's name.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection

import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Flight

data class SeatSelectionCardViewData(
  val flightDirection: Int,
  val flightDirectionType: FlightDirectionType,
  val flight: Flight?,
  val travelers: List<SeatSelectionTravelerViewData> = listOf(),
  val bundleItem: BundleOrderItem?
) {
  /**
   * True only when the bundle item, its bundle and the bundle's name are all non-null.
   */
  val visibility : Boolean
    get() {
      return bundleItem?.bundle?.name != null
    }

  val bundleType : String? = null
  /**
   * Each check compares the name to one exact literal, and a null anywhere along the chain gives
   * false.
   */
  fun showBasicBundle() : Boolean {
    return bundleItem?.bundle?.name == "Allegiant Basic Bundle"
  }

  fun showBonusBundle() : Boolean {
    return bundleItem?.bundle?.name == "Allegiant Bonus Bundle"
  }

  fun showTotalBundle() : Boolean{
    return bundleItem?.bundle?.name == "Allegiant Total Bundle"
  }
}
