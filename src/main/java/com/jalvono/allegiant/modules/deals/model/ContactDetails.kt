/*
 * Holds the profile's e-mail and phone plus the address fields. It is built from a Customer
 * (e-mail and phone only) or from RegistrationDetails, which copies every contact field. Gson
 * reads and writes phoneNumber under the JSON key phone.
 */
package com.jalvono.allegiant.modules.deals.model

import com.google.gson.annotations.SerializedName
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.restservices.model.Country
import com.jalvono.allegiant.restservices.model.State

/**
 * The contact part of the signed-in user's profile.
 */
class ContactDetails(
    var emailAddress: String?,
    @SerializedName("phone") var phoneNumber: String?
) {
    /**
     * Leaves the address fields null; a Customer without a primary phone gives a null phone
     * number.
     */
    constructor(customer: Customer) : this(customer.primaryEmailAddress, customer.primaryPhoneNumber?.number)

    constructor(registration: RegistrationDetails) : this(registration.email, registration.phoneNumber) {
        address = registration.address
        city = registration.city
        zipCode = registration.zipCode
        country = registration.country
        state = registration.state
        addressType = registration.addressType
        phoneType = registration.phoneType
    }

    /**
     * Null by default; set after construction, by the RegistrationDetails constructor or directly.
     */
    var address: String? = null
    var city: String? = null
    var zipCode: String? = null
    var country: Country? = null
    var state: State? = null
    var addressType: AddressType? = null
    var phoneType: Phone? = null
}
