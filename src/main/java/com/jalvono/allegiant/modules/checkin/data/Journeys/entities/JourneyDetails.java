/*
 * Stores a booked journey (its confirmation code, passenger name, status messages and flights) as
 * an ORMLite row and converts it to and from JSON. JSonToEntity builds the whole entity tree from
 * a JourneyDetailsJson, linking each FlightDetails back to its journey and numbering the flights
 * that remain. JourneyDetailsEntityToJson and journeysListToJson walk the tree the other way and
 * end in a Gson string. Two journeys are equal when their confirmation codes match, and the nested
 * comparator orders journeys by the departure of their first flight.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.entities;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.jalvono.allegiant.lib.util.DateUtils;
import com.jalvono.allegiant.modules.checkin.data.JourneyDetailsDaoImpl;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightDetailsJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.JourneyDetailsJson;
import com.jalvono.allegiant.util.SafeLogger;

import org.joda.time.DateTime;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import com.google.gson.Gson;

@DatabaseTable(daoClass = JourneyDetailsDaoImpl.class, tableName = "journeydetails")
public class JourneyDetails {

	/**
	 * Null until the database assigns it on insert.
	 */
	@DatabaseField(generatedId = true)
	private Integer                   id;
	/**
	 * Loaded eagerly and sorted by the departureDate column, which holds strings, so the order is
	 * textual.
	 */
	@ForeignCollectionField(eager = true, orderColumnName="departureDate")
	private Collection<FlightDetails> flights;
	@DatabaseField
	private String firstName;
	@DatabaseField
	private String lastName;
	@DatabaseField
	private String confirmationCode;
	/**
	 * Stored as one serialized value, which is why the field is an ArrayList (a Serializable type)
	 * rather than a List.
	 */
	@DatabaseField(dataType = DataType.SERIALIZABLE)
	private ArrayList<String> flightStatusMessages;

	public String getFirstName() {
		return this.firstName;
	}

	/**
	 * Returns null for null input. Flights keep their JSON order, and remainingFlights counts down
	 * from the number of flights: with three flights, the first gets 3 and the last gets 1.
	 */
	public static JourneyDetails JSonToEntity(JourneyDetailsJson journeyDetailsJson) {

		if (journeyDetailsJson != null) {

			JourneyDetails journeyDetails = new JourneyDetails();
			journeyDetails.setConfirmationCode(journeyDetailsJson.getConfirmationCode());
			journeyDetails.setFirstName(journeyDetailsJson.getFirstName());
			journeyDetails.setLastName(journeyDetailsJson.getLastName());

			ArrayList<FlightDetails> flightDetails = new ArrayList<FlightDetails>();

			int remainingFlights = journeyDetailsJson.getFlights().size();
			for (FlightDetailsJson flightJson : journeyDetailsJson.getFlights()) {

				FlightDetails currentFlightDetail = FlightDetails.jsonToEntity(flightJson);
				currentFlightDetail.setJourneyDetails(journeyDetails);
				currentFlightDetail.setRemainingFlights(remainingFlights);
				flightDetails.add(currentFlightDetail);
				remainingFlights--;
			}

			journeyDetails.setFlights(flightDetails);

            // The list is copied into a new ArrayList to fit the field type; a null list leaves
            // the field null.
            if (journeyDetailsJson.getFlightStatusMessages() != null) {
                journeyDetails.setFlightStatusMessages(new ArrayList<>(journeyDetailsJson.getFlightStatusMessages()));
            }

			return journeyDetails;

		} else {
			return null;
		}
	}

	/**
	 * Walks the flights in stored order, and each flight writes only its selected travelers
	 * through flightDetailsEntityToJson. The status message list is passed on as the same object.
	 */
	public static JourneyDetailsJson JourneyDetailsEntityToJson(JourneyDetails journeyDetails) {
		JourneyDetailsJson journeyDetailsJson = new JourneyDetailsJson();

		journeyDetailsJson.setConfirmationCode(journeyDetails.getConfirmationCode());
		journeyDetailsJson.setFirstName(journeyDetails.getFirstName());
		journeyDetailsJson.setLastName(journeyDetails.getLastName());

		ArrayList<FlightDetailsJson> flightDetailsList = new ArrayList<FlightDetailsJson>();

		for (FlightDetails flightDetail : journeyDetails.getFlights()) {
			FlightDetailsJson flightDetailsJson = flightDetail.flightDetailsEntityToJson();
			flightDetailsList.add(flightDetailsJson);
		}

		journeyDetailsJson.setFlights(flightDetailsList);
		journeyDetailsJson.setFlightStatusMessages(journeyDetails.getFlightStatusMessages());

		return journeyDetailsJson;

	}

	/**
	 * Converts each journey, then serializes the whole list to a single JSON array string with a
	 * new Gson; an empty input gives "[]".
	 */
	public static String journeysListToJson(List<JourneyDetails> journeys) {

		List<JourneyDetailsJson> journeyDetailsJson = new ArrayList<JourneyDetailsJson>();
		for (JourneyDetails journeyEntity : journeys) {
			journeyDetailsJson.add(JourneyDetailsEntityToJson(journeyEntity));
		}

		return new Gson().toJson(journeyDetailsJson);

	}

	public String getConfirmationCode() {
		return this.confirmationCode;
	}

	public Collection<FlightDetails> getFlights() {
		return this.flights;
	}

    /**
     * Returns the first flight, in collection order, whose number contains the argument as a
     * substring, so "12" also matches "123". It returns null when no flight matches, and it
     * iterates over a copy of the collection.
     */
    public FlightDetails getFlight(String flightNumber){
        for (FlightDetails flight : new ArrayList<FlightDetails>(flights)){
            if(flight.getFlightNumber().contains(flightNumber)){
                return flight;
            }
        }
        return null;
    }

	public Integer getId() {
		return this.id;
	}

	public String getLastName() {
		return this.lastName;
	}

	public void setConfirmationCode(String confirmationCode) {
		this.confirmationCode = confirmationCode;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setFlights(List<FlightDetails> flights) {
		this.flights = flights;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public ArrayList<String> getFlightStatusMessages() {
		return flightStatusMessages;
	}

	public void setFlightStatusMessages(ArrayList<String> flightStatusMessages) {
		this.flightStatusMessages = flightStatusMessages;
	}

	/**
	 * Equality and hashCode both rest only on the confirmation code, so two journeys with null
	 * codes are equal; both methods must keep using the same field.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof JourneyDetails)) return false;

		JourneyDetails that = (JourneyDetails) o;

		return !(confirmationCode != null ? !confirmationCode.equals(that.confirmationCode) : that.confirmationCode != null);

	}

	@Override
	public int hashCode() {
		return confirmationCode != null ? confirmationCode.hashCode() : 0;
	}

	public static class JourneyFlightDepartureComparator implements Comparator<JourneyDetails>  {

        /*
        Compares two JourneyDetails by the departure dates of their first flights.
        Null journeys, journeys without flights, null first flights and
        unparsable departure dates are ordered after the others.
        * */
		@Override
		public int compare(JourneyDetails journeyDetailsObject1, JourneyDetails journeyDetailsObject2) {

			if (journeyDetailsObject1 == null) {
				return 1;
			} else if (journeyDetailsObject2 == null) {
				return -1;
			}

			ArrayList<FlightDetails> flightDetailsArrayList1 = new ArrayList<>(journeyDetailsObject1.getFlights());
			ArrayList<FlightDetails> flightDetailsArrayList2 = new ArrayList<>(journeyDetailsObject2.getFlights());

			// Only index 0 of each flight collection is compared. That is the first flight by
			// departureDate text when loaded from the database, or the first in JSON order for
			// entities built by JSonToEntity.
			if (flightDetailsArrayList1.size() > 0) {
				FlightDetails flight1 = flightDetailsArrayList1.get(0);
				if (flightDetailsArrayList2.size() > 0) {
					FlightDetails flight2 = flightDetailsArrayList2.get(0);

					if (flight1 == null) {
						return 1;
					} else if (flight2 == null) {
						return -1;
					} else {
						DateTime date1 = DateUtils.stringToDateFormatted(flight1.getDepartureDate());
						DateTime date2 = DateUtils.stringToDateFormatted(flight2.getDepartureDate());
						// Two unparsable dates tie at 0, so they stay together after every
						// parsable date.
						if (date1 == null) {
							return date2 == null ? 0 : 1;
						}
						if (date2 == null) {
							return -1;
						} else {
							// Chronological order, so a flight leaving earlier puts its journey
							// first.
							return date1.compareTo(date2);
						}
					}

				} else {
					SafeLogger.d("Checkin JourneyFlightDepartureComparator:", "flightDetailsArrayList2 == null");
					return -1;
				}

			} else {
				SafeLogger.d("Checkin JourneyFlightDepartureComparator:", "flightDetailsArrayList1 == null");
				return flightDetailsArrayList2.size() > 0 ? 1 : 0;
			}
		}
	}

}
