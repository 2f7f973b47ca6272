/*
 * Carries a single booking-enabled flag, which is a primitive and so reads false until it is set.
 */
package com.jalvono.allegiant.restservices.model;

public class BookingProperties {

	private boolean bookingEnabled;

	public boolean isBookingEnabled() {
		return bookingEnabled;
	}

	public void setBookingEnabled(boolean bookingEnabled) {
		this.bookingEnabled = bookingEnabled;
	}
}
