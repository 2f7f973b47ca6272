package com.jalvono.allegiant.modules.flightbooking.models

/**
 * Represents selections that the user has made for vehicle filters. Each property probably corresponds 1:1
 * to a category in VehicleFilters, and contains one or more selections from the options available in that category.
 *
 * @property categories list of selected vehicle categories, ie. small car, economy van, etc.
 * @property seatsCount number of available seats
 * @property bagsCount number of available bags
 * @property priceRanges a list of price range selections. Each selection corresponds to one of the price ranges in the
 *                      parent filter object.
 *
 * @see [VehicleFilters]
 * @see [VehicleFilter]
 * @see [VehicleFilterPrice]
 */
data class VehicleFilterSelections(
	val categories: List<String>?,
	val seatsCount: List<Int>?,
	val bagsCount: List<Int>?,
	val priceRanges: List<PriceRange>?
)
