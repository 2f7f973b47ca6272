/*
 * Maps the raw status strings of order items to constants. safeValueOf turns an unrecognized
 * string into UNKNOWN__ instead of throwing.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class OrderItemStatusType(override val rawValue: String) : EnumValue {
  ORDERED("ORDERED"),
  CANCELING("CANCELING"),
  CANCEL_FAILED("CANCEL_FAILED"),
  PENDING("PENDING"),
  CANCELED("CANCELED"),
  RESHOP_REQUIRED("RESHOP_REQUIRED"),
  USED("USED"),
  /**
   * Fallback for raw values that match no other constant
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * This is a linear, exact, case-sensitive search, so "ordered" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OrderItemStatusType = values().find {
        it.rawValue == rawValue
    } ?: UNKNOWN__

  }
}
