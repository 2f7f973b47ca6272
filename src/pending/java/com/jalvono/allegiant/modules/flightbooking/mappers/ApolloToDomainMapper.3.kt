package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.DeleteStoredCardMutation
import com.jalvono.allegiant.GetFlightLocationsQuery
import com.jalvono.allegiant.GetFlightMarketQuery
import com.jalvono.allegiant.GetFlightsQuery
import com.jalvono.allegiant.LowFareFlightCalendarQuery
import com.jalvono.allegiant.fragment.FlightStatus
import com.jalvono.allegiant.modules.flightbooking.models.Airport
import com.jalvono.allegiant.modules.flightbooking.models.Fare
import com.jalvono.allegiant.modules.flightbooking.models.FlightCalendarDate
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarket
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.Flights
import com.jalvono.allegiant.modules.flightbooking.models.LowFareResponseData
import com.jalvono.allegiant.modules.flightbooking.models.Price
import com.jalvono.allegiant.modules.flightbooking.models.StoredCard
import com.jalvono.allegiant.modules.profile.trips.models.FlightDisposition
import com.jalvono.allegiant.modules.profile.trips.models.FlightStatusInfo
import com.jalvono.allegiant.modules.profile.trips.models.OrderPolicy
import kotlin.comparisons.compareBy
import pricing.Money

object ApolloToDomainMapper {

    fun map(lowFareData: LowFareFlightCalendarQuery.Data?): List<LowFareResponseData> {
        // Returns an empty list when the data or calendar is null, and drops any entry that is
        // null or has no date.
        return lowFareData?.lowFareFlightCalendar?.mapNotNull { calendar ->
            if (calendar?.date != null) {
                // A missing strikethrough or fare due becomes Money(0), so both Fare values are
                // always built.
                LowFareResponseData(
                        calendar.date,
                        Fare(calendar.fare.salesTotal, calendar.fare.strikethrough ?: Money(0)),
                        Fare(calendar.fareDue?.salesTotal
                                ?: Money(0), calendar.fareDue?.strikethrough ?: Money(0))
                )
            } else
                null
        } ?: listOf()
    }

    fun map(storedCardData: DeleteStoredCardMutation.Data?): List<StoredCard> {
        // Returns an empty list if any level down to storedCards is null. Each card goes through
        // the stored card fragment mapper.
        return storedCardData?.deleteStoredCard?.storedCards?.map { card ->
            map(card.fragments.storedCard)
        } ?: listOf()
    }


    fun map(storedCard: com.jalvono.allegiant.fragment.StoredCard): StoredCard {
        return StoredCard(
                storedCard.id,
                storedCard.primary,
                "${storedCard.code}",
                storedCard.token,
                storedCard.fullName,
                storedCard.expireMonth,
                storedCard.expireYear,
                storedCard.expired,
                map(storedCard.billingAddress?.fragments?.address)
        )
    }

    /**
     * Accepts null and still builds a FlightStatusInfo, with every field null in that case.
     */
    private fun map(flightStatusInfo: com.jalvono.allegiant.fragment.FlightStatusInfo?): FlightStatusInfo {

        return FlightStatusInfo(
                flightStatusInfo?.id,
                flightStatusInfo?.status,
                flightStatusInfo?.scheduledDateTime,
                flightStatusInfo?.estimatedDateTime
        )
    }

    /**
     * A null status still yields a FlightStatus, with arrival and departure mapped from null.
     */
    private fun map(flightStatus: FlightStatus?): com.jalvono.allegiant.modules.profile.trips.models.FlightStatus {
        return com.jalvono.allegiant.modules.profile.trips.models
                .FlightStatus(flightStatus?.id, map(flightStatus?.arrival?.fragments?.flightStatusInfo),
                        map(flightStatus?.departure?.fragments?.flightStatusInfo))

    }

    /**
     * Null input gives an OrderPolicy with null flags and a disposition whose type is null.
     */
    private fun map(orderPolicy: com.jalvono.allegiant.fragment.OrderPolicy?): OrderPolicy {
        return OrderPolicy(orderPolicy?.canBeCanceled, orderPolicy?.canBeModified, map(orderPolicy?.flightDisposition))
    }

    private fun map(flightDisposition: com.jalvono.allegiant.fragment.OrderPolicy.FlightDisposition?): FlightDisposition {
        return FlightDisposition(flightDisposition?.type)
    }

    fun map(flightLocationsData: GetFlightLocationsQuery.Data?): List<FlightLocation> {
        // Returns an empty list when the data or its locations are null.
        return flightLocationsData?.flightLocations?.map { location ->
            map(location.fragments.flightLocation)
        } ?: listOf()
    }

    fun map(flightLocation: com.jalvono.allegiant.fragment.FlightLocation): FlightLocation {
        val destination = flightLocation.destinations.mapNotNull { destination ->
            map(destination)
        }
        return FlightLocation(flightLocation.name, map(flightLocation.airport.fragments.airport), destination)

    }

    fun map(flightDestination: com.jalvono.allegiant.fragment.FlightLocation.Destination): FlightLocation {
        // A missing destination name becomes an empty string.
        return FlightLocation(flightDestination.fragments.flightDestinataion.name
                ?: "", map(flightDestination.fragments.flightDestinataion.airport.fragments.airport))
    }

    fun map(airport: com.jalvono.allegiant.fragment.Airport): Airport {
        // A missing state becomes an empty string. A missing geo point sets both latitude and
        // longitude to 0.0.
        return Airport(airport.code.toString(), airport.displayName, airport.city, airport.state
                ?: "", airport.country.toString(),
                airport.geoPoint?.fragments?.geoPoint?.latitude
                        ?: 0.0, airport.geoPoint?.fragments?.geoPoint?.longitude ?: 0.0)
    }

    fun map(flightMarketData: GetFlightMarketQuery.Data?): FlightMarket? {
        // Returns null unless the flight market fragment is present. The check lets the next line
        // read it without safe calls.
        return if (flightMarketData?.flightMarket?.fragments?.flightMarket != null) {
            val flightMarket = flightMarketData.flightMarket.fragments.flightMarket
            // A missing calendar gives empty departing and returning lists and null availability
            // bounds.
            FlightMarket(map(flightMarket.origin.fragments.airport),
                    map(flightMarket.destination.fragments.airport),
                    flightMarket.type,
                    com.jalvono.allegiant.modules.flightbooking.models.FlightCalendar(
                            flightMarket.calendar?.fragments?.flightCalendar?.departingDates?.map {
                                map(it.fragments.flightCalendarDate)
                            } ?: listOf(),
                            flightMarket.calendar?.fragments?.flightCalendar?.returningDates?.map {
                                map(it.fragments.flightCalendarDate)
                            } ?: listOf(),
                            flightMarket.calendar?.fragments?.flightCalendar?.availableFrom,

                            flightMarket.calendar?.fragments?.flightCalendar?.availableUntil

                    )
            )
        } else {
            null
        }
    }

    fun map(flightCalendarDate: com.jalvono.allegiant.fragment.FlightCalendarDate): FlightCalendarDate {
        return FlightCalendarDate(flightCalendarDate.date)
    }

    fun map(flightsData: GetFlightsQuery.Data): Flights {
        return Flights(
                flightsData.transactionId,
                // ordered by departure time, then by number of stops
                mutableListOf<FlightOption>().apply {
                    // sortedWith is stable, so flights with the same departure time and stops keep
                    // the order the server sent.
                    flightsData.flights?.departing?.forEach {
                        add(map(it.fragments.flightOption))
                    }
                }.sortedWith(compareBy({ it.departureTime }, { it.stops })),
                mutableListOf<FlightOption>().apply {
                    // Returning flights are sorted by the same keys as departing ones.
                    flightsData.flights?.returning?.forEach {
                        add(map(it.fragments.flightOption))
                    }
                }.sortedWith(compareBy({ it.departureTime }, { it.stops })),
                map(flightsData.flights?.loyaltyFare),
                map(flightsData.flights?.bundleOffers)
        )
    }

    /**
     * Calls whose argument type has no more specific overload resolve here because the parameter
     * is Any?. Types not listed return null.
     */
    fun map(price: Any?): Price? {
        return when (price) {
            is GetFlightsQuery.Price -> Price(price.amount, price.currency)
            is GetFlightsQuery.OriginalPricePerParty -> Price(price.amount, price.currency)
            is GetFlightsQuery.BundlePricePerParty -> Price(price.amount, price.currency)
            is GetFlightsQuery.OriginalPricePerPerson -> Price(price.amount, price.currency)
            is GetFlightsQuery.BundlePricePerPerson -> Price(price.amount, price.currency)
            is GetFlightsQuery.SavingsPerParty -> Price(price.amount, price.currency)
            is GetFlightsQuery.SavingsPerPerson -> Price(price.amount, price.currency)
            else -> null
        }
    }

    /**
     * A null MaxSavedPrice still gives a Price, with null amount and currency, never null.
     */
    fun map(price: GetFlightsQuery.MaxSavedPrice?): Price {
        return Price(price?.amount, price?.currency)
    }

}
