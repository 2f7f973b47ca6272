/*
 * Looks up travelers across flights, attaches travelers to a booking's first two flights, and
 * works out ages from ISO date-of-birth strings using Joda-Time. linkTravelerToFlights sorts the
 * caller's flight list in place with FlightComparator before choosing the first and second
 * flights.
 */
package com.jalvono.allegiant.modules.upsell.utils;

import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.upsell.comparators.FlightComparator;

import org.joda.time.LocalDate;
import org.joda.time.Years;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TravelerUtils {

    public static final int ADULT_AGE = 15;

    private TravelerUtils() {
        // Leave empty...
    }

    /**
     * Returns the first traveler with this id across all flights. If none matches it returns a new
     * empty Traveler, never null.
     */
    public static Traveler getTraveler(String travelerId, List<Flight> flights) {
        for (Flight flight : flights) {
            for (Traveler traveler : flight.getTravelers()) {
                if (travelerId.equals(traveler.getId())) {
                    return traveler;
                }
            }
        }

        return new Traveler();
    }

    /**
     * Matches the travelers against themselves, so every traveler has a pax number partner and
     * only the journey id decides the flight.
     */
    public static void linkTravelerToFlights(List<Flight> flights, List<Traveler> travelers) {
        linkTravelerToFlights(flights, travelers, travelers);
    }

    /**
     * A traveler is added to a flight's list once for every entry in travelersWithIds that shares
     * its pax number, as long as its journey id equals that flight's. Duplicate pax numbers
     * therefore add duplicates. The first two flights always get new lists, even empty ones, which
     * replace their old travelers. Flights after the second are left unchanged, and an empty
     * flight list does nothing.
     */
    public static void linkTravelerToFlights(List<Flight> flights, List<Traveler> travelers, List<Traveler> travelersWithIds) {
        if (flights.size() != 0) {
            List<Traveler> firstFlightTravelers = new ArrayList<>();
            List<Traveler> secondFlightTravelers = new ArrayList<>();
            Collections.sort(flights, new FlightComparator());
            Flight firstFlight = flights.get(0);
            Flight secondFlight = null;
            if (flights.size() > 1) {
                secondFlight = flights.get(1);
            }

            for (Traveler traveler : travelers) {
                for (Traveler traveler2 : travelersWithIds) {
                    if (traveler2.getPaxNum().equals(traveler.getPaxNum())
                            && traveler.getJourneyId().equals(firstFlight.getJourneyId())) {
                        firstFlightTravelers.add(traveler);
                    } else if (secondFlight != null &&
                            traveler2.getPaxNum().equals(traveler.getPaxNum())
                                    && traveler.getJourneyId().equals(secondFlight.getJourneyId())) {
                        secondFlightTravelers.add(traveler);
                    }
                }
            }

            firstFlight.setTravelers(firstFlightTravelers);

            if (secondFlight != null) {
                secondFlight.setTravelers(secondFlightTravelers);
            }
        }
    }

    /**
     * Counts whole years from the date of birth to today. A traveler whose fifteenth birthday is
     * tomorrow has 14 years and is not an adult, but becomes one on that birthday.
     */
    public static boolean isAdult(Traveler traveler) {
        LocalDate today = new LocalDate();
        Years years = Years.yearsBetween(LocalDate.parse(traveler.getDateOfBirth()), today);
        return years.getYears()  >= ADULT_AGE;
    }

    public static int getTravelerAge(Traveler traveler) {
        LocalDate today = new LocalDate();
        Years years = Years.yearsBetween(LocalDate.parse(traveler.getDateOfBirth()), today);
        return years.getYears();
    }

    /**
     * Same rule as isAdult, but takes the date-of-birth string directly. LocalDate.parse throws on
     * text that is not a valid ISO date.
     */
    public static boolean isAdultByDOB(String dob) {
        LocalDate today = new LocalDate();
        Years years = Years.yearsBetween(LocalDate.parse(dob), today);
        return years.getYears()  >= ADULT_AGE;
    }
}
