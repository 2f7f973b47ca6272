/*
 * Builds the registration payload from a push token and a list of flights. It holds a subscriber
 * wrapping the token, two fixed subscription types, and one FlightNotification for each flight in
 * list order.
 */
package com.jalvono.allegiant.gcm;

import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightDetailsJson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GCMRegistrationData {

	private List<FlightNotification> subscriptionPayloads;
	private List<String> subscriptionTypes;
	private Subscriber subscriber;


	public GCMRegistrationData(String token, ArrayList<FlightDetailsJson> journeys) {

		this.subscriber = new Subscriber(token);

		subscriptionTypes = new ArrayList<String>();
		subscriptionTypes.add("FLIGHT");
		subscriptionTypes.add("REACCOM");

		subscriptionPayloads = new ArrayList<FlightNotification>();

		// An empty list yields no payloads, and a null list throws.
		Iterator<FlightDetailsJson> iter = journeys.iterator();
		while (iter.hasNext()) {
			FlightDetailsJson payload = iter.next();
			subscriptionPayloads.add(new FlightNotification(payload.getDepartureDate(), payload.getFlightNumber(), payload.getConfirmationCode()));
		}

	}


}
