/*
 * Holds one traveler's check-in outcome: a result code, the traveler id and the bag tag strings.
 */
package com.jalvono.allegiant.restservices.model;

import java.util.ArrayList;
import java.util.List;

public class CheckInResult {

	private List<String> bagTags;
	private String resultCode;
	private String travelerId;

	/**
	 * On the first call with no list set, this creates an empty list and stores it, so callers
	 * never get null and anything they add stays on this object.
	 */
	public List<String> getBagTags() {
		if (null == bagTags) {
			bagTags = new ArrayList<>();
		}
		return bagTags;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getTravelerId() {
		return travelerId;
	}

	public void setBagTags(List<String> bagTags) {
		this.bagTags = bagTags;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public void setTravelerId(String travelerId) {
		this.travelerId = travelerId;
	}
}
