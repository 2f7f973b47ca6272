package com.jalvono.allegiant.modules.profile.trips.models

import com.jalvono.allegiant.type.TripType

/**
 * Nothing here requires flights to be non-empty or its size to match travelerCount.
 */
data class UpcomingTrips(
    val id: String,
    val number: String, // Order number
    val primaryName: String, // Primary name of order
    val hasTripflex: Boolean?, // Does the order have tripflex?
    val tripType: TripType?,
    val flights: List<OrderFlight>, // Flights of order
    val policy: OrderPolicy, // Order Policy
    val isCanceled: Boolean?,
    val travelerCount: Int,
    val bundleType : String?,
    val bagsIncluded : Boolean,
    val seatsIncluded : Boolean

)
