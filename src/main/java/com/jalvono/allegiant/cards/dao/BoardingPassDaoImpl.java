/*
 * Stores and queries BoardingPass rows through ORMLite. Each lookup builds a where clause with
 * bound SelectArg values, prepares it and runs it through the inherited query or queryForFirst.
 * Both flight lookups share one padding rule, so "123" is matched as " 123" while "1234" is used
 * unchanged.
 */
package com.jalvono.allegiant.cards.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.StatementBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BoardingPass;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BoardingPassDaoImpl extends BaseDaoImpl<BoardingPass, Integer> implements BoardingPassDao {

	public BoardingPassDaoImpl(ConnectionSource connectionSource,
			Class<BoardingPass> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}

	/**
	 * Without a connection source, ORMLite needs setConnectionSource and initialize to be called
	 * before this DAO can run any query.
	 */
	public BoardingPassDaoImpl(Class<BoardingPass> dataClass) throws SQLException {
		super(dataClass);
	}

	@Override
	public BoardingPass getBoardingPassByTravelerId(String travelerId) throws SQLException {
		StatementBuilder<BoardingPass, Integer> statementBuilder = this.queryBuilder();
		SelectArg selectArg = new SelectArg(travelerId);
		Where<BoardingPass, Integer> query = statementBuilder.where().eq("travelerId", selectArg);		
		PreparedQuery<BoardingPass> preparedQuery = query.prepare();
		
		// Returns the first matching pass, or null when no row has this traveler id.
		return queryForFirst(preparedQuery);
	}

    /**
     * An empty traveler list leaves no ids to keep, so every stored pass is deleted.
     */
    public void deleteBPThatAreNotUsed(List<Traveler> travelers) throws SQLException {

        ArrayList<String> travelerIds = new ArrayList<String>();

        for (Traveler traveler: travelers)
            travelerIds.add(traveler.getId());

        // Extract boarding passes, get ids of travelers and remove boarding pass if id not in array
        List<BoardingPass> boardingPasses = this.queryForAll();
        // Each stale pass is deleted with its own statement, and the id lookup is a linear list
        // scan, so cost grows with passes times travelers.
        for (BoardingPass boardingPass : boardingPasses) {
            if (!travelerIds.contains(boardingPass.getTravelerId())) {
                delete(boardingPass);
            }
        }
    }

    @Override
    public List<BoardingPass> getBoardingPasses(String departDate, String flightNumber) throws SQLException {

        // Three-character flight numbers are stored with a leading space
       String zeroPaddedFlightNumber = flightNumber.length() == 3 ? " "+flightNumber: flightNumber;

        StatementBuilder<BoardingPass, Integer> statementBuilder = this.queryBuilder();
        SelectArg selectArg = new SelectArg(zeroPaddedFlightNumber);
        // The trailing percent makes this a prefix match: a departDate of "abc" matches any
        // departDateLocal beginning with "abc", and a percent or underscore inside departDate also
        // acts as a wildcard.
        SelectArg selectArg2 = new SelectArg(departDate+"%");
        Where<BoardingPass, Integer> query = statementBuilder.where().eq("flightNumber", selectArg).and().like("departDateLocal", selectArg2);

        PreparedQuery<BoardingPass> preparedQuery = query.prepare();

        return query(preparedQuery);
    }

    @Override
    public List<BoardingPass> getBoardingPassesByFlightNumber(String flightNumber) throws SQLException {
        // Three-character flight numbers are stored with a leading space
        String zeroPaddedFlightNumber = flightNumber.length() == 3 ? " "+flightNumber: flightNumber;

        StatementBuilder<BoardingPass, Integer> statementBuilder = this.queryBuilder();
        SelectArg selectArg = new SelectArg(zeroPaddedFlightNumber);
        // No date filter applies here, so passes for every departure of this flight number are
        // returned.
        Where<BoardingPass, Integer> query = statementBuilder.where().eq("flightNumber", selectArg);

        PreparedQuery<BoardingPass> preparedQuery = query.prepare();

        return query(preparedQuery);
    }

}
