/*
 * Lists payment outcome states as GraphQL enum constants; safeValueOf turns an unrecognized server
 * string into UNKNOWN__ rather than failing.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class PaymentStatus(override val rawValue: String) : EnumValue {
  APPROVED("APPROVED"),
  DECLINED("DECLINED"),
  PENDING("PENDING"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PaymentStatus = PaymentStatus.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
