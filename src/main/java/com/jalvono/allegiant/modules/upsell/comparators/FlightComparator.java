package com.jalvono.allegiant.modules.upsell.comparators;

import com.jalvono.allegiant.cards.models.Flight;

import org.joda.time.DateTime;

import java.util.Comparator;

public class FlightComparator implements Comparator<Flight> {
	@Override
	public int compare(final Flight flight1, final Flight flight2) {
		// A null or empty departure time on either side sorts after a present one without reading
		// either value through DateTime.
		boolean missing1 = flight1.getDepartureScheduledUTC() == null || flight1.getDepartureScheduledUTC().isEmpty();
		boolean missing2 = flight2.getDepartureScheduledUTC() == null || flight2.getDepartureScheduledUTC().isEmpty();
		if (missing1 || missing2) {
			return missing1 == missing2 ? 0 : (missing1 ? 1 : -1);
		}else{
			DateTime date1 = DateTime.parse(flight1.getDepartureScheduledUTC());
			DateTime date2 = DateTime.parse(flight2.getDepartureScheduledUTC());
			return date1.compareTo(date2);
		}

	}
}
