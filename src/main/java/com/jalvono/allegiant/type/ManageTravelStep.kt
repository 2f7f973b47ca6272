/*
 * Names the manage-travel steps as GraphQL enum values, each with a rawValue equal to its constant
 * name.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 * Enum of manage travel steps
 */
enum class ManageTravelStep(
  override val rawValue: String
) : EnumValue {
  MY_TRIP("MY_TRIP"),
  FLIGHTS("FLIGHTS"),
  BUNDLES("BUNDLES"),
  TRAVELERS("TRAVELERS"),
  SEATS("SEATS"),
  BAGS("BAGS"),
  HOTELS("HOTELS"),
  CARS("CARS"),
  CART_OVERRIDE("CART_OVERRIDE"),
  PAYMENT("PAYMENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unlike valueOf, a string that matches no value yields UNKNOWN__ instead of an
     * IllegalArgumentException.
     */
    fun safeValueOf(rawValue: String): ManageTravelStep = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
