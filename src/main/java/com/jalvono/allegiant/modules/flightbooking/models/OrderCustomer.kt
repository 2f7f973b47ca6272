/*
 * Customer contact and billing details on an order.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class OrderCustomer(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val billingAddress: Address?,
    val phone: Phone?,
    val registrationStatus: CustomerRegistrationStatus = CustomerRegistrationStatus()
)
