/*
 * Relays seat choices from the seat selection page to SeatSelectionFragment: tentative picks, a
 * request to continue to checkout, and a reset. Each method logs its call, looks the fragment up
 * by R.id.fragment_seat_selection in the host activity, and does nothing if no activity is
 * attached. The flight and cart JSON is passed on as the raw string.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;
import android.util.Log;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.SeatSelectionActivity;
import com.jalvono.allegiant.modules.checkin.fragment.SeatSelectionFragment;

public class SeatSelectionJSInterface extends AbstractJSInterface<SeatSelectionActivity> {

	private static final String LOG_TAG = SeatSelectionJSInterface.class.getSimpleName();

	public SeatSelectionJSInterface(final Context context) {
		super(context);
	}
	// called when the seat selection is sent over the inter-face between javascript and java
	public void softSelectSeats(final String flightAndCartsJsonData) {
		// The full JSON payload is written to the debug log on every call.
		Log.d(LOG_TAG, "softSelectSeats(" + flightAndCartsJsonData + ")");
		if (activity != null) {
			final SeatSelectionFragment fragment = (SeatSelectionFragment) activity.getSupportFragmentManager()
					.findFragmentById(R.id.fragment_seat_selection);
			fragment.softSelectSeats(flightAndCartsJsonData);
		}
	}

	// called on a 'continue button click', this allows for the user to navigate to checkout
	public void navigateToCheckout(final String flightAndCartsJsonData) {
		Log.d(LOG_TAG, "navigateToCheckout(" + flightAndCartsJsonData + ")");
		if (activity != null) {
			final SeatSelectionFragment fragment = (SeatSelectionFragment) activity.getSupportFragmentManager()
					.findFragmentById(R.id.fragment_seat_selection);
			fragment.attemptToNavigateToCheckout(flightAndCartsJsonData);
		}
	}

	/**
	 * Takes no data from the script; whatever is cleared is left to the fragment's
	 * resetSeatSelection.
	 */
	public void resetSeatSelection() {
		Log.d(LOG_TAG, "resetSeatSelection()");
		if (activity != null) {
			final SeatSelectionFragment fragment = (SeatSelectionFragment) activity.getSupportFragmentManager()
					.findFragmentById(R.id.fragment_seat_selection);
			fragment.resetSeatSelection();
		}
	}

}
