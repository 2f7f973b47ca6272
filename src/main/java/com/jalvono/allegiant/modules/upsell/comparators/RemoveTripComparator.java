package com.jalvono.allegiant.modules.upsell.comparators;

import com.jalvono.allegiant.modules.checkin.custom.RemoveTripItem;

import org.joda.time.DateTime;

import java.util.Comparator;

public class RemoveTripComparator implements Comparator<RemoveTripItem> {
	@Override
	public int compare(final RemoveTripItem tripItem1, final RemoveTripItem tripItem2) {
		// Only each trip's first flight decides the order. A trip with no flights, or whose first
		// flight has no departure time, sorts after trips that have one and equal to others like it.
		boolean missing1 = tripItem1.getFlights() == null || tripItem1.getFlights().isEmpty() || tripItem1.getFlights().get(0).getDepartureScheduledUTC() == null || tripItem1.getFlights().get(0).getDepartureScheduledUTC().length() <= 0;
		boolean missing2 = tripItem2.getFlights() == null || tripItem2.getFlights().isEmpty() || tripItem2.getFlights().get(0).getDepartureScheduledUTC() == null || tripItem2.getFlights().get(0).getDepartureScheduledUTC().length() <= 0;
		if (missing1 || missing2) {
			return missing1 == missing2 ? 0 : (missing1 ? 1 : -1);
		}else{
			DateTime date1 = DateTime.parse(tripItem1.getFlights().get(0).getDepartureScheduledUTC());
			DateTime date2 = DateTime.parse(tripItem2.getFlights().get(0).getDepartureScheduledUTC());
			return date1.compareTo(date2);
		}
	}
}
