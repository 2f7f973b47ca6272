/*
 * Wraps one non-null ValidatePasswordToken under the validatePasswordToken field, so that field
 * must be present.
 */
package com.jalvono.allegiant.modules.profile.models

data class DataToken(
    val validatePasswordToken : ValidatePasswordToken
)
