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

/**
 * Every function is an overload of map, so the argument's static type picks the conversion.
 * Changing a nullable or fragment type at a call site can select a different overload.
 */
object ApolloToDomainMapper {

    private fun map(savedTraveler: SavedTraveler): Customer {
        return Customer().apply {
            this.id = savedTraveler.id
            this.completionStatus = savedTraveler.completionStatus?.name
            this.title = savedTraveler.title
            this.foreName = savedTraveler.firstName
            this.middleName = savedTraveler.middleName
            this.lastName = savedTraveler.lastName
            this.suffix = savedTraveler.suffix
            this.email = savedTraveler.email
            this.gender = savedTraveler.gender?.name
            // dateOfBirth is converted with a plain toString(), so a missing date becomes the text
            // "null" rather than null.
            this.dob = savedTraveler.dateOfBirth.toString()
            this.customerLoyaltyId = savedTraveler.loyaltyId
            this.loyaltyPoints = savedTraveler.loyaltyPoints
            this.isLoyaltyProfile = savedTraveler.loyaltyProfile
            this.nationality = map(savedTraveler.nationality?.fragments?.country)
            this.residency = map(savedTraveler.nationality?.fragments?.country)
            this.frequentFlyer = savedTraveler.frequentFlyerCode
            this.redressNumber = savedTraveler.redressNumber
            // Built only when a customer number exists. The same number fills both last and
            // refName, and the traveler type may still be null.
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
            // Set only when the traveler has an expiration date; otherwise the Customer keeps its
            // own default.
            if (savedTraveler.expirationDate != null) {
                this.expirationDate = Expiration(
                    savedTraveler.expirationDate.day,
                    savedTraveler.expirationDate.month,
                    savedTraveler.expirationDate.year
                )
            }
            this.passport = map(savedTraveler.passport)
            // Set only when the state fragment is present, so a missing state leaves the
            // Customer's default untouched.
            if (savedTraveler.pointOfResidency?.fragments?.state != null) {
                this.pointOfResidency =
                    map(savedTraveler.pointOfResidency.fragments.state)
            }
            this.identification = savedTraveler.identification

        }
    }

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
            this.address = map(profileData.address?.fragments?.address?.fragments?.address)
            this.phone = map(profileData.phone?.fragments?.phone)
            this.loyalty = map(profileData.loyalty)
            this.documents = map(profileData.travelDocuments)
            this.countryCode = profileData.tradingName
            this.kycLimitLevel = profileData.kycLimitLevel?.rawValue
            // Read without a safe call, so this query's completion status must be non-null.
            this.completionStatus = profileData.completionStatus.name

        }
    }

    /**
     * Always returns a Profile. A null input leaves every field null except the two fields
     * converted with a plain toString().
     */
    private fun map(customerProfile: CustomerProfile?): Profile {
        return Profile().apply {
            this.id = customerProfile?.id
            this.completionStatus = customerProfile?.completionStatus?.rawValue
            this.citizenshipCountry = customerProfile?.citizenship?.fragments?.country?.name
            // Unlike the state code below, a missing country code becomes the text "null" here,
            // not null. The state name below behaves the same way.
            this.citizenshipCountryCode = customerProfile?.citizenship?.fragments?.country?.code.toString()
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

    private fun map(loyalty: LoyaltyPoints?): com.jalvono.allegiant.modules.flightbooking.models.LoyaltyPoints {
        return LoyaltyPoints().apply {
            this.loyaltyNumberSnowflakePhrase = loyalty?.snowflakePhrase
            this.closestLoyaltyNumber = loyalty?.closestLoyaltyNumber
            this.rewardsPoints = loyalty?.rewardsPoints
        }
    }

    /**
     * A missing vendor or price breakdown gives null in the result rather than failing.
     */
    fun map(vehicleVendorOffer: com.jalvono.allegiant.fragment.VehicleVendorOffer): VehicleVendorOffer {
        return VehicleVendorOffer(
            vehicleVendorOffer.id,
            vehicleVendorOffer.vendor?.fragments?.vehicleVendor?.let { map(it) },
            vehicleVendorOffer.priceBreakdown?.fragments?.vehicleVendorOfferPrice?.let { map(it) }
        )
    }

    fun map(vehicleVendor: com.jalvono.allegiant.fragment.VehicleVendor): VehicleVendor {
        return VehicleVendor(
            vehicleVendor.id,
            vehicleVendor.title,
            vehicleVendor.logo.toString(),
            vehicleVendor.description
        )
    }

    /**
     * A null blackout list becomes an empty list. Null entries and entries without a date interval
     * fragment are dropped.
     */
    fun map(vehiclePromotion: com.jalvono.allegiant.fragment.VehiclePromotion): VehiclePromotion {
        return VehiclePromotion(
            vehiclePromotion.id,
            vehiclePromotion.code,
            vehiclePromotion.headlineDescription,
            vehiclePromotion.shortDescription,
            vehiclePromotion.details.toString(),
            vehiclePromotion.termsAndConditions.toString(),
            vehiclePromotion.displayFrom,
            vehiclePromotion.displayTo,
            vehiclePromotion.reservationFrom,
            vehiclePromotion.reservationTo,
            vehiclePromotion.occupancyFrom,
            vehiclePromotion.occupancyTo,
            vehiclePromotion.blackoutDates?.mapNotNull { it?.fragments?.dateTimeInterval?.let { dateTimeInterval -> map(dateTimeInterval) } }
                ?: emptyList()
        )
    }

    fun map(dateTimeInterval: com.jalvono.allegiant.fragment.DateTimeInterval): DateTimeInterval {
        return DateTimeInterval(
            dateTimeInterval.from,
            dateTimeInterval.to
        )
    }

    /**
     * The price is required; taxes and the average daily amount are null when their fragments are
     * absent.
     */
    fun map(vehicleVendorOfferPrice: com.jalvono.allegiant.fragment.VehicleVendorOfferPrice): VehicleVendorOfferPrice {
        return VehicleVendorOfferPrice(
            price = map(vehicleVendorOfferPrice.price.fragments.moneyTotal),
            taxesAndFees = vehicleVendorOfferPrice.taxesAndFees?.fragments?.moneyTotal?.let { map(it) },
            averageDailyRentalAmount = vehicleVendorOfferPrice.averageDailyRentalAmount?.fragments?.moneyTotal?.let { map(it) }
        )
    }

    /**
     * Null data or settings give a PaymentSettings with both fields null.
     */
    fun map(paymentSettings: PaymentSettingsQuery.Data?): PaymentSettings {
        return PaymentSettings(
            frontEndServerDomain = paymentSettings?.settings?.card?.frontEndServerDomain,
            merchantId = paymentSettings?.settings?.card?.merchantId,
        )
    }

    /**
     * Null data gives an empty list, and null countries are skipped.
     */
    fun map(countriesData: GetCountriesQuery.Data?): List<com.jalvono.allegiant.modules.flightbooking.models.Country> {
        val countries = mutableListOf<com.jalvono.allegiant.modules.flightbooking.models.Country>()
        countriesData?.countries?.forEach {
            if (it != null) {
                countries.add(com.jalvono.allegiant.modules.flightbooking.models.Country(it.name, it.code.toString(), it.phonePrefixCode, mapStates(it.states)))
            }
        }
        return countries
    }

    /**
     * Null states give an empty list, and null state entries are dropped.
     */
    fun map(countryData: GetCountriesQuery.Country): com.jalvono.allegiant.modules.flightbooking.models.Country {
        return com.jalvono.allegiant.modules.flightbooking.models.Country(
            name = countryData.name,
            code = countryData.code.toString(),
            phonePrefixCode = countryData.phonePrefixCode,
            states = countryData.states?.mapNotNull { it?.let { state -> map(state) } } ?: emptyList()
        )
    }

    fun map(stateData: GetCountriesQuery.State): State {
        return State(
            name = stateData.name,
            code = stateData.code
        )
    }

    /**
     * A null customer still yields an OrderCustomer with null names, and the email becomes the
     * text "null".
     */
    fun map(orderCustomer: OrderCustomer?): com.jalvono.allegiant.modules.flightbooking.models.OrderCustomer {
        return com.jalvono.allegiant.modules.flightbooking.models.OrderCustomer(
            orderCustomer?.firstName,
            orderCustomer?.lastName,
            orderCustomer?.email.toString(),
            map(orderCustomer?.billingAddress?.fragments?.address),
            map(orderCustomer?.phone?.fragments?.phone),
            map(orderCustomer?.registrationStatus)
        )
    }

    /**
     * The link object is always created, even when the notification has no link, in which case all
     * its fields are null.
     */
    fun map(notifications: GetNotificationsQuery.Data?): Notification {
        return Notification(
            title = notifications?.notifications?.title,
            summary = notifications?.notifications?.summary,
            theme = notifications?.notifications?.theme,
            icon = notifications?.notifications?.icon,
            link = AbsoluteLink(
                url = notifications?.notifications?.link?.url,
                title = notifications?.notifications?.link?.title,
                target = notifications?.notifications?.link?.target
            )
        )
    }

    /**
     * Returns null when any step down to the order fragment is missing.
     */
    fun map(orderData: GetModifyOrderMutation.Data?): com.jalvono.allegiant.modules.flightbooking.models.Order? {
        val findOrder = orderData?.getModifyOrder?.order?.fragments?.findOrder
        return findOrder?.let { map(it) }
    }

    /**
     * The transaction id is kept even when no order fragment is present, in which case the order
     * is null.
     */
    fun map(orderData: FindOrderQuery.Data?): FindOrderResponse {
        val findOrder = orderData?.findOrder?.order?.fragments?.findOrderForCancelOrder
        return FindOrderResponse(
            orderData?.transactionId,
            findOrder?.let { map(it) }
        )
    }

    fun map(orderData: FindOrderQuery.Data?, redirectToCancelTrip:Boolean): FindOrderResponse {
        val findOrder = orderData?.findOrder?.order?.fragments?.findOrderForCancelOrder
        return FindOrderResponse(
            orderData?.transactionId,
            findOrder?.let { map(it) }
        )
    }

    /**
     * Penalty and refund amount use a safe toString(), so missing values stay null. Errors are
     * assigned after construction because they are not constructor arguments.
     */
    fun map(orderData: CancelOrderMutation.Data?): CancelOrder {
        val cancelOrder = CancelOrder(
            orderData?.cancelOrder?.orderStatus?.name,
            orderData?.cancelOrder?.penalty?.toString(),
            orderData?.cancelOrder?.refundAmount?.toString(),
            orderData?.cancelOrder?.refundType?.name
        )
        cancelOrder.cancelOrderErrors = orderData?.cancelOrder?.errors
        return cancelOrder
    }

    /**
     * Amounts use a plain toString() on a nullable value, so a missing paid or refund amount
     * becomes the text "null" rather than null. Errors are set after construction because they are
     * not constructor arguments.
     */
    fun map(orderData: CancelSegmentMutation.Data?): CancelOrder {
        val cancelOrder = CancelOrder(
            orderData?.cancelSegment?.segmentStatus?.name,
            orderData?.cancelSegment?.amountPaid?.amount.toString(),
            orderData?.cancelSegment?.amountToRefund?.amount.toString(),
            orderData?.cancelSegment?.refundType?.name
        )
        cancelOrder.cancelSegmentErrors = orderData?.cancelSegment?.errors
        return cancelOrder
    }

}
