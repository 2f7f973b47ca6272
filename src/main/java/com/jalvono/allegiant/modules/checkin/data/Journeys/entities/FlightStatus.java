/*
 * Fixed set of flight states stored in FlightDetails.destinationStatus.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.entities;

public enum FlightStatus {
	ONTIME,
	DELAYED
}
