package com.jalvono.allegiant.modules.deals.model

import com.jalvono.allegiant.modules.flightbooking.models.Customer

/**
 * The account part of the signed-in user's profile.
 */
class AccountDetails(
    var firstName: String?,
    var lastName: String?,
    var dateOfBirth: String?,
    var gender: String?,
    var suffix: String?,
    var emailAddress: String?,
    var phoneNumber: String?
) {
    constructor(customer: Customer) : this(
        customer.firstName,
        customer.lastName,
        customer.dateOfBirth?.toString(),
        customer.gender?.rawValue,
        customer.suffix?.rawValue,
        customer.primaryEmailAddress,
        customer.primaryPhoneNumber?.number
    )

    var customerPrograms: List<CustomerProgram> = ArrayList()

    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
