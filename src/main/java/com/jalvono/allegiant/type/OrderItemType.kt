/*
 * Lists the kinds of items an order can hold, each with its raw string. safeValueOf maps incoming
 * strings back and falls back to UNKNOWN__.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class OrderItemType(override val rawValue: String) : EnumValue {
  HOTEL("HOTEL"),
  FLIGHT("FLIGHT"),
  SEAT("SEAT"),
  FLIGHT_BUNDLE("FLIGHT_BUNDLE"),
  FLIGHT_ANCILLARY("FLIGHT_ANCILLARY"),
  ITINERARY_ANCILLARY("ITINERARY_ANCILLARY"),
  VEHICLE("VEHICLE"),
  SHOW("SHOW"),
  TRAVEL_INSURANCE("TRAVEL_INSURANCE"),
  /**
   * Fallback for raw values that match no other constant
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact, so "HOTEL" gives HOTEL while "hotel" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OrderItemType = values().find {
        it.rawValue == rawValue
    } ?: UNKNOWN__

  }
}
