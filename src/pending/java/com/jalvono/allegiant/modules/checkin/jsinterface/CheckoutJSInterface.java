/*
 * Routes the checkout page's requests to CheckoutFragment, which each method finds again by
 * R.id.fragment_checkout in the host activity. The login, flight details and baggage calls pass no
 * data on. The seat selection call parses a JSON payload with Gson into PassengerNumberJson and
 * passes only its passenger number.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.CheckoutActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.PassengerNumberJson;
import com.jalvono.allegiant.modules.checkin.fragment.CheckoutFragment;

public class CheckoutJSInterface extends AbstractJSInterface<CheckoutActivity> {

	private static final String LOG_TAG = CheckoutJSInterface.class.getSimpleName();

	public CheckoutJSInterface(final Context context) {
		super(context);
	}
	// redirects to the Login fragment
	public void navigateToLogin(final String flightAndCartsJsonData) {
		// The flight and cart JSON is only logged; the fragment's navigateToLogin takes no
		// arguments.
		Log.d(LOG_TAG, "navigateToLogin(" + flightAndCartsJsonData + ")");
        final CheckoutFragment fragment = (CheckoutFragment) activity.getSupportFragmentManager().findFragmentById(
                R.id.fragment_checkout);
        fragment.navigateToLogin();
	}
	// navigates to flight details page
	public void navigateToFlightDetails() {
		Log.d(LOG_TAG, "navigateToFlightDetails()");
        final CheckoutFragment fragment = (CheckoutFragment) activity.getSupportFragmentManager().findFragmentById(
                R.id.fragment_checkout);
        fragment.navigateToFlightDetails();
	}
	// navigates to the seat selection page
	public void navigateToSeatSelection(final String passengerNumberJsonData) {
		final CheckoutFragment fragment = (CheckoutFragment) activity.getSupportFragmentManager().findFragmentById(
                R.id.fragment_checkout);
		// A fresh Gson instance maps the script's JSON onto PassengerNumberJson; malformed JSON
		// makes fromJson throw JsonSyntaxException, which this method does not catch.
		final PassengerNumberJson passengerNumberJson = new Gson().fromJson(passengerNumberJsonData, PassengerNumberJson.class);        
        fragment.navigateToSeatSelection(passengerNumberJson.getPassengerNumber());
	}
    // navigates to the baggage page
    public void getPassengerDetails() {
        final CheckoutFragment fragment = (CheckoutFragment) activity.getSupportFragmentManager().findFragmentById(
                R.id.fragment_checkout);
        fragment.navigateToBaggage();
    }

}
