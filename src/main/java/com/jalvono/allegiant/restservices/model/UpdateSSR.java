/*
 * Collects Ssr entries to add and to remove for one traveler on one journey of an order.
 */
package com.jalvono.allegiant.restservices.model;

import com.jalvono.allegiant.modules.checkin.data.Journeys.json.Ssr;

import java.util.HashSet;
import java.util.Set;

public class UpdateSSR {

	private String journeyId;
	/**
	 * A primitive long, so it reads 0 until setOrderId is called.
	 */
	private long orderId;
	private Set<Ssr> ssrAdd;
	private Set<Ssr> ssrRemove;
	private String travelerId;

	public String getJourneyId() {

		return journeyId;
	}

	public long getOrderId() {

		return orderId;
	}

	/**
	 * Created as an empty HashSet on first read so callers can add straight away; an entry equal
	 * to one already in the set is kept only once, according to Ssr's equals and hashCode.
	 */
	public Set<Ssr> getSsrAdd() {
		
		if (ssrAdd == null) {
			
			ssrAdd = new HashSet<Ssr>();
		}
		
		return ssrAdd;
	}

	/**
	 * Built the same way as the add set, and the two sets are kept separately, so nothing here
	 * stops one Ssr from appearing in both.
	 */
	public Set<Ssr> getSsrRemove() {
		
		if (ssrRemove == null) {
			
			ssrRemove = new HashSet<Ssr>();
		}
		
		return ssrRemove;
	}

	public String getTravelerId() {

		return travelerId;
	}

	public void setJourneyId(String journeyId) {

		this.journeyId = journeyId;
	}

	public void setOrderId(long orderId) {

		this.orderId = orderId;
	}

	public void setSsrAdd(Set<Ssr> ssrAdd) {

		this.ssrAdd = ssrAdd;
	}

	public void setSsrRemove(Set<Ssr> ssrRemove) {

		this.ssrRemove = ssrRemove;
	}

	public void setTravelerId(String travelerId) {

		this.travelerId = travelerId;
	}
}
