/*
 * Departure and arrival statuses that Flight keeps by name and restores with valueOf.
 */
package com.jalvono.allegiant.cards.models;

public enum FlightStatusType {
	ONTIME, DELAYED, CANCELLED, ARRIVED, DEPARTED, DIVERTED, UNKNOWN, USER_CANCELLED, NEW_TIME;
}
