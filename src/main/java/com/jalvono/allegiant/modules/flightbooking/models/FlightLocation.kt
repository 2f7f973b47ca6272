/*
 * Named airport whose optional destinations nest further locations, forming a tree.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class FlightLocation(
		val name: String,
		val airport: Airport,
		val destinations: List<FlightLocation>? = null
) {

	/**
	 * Yields just the name instead of the data class's generated listing of every field.
	 */
	override fun toString(): String {
		return name
	}
}
