package com.jalvono.allegiant.type

import c3.k_2

enum class EncryptionTypeAdd(
  override val rawValue: String
) : k_2 {
  PIE("PIE"),
  TOKEN("TOKEN"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any raw value other than PIE or TOKEN returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EncryptionTypeAdd = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
