/*
 * Names the booking sections an advert can target, each tied to its raw string, with UNKNOWN__
 * catching values this enum does not list.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class DestinationAdvertSection(
  override val rawValue: String
) : EnumValue {
  BOOKING_CONFIRMATION("BOOKING_CONFIRMATION"),
  BOOKING_HOTELS("BOOKING_HOTELS"),
  BOOKING_BUNDLES("BOOKING_BUNDLES"),
  BOOKING_SEATS("BOOKING_SEATS"),
  BOOKING_VEHICLES("BOOKING_VEHICLES"),
  BOOKING_FLIGHTS("BOOKING_FLIGHTS"),
  BOOKING_TRAVELERS("BOOKING_TRAVELERS"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match is exact and case-sensitive, so "booking_seats" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): DestinationAdvertSection = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
