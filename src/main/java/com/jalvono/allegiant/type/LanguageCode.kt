/*
 * Language codes whose raw value "enUS" differs from the constant name, so safeValueOf("ENUS")
 * returns UNKNOWN__.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class LanguageCode(
  override val rawValue: String
) : EnumValue {
  ENUS("enUS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): LanguageCode = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
