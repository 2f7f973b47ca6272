/*
 * Lists the four kinds of addition that a FlightChange can request.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

public enum FlightChangeType {

	ADD_PREPAID_BAG,
	ADD_PRIORITY_BOARDING,
	ADD_SEAT_SELECTION,
	ADD_PREPAID_CARRYON;
	
}
