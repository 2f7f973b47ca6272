/*
 * Holds the data behind the cards: flights, travelers, trip-flex entries, single and listed hotel,
 * insurance and ground-transport records, and bundles. Callers look items up by data id, journey
 * id or confirmation code. Each lookup is a linear scan, and object lookups return the first match
 * or null. The flights and travelers getters replace null with an empty list, so their scans
 * always have a list to read. The other lists are returned as stored and must be set before their
 * lookups run.
 */
package com.jalvono.allegiant.cards.models;

import java.util.ArrayList;
import java.util.List;

public class CardData {

    /**
     * Both start empty; a setter can still store null, which the getter then replaces with a new
     * list.
     */
    private List<Flight> flights = new ArrayList<>();
    private List<Traveler> travelers = new ArrayList<>();
    private List<TripFlex> tripflexes;
    /**
     * The single record and the list are independent: getHotelReservation reads only this field,
     * getHotelReservationForId only the list.
     */
    private HotelReservation hotelReservation;
    private List<HotelReservation> hotelReservations;
    private TravelInsuranceDetails travelInsuranceDetails;
    private List<TravelInsuranceDetails> travelInsuranceList;
    private GroundTransportation groundTransportation;
    private List<GroundTransportation> groundTransportations;
    private boolean bundled;
    private List<Bundles> bundles;

    public Bundle getBundle() {
        return new Bundle();
    }

    public List<Bundles> getBundles() {
        return bundles;
    }

    /**
     * Returns the first bundle whose journey id equals the argument ignoring case, or null.
     */
    public Bundles getBundlesForFlight(String journeyId) {
        Bundles travelerBundles = null;
        for (Bundles bundles : getBundles()) {
            if (bundles.getJourneyId().equalsIgnoreCase(journeyId)) {
                travelerBundles = bundles;
                break;
            }
        }

        return travelerBundles;
    }

    /**
     * Keeps travelers whose journey id matches ignoring case and whose checked-in flag is set, in
     * list order; a new list each call.
     */
    public List<Traveler> getCheckedInTravelersForJourneyId(String journeyId) {
        List<Traveler> travelers = new ArrayList<>();

        for (Traveler traveler : getTravelers()) {
            if (traveler.getJourneyId().equalsIgnoreCase(journeyId)) {
                if (traveler.isCheckedIn()) {
                    travelers.add(traveler);
                }
            }
        }
        return travelers;
    }

    /**
     * Returns "" when no traveler matches, which callers can't tell apart from a matched traveler
     * with an empty code.
     */
    public String getConfirmationNumFromTraveler(String journeyId) {
        String pnrNumber = "";
        for (Traveler traveler : getTravelers()) {
            if (traveler.getJourneyId().equalsIgnoreCase(journeyId)) {
                pnrNumber = traveler.getConfirmationCode();
                break;
            }
        }
        return pnrNumber;
    }

    /**
     * Matches data id ignoring case and returns the first hit.
     */
    public Flight getFlightForId(String dataId) {
        Flight flight = null;
        for (Flight f : getFlights()) {
            if (f.getDataId().equalsIgnoreCase(dataId)) {
                flight = f;
                break;
            }
        }
        return flight;
    }

    /**
     * Calls equals on the argument, so the match is case-sensitive and a flight with a null
     * journey id is skipped; id itself must not be null.
     */
    public Flight getFlightForJourneyId(String id) {

        Flight flight = null;
        for (Flight f : getFlights()) {
            if (id.equals(f.getJourneyId())) {
                flight = f;
                break;
            }
        }

        return flight;
    }


    /**
     * Matches confirmation code ignoring case and returns the first hit.
     */
    public Flight getFlightForPnr(String pnr) {
        Flight flight = null;
        for (Flight f : getFlights()) {
            if (f.getConfirmationCode().equalsIgnoreCase(pnr)) {
                flight = f;
                break;
            }
        }
        return flight;
    }

    /**
     * Stores the new list, so later setFlights-free callers share it.
     */
    public List<Flight> getFlights() {
        if (flights == null)
            flights = new ArrayList<>();
        return flights;
    }

    public GroundTransportation getGroundTransportation() {
        return this.groundTransportation;
    }

    /**
     * Unlike the flight lookups, this match on data id is case-sensitive.
     */
    public GroundTransportation getGroundTransportationForId(String dataId) {
        GroundTransportation groundTransportation = null;
        for (GroundTransportation gt : getGroundTransportations()) {
            if (gt.getDataId().equals(dataId)) {
                groundTransportation = gt;
                break;
            }
        }

        return groundTransportation;
    }

    public List<GroundTransportation> getGroundTransportations() {
        return groundTransportations;
    }

    public HotelReservation getHotelReservation() {
        return this.hotelReservation;
    }

    /**
     * Case-sensitive match on data id over the hotel list, which must be set.
     */
    public HotelReservation getHotelReservationForId(String dataId) {
        HotelReservation hotelReservation = null;
        for (HotelReservation hr : getHotelReservations()) {
            if (hr.getDataId().equals(dataId)) {
                hotelReservation = hr;
                break;
            }
        }

        return hotelReservation;
    }

    public List<HotelReservation> getHotelReservations() {
        return hotelReservations;
    }


    public TravelInsuranceDetails getTravelInsuranceDetails() {
        return this.travelInsuranceDetails;
    }

    /**
     * Case-sensitive match on data id over the insurance list, which must be set.
     */
    public TravelInsuranceDetails getTravelInsuranceForId(String dataId) {
        TravelInsuranceDetails travelInsuranceDetails = null;
        for (TravelInsuranceDetails tid : getTravelInsuranceList()) {
            if (tid.getDataId().equals(dataId)) {
                travelInsuranceDetails = tid;
                break;
            }
        }

        return travelInsuranceDetails;
    }

    public List<TravelInsuranceDetails> getTravelInsuranceList() {
        return travelInsuranceList;
    }

    /**
     * Stores the created list, so travelers added to it are kept.
     */
    public List<Traveler> getTravelers() {
        if (travelers == null) {
            travelers = new ArrayList<>();
        }
        return travelers;
    }

    /**
     * Returns every traveler whose data id matches ignoring case, so several travelers can share
     * one id.
     */
    public List<Traveler> getTravelersForId(String id) {
        List<Traveler> travelers = new ArrayList<>();

        for (Traveler t : getTravelers()) {
            if (t.getDataId().equalsIgnoreCase(id)) {
                travelers.add(t);
            }
        }

        return travelers;
    }

    /**
     * Same filter as getTravelersForJourneyId: journey id ignoring case, all matches, new list
     * each call.
     */
    public List<Traveler> getTravelersForIdByJourneyId(String id) {
        List<Traveler> travelers = new ArrayList<>();

        for (Traveler t : getTravelers()) {
            if (t.getJourneyId().equalsIgnoreCase(id)) {
                travelers.add(t);
            }
        }

        return travelers;
    }

    public List<Traveler> getTravelersForJourneyId(String id) {
        List<Traveler> allegiantTravelers = new ArrayList<>();
        for (Traveler t : getTravelers()) {
            if (t.getJourneyId().equalsIgnoreCase(id)) {
                allegiantTravelers.add(t);
            }
        }
        return allegiantTravelers;
    }

    /**
     * Returns the first trip-flex entry whose journey id matches ignoring case, or null; the
     * trip-flex list must be set.
     */
    public TripFlex getTripFlexForFlight(String id) {
        TripFlex tripFlex = null;

        for (TripFlex t : getTripFlexes()) {
            if (t.getJourneyId().equalsIgnoreCase(id)) {
                tripFlex = t;
                break;
            }
        }

        return tripFlex;
    }

    public List<TripFlex> getTripFlexes() {
        return tripflexes;
    }

    public boolean isBundled() {
        return bundled;
    }

    public void setBundle(Bundle bundle) {
    }

    public void setBundled(boolean bundled) {
        this.bundled = bundled;
    }

    public void setBundles(List<Bundles> bundles) {
        this.bundles = bundles;
    }

    public void setFlights(List<Flight> flights) {
        this.flights = flights;
    }

    public void setGroundTransportation(GroundTransportation groundTransportation) {
        this.groundTransportation = groundTransportation;
    }

    public void setGroundTransportations(
            List<GroundTransportation> groundTransportations) {
        this.groundTransportations = groundTransportations;
    }

    public void setHotelReservation(HotelReservation hotelReservation) {
        this.hotelReservation = hotelReservation;
    }

    public void setHotelReservations(List<HotelReservation> hotelReservations) {
        this.hotelReservations = hotelReservations;
    }

    public void setTravelInsuranceDetails(
            TravelInsuranceDetails travelInsuranceDetails) {
        this.travelInsuranceDetails = travelInsuranceDetails;
    }

    public void setTravelInsuranceList(List<TravelInsuranceDetails> travelInsuranceList) {
        this.travelInsuranceList = travelInsuranceList;
    }

    public void setTravelers(List<Traveler> travelers) {
        this.travelers = travelers;
    }

    public void setTripFlexes(List<TripFlex> tripflexes) {
        this.tripflexes = tripflexes;
    }

}
