/*
 * Flight disruption and change states, with a lookup that maps a name to its constant.
 */
package com.jalvono.allegiant.cards.models;

public enum FlightDispositionType {
	CANCEL,
	RESCHEDULE,
	RESCHEDULE_PENDING,
	WEATHER_ALERT,
	CANCEL_WEATHER_ALERT,
	RESCHEDULE_WEATHER_ALERT,
	SCHEDULE_CHANGE,
	SCHEDULE_CHANGE_WEATHER_ALERT,
	DOT_DELAY;

	/**
	 * Exact, case-sensitive name match; returns null for null or unknown text instead of throwing
	 * like valueOf.
	 */
	public static FlightDispositionType toEnum(String value) {
		for (FlightDispositionType type : values()) {
			if (type.name().equals(value)) {
				return type;
			}
		}
		return null;
	}
}
