/*
 * Apollo enum of notification theme names, each keyed by its raw string.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 * Available notification themes
 */
enum class NotificationTheme(override val rawValue: String) : EnumValue {
  YELLOW("YELLOW"),
  BLUE("BLUE"),
  DARK("DARK"),
  WHITE("WHITE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive match over values(); any other string falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
