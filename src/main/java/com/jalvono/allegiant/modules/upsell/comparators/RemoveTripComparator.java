package com.jalvono.allegiant.modules.upsell.comparators;

import com.jalvono.allegiant.modules.checkin.custom.RemoveTripItem;

import org.joda.time.DateTime;

import java.util.Comparator;

public class RemoveTripComparator implements Comparator<RemoveTripItem> {
	@Override
	public int compare(final RemoveTripItem tripItem1, final RemoveTripItem tripItem2) {
		// Only each trip's first flight decides the order. A trip with no flights, or whose first
		// flight has no departure time, returns 1 without reading either value.
		if (tripItem1.getFlights() == null || tripItem1.getFlights().isEmpty() || tripItem1.getFlights().get(0).getDepartureScheduledUTC() == null || tripItem1.getFlights().get(0).getDepartureScheduledUTC().length() <= 0 || tripItem2.getFlights() == null || tripItem2.getFlights().isEmpty() || tripItem2.getFlights().get(0).getDepartureScheduledUTC() == null || tripItem2.getFlights().get(0).getDepartureScheduledUTC().length() <= 0) {
			return 1;
		}else{
			DateTime date1 = DateTime.parse(tripItem1.getFlights().get(0).getDepartureScheduledUTC());
			DateTime date2 = DateTime.parse(tripItem2.getFlights().get(0).getDepartureScheduledUTC());
			return date1.compareTo(date2);
		}
	}
}
