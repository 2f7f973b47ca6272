/*
 * Two encryption kinds, PIE and TOKEN, keyed by raw string, plus UNKNOWN__ for unlisted values.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class EncryptionTypeAdd(
  override val rawValue: String
) : EnumValue {
  PIE("PIE"),
  TOKEN("TOKEN"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact and case-sensitive.
     */
    fun safeValueOf(rawValue: String): EncryptionTypeAdd = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
