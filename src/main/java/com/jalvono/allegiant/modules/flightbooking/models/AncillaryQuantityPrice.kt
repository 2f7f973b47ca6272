/*
 * Quantity of an ancillary with its price totals and bundle-inclusion flag.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class AncillaryQuantityPrice(
	val quantity: Int,
	val price: MoneyTotal,
	val strikethruPrice: MoneyTotal,
	val isIncludedInBundle: Boolean
)
