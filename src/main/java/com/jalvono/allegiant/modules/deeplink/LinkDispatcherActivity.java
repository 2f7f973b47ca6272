/*
 * Entry activity for incoming links. It first restores any saved flight booking state from
 * preferences into the application, then hands its launch intent to UriToIntentMapper, and then
 * closes itself. The restore always runs before any target activity is started.
 */
package com.jalvono.allegiant.modules.deeplink;

import android.app.Activity;
import android.os.Bundle;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState;

import com.google.gson.Gson;

public class LinkDispatcherActivity extends Activity {
    /**
     * Created when the field is initialised, with this activity as the context; it is only used
     * from onCreate, by which time the activity has its context.
     */
    private final UriToIntentMapper mMapper =
            new UriToIntentMapper(this, new IntentHelper());


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            AllegiantApplication application = ((AllegiantApplication) getApplication());
            // Only a stored "flightbookingstate" JSON string is parsed with Gson and set on the
            // application. With no stored key, the application's current state is left as it is.
            if (application.getFlightBookingPrefrences().contains("flightbookingstate")) {
                String flightBookingState = application.getFlightBookingPrefrences().getString("flightbookingstate", "");
                application.setFlightBookingState(new Gson().fromJson(flightBookingState, FlightBookingState.class));
            }
            mMapper.dispatchIntent(getIntent());
        } catch (IllegalArgumentException iae) {
        } finally {
            // Being in finally, this closes the activity whether dispatch started an activity,
            // produced nothing, or threw.
            finish();
        }
    }
}
