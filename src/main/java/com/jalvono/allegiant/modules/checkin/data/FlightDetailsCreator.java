/*
 * Casts an untyped object to FlightDetails and passes it to the given DAO's create, returning that
 * call's int result.
 */
package com.jalvono.allegiant.modules.checkin.data;

import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;

import java.sql.SQLException;

public abstract class FlightDetailsCreator
{
	public static int createFlightDetails(FlightDetailsDao flightDetailsDao, Object fD) throws SQLException
	{
		// An argument that is not a FlightDetails throws ClassCastException here.
		return flightDetailsDao.create((FlightDetails) fD);
	}
}
