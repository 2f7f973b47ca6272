/*
 * Enumerates the error codes a vehicle shop offer can report, each tied to its raw wire string.
 * safeValueOf maps unrecognized strings to UNKNOWN__ instead of throwing.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class VehicleShopOfferError(
  override val rawValue: String
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  INVALID_DURATION("INVALID_DURATION"),
  DRIVER_MINIMUM_AGE_POLICY_NOT_MET("DRIVER_MINIMUM_AGE_POLICY_NOT_MET"),
  RENTAL_DURATION_MAX_LIMIT_EXCEEDED("RENTAL_DURATION_MAX_LIMIT_EXCEEDED"),
  DRIVER_AGE_POLICY_VIOLATION("DRIVER_AGE_POLICY_VIOLATION"),
  VEHICLE_DISALLOWED_BY_ORIGIN_AIRPORT("VEHICLE_DISALLOWED_BY_ORIGIN_AIRPORT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): VehicleShopOfferError {
      // This is a linear, case-sensitive scan, so "unknown_error" falls back to UNKNOWN__ rather
      // than UNKNOWN_ERROR.
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
