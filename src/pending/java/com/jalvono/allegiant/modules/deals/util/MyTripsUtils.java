/*
 * Turns a journey's flight list into display models, one per consecutive pair of flights. The
 * first flight of a pair supplies the origin and departure date, and the second supplies the
 * destination fields and the return date. fromJourneyDetails walks the list, hands each pair to
 * flightDetailsToMyTrips, and then sets the journey's confirmation code on each result.
 */
package com.jalvono.allegiant.modules.deals.util;

import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.JourneyDetails;
import com.jalvono.allegiant.modules.deals.dto.html.MyTripsDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MyTripsUtils {

	/**
	 * Prints the full weekday name, full month name, two-digit day and four-digit year, using the
	 * default locale.
	 */
	private static final DateTimeFormatter MY_TRIPS_DATE_FORMATTER = DateTimeFormat.forPattern("EEEE, MMMM dd, yyyy");

	public static List<MyTripsDto> fromJourneyDetails(JourneyDetails journey) {
		List<MyTripsDto> trips = new ArrayList<MyTripsDto>();

		ArrayList<FlightDetails> flights = new ArrayList<FlightDetails>(journey.getFlights());
		FlightDetails departing;
		FlightDetails returning;
		MyTripsDto model;
		// Flights are consumed in pairs; a trailing unpaired flight is ignored
		for (Iterator<FlightDetails> iter = flights.iterator(); iter.hasNext();) {
			// For [A, B, C, D] this yields two models, (A, B) and (C, D). A single flight or an
			// empty list gives an empty result.
			departing = iter.next();
			if (iter.hasNext()) {
				returning = iter.next();
				model = flightDetailsToMyTrips(departing, returning);
				model.setConfirmationCode(journey.getConfirmationCode());

				trips.add(model);

			}
			else {
				break;
			}
		}

		return trips;
	}

	private static MyTripsDto flightDetailsToMyTrips(FlightDetails departing, FlightDetails returning) {
		MyTripsDto model = new MyTripsDto();

		// Either flight may be null; the matching half of the model is then left unset.
		if (departing != null) {
			model.setDepartureAirportCode(departing.getDepartureAirportCode());
			model.setDepartureCity(departing.getDepartureAirportCity());
			model.setDepartureState(departing.getDepartureAirportState());

			LocalDateTime ldt = new LocalDateTime(departing.getDepartureDateLocal());
			model.setFrom(ldt.toString(MY_TRIPS_DATE_FORMATTER));
		}

		if (returning != null) {
			// Destination fields come from the second flight's departure airport, not from an
			// arrival field.
			model.setDestinationAirportCode(returning.getDepartureAirportCode());
			model.setDestinationCity(returning.getDepartureAirportCity());
			model.setDestinationState(returning.getDepartureAirportState());

			LocalDateTime ldt = new LocalDateTime(returning.getDepartureDateLocal());
			model.setTo(ldt.toString(MY_TRIPS_DATE_FORMATTER));
		}

		return model;
	}

}
