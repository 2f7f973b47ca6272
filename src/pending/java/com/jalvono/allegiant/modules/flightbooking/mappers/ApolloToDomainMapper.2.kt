package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.AddEmailsToShareItineraryMutation
import com.jalvono.allegiant.AddSavedTravelerMutation
import com.jalvono.allegiant.AddStoredCardMutation
import com.jalvono.allegiant.DeleteSavedTravelerMutation
import com.jalvono.allegiant.GetCountriesQuery
import com.jalvono.allegiant.GetCustomerQuery
import com.jalvono.allegiant.GetSavedTravelerQuery
import com.jalvono.allegiant.UpdateMyAccountMutation
import com.jalvono.allegiant.UpdateSavedTravelerMutation
import com.jalvono.allegiant.UpdateStoredCardMutation
import com.jalvono.allegiant.fragment.Address
import com.jalvono.allegiant.fragment.Country
import com.jalvono.allegiant.fragment.FlightOption
import com.jalvono.allegiant.fragment.LoyaltyHistoryInfo
import com.jalvono.allegiant.fragment.LoyaltyPoints
import com.jalvono.allegiant.fragment.Profile
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.modules.flightbooking.models.CustomerProgram
import com.jalvono.allegiant.modules.flightbooking.models.FlightCalendarPrice
import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler
import com.jalvono.allegiant.modules.flightbooking.models.State
import com.jalvono.allegiant.modules.flightbooking.models.StoredCard
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistoryByMonth

// Mapping functions that turn Apollo query, mutation and fragment results into the
// flight booking domain models (customers, travelers, cards, addresses, countries,
// states, profiles, loyalty data and price options).
object ApolloToDomainMapper {

    /**
     * Returns null if the viewer or its customer fragment is missing.
     */
    fun map(customerData: GetCustomerQuery.Data?): Customer? {
        return customerData?.viewer?.fragments?.customer?.let {
            map(
                it
            )
        }
    }

    fun mapLoyalty(list: List<LoyaltyHistoryInfo.ListByMonth>): List<LoyaltyHistoryByMonth> {
        val arrayList = ArrayList<LoyaltyHistoryByMonth>()
        // Null entries are skipped, and a missing monthAndYear becomes "".
        for (listByMonth: LoyaltyHistoryInfo.ListByMonth? in list) {
            if (listByMonth != null) {
                arrayList.add(
                    LoyaltyHistoryByMonth(
                        listByMonth.fragments.loyaltyHistoryByMonth.monthAndYear
                            ?: "", map(
                            listByMonth.fragments.loyaltyHistoryByMonth
                        )
                    )
                )
            }
        }
        return arrayList
    }

    /**
     * A null input gives an empty list, not null, and null entries are dropped.
     */
    fun mapStates(stateData: List<GetCountriesQuery.State>?): List<State> {
        val list = ArrayList<State>()
        if (stateData != null) {
            for (state: GetCountriesQuery.State? in stateData) {
                if (state != null) {
                    list.add(State(state.name, state.code))
                }
            }
        }
        return list
    }

    /**
     * Reads the same shared customer fragment as GetCustomerQuery, so both results map
     * identically.
     */
    fun map(customerData: GetSavedTravelerQuery.Data?): Customer? {
        return customerData?.viewer?.fragments?.customer?.let {
            map(
                it
            )
        }
    }

    fun map(customer: com.jalvono.allegiant.fragment.Customer?): Customer? {
        if (customer != null) {
            val id = customer.id
            val loyaltyId = customer.loyaltyId
            val username = customer.userName
            val firstName = customer.firstName
            val middleName = customer.middleName
            val lastName = customer.lastName
            val nameSuffix = customer.suffix
            val gender = customer.gender
            val dateOfBirth = customer.dateOfBirth
            val primaryNumber = map(customer.primaryPhoneNumber?.fragments?.phone)
            val secondaryNumber = map(customer.secondaryPhoneNumber?.fragments?.phone)
            // Kotlin's toString() on a null reference returns "null", so emailAddress is never
            // null. Postal code, by contrast, uses ?.toString() and stays null.
            val emailAddress = customer.primaryEmailAddress.toString()
            val address = map(
                customer.billingAddress?.fragments?.address
            )
            val profile = map(
                customer.profile?.fragments?.profile
            )
            val isFclubMember = customer.isFclubMember
            val loyaltyPoints = map(customer.loyalty?.fragments?.loyaltyPoints)

            // Always empty here; the customer fragment's data is never read into reward programs.
            val rewardPrograms: List<CustomerProgram> = emptyList()
            val storedCards = customer.storedCards
            // A null card list stays null, while a list whose entries are all null or lack the
            // fragment becomes an empty list. Callers can therefore tell "not returned" from "none
            // usable".
            val mutableList2: MutableList<StoredCard>? = if (storedCards != null) {
                val arrayList = ArrayList<StoredCard>()
                for (card: com.jalvono.allegiant.fragment.Customer.StoredCard? in storedCards) {
                    card?.fragments?.storedCard?.let { map(it) }?.let {
                        arrayList.add(
                            it
                        )
                    }
                }
                arrayList
            } else {
                null
            }

            val savedTravelers = customer.savedTravelers
            val mutableList3 = if (savedTravelers != null) {
                val arrayList = ArrayList<SavedTraveler>()
                // Unlike stored cards, entries here are non-null and none are skipped, so the
                // output size equals the input size.
                for (traveler: com.jalvono.allegiant.fragment.Customer.SavedTraveler in savedTravelers) {
                    arrayList.add(map(traveler.fragments.savedTraveler))
                }
                arrayList
            } else {
                null
            }
            val isLoyaltyCardLinked = customer.isLoyaltyCardLinked
            // Null if either totalAvailableSpend or its moneyTotal fragment is missing.
            val cardBalance = customer.totalAvailableSpend?.fragments?.let { fragments ->
                fragments.moneyTotal?.let {
                    map(it)
                }
            }
            val forceResetPassword = customer.forceResetPassword

            // The two unnamed nulls fill whatever parameters sit in that position, so they depend
            // on Customer's constructor order. Reordering that constructor shifts which fields get
            // null.
            return Customer(
                id = id,
                loyaltyId = loyaltyId,
                username = username,
                firstName = firstName,
                middleName = middleName,
                lastName = lastName,
                suffix = nameSuffix,
                gender = gender,
                dateOfBirth = dateOfBirth,
                primaryNumber = primaryNumber,
                secondaryNumber = secondaryNumber,
                emailAddress = emailAddress,
                address = address,
                profile = profile,
                isFclubMember = isFclubMember,
                loyaltyPoints = loyaltyPoints,
                storedCards = mutableList2,
                savedTravelers = mutableList3,
                isLoyaltyCardLinked = isLoyaltyCardLinked,
                cardBalance = cardBalance,
                null,
                null,
                rewardPrograms = rewardPrograms,
                forceResetPassword = forceResetPassword
            )
        }
        return null
    }

    /**
     * The calendar date is the local date of the departing time, and flightFeeForfeit is null when
     * its fragment is absent.
     */
    fun map1(flightOption: FlightOption): FlightCalendarPrice {
        return with(flightOption) {
            FlightCalendarPrice(
                date = flight.fragments.flight.departingTime.localDate,
                strikethruPrice = strikethruPrice,
                price = price,
                flightFeeForfeit = flightFeeForfeit
                    ?.fragments
                    ?.flightFeeForfeit?.let {
                        return@let map(it)
                    }
            )
        }
    }

    fun map(address: Address?): com.jalvono.allegiant.modules.flightbooking.models.Address? {
        if (address != null) {
            val line1 = address.line1
            val line2 = address.line2
            val city = address.city
            val state = map(
                address.state?.fragments?.state
            )
            val postalCode = address.postalCode?.toString()
            val country = address.country?.fragments?.country?.let {
                return@let map(it)
            }
            return com.jalvono.allegiant.modules.flightbooking.models.Address(
                addressLine1 = line1,
                addressLine2 = line2,
                city = city,
                state = state,
                zip = postalCode,
                country = country
            )
        }
        return null
    }

    fun map(state: com.jalvono.allegiant.fragment.State?): State? {
        return state?.let {
            State(
                it.name,
                it.code
            )
        }
    }

    fun map(country: Country?): com.jalvono.allegiant.modules.flightbooking.models.Country? {
        // Stays null when the country has no states list. An empty or all-null list gives an empty
        // ArrayList instead.
        var list: ArrayList<State>? = null
        if (country != null) {
            val name = country.name
            // toString() always produces a non-null String, including the text "null" for a null
            // code.
            val code = country.code.toString()
            val phonePrefixCode = country.phonePrefixCode
            country.states?.let { states ->
                list = ArrayList()
                states.forEach { listItem ->
                    val st: State? = map(
                        listItem?.fragments?.state
                    )
                    // list is a var captured by the lambda, so Kotlin cannot smart-cast it; it was
                    // assigned just above this loop.
                    st?.let { list!!.add(it) }
                }
            }
            return com.jalvono.allegiant.modules.flightbooking.models.Country(
                name, code, phonePrefixCode, list
            )
        }
        return null
    }

    fun map(profile: Profile?): com.jalvono.allegiant.modules.flightbooking.models.Profile? {
        if (profile != null) {
            // toString() always produces a non-null String, so a missing airport arrives as
            // "null".
            val preferredDepartureAirport = profile.preferredDepartureAirport.toString()
            val isReceivingNewsletter = profile.isReceivingNewsletter
            val employeeId = profile.employeeId
            val redressNumber = profile.redressNumber
            val firstName = profile.emergencyContactFirstName
            val lastName = profile.emergencyContactLastName
            // The template runs even when any link in the chain is null, so a missing emergency
            // phone becomes the text "null", never a Kotlin null or an empty string.
            val emergencyNumber = "${
                profile.emergencyContactPhone?.fragments?.phone?.number
            }"
            val travelerNumber = profile.knownTravelerNumber
            return com.jalvono.allegiant.modules.flightbooking.models.Profile(
                preferredAirport = preferredDepartureAirport,
                isReceivingNewsletter = isReceivingNewsletter,
                employeeId = employeeId,
                redressNumber = redressNumber,
                emergencyContactFirstName = firstName,
                emergencyContactLastName = lastName,
                emergencyContactNumber = emergencyNumber,
                travelerNumber = travelerNumber
            )
        }
        return null
    }

    private fun map(points: LoyaltyPoints?): com.jalvono.allegiant.modules.flightbooking.models.LoyaltyPoints? {
        return points?.let {
            // The fragment's total becomes the domain points field.
            com.jalvono.allegiant.modules.flightbooking.models.LoyaltyPoints(
                status = it.status,
                points = it.total,
                pointsValue = it.pointsValue
            )
        }
    }

    /**
     * A null at any step of the chain gives an empty list, the same as a successful call that
     * returns no travelers.
     */
    fun map(savedTravelersData: AddSavedTravelerMutation.Data?): List<SavedTraveler> {
        return savedTravelersData?.addSavedTraveler?.savedTravelers?.map {
            return@map map(it.fragments.savedTraveler)
        } ?: emptyList()
    }

    /**
     * A null at any step gives an empty list, so failure and "no travelers" look alike to the
     * caller.
     */
    fun map(savedTravelersData: UpdateSavedTravelerMutation.Data?): List<SavedTraveler> {
        return savedTravelersData?.updateSavedTraveler?.savedTravelers?.map {
            return@map map(it.fragments.savedTraveler)
        } ?: emptyList()
    }

    /**
     * Null when the mutation returned no customer fragment.
     */
    fun map(customer: UpdateMyAccountMutation.Data?): Customer? {
        return customer?.updateMyAccount?.customer?.fragments?.customer?.let {
            return@let map(it)
        }
    }

    /**
     * A null at any step gives an empty list, even when the delete itself failed.
     */
    fun map(savedTravelersData: DeleteSavedTravelerMutation.Data?): List<SavedTraveler> {
        return savedTravelersData?.deleteSavedTraveler?.savedTravelers?.map {
            return@map map(it.fragments.savedTraveler)
        } ?: emptyList()
    }

    fun map(savedTraveler: com.jalvono.allegiant.fragment.SavedTraveler): SavedTraveler {
        val id = savedTraveler.id
        val nameFirst = savedTraveler.firstName
        val nameMiddle = savedTraveler.middleName
        val nameLast = savedTraveler.lastName
        val nameSuffix = savedTraveler.suffix
        val gender = savedTraveler.gender
        val dob = savedTraveler.dateOfBirth
        val travelerNumber = savedTraveler.knownTravelerNumber
        val redressNumber = savedTraveler.redressNumber
        // Same as the customer email: toString() always produces a String, and a null email
        // becomes "null".
        val emailAddress = savedTraveler.email.toString()
        val phoneNumber = map(savedTraveler.phone?.fragments?.phone)
        // Arguments are positional, so their order must match SavedTraveler's constructor. The
        // final false is the same for every mapped traveler.
        return SavedTraveler(
            id,
            nameFirst,
            nameMiddle,
            nameLast,
            nameSuffix,
            gender,
            dob,
            travelerNumber,
            redressNumber,
            emailAddress, phoneNumber,
            false
        )
    }

    /**
     * A missing response or result counts as false.
     */
    fun map(emailResponseData: AddEmailsToShareItineraryMutation.Data?): Boolean {
        return emailResponseData?.secureResend?.result ?: false
    }

    /**
     * A null at any step gives an empty list rather than null.
     */
    fun map(storedCardData: AddStoredCardMutation.Data?): List<StoredCard> {
        return storedCardData?.addStoredCard?.storedCards?.map {
            return@map map(it.fragments.storedCard)
        } ?: emptyList()
    }

    /**
     * A null at any step gives an empty list rather than null.
     */
    fun map(storedCardData: UpdateStoredCardMutation.Data?): List<StoredCard> {
        return storedCardData?.updateStoredCard?.storedCards?.map {
            return@map map(it.fragments.storedCard)
        } ?: emptyList()
    }

}
