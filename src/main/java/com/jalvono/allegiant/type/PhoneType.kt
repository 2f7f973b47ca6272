/*
 * Lists phone categories as GraphQL enum constants, including NOT_SELECTED as an explicit value,
 * with safeValueOf mapping unknown strings to UNKNOWN__.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class PhoneType(override val rawValue: String) : EnumValue {
  HOME("HOME"),
  WORK("WORK"),
  MOBILE("MOBILE"),
  EMERGENCY("EMERGENCY"),
  NOT_SELECTED("NOT_SELECTED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): PhoneType = PhoneType.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
