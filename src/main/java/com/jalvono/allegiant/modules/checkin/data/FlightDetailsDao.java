/*
 * DAO contract for FlightDetails rows keyed by Integer, declaring a cascading delete alongside a
 * typed create, each returning an int.
 */
package com.jalvono.allegiant.modules.checkin.data;

import com.j256.ormlite.dao.Dao;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;

import java.sql.SQLException;

/**
 * Adds FlightDetails-typed overloads on top of the Dao.
 */
public interface FlightDetailsDao extends Dao<FlightDetails, Integer> {
  int cascadeDelete(FlightDetails flightDetail) throws SQLException;

  int create(FlightDetails flightDetail) throws SQLException;
}
