/*
 * Enumerates ancillary kinds as GraphQL enum values, each rawValue equal to its constant name.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class FlightAncillaryType(
  override val rawValue: String
) : EnumValue {
  ONE_PERSONAL_ITEM("ONE_PERSONAL_ITEM"),
  CARRY_ON_BAG("CARRY_ON_BAG"),
  CHECK_IN_BAG("CHECK_IN_BAG"),
  ANY_BAG("ANY_BAG"),
  SEAT("SEAT"),
  SEAT_FEE("SEAT_FEE"),
  PRIORITY_BOARDING("PRIORITY_BOARDING"),
  TRIP_FLEX("TRIP_FLEX"),
  ONBOARD_ENTERTAINMENT("ONBOARD_ENTERTAINMENT"),
  BOARDING_PASS("BOARDING_PASS"),
  OVERWEIGHT_BAG("OVERWEIGHT_BAG"),
  OVERSIZED_BAG("OVERSIZED_BAG"),
  CHECK_IN_BAG_AIRPORT("CHECK_IN_BAG_AIRPORT"),
  PRIORITY_BOARDING_FREE("PRIORITY_BOARDING_FREE"),
  /**
   * UNKNOWN__ is returned by safeValueOf for any string not listed here.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Linear scan over values(); the first exact match wins.
     */
    fun safeValueOf(rawValue: String): FlightAncillaryType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
