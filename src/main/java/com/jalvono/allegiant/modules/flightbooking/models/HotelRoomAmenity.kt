/*
 * Pairs an amenity's name with its icon value; either may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class HotelRoomAmenity(
  val name: String?,
  val icon: String?
)
