/*
 * Reset-password result with a type name, a nullable account and an untyped error list.
 */
package com.jalvono.allegiant.modules.profile.models

data class ResetPassword (
        val __typename: String,
        val account: Account?,
        val errors: List<Any>
)
