/*
 * Declares ORMLite DAO lookups for SpecialServiceRequest rows keyed by Integer: one by
 * boarding-pass record plus code, one listing by boarding-pass id.
 */
package com.jalvono.allegiant.modules.checkin.data;

import com.j256.ormlite.dao.Dao;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.SpecialServiceRequest;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.Ssr_BoardingPass;

import java.util.List;

public interface SpecialServiceRequestDao extends Dao<SpecialServiceRequest, Integer>
{
	public SpecialServiceRequest getBySsrBpAndSsrCode(Ssr_BoardingPass ssrBp, String ssrCode);

	/**
	 * The implementation treats valueOf as the Ssr_BoardingPass id and resolves it through the
	 * supplied dao.
	 */
	public List<SpecialServiceRequest> getSpecialServiceRequestByBpId(Ssr_BoardingPassDao dao, Integer valueOf);
}
