/*
 * Stores journeys together with their flights, travelers, check-in options, baggage metadata, cart
 * items and boarding passes, handling the child tables by hand through DAOs looked up from the
 * same connection source. create inserts the journey first and then walks down the object graph,
 * setting each child's parent before inserting it, while cascadeDelete walks the same graph
 * bottom-up. update(JourneyDetails) reconciles incoming flights with stored ones by flight id,
 * while update(String, JourneyDetailsJson) replaces a stored journey inside one transaction.
 * Several methods log a SQLException and carry on, while create, update(JourneyDetails) and
 * retrieveTripsWithMultipleFlights let failures reach the caller.
 */
package com.jalvono.allegiant.modules.checkin.data;

import android.util.Log;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.StatementBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.jalvono.allegiant.lib.util.DateUtils;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BaggageMetadataDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BoardingPass;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CartItem;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CheckinOptionItem;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.JourneyDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.Ssr_BoardingPass;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.TravelerDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.JourneyDetailsJson;
import com.jalvono.allegiant.util.CrashLoggingHelper;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import com.j256.ormlite.misc.TransactionManager;

/**
 * JourneyDetailsDAO implementation
 */
public class JourneyDetailsDaoImpl extends BaseDaoImpl<JourneyDetails, Integer> implements JourneyDetailsDao {
    private static final String TAG;
    /**
     * Cache filled only by saveJourneyInstaces; it stays null until that has succeeded once and is
     * not changed by create, update or delete.
     */
    List<JourneyDetails> journeyList;

    static {
        TAG = "JourneyDetailsDaoImpl";
    }

    public JourneyDetailsDaoImpl(Class<JourneyDetails> dataClass)
            throws SQLException {
        super(dataClass);
    }

    /**
     * Returns the first journey with the given confirmation code, or null
     *
     * @param conf
     * @return
     */
    private JourneyDetails queryWithConfirmationCode(String conf) {
        List<JourneyDetails> trips;
        JourneyDetails journey = null;
        try {
            // Binding conf through a SelectArg sends it as a statement parameter, so characters in
            // the code are not read as SQL.
            SelectArg confString = new SelectArg(conf);

            trips = queryBuilder().where()
                    .eq("confirmationCode", confString)
                    .query();
            // When several rows share the code, only the first one returned is used.
            if (!trips.isEmpty()) {
                journey = trips.get(0);
            }

        } catch (SQLException e) {
            // A database error yields null, the same as no match, so isJourneyPresent then reports
            // false.
            CrashLoggingHelper.logHandledException(e);
            Log.e("queryJourney", e.getMessage());
        }
        return journey;
    }

    public JourneyDetailsDaoImpl(ConnectionSource connectionSource, Class<JourneyDetails> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    @Override
    public boolean areAllFlightsExpired(JourneyDetails journeyDetails) {

        FlightDetailsDao flightDetailsDao = (FlightDetailsDao) DaoManager.lookupDao(connectionSource, FlightDetails.class);

        List<FlightDetails> flightDetails = null;

        try {
            // A saved journey has its flights read from the table by foreign key; one with no id
            // yet falls back to its in-memory flight collection.
            if (journeyDetails.getId() != null) {
                StatementBuilder<FlightDetails, Integer> queryBuilder = flightDetailsDao.queryBuilder();
                SelectArg idArg = new SelectArg(journeyDetails.getId());

                flightDetails = flightDetailsDao.query(queryBuilder.where().eq("journeyDetails_id", idArg).prepare());
            } else {
                flightDetails = (List<FlightDetails>) journeyDetails.getFlights();
            }
        } catch (SQLException e) {
            // If the query fails, flightDetails stays null and the method returns true.
            CrashLoggingHelper.logHandledException(e);
            Log.e("FlightExpired", e.getMessage());
        }

        // The cutoff is now in UTC plus 24 hours, so a flight counts as expired when its
        // destination time is earlier than that: at 10:00 UTC, a flight arriving 09:00 the next
        // day is expired and one arriving 11:00 is not.
        DateTime currentDate = new DateTime().withZone(DateTimeZone.UTC).plusHours(24);

        if (flightDetails != null) {
            for (FlightDetails flightDetail : flightDetails) {
                DateTime flightDate = DateUtils
                        .stringToDateFormattedUtc(flightDetail
                                .getDestinationDate());
                // One flight at or after the cutoff makes the answer false; an empty list yields
                // true.
                if (!flightDate.isBefore(currentDate)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void cascadeDelete(JourneyDetails journeyDetails) {

        try {
            FlightDetailsDao flightDao = (FlightDetailsDao) DaoManager.lookupDao(connectionSource, FlightDetails.class);

            Dao travelerDao = DaoManager.lookupDao(connectionSource, TravelerDetails.class);
            Dao baggageMetadataDao = DaoManager.lookupDao(connectionSource,
                    BaggageMetadataDetails.class);

            Dao checkinOptionItemDao = DaoManager.lookupDao(connectionSource, CheckinOptionItem.class);
            Dao cartDao = DaoManager.lookupDao(connectionSource, CartItem.class);

            List<FlightDetails> flightDetailsList = flightDao.queryForEq("journeyDetails_id", journeyDetails.getId());

            //Deleting boarding passes here
            Dao bpDao = DaoManager.createDao(connectionSource, BoardingPass.class);
            Ssr_BoardingPassDao ssrDao = (Ssr_BoardingPassDao)DaoManager.createDao(connectionSource, Ssr_BoardingPass.class);

            for (FlightDetails flightDetail : flightDetailsList) {

                // The flight's baggage metadata rows are removed from its loaded collection before
                // its travelers are visited.
                baggageMetadataDao.delete(flightDetail.getBaggageMetadata());
                Collection<TravelerDetails> travelers = flightDetail.getTravelers();
                for (TravelerDetails traveler : travelers) {

                    SelectArg arg = new SelectArg();
                    // Boarding passes are only looked for when the traveler is checked in, and
                    // they are matched on the traveler's travelerId value rather than its row id.
                    if (traveler.isCheckedIn()) {

                        StatementBuilder<BoardingPass, Integer> bpStatement = bpDao.queryBuilder();
                        arg.setValue(traveler.getTravelerId());
                        List<BoardingPass> bpList = bpDao.query(bpStatement.where().eq("travelerId", arg).prepare());

                        SelectArg argSsr = new SelectArg();
                        for(BoardingPass bp : bpList){
                            // Ssr_BoardingPass rows whose _id equals a boarding pass id are
                            // deleted before the boarding passes themselves.
                            argSsr.setValue(bp.getId());
                            List<Ssr_BoardingPass> ssrBps = ssrDao.query(ssrDao.queryBuilder().where().eq("_id", argSsr).prepare());
                            if(ssrBps != null && !ssrBps.isEmpty()){
                                ssrDao.delete(ssrBps);
                            }
                        }
                        //Deleting bps
                        bpDao.delete(bpList);
                    }

                    Collection<CheckinOptionItem> checkinOptions = traveler.getBaggageCheckinOptions();
                    Collection<CartItem> cart = traveler.getCart();

                    // Options and cart items go before the travelers that own them.
                    checkinOptionItemDao.delete(checkinOptions);
                    cartDao.delete(cart);
                }

                travelerDao.delete(travelers);

            }
            // Flights and then the journey are deleted last, once nothing below them remains.
            flightDao.delete(flightDetailsList);
            delete(journeyDetails);
        } catch (SQLException e) {
            // No transaction is opened here, so a failure part way leaves earlier deletes in place
            // and is only logged.
            CrashLoggingHelper.logHandledException(e);
            Log.e("Delete", e.getMessage());
        }

    }

    @Override
    public JourneyDetails getByConfirmationCode(String conf) {
        return queryWithConfirmationCode(conf);
    }

    /**
     * Returns the same cached list as getSavedjourneyList.
     */
    public List<JourneyDetails> getJourneyList() {
        return journeyList;
    }

    @Override
    public List<JourneyDetails> getSavedjourneyList() {
        return journeyList;
    }

    @Override
    public boolean isJourneyPresent(String confirmationCode) {
        // True when at least one row has this confirmation code; false both when none does and
        // when the lookup fails.
        return (queryWithConfirmationCode(confirmationCode) != null);
    }

    @Override
    public List<JourneyDetails> retrieveTripsWithMultipleFlights() {
        List<JourneyDetails> multileFlightsJourneys = null;
        try {
            // Loads every journey, then removes through the iterator those with fewer than two
            // flights: one with a single flight is dropped, one with two is kept.
            multileFlightsJourneys = queryForAll();
            Iterator<JourneyDetails> iterator = multileFlightsJourneys.iterator();

            while (iterator.hasNext()) {
                JourneyDetails journeyDetails = iterator.next();
                if (journeyDetails.getFlights().size() < 2) {
                    iterator.remove();
                }
            }
        } catch (SQLException e) {
	            // Unlike most methods here, a query failure is rethrown unchecked instead of
	            // logged.
	            throw new RuntimeException(e);
        }

        return multileFlightsJourneys;
    }

    @Override
    public void saveJourneyInstaces() {
        try {
            // On failure journeyList keeps its previous value, which is then sorted again.
            journeyList = queryForAll();
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage());
            CrashLoggingHelper.logHandledException(e);
        }

        if (journeyList != null) {
            Collections.sort(journeyList,
                    new JourneyDetails.JourneyFlightDepartureComparator());
        }

    }

    @Override
    public int create(JourneyDetails journeyDetails) throws SQLException {

        FlightDetailsDao flightDao = (FlightDetailsDao) DaoManager.lookupDao(connectionSource, FlightDetails.class);
        Dao travelerDao = DaoManager.lookupDao(connectionSource, TravelerDetails.class);
        Dao checkInDao = DaoManager.lookupDao(connectionSource, CheckinOptionItem.class);
        Dao baggageMetadataDao = DaoManager.lookupDao(connectionSource,
                BaggageMetadataDetails.class);

        // The journey row is inserted first so it has a generated id before any flight stores it
        // as its foreign key.
        int count = super.create(journeyDetails);

        for (FlightDetails flight : journeyDetails.getFlights()) {
            flight.setJourneyDetails(journeyDetails);

            // A flight and everything under it are written only if the journey now has an id.
            if (flight.getJourneyDetails() != null && flight.getJourneyDetails().getId() != null) {

                flightDao.create(flight);

                for (TravelerDetails traveler : flight.getTravelers()) {
                    traveler.setFlightDetails(flight);

                    // Each traveler is inserted before its check-in options, which are linked to
                    // it; the flight-level options below are linked to the flight instead.
                    travelerDao.create(traveler);

                    for (CheckinOptionItem item : traveler.getBaggageCheckinOptions()) {
                        item.setTravelerDetails(traveler);
                        checkInDao.create(item);
                    }
                }

                for (CheckinOptionItem item : flight.getBaggageCheckinOptions()) {
                    item.setFlightDetails(flight);
                    checkInDao.create(item);
                }

                // Baggage metadata may be null, in which case no baggage rows are written for that
                // flight.
                if (flight.getBaggageMetadata() != null) {
                    for (BaggageMetadataDetails details : flight.getBaggageMetadata()) {
                        details.setFlightDetails(flight);
                        baggageMetadataDao.create(details);
                    }
                }
            }
        }
        // The count covers only the journey row, not the child rows.
        return count;
    }

    @Override
    public int update(JourneyDetails journeyDetails) throws SQLException {

        // Only the journey row is written here; its flights are reconciled below against those
        // stored under its id.
        int count = super.update(journeyDetails);

        FlightDetailsDao flightDao = (FlightDetailsDao) DaoManager.lookupDao(connectionSource, FlightDetails.class);

        StatementBuilder<FlightDetails, Integer> queryBuilder = flightDao.queryBuilder();
        SelectArg journeyIdArg = new SelectArg(journeyDetails.getId());
        List<FlightDetails> currentFlights = flightDao.query(queryBuilder.where().eq("journeyDetails_id", journeyIdArg).prepare());

        //Check if existing flights from the DB are in the new list, if so copy the DB ID to the existing flight and update
        //the rest:
        for (FlightDetails flight : journeyDetails.getFlights()) {

            // A stored flight with the same flightId lends its row id to the incoming one, so
            // createOrUpdate updates that row, and it is dropped from currentFlights; with stored
            // A and B and incoming B and C, B is updated, C inserted and A cascade-deleted.
            for (Iterator<FlightDetails> iterator = currentFlights.iterator(); iterator.hasNext(); ) {
                FlightDetails currentFlight = iterator.next();
                if (currentFlight.getFlightId().equals(flight.getFlightId())) {
                    flight.setId(currentFlight.getId());
                    iterator.remove();
                }
            }
            // Called for every incoming flight, matched or not, before it is saved.
            flight.multiplyPricesByRemainingFlights();

            flightDao.createOrUpdate(flight);

        }

        // Delete all remaining entries for flights that we no longer have for
        // this journey
        for (FlightDetails flightDetail : currentFlights) {
            // What remains are stored flights missing from the new list; each goes with its
            // travelers, carts, options and baggage rows.
            flightDao.cascadeDelete(flightDetail);
        }

        return count;
    }

    /**
     * Replaces the stored journey with the given confirmation code
     *
     * @param journeyJSON
     */
    @Override
    public void update(String confirmCode, JourneyDetailsJson journeyJSON) {
        // Deleting journey -> Create (insert) new journey
        try {
            // Nothing happens when no journey has this code.
            final JourneyDetails log = queryWithConfirmationCode(confirmCode);
            if (log != null) {
                final JourneyDetails tempDetails = JourneyDetails
                        .JSonToEntity(journeyJSON);
                // Prices are adjusted once here, since the create call below does not call
                // multiplyPricesByRemainingFlights.
                for (FlightDetails flight : tempDetails.getFlights()) {
                    flight.multiplyPricesByRemainingFlights();
                }
                final FlightDetailsDao flightDao = (FlightDetailsDao) DaoManager.lookupDao(connectionSource, FlightDetails.class);
                StatementBuilder<FlightDetails, Integer> queryBuilder = flightDao.queryBuilder();
                SelectArg selectArg = new SelectArg(log.getId());

                // The old flights are read before the transaction, using the stored journey's id.
                final List<FlightDetails> currentFlights = flightDao.query(queryBuilder.where().eq("journeyDetails_id", selectArg).prepare());
                // The delete and the create run in one transaction; if create fails the error is
                // only logged and the stored journey is kept.
                TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        // Old flights with their children go first, then the old journey row, then
                        // the create override inserts the new journey's whole graph under new ids.
                        for (FlightDetails flightDetail : currentFlights) {
                            flightDao.cascadeDelete(flightDetail);
                        }
                        // JourneyDetailsDaoImpl.this reaches the outer DAO from inside the
                        // anonymous Callable.
                        JourneyDetailsDaoImpl.this.delete(log);
                        JourneyDetailsDaoImpl.this.create(tempDetails);
                        return null;
                    }
                });
            }

        } catch (SQLException e) {
            CrashLoggingHelper.logHandledException(e);
            Log.e(TAG, e.getMessage());
        }
    }
}
