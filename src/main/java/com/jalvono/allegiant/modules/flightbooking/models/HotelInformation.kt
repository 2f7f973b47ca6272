/*
 * A hotel search result holding the hotel list, total count, search criteria and filters, any of
 * which may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class HotelInformation(
    val hotelsList: List<Hotel>?,
    val totalCount: Int?,
    val packageHotelSearchCriteria: PackageHotelSearchCriteria?,
    val hotelFilters: HotelFilters?
)
