package com.jalvono.allegiant.restservices.model;

/**
 * Defines the type of change being made to the booked flight.
 */
public enum FlightChangeType {

	/**
	 * Each SEGMENT variant is its own value, so it never equals its plain counterpart in
	 * FlightChange.equals.
	 */
	ADD_PREPAID_BAG_SEGMENT,
	ADD_PREPAID_BAG,
	ADD_PRIORITY_BOARDING,
	ADD_PRIORITY_BOARDING_SEGMENT,
	ADD_SEAT_SELECTION,
	ADD_PREPAID_CARRYON_SEGMENT,
	ADD_PREPAID_CARRYON,
	ADD_AIRPORT_BAG,
	ADD_AIRPORT_CARRYON,
	ADD_AIRPORT_CHECKIN_FEE,
	REMOVE_PREPAID_CARRYON_SEGMENT,
	REMOVE_PREPAID_BAG_SEGMENT
}
