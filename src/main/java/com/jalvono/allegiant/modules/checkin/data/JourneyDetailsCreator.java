/*
 * Casts an untyped object to JourneyDetails and passes it to the given DAO's create, returning
 * that call's int result.
 */
package com.jalvono.allegiant.modules.checkin.data;

import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.JourneyDetails;

import java.sql.SQLException;

public abstract class JourneyDetailsCreator
{
	public static int createJourneyDetails(JourneyDetailsDao journeyDetailsDao, Object jD) throws SQLException
	{
		// An argument that is not a JourneyDetails throws ClassCastException here.
		return journeyDetailsDao.create((JourneyDetails) jD);
	}
}
