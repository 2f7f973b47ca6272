/*
 * Deletes a flight row together with the rows that reference it, working bottom-up so each child
 * is removed before the parent its foreign-key column points to. For every traveler on the flight
 * it clears that traveler's cart items, then the check-in options and baggage metadata tied to the
 * flight id, then the traveler itself. Finally it deletes the flight through the base DAO. The
 * child DAOs are looked up from the same connection source this DAO was built with.
 */
package com.jalvono.allegiant.modules.checkin.data;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.support.ConnectionSource;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BaggageMetadataDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CartItem;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CheckinOptionItem;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.TravelerDetails;

import java.sql.SQLException;
import java.util.Collection;

public class FlightDetailsDaoImpl extends BaseDaoImpl<FlightDetails, Integer> implements FlightDetailsDao {
    public FlightDetailsDaoImpl(Class<FlightDetails> dataClass) throws SQLException {
        super(dataClass);
    }

    public FlightDetailsDaoImpl(ConnectionSource connectionSource, Class<FlightDetails> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Returns only the count from deleting the flight row; rows removed from child tables are not
     * counted.
     */
    @Override
    public int cascadeDelete(FlightDetails flightDetails) throws SQLException {
        Dao travelerDetailsDao = DaoManager.lookupDao(connectionSource, TravelerDetails.class);
        Dao cartItemDao = DaoManager.lookupDao(connectionSource, CartItem.class);
        Dao baggageMetadataDao = DaoManager.lookupDao(connectionSource, BaggageMetadataDetails.class);
        Dao checkinOptionItemDao = DaoManager.lookupDao(connectionSource, CheckinOptionItem.class);
        // Each SelectArg is created once and given a new value on each pass; that value is bound
        // as a statement parameter when the delete is prepared.
        SelectArg travelerArg = new SelectArg();
        SelectArg flightArg = new SelectArg();
        SelectArg baggageFlightArg = new SelectArg();
        Collection<TravelerDetails> travelers = flightDetails.getTravelers();
        for (TravelerDetails traveler : travelers) {
            DeleteBuilder<CartItem, Integer> cartDeleteBuilder = cartItemDao.deleteBuilder();
            travelerArg.setValue(traveler.getId());
            // Cart items are matched on the traveler's row id, through the travelerDetails_id
            // column.
            cartDeleteBuilder.where().eq("travelerDetails_id", travelerArg);
            cartItemDao.delete(cartDeleteBuilder.prepare());

            DeleteBuilder<CheckinOptionItem, Integer> optionDeleteBuilder = checkinOptionItemDao.deleteBuilder();
            flightArg.setValue(flightDetails.getId());
            optionDeleteBuilder.where().eq("flightDetails_id", flightArg);
            checkinOptionItemDao.delete(optionDeleteBuilder.prepare());

            DeleteBuilder<BaggageMetadataDetails, Integer> baggageDeleteBuilder = baggageMetadataDao.deleteBuilder();
            baggageFlightArg.setValue(flightDetails.getId());
            baggageDeleteBuilder.where().eq("flightDetails_id", baggageFlightArg);
            baggageMetadataDao.delete(baggageDeleteBuilder.prepare());

            // The traveler row is removed only after the cart rows that hold its id.
            travelerDetailsDao.delete(traveler);
        }

        return super.delete(flightDetails);
    }

}
