/*
 * Holds a customer and an untyped error list from a password token check.
 */
package com.jalvono.allegiant.modules.profile.models

data class ValidatePasswordToken(
    val __typename: String,
    val customer: Customer,
    val errors: List<Any>
)
