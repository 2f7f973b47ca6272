/*
 * Declares the boarding-pass data access on top of ORMLite's generic Dao keyed by Integer ids,
 * adding traveler and flight-number lookups and pruning.
 */
package com.jalvono.allegiant.cards.dao;

import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BoardingPass;

import java.sql.SQLException;
import java.util.List;

public interface BoardingPassDao extends com.j256.ormlite.dao.Dao<BoardingPass,Integer> {
    /**
     * Stored passes whose traveler id is not among the given travelers' ids are removed.
     */
    public void deleteBPThatAreNotUsed(List<Traveler> travelers) throws SQLException;
	public BoardingPass getBoardingPassByTravelerId(String travelerId) throws SQLException;
    public List<BoardingPass> getBoardingPasses(String departDate, String flightNumber) throws SQLException;
    public List<BoardingPass> getBoardingPassesByFlightNumber(String flightNumber) throws SQLException;
}
