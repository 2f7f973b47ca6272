/*
 * ORMLite DAO contract for Ssr_BoardingPass rows keyed by Integer, adding one lookup by id.
 */
package com.jalvono.allegiant.modules.checkin.data;

import com.j256.ormlite.dao.Dao;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.Ssr_BoardingPass;

public interface Ssr_BoardingPassDao extends Dao<Ssr_BoardingPass, Integer>
{
	public Ssr_BoardingPass getSsrBpByBoardingPassId(int boardingPassId);
}
