/*
 * Holds one hotel room's display details, gallery, amenities, promos, prices and selection flags.
 */
package com.jalvono.allegiant.modules.flightbooking.models

/**
 * The three var flags are part of equals and hashCode, so changing one changes both.
 */
data class HotelRoom(
  val id: String,
  val name: String?,
  val image: String?,
  val description: String?,
  val gallery: List<HotelImage>,
  var inOrder: Boolean?,
  val amenities: List<HotelRoomAmenity>?,
  val roomPromos: List<HotelPromo>?,
  val prices: HotelRoomPrice?,
  val roomPriceBreakDown: PriceBreakdown?,
  var isSelected: Boolean = false,
  var isSkr: Boolean = false,
)
