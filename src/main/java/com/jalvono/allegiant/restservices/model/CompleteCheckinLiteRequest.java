package com.jalvono.allegiant.restservices.model;

import java.util.ArrayList;
import java.util.List;

/**
 * This object contains the necessary information to be passed to the service responsible for
 * completing checkin of the travelers specified in the request.
 */
public class CompleteCheckinLiteRequest {

	/**
	 * Metrics information for the checkin.
	 */
	private CheckinStats checkinStats;
	/**
	 * List of travelers that are being checked in by this request.
	 */
	private List<String> travelers;

	public CheckinStats getCheckinStats() {
		return checkinStats;
	}

	/**
	 * A null list yields a fresh empty list that is not stored, so anything added to it is lost.
	 */
	public List<String> getTravelers() {
		if (null == travelers) {
			return new ArrayList<>();
		}
		return travelers;
	}

	public void setCheckinStats(CheckinStats checkinStats) {
		this.checkinStats = checkinStats;
	}

	public void setTravelers(List<String> travelers) {
		this.travelers = travelers;
	}

}
