/*
 * Picks the flights a booking can still act on and decides whether its earliest flight stays in
 * that set. Both getActive methods sort the caller's list in place with FlightComparator and keep
 * only flights that isFlightValid accepts. When more than one is left, they run a traveler check
 * on the first flight and drop it if that check fails. The plain and TravelAlert versions differ
 * only in which check they call.
 */
package com.jalvono.allegiant.modules.upsell.utils;

import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.FlightStatusType;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.modules.upsell.comparators.FlightComparator;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlightUtils {

    public static List<Flight> getActiveFlights(List<Flight> flights, List<Traveler> travelerList) {
        List<Flight> activeFlights = new ArrayList<>();
        if (flights == null || flights.size() == 0) {
            return activeFlights;
        }

        Collections.sort(flights, new FlightComparator());
        // The first valid flight goes to index 0 and each later one is inserted at index 1, so
        // later flights end up reversed. Example: valid A, B, C in sorted order give [A, C, B].
        for (Flight flight : flights) {
            if (isFlightValid(flight)) {
                if (activeFlights.isEmpty()) {
                    activeFlights.add(0, flight);
                } else {
                    activeFlights.add(1, flight);
                }
            }
        }

        if (activeFlights.size() > 1) {
            Flight firstFlight = activeFlights.get(0);
            // A first flight with a null traveler list is always kept.
            if (firstFlight.getTravelers() != null && !isFirstFlightOpenForModify(firstFlight, travelerList)) {
                activeFlights.remove(firstFlight);
            }
        }

        return activeFlights;
    }

    /**
     * Same as getActiveFlights, but checks the first flight with
     * isFirstFlightOpenForModifyTravelAlert, which has no traveler id shortcut.
     */
    public static List<Flight> getActiveFlightsTravelAlert(List<Flight> flights, List<Traveler> travelerList) {
        List<Flight> activeFlights = new ArrayList<>();
        if (flights == null || flights.size() == 0) {
            return activeFlights;
        }

        Collections.sort(flights, new FlightComparator());
        for (Flight flight : flights) {
            if (isFlightValid(flight)) {
                if (activeFlights.isEmpty()) {
                    activeFlights.add(0, flight);
                } else {
                    activeFlights.add(1, flight);
                }
            }
        }

        if (activeFlights.size() > 1) {
            Flight firstFlight = activeFlights.get(0);
            if (firstFlight.getTravelers() != null && !isFirstFlightOpenForModifyTravelAlert(firstFlight, travelerList)) {
                activeFlights.remove(firstFlight);
            }
        }

        return activeFlights;
    }

    /**
     * A flight is valid only if its departure status is DELAYED or ONTIME and, when a check-in
     * window end is set, the current time is not past it. getCheckInWindow() must not return null.
     */
    public static boolean isFlightValid(Flight flight) {
        if (flight.getCheckInWindow().getEndDate() != null) {
            // compares the current time with the check-in window end (UTC)
            boolean checkInWindowPassed = new DateTime().isAfter(DateTime.parse(flight.getCheckInWindow().getEndDate()).withZone(DateTimeZone.UTC));
            return !checkInWindowPassed && (flight.getDepartureStatus() == FlightStatusType.DELAYED || flight.getDepartureStatus() == FlightStatusType.ONTIME);
        } else {
            return flight.getDepartureStatus() == FlightStatusType.DELAYED || flight.getDepartureStatus() == FlightStatusType.ONTIME;
        }
    }

    /**
     * Returns on the first decisive pair in iteration order. An id match gives true at once, even
     * if a later pair would give false. A pax number match while check-in is open gives false when
     * that traveler is already checked in or cannot check in. If no pair decides, the flight
     * counts as open.
     */
    public static boolean isFirstFlightOpenForModify(Flight flight, List<Traveler> travelerList) {
        for (Traveler traveler : flight.getTravelers()) {
            for (Traveler trav : travelerList) {
                if (trav.getId().equals(traveler.getId())) return true;
                if (traveler.getPaxNum().equals(trav.getPaxNum()) && TimelineUtils.isCheckinWindowOpen(flight)) {
                    if (traveler.isCheckedIn() || !traveler.isCanCheckin()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Same pax number rule as isFirstFlightOpenForModify, but without the id match that returns
     * true early, so any blocked traveler on the flight makes it closed.
     */
    public static boolean isFirstFlightOpenForModifyTravelAlert(Flight flight, List<Traveler> travelerList) {
        for (Traveler traveler : flight.getTravelers()) {
            for (Traveler trav : travelerList) {
                if (traveler.getPaxNum().equals(trav.getPaxNum()) && TimelineUtils.isCheckinWindowOpen(flight)) {
                    if (traveler.isCheckedIn() || !traveler.isCanCheckin()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
