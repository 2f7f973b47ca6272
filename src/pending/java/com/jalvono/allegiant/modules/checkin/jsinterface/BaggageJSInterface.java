/*
 * Forwards a request from the checkin baggage web page to the native BaggageFragment.
 * navigateToSeatSelection logs the updated flight JSON, finds the fragment by its layout id in the
 * host activity and hands it the string unchanged.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;
import android.util.Log;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.BaggageActivity;
import com.jalvono.allegiant.modules.checkin.fragment.BaggageFragment;

public class BaggageJSInterface extends AbstractJSInterface<BaggageActivity> {

	protected static final String LOG_TAG = BaggageJSInterface.class.getSimpleName();

	public BaggageJSInterface(final Context context) {
		super(context);
	}
	// allows the javascript to navigate to the Seat selection page
	public void navigateToSeatSelection(final String updatedFlightJson) {
		Log.d(LOG_TAG, "navigateToSeatSelection(" + updatedFlightJson + ")");
		// The fragment is looked up again on every call, so a recreated fragment is still reached;
		// the cast expects R.id.fragment_baggage to hold a BaggageFragment.
		final BaggageFragment fragment = (BaggageFragment) activity.getSupportFragmentManager().findFragmentById(
                R.id.fragment_baggage);
        fragment.navigateToSeatSelection(updatedFlightJson);
	}
}
