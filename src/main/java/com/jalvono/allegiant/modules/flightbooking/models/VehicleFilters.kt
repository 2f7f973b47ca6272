package com.jalvono.allegiant.modules.flightbooking.models

/**
 * Represents a set of filters available for filtering a vehicle search.
 *
 * @property categories a list of values that can be used to filter the result set by vehicle category
 * @property seatsCount a list of values that can be used to filter the result set by number of vehicle seats
 * @property bagsCount a list of values that can be used to filter the result set by number of vehicle bags
 * @property priceRanges a list of ranges of values than can be used to filter the result set by price
 */
data class VehicleFilters(
	val categories: List<VehicleFilter>?,
	val seatsCount: List<VehicleFilter>?,
	val bagsCount: List<VehicleFilter>?,
	val priceRanges: List<VehicleFilterPrice>?
)
