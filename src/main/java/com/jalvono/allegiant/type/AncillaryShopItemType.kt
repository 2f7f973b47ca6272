/*
 * Enumerates ancillary shop item types, each carrying the exact string exchanged with the GraphQL
 * server.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class AncillaryShopItemType(
  override val rawValue: String
) : EnumValue {
  CARRY_ON_BAG("CARRY_ON_BAG"),
  CHECK_IN_BAG("CHECK_IN_BAG"),
  CARRY_ON_BAG_AIRPORT("CARRY_ON_BAG_AIRPORT"),
  CHECK_IN_BAG_AIRPORT("CHECK_IN_BAG_AIRPORT"),
  CARRY_ON_BAG_PREDEPARTURE("CARRY_ON_BAG_PREDEPARTURE"),
  CHECK_IN_BAG_PREDEPARTURE("CHECK_IN_BAG_PREDEPARTURE"),
  SEAT("SEAT"),
  PRIORITY_BOARDING("PRIORITY_BOARDING"),
  TRIP_FLEX("TRIP_FLEX"),
  ONBOARD_ENTERTAINMENT("ONBOARD_ENTERTAINMENT"),
  BOARDING_PASS("BOARDING_PASS"),
  OVERWEIGHT_BAG("OVERWEIGHT_BAG"),
  OVERSIZED_BAG("OVERSIZED_BAG"),
  PRIORITY_BOARDING_FREE("PRIORITY_BOARDING_FREE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans the constants in declaration order and returns the first exact rawValue match. An
     * unrecognized string returns UNKNOWN__ rather than failing, so callers must handle that case.
     */
    fun safeValueOf(rawValue: String): AncillaryShopItemType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
