/*
 * Connects the flight details page to FlightDetailsFragment for two forward moves: boarding passes
 * and baggage check. Each method passes its string argument through untouched, looks the fragment
 * up again by R.id.fragment_flight_details, and does nothing when no activity is attached.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.FlightDetailsActivity;
import com.jalvono.allegiant.modules.checkin.fragment.FlightDetailsFragment;

public class FlightDetailsJSInterface extends AbstractJSInterface<FlightDetailsActivity> {

	// constructor with the android context
	public FlightDetailsJSInterface(final Context context) {
		super(context);
	}

	// attempts to navigate to the Boarding Pass Fragment
	public void navigateToBoardingPasses(final String travelerId) {
		if (activity != null) {
			final FlightDetailsFragment fragment = (FlightDetailsFragment) activity.getSupportFragmentManager()
					.findFragmentById(R.id.fragment_flight_details);
			// The traveler id reaches the fragment as the raw string the script sent, with no
			// check here for empty or null values.
			fragment.navigateToBoardingPasses(travelerId);
		}
	}

	// attempts to navigate to the baggage check fragment
	public void navigateToBaggageCheck(final String selectedPassengerArray) {
		if (activity != null) {
			final FlightDetailsFragment fragment = (FlightDetailsFragment) activity.getSupportFragmentManager()
					.findFragmentById(R.id.fragment_flight_details);
			fragment.navigateToBaggageCheck(selectedPassengerArray);
		}
	}
}
