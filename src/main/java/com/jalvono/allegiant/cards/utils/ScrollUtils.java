/*
 * Works out which card position a timeline should scroll to. getScrollIndex is the entry point and
 * applies this order: a matching NO_SEAT card wins first; then, for a check-in launch, the first
 * flight with open check-in or boarding passes; then a requested flight banner; and otherwise
 * getDefaultScrollIndex. The default prefers an active vehicle, hotel or travel-insurance card
 * over the upcoming flight banner nearest to now. Positions count only non-banner cards, so all
 * scans but getFlightWithEqswapPositionIndex step back one for each FLIGHT_BANNER. The reservation
 * lookups share state through the timeline's card data, and 0 from them means no position.
 */
package com.jalvono.allegiant.cards.utils;

import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardType;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.FlightStatusType;
import com.jalvono.allegiant.cards.models.GroundTransportation;
import com.jalvono.allegiant.cards.models.HotelReservation;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.LoadSource;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.models.TravelInsuranceDetails;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.restservices.model.ConfigurationData;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import org.joda.time.Instant;

import java.util.List;

public class ScrollUtils {

    /**
     * Keys passed to Card.getReferenceByKey to read the id a hotel, vehicle or travel-insurance
     * card points at; each is paired with its CardType in the reservation lookups below.
     */
    public static final String HOTEL_REFERENCE_KEY = "hotel";
    public static final String VEHICLE_REFERENCE_KEY = "transportation";
    public static final String TRAVEL_INSURANCE_REFERENCE_KEY = "travelInsurance";

    /**
     * Returns the position of the flight banner whose start plus 24 hours is the nearest
     * still-future instant, or -1 when no banner qualifies. A banner's position is the number of
     * non-banner cards before it: for [banner A, X, Y, banner B], A is 0 and B is 2.
     */
    public static int getClosestCardToNowPositionIndex(List<Card> cards) {
        DateTime currentDate = new DateTime().withZone(DateTimeZone.getDefault());
        long difference = Long.MAX_VALUE;
        int index = -1;
        int currentIndex = 0;

        for (Card card : cards) {
            if (card.getCardTypeValue().equals(CardType.FLIGHT_BANNER)) {
                // The 24-hour offset keeps a flight selectable for a day after its start date.
                Instant departureDate = DateTime.parse(card.getStartDate()).plusHours(24).toInstant();
                if (currentDate.isBefore(departureDate)) {
                    long currentDifference = departureDate.getMillis() - currentDate.getMillis();
                    // Strict comparison means a tie keeps the earlier banner.
                    if (difference > currentDifference) {
                        difference = currentDifference;
                        index = currentIndex;
                    }
                }
                // flight banners don't take a position of their own
                currentIndex -= 1;
            }
            currentIndex += 1;
        }
        return index;
    }

    /**
     * Same search as getClosestCardToNowPositionIndex, but it skips banners whose flight is
     * cancelled at departure or already has an actual arrival time, and it falls back to 0 rather
     * than -1. Every banner's flight reference must resolve through getFlightForId, because the
     * returned flight is dereferenced.
     */
    public static int getClosestCardToNowPositionIndexForNonCX(Timeline timeline) {
        DateTime currentDate = new DateTime().withZone(DateTimeZone.getDefault());
        long difference = Long.MAX_VALUE;
        int index = 0;
        int currentIndex = 0;

        for (Card card : timeline.getCards()) {
            if (card.getCardTypeValue().equals(CardType.FLIGHT_BANNER)) {
                Flight flight = timeline.getFlightForId(card.getFlightReference());
                if ((!FlightStatusType.CANCELLED.equals(flight.getDepartureStatus()))
                        && flight.getArrivalActualUTC() == null) {
                    Instant departureDate = DateTime.parse(card.getStartDate()).plusHours(24)
                            .toInstant();
                    if (currentDate.isBefore(departureDate)) {
                        long currentDifference = departureDate.getMillis() - currentDate.getMillis();
                        if (difference > currentDifference) {
                            difference = currentDifference;
                            index = currentIndex;
                        }
                    }
                }
                currentIndex -= 1;
            }
            currentIndex += 1;
        }
        return index;
    }

    /**
     * A non-zero reservation position wins; 0 means none was found, so the nearest upcoming banner
     * is used, which can be -1.
     */
    public static int getDefaultScrollIndex(Timeline timeline, ConfigurationData configurationData) {
        int vehicleOrHotelIndex = getVehicleOrHotelReservationPositionIndex(timeline, configurationData);
        if (vehicleOrHotelIndex == 0) {
            return getClosestCardToNowPositionIndex(timeline.getCards());
        } else {
            return vehicleOrHotelIndex;
        }
    }

    /**
     * Reads the ground transportation currently stored in the card data, so the caller must store
     * it first. The matching card is looked up only once the linked journey's flight is past
     * departure; otherwise, or when no flight is linked, the result is 0.
     */
    public static int getGroundTransportationPositionIndex(Timeline timeline) {
        GroundTransportation gt = timeline.getCardData().getGroundTransportation();
        long journeyId = gt.getVehicleReservation().getJourneyId();
        Flight flight = timeline.getCardData().getFlightForJourneyId(
                String.valueOf(journeyId));
        if (flight != null && TimelineUtils.isPastDepartureTime(flight)) {

            return getTimelineForReservationsPositionIndex(CardType.GROUND_TRANSPORTATION,
                    VEHICLE_REFERENCE_KEY, timeline.getCards(), gt.getDataId());
        }
        return 0;
    }

    /**
     * Hotel counterpart of getGroundTransportationPositionIndex; here the journey id is already a
     * string.
     */
    public static int getHotelReservationPositionIndex(Timeline timeline) {
        HotelReservation hr = timeline.getCardData().getHotelReservation();
        String journeyId = hr.getJourneyId();
        Flight flight = timeline.getCardData().getFlightForJourneyId(journeyId);
        if (flight != null && TimelineUtils.isPastDepartureTime(flight)) {

            return getTimelineForReservationsPositionIndex(CardType.HOTEL_RESERVATION,
                    HOTEL_REFERENCE_KEY, timeline.getCards(), hr.getDataId());
        }
        return 0;
    }

    /**
     * A matching NO_SEAT card overrides everything. Otherwise a CHECK_IN_BUTTON launch replaces
     * any result with getFlightWithCheckinOpenPositionIndex, which never yields null. Otherwise
     * the banner found for flightReference is kept, and only when none was found does the default
     * apply.
     */
    public static Integer getScrollIndex(Timeline timeline, String flightReference, CardType cardType, ConfigurationData configurationData, LoadSource source, DatabaseHelper databasehelper) {
        Integer scrollIndex = null;
        if (flightReference != null) {
            int currentIndex = 0;
            for (Card card : timeline.getCards()) {
                if (CardType.FLIGHT_BANNER.toString().equals(card.getCardType())) {
                    if (card.getFlightReference().equals(flightReference)) {
                        // Without a cardType the banner's own position is used. With one, this
                        // check compares against the banner's own type, so it matches only when
                        // cardType is FLIGHT_BANNER and then yields one position earlier.
                        if (cardType == null) {
                            scrollIndex = currentIndex;
                            break;
                        }
                        if (CardType.toEnum(card.getCardType()).equals(cardType)) {
                            scrollIndex = currentIndex - 1;
                            break;
                        }
                    }
                    currentIndex -= 1;
                }
                currentIndex += 1;
            }
        }

        // Values below 0 mean no matching NO_SEAT card.
        Integer eqSwapPositionIndex = getFlightWithEqswapPositionIndex(timeline.getCards());
        if (eqSwapPositionIndex >= 0) {
            scrollIndex = eqSwapPositionIndex;
        } else {
            if (source == LoadSource.CHECK_IN_BUTTON) {
                scrollIndex = getFlightWithCheckinOpenPositionIndex(timeline, databasehelper);
            }
            if (scrollIndex == null) {
                scrollIndex = getDefaultScrollIndex(timeline, configurationData);
            }
        }
        return scrollIndex;
    }

    /**
     * Returns one less than the matched banner's position. If no banner matches, it returns the
     * value from the last banner seen, or 0 when there are none. For [X, banner A] with flightId
     * A, the result is 0.
     */
    public static int getTimelineForFlightIdPositionIndex(List<Card> cards, String flightId) {
        int currentIndex = 0;
        int index = 0;
        for (Card card : cards) {
            if (card.getCardTypeValue().equals(CardType.FLIGHT_BANNER)) {
                index = currentIndex - 1;
                if (card.getFlightReference().equals(flightId)) {
                    return index;
                }
                currentIndex -= 1;
            }
            currentIndex += 1;
        }
        return index;
    }

    /**
     * Finds the card of cardType whose reference under referenceKey equals reference. Its value is
     * the count of non-banner cards before it minus 2, because counting starts at -1 and one more
     * is subtracted: for [X, Y, hotel] it is 0. Without a reference match it returns the last such
     * card's value, or 0 if the type never appears.
     */
    public static int getTimelineForReservationsPositionIndex(CardType cardType,
            String referenceKey, List<Card> cards, String reference) {
        int index = 0;
        int currentIndex = -1;
        for (Card card : cards) {
            // Stepping back for a banner before the shared increment makes banners add nothing to
            // the count.
            if (CardType.toEnum(card.getCardType()).equals(CardType.FLIGHT_BANNER)) {
                currentIndex -= 1;
            }
            if (CardType.toEnum(card.getCardType()).equals(cardType)) {
                index = currentIndex - 1;
                if (card.getReferenceByKey(referenceKey).equals(reference)) {
                    return index;
                }
            }
            currentIndex += 1;

        }
        return index;
    }

    /**
     * Parsing the journey id to long and back normalizes its text before the lookup; a non-numeric
     * id throws NumberFormatException.
     */
    public static int getTravelInsurancePositionIndex(Timeline timeline) {
        TravelInsuranceDetails ti = timeline.getCardData().getTravelInsuranceDetails();
        long journeyId = Long.parseLong(ti.getJourneyId());
        Flight flight = timeline.getCardData().getFlightForJourneyId(
                String.valueOf(journeyId));
        if (flight != null && TimelineUtils.isPastDepartureTime(flight)) {

            return getTimelineForReservationsPositionIndex(CardType.TRAVEL_INSURANCE,
                    TRAVEL_INSURANCE_REFERENCE_KEY, timeline.getCards(), ti.getDataId());
        }
        return 0;
    }

    /**
     * Tries vehicles, then hotels, then travel insurance, stopping at the first non-zero position;
     * a null configuration gives 0. Each candidate with a valid checkout date is written into the
     * timeline's card data before its lookup, so the last candidate tried stays set there after
     * the call.
     */
    public static int getVehicleOrHotelReservationPositionIndex(Timeline timeline,
            ConfigurationData configurationData) {
        int position = 0;
        if (configurationData != null) {
            if (configurationData.isVehiclesEnabled()) {
                List<GroundTransportation> groundTransportations = timeline.getCardData()
                        .getGroundTransportations();
                for (GroundTransportation groundTransportation : groundTransportations) {
                    if (groundTransportation.getVehicleReservation() != null) {
                        if (TimelineUtils.isCheckoutDateValid(groundTransportation.getVehicleReservation()
                                .getDropOffDateLocal())) {
                            // The position lookup reads this stored field, not the loop variable.
                            timeline.getCardData().setGroundTransportation(groundTransportation);
                            position = getGroundTransportationPositionIndex(timeline);
                            if (position != 0) {
                                break;
                            }
                        }
                    }
                }
            }
            if (configurationData.isHotelsEnabled()) {
                if (position == 0) {
                    List<HotelReservation> hotelReservations = timeline.getCardData()
                            .getHotelReservations();
                    for (HotelReservation hotelReservation : hotelReservations) {
                        if (TimelineUtils.isCheckoutDateValid(hotelReservation.getCheckOutDate())) {
                            timeline.getCardData().setHotelReservation(hotelReservation);
                            position = getHotelReservationPositionIndex(timeline);
                            if (position != 0) {
                                break;
                            }
                        }
                    }
                }
            }
            // Travel insurance is tried only when no vehicle or hotel position was found.
            if (configurationData.isTravelInsuranceEnabled() && position == 0) {
                // The journey itself is not passed on: each journey with an insurance price
                // triggers the same lookup of the card data's single travel-insurance record.
                List<Journey> rtJourneys = timeline.getJourneys();
                if (rtJourneys != null) {
                    for (Journey rtJourney : rtJourneys) {
                        if (rtJourney.getTravelInsurancePrice() != null) {
                            position = getTravelInsurancePositionIndex(timeline);
                            if (position != 0) {
                                break;
                            }

                        }
                    }
                }
            }
        }
        return position;
    }

    /**
     * Unlike the other scans, this one counts every card, banners included. It takes the first
     * NO_SEAT card still within 24 hours of its start whose confirmation code equals the stored
     * no-seat PNR. It returns that card's position minus one, or -2 with no match; for [banner, X,
     * NO_SEAT] the result is 1.
     */
    public static int getFlightWithEqswapPositionIndex(List<Card> cards) {
        DateTime currentDate = new DateTime().withZone(DateTimeZone.getDefault());
        int currentIndex = 0;
        int index = -1;
        for (Card card : cards) {
            if (card.getCardTypeValue().equals(CardType.NO_SEAT)) {
                Instant cardDate = DateTime.parse(card.getStartDate()).plusHours(24).toInstant();
                if (currentDate.isBefore(cardDate)) {
                    if (TimelineUtils.get_no_Seat_PNR() != null) {
                        if (TimelineUtils.get_no_Seat_PNR().equals(card.getConfirmationCode())) {
                            index = currentIndex;
                        }
                    }
                }
            }
            if (index != -1) {
                break;
            }
            currentIndex++;
        }
        index--;
        return index;
    }

    /**
     * Walks banners whose flight is neither cancelled nor arrived. It returns the first such
     * banner's position where some traveler can check in but has not, or one past that position
     * when boarding passes already exist. If no banner qualifies, it falls back to
     * getClosestCardToNowPositionIndexForNonCX.
     */
    public static int getFlightWithCheckinOpenPositionIndex(Timeline timeline, DatabaseHelper databaseHelper) {
        int currentIndex = 0;
        for (Card card : timeline.getCards()) {
            if (card.getCardTypeValue().equals(CardType.FLIGHT_BANNER)) {
                Flight flight = timeline.getFlightForId(card.getFlightReference());
                if ((!FlightStatusType.CANCELLED.equals(flight.getDepartureStatus()))
                        && flight.getArrivalActualUTC() == null) {
                    // The journey id is the text after the first hyphen of the flight reference,
                    // so the reference must contain a hyphen.
                    List<Traveler> travelers = timeline.getTravelersForJourneyId(card
                            .getFlightReference().split("-")[1]);
                    for (Traveler traveler : travelers) {
                        if (traveler.isCanCheckin()) {
                            if (!traveler.isCheckedIn()) {
                                return currentIndex;
                            }
                        }
                    }

                    // Boarding passes are looked up in the database by flight number and scheduled
                    // local departure.
                    if (!TimelineUtils.getBoardingPasses(flight.getFlightNumber(),
                            flight.getDepartureScheduledLocal(), databaseHelper).isEmpty()) {
                        return (currentIndex + 1);
                    }
                }
                currentIndex -= 1;
            }
            currentIndex += 1;
        }
        return getClosestCardToNowPositionIndexForNonCX(timeline);
    }
}
