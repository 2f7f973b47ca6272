/*
 * Registration outcome; both flags default to false and errors to an empty list, yet all three may
 * be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.RegisterCustomerError

data class CustomerRegistrationStatus(
        val optedInForRegistration: Boolean? = false,
        val isRegistered: Boolean? = false,
        val errors: List<RegisterCustomerError>? = emptyList()
)
