/*
 * Base class for the per-table SQLite accessors, and also the coordinator for the whole set of
 * trip tables. init() builds one accessor per table on the shared database. buildTimeline() reads
 * every table into a Timeline, and insertOrUpdateTimeline() writes a Timeline back and then
 * removes rows the Timeline no longer holds. The delete methods remove one trip or every
 * account-linked trip, and subclasses supply the per-table insert, read, update and delete. Only
 * buildTimeline and deleteAllTrips call init() themselves, so the other coordinating methods need
 * init() to have run on the same instance first.
 */
package com.jalvono.allegiant.cards.database;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvono.allegiant.cards.comparators.TravelerComparator;
import com.jalvono.allegiant.cards.models.Bundles;
import com.jalvono.allegiant.cards.models.Card;
import com.jalvono.allegiant.cards.models.CardData;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.GroundTransportation;
import com.jalvono.allegiant.cards.models.HotelReservation;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Room;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.cards.models.TripFlex;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.util.CrashLoggingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractDataSource<T> {
    /**
     * Package-private so subclasses in this package run their queries on the same connection that
     * was passed to the constructor.
     */
    SQLiteDatabase mDatabase;

    /**
     * These stay null until init() runs. Each accessor is itself an AbstractDataSource, so its own
     * copies of these fields stay null unless init() is called on it.
     */
    private FlightDataSource flightDataSource;
    private BundleDataSource bundleDataSource;
    private TripFlexDataSource tripFlexDataSource;
    private TravelerDataSource travelerDataSource;
    private JourneyDataSource journeyDataSource;
    private CardsDataSource cardsDataSource;

    private HotelReservationDataSource hotelReservationDataSource;
    private RoomDataSource roomDataSource;
    private GroundTransportationDataSource groundTransportationDataSource;

    private SsrDataSource ssrDataSource;

    public AbstractDataSource(SQLiteDatabase database) {
        mDatabase = database;
    }

    /**
     * Calling this again only replaces the accessors with new ones. Their constructors do not call
     * init(), so creating them does not recurse.
     */
    public void init() {
        flightDataSource = new FlightDataSource(mDatabase);
        bundleDataSource = new BundleDataSource(mDatabase);
        tripFlexDataSource = new TripFlexDataSource(mDatabase);
        travelerDataSource = new TravelerDataSource(mDatabase);
        journeyDataSource = new JourneyDataSource(mDatabase);
        cardsDataSource = new CardsDataSource(mDatabase);
        hotelReservationDataSource = new HotelReservationDataSource(mDatabase);
        roomDataSource = new RoomDataSource(mDatabase);
        groundTransportationDataSource = new GroundTransportationDataSource(mDatabase);
        ssrDataSource = new SsrDataSource(mDatabase);
    }

    /**
     * Reads each table in full, attaches rooms to their hotel reservations, and returns a Timeline
     * whose cards are regrouped per flight banner.
     */
    public Timeline buildTimeline() {
        init();
        List<Flight> flightList = flightDataSource.read();

        List<Traveler> travelerList = travelerDataSource.read();
        // Travelers are stored in the order TravelerComparator gives.
        Collections.sort(travelerList, new TravelerComparator());

        List<Journey> journeys = journeyDataSource.read();

        List<HotelReservation> hotelReservationList = hotelReservationDataSource.read();

        List<Room> roomList = roomDataSource.read();
        List<GroundTransportation> groundTransportationList = groundTransportationDataSource.read();
        List<Bundles> bundlesList = bundleDataSource.read();
        List<TripFlex> tripFlexList = tripFlexDataSource.read();

        CardData cardData = new CardData();
        cardData.setFlights(flightList);
        cardData.setTravelers(travelerList);
        cardData.setBundles(bundlesList);
        cardData.setTripFlexes(tripFlexList);

        // Each room is attached to every reservation whose data id equals the room's hotel data
        // id. A room that matches no reservation is not attached, and every reservation-room pair
        // is compared.
        for (HotelReservation hotelReservation : hotelReservationList) {
            for (Room room : roomList) {
                if (room.getHotelDataId().equals(hotelReservation.getDataId()))
                    hotelReservation.addRoom(room);
            }
        }
        cardData.setHotelReservations(hotelReservationList);
        cardData.setGroundTransportations(groundTransportationList);

        List<Card> cards;
        cards = cardsDataSource.read();
        Timeline timeline = new Timeline();
        timeline.setCards(cards);
        timeline.setCardData(cardData);
        timeline.setJourneys(journeys);

        sortCardsPerFlight(timeline);

        CrashLoggingHelper.logITNs(journeys);
        return timeline;
    }

    /**
     * Sorts the cards by start date, then walks the flight banners in that order. For each banner
     * it emits the banner, that flight's NO_SEAT card if one exists, and then the flight's other
     * cards. For example, banners "X-100" and "X-200" give the order: banner 100, its no-seat
     * card, cards of 100, then banner 200 and its cards. Cards whose reference matches no banner
     * are not in the result.
     */
    private void sortCardsPerFlight(Timeline timeline) {
        List<Card> cards;
        ArrayList<Card> sortedCards = new ArrayList<>();
        cards = timeline.getCards();
        Collections.sort(cards, new Card.CardStartDateComparator());
        for (Card card : timeline.getCards()) {
            if (card.getCardType().equals("FLIGHT_BANNER")) {
                sortedCards.add(card);
                String currentFlightId;
                // The flight id is the second "-"-separated part of the banner's flight reference;
                // "A-517-B" gives "517". A reference with no "-" makes the index throw
                // ArrayIndexOutOfBoundsException.
                currentFlightId = card.getFlightReference().split("-")[1];
                Card noSeatCard = fetchNoSeatCard(currentFlightId, cards);
                // fetchNoSeatCard returns an empty Card with a null type when nothing matches, so
                // this null check decides whether a no-seat card is added.
                if (noSeatCard.getCardType() != null)
                    sortedCards.add(noSeatCard);
                sortedCards.addAll(getCardsForFlight(currentFlightId, cards));
            }
        }
        timeline.setCards(sortedCards);
    }

    /**
     * Returns, in list order, the cards that are neither FLIGHT_BANNER nor NO_SEAT and whose
     * reference has a second part equal to the flight id. The flight reference is tried first and
     * the travelers reference second; cards with neither reference are skipped.
     */
    private List<Card> getCardsForFlight(String currentFlightId, List<Card> cards) {
        ArrayList<Card> cardsForFlight = new ArrayList<>();
        for (Card card : cards) {
            if (card.getCardType().equals("FLIGHT_BANNER"))
                continue;
            String flightRef;
            if (card.getFlightReference() != null)
                flightRef = card.getFlightReference();
            else if (card.getTravelersReference() != null)
                flightRef = card.getTravelersReference();
            else
                flightRef = null;

            String thisFlightNumber = null;
            if (flightRef != null) {
                String[] flightRefParts = flightRef.split("-");
                thisFlightNumber = flightRefParts[1];
            }
            if (thisFlightNumber != null && thisFlightNumber.equals(currentFlightId) & card.getCardType() != null && !card.getCardType().equals("NO_SEAT"))
                cardsForFlight.add(card);
        }
        return cardsForFlight;
    }

    /**
     * Uses the same reference matching as getCardsForFlight but keeps only NO_SEAT cards. When
     * several match, the last one in list order wins.
     */
    private Card fetchNoSeatCard(String currentFlightId, List<Card> cards) {
        Card noSeatCard = new Card();
        for (Card card : cards) {
            if (card.getCardType() != null && card.getCardType().equals("NO_SEAT")) {
                String flightRef;
                if (card.getFlightReference() != null)
                    flightRef = card.getFlightReference();
                else if (card.getTravelersReference() != null)
                    flightRef = card.getTravelersReference();
                else
                    flightRef = null;
                String thisFlightNumber = null;
                if (flightRef != null) {
                    String[] flightRefParts = flightRef.split("-");
                    thisFlightNumber = flightRefParts[1];
                }
                if (thisFlightNumber != null && thisFlightNumber.equals(currentFlightId) & card.getCardType().equals("NO_SEAT"))
                    noSeatCard = card;
            }
        }
        return noSeatCard;
    }

    /**
     * Delegates to the journey accessor, so it needs init() to have run first.
     */
    public List<Journey> getJourneyWithConfNumber(String[] itnsToRefresh) {
        return journeyDataSource.getJourneyWithConfNumber(itnsToRefresh);
    }

    /**
     * Synchronized so that concurrent saves through this instance do not interleave. It returns
     * false without writing when the timeline, its card data or its traveler list is missing or
     * empty. Otherwise it returns the result of the last flight insert or update, which is false
     * when there are no flights. Each entity is looked up first and then inserted or updated.
     */
    public synchronized boolean insertOrUpdateTimeline(Timeline timeline) {
        if (timeline == null || timeline.getCardData() == null || timeline.getCardData().getTravelers().isEmpty())
            return false;


        boolean retVal = false;


        String firstName = null;
        String lastName = null;
        long allegiantUserId = 0;

        // The name comes from the journey when it has a first name, otherwise from the primary
        // traveler. The user id is read only in the else branch and stays 0 otherwise.
        if (timeline.getJourney() != null && timeline.getJourney().getTravelerFirstName() != null) {
            firstName = timeline.getJourney().getTravelerFirstName();
            lastName = timeline.getJourney().getTravelerLastName();
        } else {
            Traveler primary = TimelineUtils.getPrimaryTraveler(timeline.getCardData().getTravelers());
            firstName = primary.getFirstName();
            lastName = primary.getLastName();
            allegiantUserId = timeline.getJourney().getAllegiantUserId();
        }
        long orderId = timeline.getOrderId();

        for (Flight flight : timeline.getCardData().getFlights()) {
            flight.setAllegiantUserId(allegiantUserId);
            flight.setConfirmationCode(timeline.getConfirmationNumber());
            // An existing row keeps its survey-completed flag, so refreshing the flight does not
            // reset it.
            Flight existingFlight = flightDataSource.readByDataReference(flight.getDataId());
            if (existingFlight == null) {
                retVal = flightDataSource.insert(flight);
            } else {
                flight.setSurveyCompleted(existingFlight.isSurveyCompleted());
                retVal = flightDataSource.update(flight);
            }
        }

        for (Traveler traveler : timeline.getCardData().getTravelers()) {
            traveler.setConfirmationCode(timeline.getConfirmationNumber());
            traveler.setAllegiantUserId(allegiantUserId);
            Traveler existingTraveler = travelerDataSource.readByTravelerId(traveler.getId());
            if (existingTraveler == null) {
                travelerDataSource.insert(traveler);
            } else {
                // Check-in coordinates are carried over from the stored row, so an update does not
                // clear them.
                traveler.setCheckInLatitude(existingTraveler.getCheckInLatitude());
                traveler.setCheckInLongitude(existingTraveler.getCheckInLongitude());
                travelerDataSource.update(traveler);
            }

            Log.e("Seat", "Seat : " + traveler.getSeat());
        }

        List<Bundles> bundles = timeline.getCardData().getBundles();
        if (bundles != null) {
            for (Bundles bundlez : bundles) {
                // Bundles, and trip flexes below, are matched by journey id: a stored row for the
                // same journey is updated instead of a second one being inserted.
                if (bundleDataSource.readByJourneyId(bundlez.getJourneyId()) == null) {
                    bundleDataSource.insert(bundlez);
                } else {
                    bundleDataSource.update(bundlez);
                }

                Log.e("Tier", "Tier : " + bundlez.getTier());
            }
        }

        List<TripFlex> tripFlexList = timeline.getCardData().getTripFlexes();
        if(tripFlexList != null) {
            for (TripFlex tripFlex : tripFlexList) {
                if (tripFlexDataSource.readByJourneyId(tripFlex.getJourneyId()) == null)
                    tripFlexDataSource.insert(tripFlex);
                else
                    tripFlexDataSource.update(tripFlex);
            }
        }

        HotelReservation hotelReservation = timeline.getCardData().getHotelReservation();
        if (hotelReservation != null) {
            if (hotelReservationDataSource.readbyDataId(hotelReservation.getDataId()) == null) {
                hotelReservationDataSource.insert(hotelReservation);
            } else {
                hotelReservationDataSource.update(hotelReservation);
            }
            // Rooms are numbered 1, 2, 3… in list order, and each row is found by room type, that
            // number and the hotel data id. For example, two rooms of the same type get numbers 1
            // and 2 and stay separate rows.
            int counter = 0;
            for (Room room : hotelReservation.getRooms()) {
                room.setHotelDataId(hotelReservation.getDataId());
                room.setNrOfRoom(++counter);

                if (roomDataSource.getRoomByTypeIdAndRoomNumber(room.getRoomTypeId(), room.getNrOfRoom(), room.getHotelDataId()) == null) {
                    roomDataSource.insert(room);
                } else {
                    roomDataSource.update(room);
                }
            }
        }

        GroundTransportation groundTransportation = timeline.getCardData().getGroundTransportation();
        // Ground transportation is written only when it carries a vehicle reservation.
        if (groundTransportation != null && groundTransportation.getVehicleReservation() != null) {

            if (groundTransportationDataSource.readbyDataId(groundTransportation.getDataId()) == null) {
                groundTransportationDataSource.insert(groundTransportation);
            } else {
                groundTransportationDataSource.update(groundTransportation);
            }
        }

        for (Card card : timeline.getCards()) {
            card.setAllegiantUserId(allegiantUserId);
            card.setConfirmationCode(timeline.getConfirmationNumber());

            if (cardsDataSource.readbyId(card.getId()) == null) {
                cardsDataSource.insert(card);
            } else {
                cardsDataSource.update(card);
            }
        }

        // When the card data has no travel-insurance details, the stored price is the string
        // "0.0".
        Journey journey = Journey.createJourney()
                .confirmationCode(timeline.getConfirmationNumber())
                .travelerFirstName(firstName)
                .travelerLastName(lastName)
                .allegiantUserID(allegiantUserId)
                .orderId(orderId)
                .balanceDue(timeline.getBalanceDue().doubleValue())
                .nonRev(timeline.getNonrev())
                .restrictReturnSegmentCheckIn(timeline.getRestrictReturnSegmentCheckIn())
                .vendorConfirmationNumber(timeline.getVendorConfirmationNumber())
                .transactionId(timeline.getTransactionId())
                .operatedBy(timeline.getOperatedBy())
                .providerId(timeline.getProviderId())
                .nonRevType(timeline.getNonRevType())
                .bundle(timeline.getCardData().isBundled())
                .bozoPnr(timeline.getBozoPnr())
                .orderNumber(timeline.getOrderNumber())
                .createdBy(timeline.getCreatedBy())
                .travelInsurancePrice(String.valueOf(timeline.getCardData().getTravelInsuranceDetails() != null ? timeline.getCardData().getTravelInsuranceDetails().getPrice().getAmount() : 0.0))
                .paymentDueAt(timeline.getPaymentDueAt());

        // When bundled, the name, icon URL and tier are copied from the card data's bundle onto
        // the journey.
        if (timeline.getCardData().isBundled()) {
            journey.setBundle(true);
            journey.setBundleName(timeline.getCardData().getBundle().getName());
            journey.setBundleIconUrl(timeline.getCardData().getBundle().getIconUrl());
            journey.setBundleType(timeline.getCardData().getBundle().getTier());
        }

        // The journey row is keyed by confirmation number.
        if (journeyDataSource.isTripPresent(timeline.getConfirmationNumber()) == false)
            journeyDataSource.insert(journey);
        else
            journeyDataSource.update(journey);

        // Rows stored under this confirmation number but absent from the timeline are deleted:
        // cards by id, travelers by traveler id, flights by data id. This runs after the writes
        // above, so rows just saved are found in the timeline and kept.
        List<Card> cardsWithConfNum = cardsDataSource.getCardsWithConfNum(timeline.getConfirmationNumber());
        for (Card card : cardsWithConfNum) {
            Card c = timeline.getCardWithConfNumAndId(card.getConfirmationCode(), card.getId());
            if (c == null)
                cardsDataSource.delete(card);
        }

        List<Traveler> travelersByConfCode = travelerDataSource.getTravelersByConfCode(timeline.getConfirmationNumber());
        for (Traveler traveler : travelersByConfCode) {
            Traveler t = timeline.getTravelersByTravelerId(traveler.getId());
            if (t == null)
                travelerDataSource.delete(traveler);
        }

        List<Flight> flightsByConfCode = flightDataSource.getFlightsByConfCode(timeline.getConfirmationNumber());
        for (Flight flight : flightsByConfCode) {
            Flight f = timeline.getFlightForId(flight.getDataId());
            if (f == null)
                flightDataSource.delete(flight);
        }

        return retVal;
    }

    /**
     * Collects the journey ids of flights with a non-zero user id and deletes the ground
     * transportation and hotel reservations for each one. The room accessor is passed along with
     * each hotel deletion. It must run while those flight rows still exist.
     */
    private void deleteAccountRelatedTransportationAndHotels() {
        List<Flight> flights = flightDataSource.read();
        ArrayList<String> deletedJourneys = new ArrayList<>();

        for (Flight flight : flights) {
            if (flight.getAllegiantUserId() != 0) {
                deletedJourneys.add(flight.getJourneyId());
            }
        }

        for (String journeyId : deletedJourneys) {
            groundTransportationDataSource.deleteByJourneyId(journeyId);
            hotelReservationDataSource.deleteByJourneyId(roomDataSource, journeyId);
        }
    }

    /**
     * Hotels and transportation go first because they are found through flight rows that
     * deleteAccountRelatedFlights removes afterwards.
     */
    public void deleteAllTrips() {
        init();

        deleteAccountRelatedTransportationAndHotels();

        journeyDataSource.deleteAccountRelatedTrips();
        cardsDataSource.deleteAccountRelatedCards();
        flightDataSource.deleteAccountRelatedFlights();
        travelerDataSource.deleteAccountRelatedTravelers();
    }

    /**
     * Only the timeline's confirmation number is used. It needs init() to have run, since it does
     * not call it.
     */
    public void deleteTimeline(Timeline timeline) {
        if (journeyDataSource.isTripPresent(timeline.getConfirmationNumber()) == false)
            return; // Trip is not present

        // get the flight & travelers in journey
        // delete all associated cards
        // delete flights
        // Delete travelers.

        List<Flight> flightsByConfCode = flightDataSource.getFlightsByConfCode(timeline.getConfirmationNumber());
        for (Flight flight : flightsByConfCode) {
            cardsDataSource.deleteByFlightReference(flight.getDataId());
            hotelReservationDataSource.deleteByJourneyId(roomDataSource, flight.getJourneyId());
            groundTransportationDataSource.deleteByJourneyId(flight.getJourneyId());
        }
        // Runs after the per-flight loop, because that loop needs the flight rows to find the card
        // references and journey ids.
        flightDataSource.deleteByConfirmationCode(timeline.getConfirmationNumber());
        travelerDataSource.deleteByConfirmationCode(timeline.getConfirmationNumber());
        bundleDataSource.deleteByConfirmationCode(timeline.getConfirmationNumber());
        tripFlexDataSource.deleteByConfirmationCode(timeline.getConfirmationNumber());

        // Only the confirmation code is set on the journey handed to delete.
        Journey journey = Journey.createJourney().confirmationCode(timeline.getConfirmationNumber());
        journeyDataSource.delete(journey);
    }

    /**
     * Delete the row representing the given object.
     *
     * @return boolean indicating if a row was deleted.
     */
    public abstract boolean delete(T obj);

    /**
     * Insert a row to a table.
     *
     * @return boolean indicating insertion was successful.
     */
    public abstract boolean insert(T obj);

    /**
     * Read all rows in the table.
     *
     * @return a list of objects representing rows in the table.
     */
    public abstract List<T> read();

    /**
     * Update the row representing the given object.
     *
     * @return boolean indicating if a row was updated.
     */
    public abstract boolean update(T obj);

    /**
     * Same cascade as deleteTimeline, but without the trip-presence check and without deleting the
     * journey row. It needs init() to have run first.
     */
    public void delete(String confirmationCode) {
        List<Flight> flights = flightDataSource.getFlightsByConfCode(confirmationCode);

        for (Flight flight : flights) {
            cardsDataSource.deleteByFlightReference(flight.getDataId());
            hotelReservationDataSource.deleteByJourneyId(roomDataSource, flight.getJourneyId());
            groundTransportationDataSource.deleteByJourneyId(flight.getJourneyId());
        }

        flightDataSource.deleteByConfirmationCode(confirmationCode);
        travelerDataSource.deleteByConfirmationCode(confirmationCode);
        bundleDataSource.deleteByConfirmationCode(confirmationCode);
        tripFlexDataSource.deleteByConfirmationCode(confirmationCode);
    }

}
