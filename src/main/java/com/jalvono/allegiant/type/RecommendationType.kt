/*
 * Maps recommendation strings to enum constants; safeValueOf returns UNKNOWN__ when no rawValue
 * matches exactly, instead of throwing.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class RecommendationType(override val rawValue: String) : EnumValue {
  ALLOW("ALLOW"),
  TRUST("TRUST"),
  CHALLENGE("CHALLENGE"),
  DENY("DENY"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
