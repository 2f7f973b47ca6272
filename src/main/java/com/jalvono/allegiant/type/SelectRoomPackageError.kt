package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

/**
 * Error returned upon select room package failed
 *
 * UNKNOWN_ERROR - Unknown error for failed selectRoomPackage request
 *
 * RATE_NOT_FOUND - Rate was not found
 */
enum class SelectRoomPackageError(
    override val rawValue: String
) : EnumValue {
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  RATE_NOT_FOUND("RATE_NOT_FOUND"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Any raw value not listed, including different case, becomes UNKNOWN__ rather than raising an
     * exception.
     */
    fun safeValueOf(rawValue: String) : SelectRoomPackageError = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
