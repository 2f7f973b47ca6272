/*
 * Row data for one flight in a list: route, time and type stay fixed, while the flown, selection,
 * enabled and segment fields can change in place.
 */
package com.jalvono.allegiant.modules.flightbooking.canceltrip

data class FlightListViewData(
        val routeName: String,
        val flightTime: String,
        var isFlightFlown: Boolean,
        val fligthType: String,
        var isSelected: Boolean,
        var isEnabled: Boolean,
        var segmentId: String)
