/*
 * Carries the same fields as PackageHotelSearchCriteria but implements Serializable, so instances
 * can go through Java serialization.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import java.io.Serializable

import org.threeten.bp.LocalDate

data class PackageHotelSearchInput(
        val locationCode: String,
        val checkIn: LocalDate,
        val checkOut: LocalDate?,
        val roomsCount: Int
) : Serializable {
}
