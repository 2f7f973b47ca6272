package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

/**
 * Represents a price range item returned from the vehicle filters of a vehicle search.
 *
 * @property from the amount the range begins from. Null indicates no lower bounds.
 * @property to the amount the range ends. Null indicates no upper bounds.
 * @property count the number of resources that will be returned for this range filter
 */
data class VehicleFilterPrice(
	val from: Money?,
	val to: Money?,
	val count: Int
)
