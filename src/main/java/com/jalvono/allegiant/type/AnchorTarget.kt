/*
 * Maps anchor targets to their server strings. safeValueOf returns UNKNOWN__ for unmatched input,
 * so "blank" fails because matching is case-sensitive.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class AnchorTarget(
  override val rawValue: String
) : EnumValue {
  BLANK("BLANK"),
  TOP("TOP"),
  SELF("SELF"),
  PARENT("PARENT"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): AnchorTarget = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
