/*
 * Converts Apollo GraphQL results (saved travelers, the profile query's customer, customer
 * profiles and loyalty points) into the flight booking module's mutable domain models. Each
 * private map overload creates a fresh model, fills it inside apply and returns it. Nested
 * fragments are reached through safe-call chains and handed to another map overload, chosen by the
 * argument's static type. Enums become their name or rawValue strings, and the object holds no
 * state, so calls can run in any order.
 */
package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.CancelOrderMutation
import com.jalvono.allegiant.CancelSegmentMutation
import com.jalvono.allegiant.FindOrderQuery
import com.jalvono.allegiant.GetCountriesQuery
import com.jalvono.allegiant.GetModifyOrderMutation
import com.jalvono.allegiant.GetNotificationsQuery
import com.jalvono.allegiant.PaymentSettingsQuery
import com.jalvono.allegiant.fragment.OrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.AbsoluteLink
import com.jalvono.allegiant.modules.flightbooking.models.CancelOrder
import com.jalvono.allegiant.modules.flightbooking.models.DateTimeInterval
import com.jalvono.allegiant.modules.flightbooking.models.FindOrderResponse
import com.jalvono.allegiant.modules.flightbooking.models.Notification
import com.jalvono.allegiant.modules.flightbooking.models.PaymentSettings
import com.jalvono.allegiant.modules.flightbooking.models.State
import com.jalvono.allegiant.modules.flightbooking.models.VehiclePromotion
import com.jalvono.allegiant.modules.flightbooking.models.VehicleVendor
import com.jalvono.allegiant.modules.flightbooking.models.VehicleVendorOffer
import com.jalvono.allegiant.modules.flightbooking.models.VehicleVendorOfferPrice

object ApolloToDomainMapper {

    /**
     * Optional parts are handled in two ways: some go through another map overload, and the rest
     * are assigned only when present. When a part is skipped, the Customer keeps its own default
     * for that field.
     */
    private fun map(savedTraveler: SavedTraveler): Customer {
        return Customer().apply {
            this.id = savedTraveler.id
            // The enum's name becomes the stored string, so a null status stays null instead of
            // becoming text.
            this.completionStatus = savedTraveler.completionStatus?.name
            this.title = savedTraveler.title
            this.foreName = savedTraveler.firstName
            this.middleName = savedTraveler.middleName
            this.lastName = savedTraveler.lastName
            this.suffix = savedTraveler.suffix
            this.email = savedTraveler.email
            this.gender = savedTraveler.gender?.name
            this.dob = savedTraveler.dateOfBirth.toString()
            this.customerLoyaltyId = savedTraveler.loyaltyId
            this.loyaltyPoints = savedTraveler.loyaltyPoints
            this.isLoyaltyProfile = savedTraveler.loyaltyProfile
            this.nationality = map(savedTraveler.nationality?.fragments?.country)
            this.residency = map(savedTraveler.nationality?.fragments?.country)
            this.frequentFlyer = savedTraveler.frequentFlyerCode
            this.redressNumber = savedTraveler.redressNumber
            // After this null check, travelerNumber is smart-cast to non-null, so the lines inside
            // read it without safe calls.
            if (savedTraveler.travelerNumber?.customerNumber != null) {
                this.customerNumber = TravelerNumber(
                    CustomerRefName().apply {
                        this.last = savedTraveler.travelerNumber.customerNumber
                        this.refName =
                            savedTraveler.travelerNumber.customerNumber
                    },
                    savedTraveler.travelerNumber.travelerType?.rawValue
                )
            }
            // Expiration receives day, month and year in that order, and the field is not set when
            // the date is absent.
            if (savedTraveler.expirationDate != null) {
                this.expirationDate = Expiration(
                    savedTraveler.expirationDate.day,
                    savedTraveler.expirationDate.month,
                    savedTraveler.expirationDate.year
                )
            }
            this.passport = map(savedTraveler.passport)
            // This guard needs the whole chain to be non-null, because the state overload is
            // called with the fragment read directly and no safe calls.
            if (savedTraveler.pointOfResidency?.fragments?.state != null) {
                this.pointOfResidency =
                    map(savedTraveler.pointOfResidency.fragments.state)
            }
            this.identification = savedTraveler.identification

        }
    }

    /**
     * completionStatus is read without a safe call, so the generated type declares it non-null,
     * while the other enums tolerate null.
     */
    private fun map(profileData: GetProfileQuery.Customer): Profile {
        return Profile().apply {
            this.title = profileData.title
            this.firstName = profileData.firstName
            this.middleName = profileData.middleName
            this.lastName = profileData.lastName
            this.suffix = profileData.suffix
            this.gender = profileData.gender?.name
            this.dob = profileData.dateOfBirth.toString()
            this.email = profileData.email
            // The address fragment is nested twice, and a null at any level passes null to the
            // address overload.
            this.address = map(profileData.address?.fragments?.address?.fragments?.address)
            this.phone = map(profileData.phone?.fragments?.phone)
            this.loyalty = map(profileData.loyalty)
            this.documents = map(profileData.travelDocuments)
            this.countryCode = profileData.tradingName
            this.kycLimitLevel = profileData.kycLimitLevel?.rawValue
            this.completionStatus = profileData.completionStatus.name

        }
    }

    /**
     * Always returns a Profile. A null input leaves every field null except the one field
     * converted with a plain toString().
     */
    private fun map(customerProfile: CustomerProfile?): Profile {
        return Profile().apply {
            this.id = customerProfile?.id
            this.completionStatus = customerProfile?.completionStatus?.rawValue
            this.citizenshipCountry = customerProfile?.citizenship?.fragments?.country?.name
            // Like the state code below, a missing country code stays null here. The state name
            // below uses a plain toString(), so a missing name becomes the text "null".
            this.citizenshipCountryCode = customerProfile?.citizenship?.fragments?.country?.code?.toString()
            // The state code is turned into a String here, while pointOfResidenceCode below copies
            // the same state code as it is. Both are read from the pointOfVisit fragment.
            this.citizenshipStateCode =
                customerProfile?.pointOfVisit?.fragments?.state?.code?.toString()
            this.citizenshipState = customerProfile?.pointOfVisit?.fragments?.state?.name.toString()
            this.tradingName = customerProfile?.tradingName
            this.primaryEmail = customerProfile?.correspondenceEmail
            this.travelersType = customerProfile?.travelersType?.name
            this.kycLimitLevel = customerProfile?.kycLimitLevel?.name
            this.pointOfResidence = customerProfile?.pointOfVisit?.fragments?.state?.name
            this.pointOfResidenceCode = customerProfile?.pointOfVisit?.fragments?.state?.code
            this.customerNumber = customerProfile?.customerNumber
        }
    }

    /**
     * The return type is fully qualified because the generated input type shares the simple name
     * LoyaltyPoints. A null input still returns a model, with all three fields null.
     */
    private fun map(loyalty: LoyaltyPoints?): com.jalvono.allegiant.modules.flightbooking.models.LoyaltyPoints {
        return com.jalvono.allegiant.modules.flightbooking.models.LoyaltyPoints().apply {
            this.loyaltyNumberSnowflakePhrase = loyalty?.snowflakePhrase
            this.closestLoyaltyNumber = loyalty?.closestLoyaltyNumber
            this.rewardsPoints = loyalty?.rewardsPoints
        }
    }
}
