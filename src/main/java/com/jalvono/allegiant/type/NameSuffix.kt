/*
 * Apollo enum of name suffixes keyed by raw string; input that matches none of them resolves to
 * UNKNOWN__.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class NameSuffix(override val rawValue: String) : EnumValue {
  NOT_SELECTED("NOT_SELECTED"),
  /**
   * Junior.
   */
  JR("JR"),
  /**
   * Senior.
   */
  SR("SR"),
  /**
   * the Second.
   */
  II("II"),
  /**
   * the Third.
   */
  III("III"),
  /**
   * the Fourth.
   */
  IV("IV"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A linear scan over values() with exact matching, so an empty or unlisted string such as "V"
     * returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
