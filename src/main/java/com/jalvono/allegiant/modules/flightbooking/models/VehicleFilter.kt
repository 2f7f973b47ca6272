package com.jalvono.allegiant.modules.flightbooking.models

/**
 * A vehicle filter item usually represents a value that is used to filter the available vehicles from a search.
 * An example could be: `Large accessible van` or `Large car` (depending on how the filter category is laid out).
 *
 * @property name a human-readable name for this filter value
 * @property count an optional value that represents how many items will be returned by this filtered search
 */
data class VehicleFilter(
	val name: String,
	val count: Int?
)
