/*
 * Holds TOKEN as its only known encryption kind, unlike EncryptionTypeAdd, which also lists PIE.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class EncryptionTypeUpdate(
  override val rawValue: String
) : EnumValue {
  TOKEN("TOKEN"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * So "PIE" maps to UNKNOWN__ here.
     */
    fun safeValueOf(rawValue: String): EncryptionTypeUpdate = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
