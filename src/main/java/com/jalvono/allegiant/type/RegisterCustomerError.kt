/*
 * Enumerates the error codes for registering a customer, covering invalid names or emails,
 * enrollment issues, rate limiting and service outages.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class RegisterCustomerError(override val rawValue: String) : EnumValue {
  CUSTOMER_NAME_INVALID("CUSTOMER_NAME_INVALID"),
  CUSTOMER_CURRENT_PASSWORD_WRONG("CUSTOMER_CURRENT_PASSWORD_WRONG"),
  EMAIL_IS_INVALID("EMAIL_IS_INVALID"),
  PROGRAM_ID_INVALID("PROGRAM_ID_INVALID"),
  CUSTOMER_NOT_ENROLLED("CUSTOMER_NOT_ENROLLED"),
  CUSTOMER_EMAIL_IN_USE("CUSTOMER_EMAIL_IN_USE"),
  /**
   * UNKNOWN_ERROR is a listed code of its own, distinct from UNKNOWN__.
   */
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  CLAIM_ORDER_FAILED("CLAIM_ORDER_FAILED"),
  SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
  TOO_MANY_REQUESTS("TOO_MANY_REQUESTS"),
  INVALID_ENROLLMENT_SOURCE("INVALID_ENROLLMENT_SOURCE"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    /**
     * Scans all twelve constants in declaration order and compares rawValue exactly, so an
     * unlisted or differently cased code becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
