/*
 * Route between two airports with its route type and a calendar that may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.FlightRouteType

data class FlightMarket(
		val originAirport: Airport,
		val destinationAirport: Airport,
		val flightRouteType: FlightRouteType,
		val calendar: FlightCalendar?)
