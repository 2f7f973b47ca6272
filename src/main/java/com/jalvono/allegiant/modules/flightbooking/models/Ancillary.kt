/*
 * Holds one extra's display data, included item count and nullable price fields.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class Ancillary(
	val type: String?,
	val name: String?,
	val icon: String?,
	val numberOfIncludedItems: Int?,
	val price: Price?,
	val strikethruPrice: Price?,
	val discount: Price?
)
