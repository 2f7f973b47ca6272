package com.jalvono.allegiant.modules.checkin.data;

import com.j256.ormlite.dao.Dao;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.JourneyDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.JourneyDetailsJson;

import java.sql.SQLException;
import java.util.List;

public interface JourneyDetailsDao extends Dao<JourneyDetails, Integer> {
	/**
	 * True when no flight's destination date falls at or after 24 hours from now in UTC, and also
	 * when there are no flights.
	 */
	boolean areAllFlightsExpired(JourneyDetails details);

	/**
	 * Manually cascades the delete to remove all DB entries related to a
	 * specific Journey and its associates
	 * 
	 * @param journeyDetails
	 */
	void cascadeDelete(JourneyDetails journeyDetails);

	int create(JourneyDetails journeyDetails) throws SQLException;

	/**
	 * @param confirmationCode
	 *            confirmation code
	 * 
	 * @return JourneyDetails object
	 */
	JourneyDetails getByConfirmationCode(String confirmationCode);

	/**
	 * 
	 * @return journeyList
	 */
	List<JourneyDetails> getSavedjourneyList();

	boolean isJourneyPresent(String confirmationCode);

	List<JourneyDetails> retrieveTripsWithMultipleFlights();

	/**
	 * Loads every journey into the list returned by getSavedjourneyList, sorted by departure.
	 */
	void saveJourneyInstaces();

	/**
	 * Replaces the stored journey that has this code; does nothing if none is stored.
	 */
	void update(String confirmCode, JourneyDetailsJson journeyDetails);

}
