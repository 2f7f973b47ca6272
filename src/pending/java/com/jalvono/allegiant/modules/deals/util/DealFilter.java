/*
 * Holds a deal search filter: a trip flag, a list of destination zones, a date-range flag and a
 * from/to date pair. Several zones can be stored, but the single-zone setter replaces the list
 * with one entry, and the getters expose only the first zone or a display name.
 */
package com.jalvono.allegiant.modules.deals.util;

import com.jalvono.allegiant.modules.deals.ormlite.entity.GeozoneEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class DealFilter implements Serializable{
	private boolean trip;
	private List<GeozoneEntity> geozone;
	private boolean dateRange;
	private LocalDate fromDate;
	private LocalDate toDate;

	public boolean isTrip() {
		return trip;
	}

	public void setTrip(boolean trip) {
		this.trip = trip;
	}

	
	/**
	 * Returns the first zone, or null when the list is empty; a list that was never set throws
	 * NullPointerException instead.
	 */
	public GeozoneEntity getGeozone() {
		GeozoneEntity returnedZone = null;
		// Returns just the first element
		try {
			returnedZone = geozone.get(0);	
		} catch (IndexOutOfBoundsException ex) {
			return null;
		}
		return returnedZone;
	}
	public String getGeozoneName() {
		String returnValue = "Select Destination";
		try {
			// A null list, an empty list (getGeozone gives null) or a null first zone all end in
			// the catch and keep "Select Destination"; two or more zones give "Multiple
			// destinations".
			if (this.getAllGeozones().size() > 1) {
				returnValue = "Multiple destinations";
			} else {
				returnValue = getGeozone().getName();
			}
		} catch (NullPointerException ex) {
			// leave default value
		}
		return returnValue;
	}

	public List<GeozoneEntity> getAllGeozones() {
		return this.geozone;
	}

	public void setGeozone(GeozoneEntity geozone) {
		// The list is created on first use and then cleared, so exactly one zone remains.
		if (this.geozone == null) {
			this.geozone = new ArrayList<GeozoneEntity>();
		}
		// Only a single zone is kept
		this.geozone.clear();
		this.geozone.add(geozone);
	}

	public void setGeozones(List<GeozoneEntity> geo){
		// Stores the caller's list itself, so a later setGeozone clears and refills that same
		// list.
		this.geozone = geo;
	}

	public boolean isDateRange() {
		return dateRange;
	}

	public void setDateRange(boolean dateRange) {
		this.dateRange = dateRange;
	}

	public LocalDate getFromDate() {
		return fromDate;
	}

	public void setFromDate(LocalDate fromDate) {
		this.fromDate = fromDate;
	}

	public LocalDate getToDate() {
		return toDate;
	}

	public void setToDate(LocalDate toDate) {
		this.toDate = toDate;
	}
}
