/*
 * Customer details for placing a booking, with an optional password and its repeat.
 */
package com.jalvono.allegiant.modules.flightbooking.models

/**
 * Only subscribeToNewsletter is mutable after construction.
 */
data class BookOrderCustomer(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String?,
    val passwordRepeat: String?,
    var subscribeToNewsletter: Boolean
)
