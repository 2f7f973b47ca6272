/*
 * Enumerates order status values as GraphQL enum constants whose rawValue is the exact string used
 * on the wire.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class OrderStatusType(override val rawValue: String) : EnumValue {
  OPEN("OPEN"),
  ORDERED("ORDERED"),
  ORDERING("ORDERING"),
  ORDER_FAILED("ORDER_FAILED"),
  CANCELING("CANCELING"),
  CANCEL_FAILED("CANCEL_FAILED"),
  CANCELLED("CANCELLED"),
  CANCELED("CANCELED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans every constant and matches the raw string exactly and case-sensitively, so an
     * unrecognized string such as "canceled" yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): OrderStatusType = OrderStatusType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
