/*
 * Holds the signed-in user's name, birth date, gender, suffix, e-mail and phone, built from a
 * Customer or a SavedTraveler; a null source field leaves the matching property null.
 */
package com.jalvono.allegiant.modules.deals.model

import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.restservices.model.SavedTraveler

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

    /** The account fields of a saved traveler, as the account-update call sends them. */
    constructor(traveler: SavedTraveler) : this(
        traveler.firstName,
        traveler.lastName,
        traveler.dob,
        traveler.gender?.toString(),
        traveler.suffix,
        traveler.email,
        traveler.phone
    )

    /**
     * Starts empty; no constructor fills it.
     */
    var customerPrograms: List<CustomerProgram> = ArrayList()

    /**
     * Joins the non-null names with one space: a first name with a null last name gives the first
     * name alone, with no trailing space, and two nulls give an empty string.
     */
    val fullName: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")
}
