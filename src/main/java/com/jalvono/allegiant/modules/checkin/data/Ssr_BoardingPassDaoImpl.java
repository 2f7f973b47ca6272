/*
 * Implements the Ssr_BoardingPass DAO on ORMLite's BaseDaoImpl. The constructors forward to the
 * base class, and the one custom lookup builds a parameterized where clause and returns the first
 * matching row.
 */
package com.jalvono.allegiant.modules.checkin.data;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.StatementBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.Ssr_BoardingPass;

import java.sql.SQLException;

public class Ssr_BoardingPassDaoImpl extends BaseDaoImpl<Ssr_BoardingPass, Integer> implements Ssr_BoardingPassDao
{
	public Ssr_BoardingPassDaoImpl(Class<Ssr_BoardingPass> dataClass) throws SQLException
	{
		super(dataClass);
	}

	public Ssr_BoardingPassDaoImpl(ConnectionSource connectionSource, Class<Ssr_BoardingPass> dataClass) throws SQLException
	{
		super(connectionSource, dataClass);
	}

	@Override
	public Ssr_BoardingPass getSsrBpByBoardingPassId(int boardingPassId)
	{
		PreparedQuery<Ssr_BoardingPass> query = null;
		StatementBuilder<Ssr_BoardingPass, Integer> builder = this.queryBuilder();
		SelectArg selectArg = new SelectArg(boardingPassId);
		try
		{
			// Matches the argument against the _id column, the same column
			// SpecialServiceRequestDaoImpl uses to resolve an Ssr_BoardingPass.
			query = builder.where().eq("_id", selectArg).prepare();
			return this.queryForFirst(query);
		}
		catch (SQLException e)
		{
			// Returns null without logging, so callers cannot tell a failed query from a missing
			// row.
			return null;
		}
	}

}
