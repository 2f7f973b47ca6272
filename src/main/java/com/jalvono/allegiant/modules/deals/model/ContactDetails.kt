package com.jalvono.allegiant.modules.deals.model

import com.google.gson.annotations.SerializedName
import com.jalvono.allegiant.modules.flightbooking.models.Customer

/**
 * The contact part of the signed-in user's profile.
 */
class ContactDetails(
    var emailAddress: String?,
    @SerializedName("phone") var phoneNumber: String?
) {
    constructor(customer: Customer) : this(customer.primaryEmailAddress, customer.primaryPhoneNumber?.number)
}
