/*
 * Wraps a flight id and the per-traveler check-in results, and splits those results into the
 * traveler ids whose code is SUCCESS and those whose code is FAILED.
 */
package com.jalvono.allegiant.restservices.model;

import java.util.ArrayList;
import java.util.List;

public class CompleteCheckInLiteResponse {

	private static final String FAILED_RESULT_CODE = "FAILED";
	private static final String SUCCESS_RESULT_CODE = "SUCCESS";

	private String flightId;
	private List<CheckInResult> info;

	/**
	 * This walks getInfo() rather than the field, so a null list yields an empty result. Codes
	 * must match exactly: for info [SUCCESS T1, FAILED T2, null T3] this returns [T2] and the
	 * success method returns [T1], leaving T3 in neither.
	 */
	public List<String> getFailedCheckInTravelerIds() {
		List<String> failedIds = new ArrayList<>();
		for (CheckInResult checkInResult : getInfo()) {
			if (FAILED_RESULT_CODE.equals(checkInResult.getResultCode())) {
				failedIds.add(checkInResult.getTravelerId());
			}
		}

		return failedIds;
	}

	public String getFlightId() {
		return flightId;
	}

	public List<CheckInResult> getInfo() {
		if (null == info) {
			info = new ArrayList<>();
		}
		return info;
	}

	public List<String> getSuccessfulCheckInTravelerIds() {
		List<String> successIds = new ArrayList<>();
		for (CheckInResult checkInResult : getInfo()) {
			if (SUCCESS_RESULT_CODE.equals(checkInResult.getResultCode())) {
				successIds.add(checkInResult.getTravelerId());
			}
		}

		return successIds;
	}

	public void setFlightId(String flightId) {
		this.flightId = flightId;
	}

	public void setInfo(List<CheckInResult> info) {
		this.info = info;
	}
}
