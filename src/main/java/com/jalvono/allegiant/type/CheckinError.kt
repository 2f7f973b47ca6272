/*
 * Enumerates check-in error codes as Apollo enum values, with rawValue equal to each constant's
 * name.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class CheckinError(
  override val rawValue: String,
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  CHECKIN_FAILED_INHIBITED_PASSENGER("CHECKIN_FAILED_INHIBITED_PASSENGER"),
  ORDER_NOT_FOUND("ORDER_NOT_FOUND"),
  NON_ADULT_LOOKUP("NON_ADULT_LOOKUP"),
  ORDER_IMPORT_FAILED("ORDER_IMPORT_FAILED"),
  NON_REV_ID90_NOT_ALLOWED("NON_REV_ID90_NOT_ALLOWED"),
  NON_REV_MYID_NOT_ALLOWED("NON_REV_MYID_NOT_ALLOWED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Scans all eight constants in declaration order; a raw string that matches none, for example
     * "CHECKIN_TIMEOUT", returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CheckinError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
