/*
 * Describes a package hotel search by location, check-in date, optional check-out date and room
 * count.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import org.threeten.bp.LocalDate

data class PackageHotelSearchCriteria(
        val locationCode: String,
        val checkIn: LocalDate,
        val checkOut: LocalDate?,
        val roomsCount: Int
) {
}
