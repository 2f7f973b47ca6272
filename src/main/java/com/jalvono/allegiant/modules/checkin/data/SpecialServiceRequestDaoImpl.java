/*
 * Queries SpecialServiceRequest rows through ORMLite by the ssr_boardingPass_id foreign-key
 * column, optionally narrowed by code. The single lookup binds both values and returns the first
 * match. The list lookup first resolves the boarding-pass row through the supplied
 * Ssr_BoardingPassDao by _id, then fetches every request pointing at it. SQL errors during queries
 * are logged under TAG and swallowed.
 */
package com.jalvono.allegiant.modules.checkin.data;

import android.util.Log;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.StatementBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.SpecialServiceRequest;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.Ssr_BoardingPass;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SpecialServiceRequestDaoImpl extends BaseDaoImpl<SpecialServiceRequest, Integer> implements SpecialServiceRequestDao
{

	private static final String	TAG	= SpecialServiceRequestDaoImpl.class.getSimpleName();

	public SpecialServiceRequestDaoImpl(Class<SpecialServiceRequest> dataClass) throws SQLException
	{
		super(dataClass);
	}

	public SpecialServiceRequestDaoImpl(ConnectionSource connectionSource, Class<SpecialServiceRequest> dataClass) throws SQLException
	{
		super(connectionSource, dataClass);
	}

	@Override
	public SpecialServiceRequest getBySsrBpAndSsrCode(Ssr_BoardingPass ssrBp, String ssrCode)
	{
		PreparedQuery<SpecialServiceRequest> query = null;
		SpecialServiceRequest ssrResult = null;
		StatementBuilder<SpecialServiceRequest, Integer> builder = queryBuilder();
		// SelectArg binds values as query parameters; ssrBp must be non-null, since this call sits
		// outside the try and a null throws NullPointerException.
		SelectArg selectArg1 = new SelectArg(ssrBp.getId());
		SelectArg selectArg2 = new SelectArg(ssrCode);
		try
		{
			query = builder.where().eq("ssr_boardingPass_id", selectArg1).and().eq("code", selectArg2).prepare();
			// Yields the first row matching both conditions, or null when none match.
			ssrResult = queryForFirst(query);
		}
		catch (SQLException e)
		{
			// The error is swallowed, so a null result means either no match or a failed query.
			Log.d(TAG, "Could not get ssrs from ssr bp id.");
		}
		return ssrResult;
	}

	@Override
	public List<SpecialServiceRequest> getSpecialServiceRequestByBpId(Ssr_BoardingPassDao dao, Integer ssrBpId)
	{
		PreparedQuery<SpecialServiceRequest> query = null;
		Ssr_BoardingPass ssrBp = null;

		// get ssr_bp by id, then find all ssrs by this boardingPass object
		StatementBuilder<Ssr_BoardingPass, Integer> ssrBpBuilder = dao.queryBuilder();
		SelectArg ssrBpIdArg = new SelectArg(ssrBpId);
		try
		{
			PreparedQuery<Ssr_BoardingPass> ssrBpQuery = ssrBpBuilder.where().eq("_id", ssrBpIdArg).prepare();
			ssrBp = dao.queryForFirst(ssrBpQuery);
			// An unknown id returns an empty list, so callers never receive null from this method.
			if (ssrBp == null) return new ArrayList<SpecialServiceRequest>();
			QueryBuilder<SpecialServiceRequest, Integer> ssrBuilder = queryBuilder();
			// Takes the id from the fetched row; because it was found by _id, this equals ssrBpId.
			SelectArg ssrForeignArg = new SelectArg(ssrBp.getId());
			query = ssrBuilder.where().eq("ssr_boardingPass_id", ssrForeignArg).prepare();
			// query() runs the builder with the where clause just set on it, returning all
			// requests for this boarding pass.
			return ssrBuilder.query();
		}
		catch (SQLException e)
		{
			// Any SQL failure in either step also yields an empty list.
			Log.d(TAG, "Could not delete ssrs for this boarding pass id.");
			return new ArrayList<SpecialServiceRequest>();
		}
	}

}
