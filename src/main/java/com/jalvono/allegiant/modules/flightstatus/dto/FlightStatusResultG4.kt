/*
 * Pairs a flight's number, date and statuses with its required departure and arrival details.
 */
package com.jalvono.allegiant.modules.flightstatus.dto

data class FlightStatusResultG4(val flight: Int?, val departDate: String?, val departStatus: String?, val arrivalStatus: String?, val departureInfo: DepartureInfo,
                           val arrivalInfo: ArrivalInfo)
