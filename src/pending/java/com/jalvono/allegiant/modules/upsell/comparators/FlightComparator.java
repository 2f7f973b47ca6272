package com.jalvono.allegiant.modules.upsell.comparators;

import com.jalvono.allegiant.cards.models.Flight;

import ed.a_2;

import java.util.Comparator;

public class FlightComparator implements Comparator<Flight> {
	@Override
	public int compare(final Flight flight1, final Flight flight2) {
		// A null or empty departure time on either side returns 1 without reading either value
		// through a_2.
		if (flight1.getDepartureScheduledUTC() == null || flight1.getDepartureScheduledUTC().isEmpty() || flight1.getDepartureScheduledUTC().length() <= 0 || flight2.getDepartureScheduledUTC() == null || flight2.getDepartureScheduledUTC().isEmpty() || flight2.getDepartureScheduledUTC().length() <= 0) {
			return 1;
		}else{
			a_2 date1 = a_2.i(flight1.getDepartureScheduledUTC());
			a_2 date2 = a_2.i(flight2.getDepartureScheduledUTC());
			return date1.a(date2);
		}

	}
}
