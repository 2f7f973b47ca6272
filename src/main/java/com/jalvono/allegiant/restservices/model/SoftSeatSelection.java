/*
 * Groups SoftSeat requests under one flight number and departure date.
 */
package com.jalvono.allegiant.restservices.model;

import java.util.ArrayList;
import java.util.List;

public class SoftSeatSelection {

	private String departureDate;
	private String flightNumber;
	private List<SoftSeat> seats;

	public SoftSeatSelection() {
	}

	public String getDepartureDate() {

		return departureDate;
	}

	public String getFlightNumber() {

		return flightNumber;
	}

	/**
	 * Created empty on first read, so callers can add seats at once; after setSeats(null) the next
	 * call makes a fresh empty list.
	 */
	public List<SoftSeat> getSeats() {

		if (seats == null) {

			seats = new ArrayList<SoftSeat>();
		}

		return seats;
	}

	public void setDepartureDate(String date) {

		this.departureDate = date;
	}

	public void setFlightNumber(String number) {

		this.flightNumber = number;
	}

	public void setSeats(List<SoftSeat> seats) {

		this.seats = seats;
	}
}
