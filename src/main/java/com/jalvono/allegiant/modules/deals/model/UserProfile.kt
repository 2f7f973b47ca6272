package com.jalvono.allegiant.modules.deals.model

import com.jalvono.allegiant.modules.flightbooking.models.Customer

/**
 * The signed-in user's profile as the app keeps it: account, contact and credentials.
 */
class UserProfile(
    var accountDetails: AccountDetails?,
    var contactDetails: ContactDetails?,
    var credentialsDetails: CredentialsDetails?
) {
    constructor() : this(null, null, null)
    constructor(other: UserProfile) : this(other.accountDetails, other.contactDetails, other.credentialsDetails) {
        billingDetailsList = other.billingDetailsList
    }

    constructor(customer: Customer, credentialsDetails: CredentialsDetails?) :
        this(AccountDetails(customer), ContactDetails(customer), credentialsDetails)

    constructor(registration: RegistrationDetails) : this(
        AccountDetails(
            registration.firstName, registration.lastName, registration.dateOfBirthText,
            null, null, registration.email, registration.phoneNumber
        ),
        ContactDetails(registration),
        CredentialsDetails(registration.email, registration.desiredPassword)
    )

    var billingDetailsList: List<BillingDetails> = ArrayList()

    /** True when the account holds the FareClub customer program (names compared ignoring case). */
    val isFareClubUser: Boolean
        get() = accountDetails?.customerPrograms?.any { "FareClub".equals(it.programName, ignoreCase = true) } == true
}
