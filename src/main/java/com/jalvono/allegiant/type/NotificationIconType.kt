/*
 * Apollo enum of notification icon names, each keyed by its raw string.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 * Available notification icons
 */
enum class NotificationIconType(override val rawValue: String) : EnumValue {
  ATTENTION("ATTENTION"),
  INFORMATION("INFORMATION"),
  QUESTION("QUESTION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive, so "attention" maps to UNKNOWN__ rather than
     * ATTENTION.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
