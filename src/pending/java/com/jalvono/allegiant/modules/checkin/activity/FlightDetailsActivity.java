/*
 * Shows flight details: after the base onCreate it checks connectivity, sets the title bar,
 * inflates flights_details_layout and keeps the embedded FlightDetailsFragment. Home key events
 * and home clicks set that fragment's back-from-background flag, and showMessageAndFinish posts a
 * long Toast on the UI thread.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.google.inject.Inject;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.modules.checkin.fragment.FlightDetailsFragment;
import com.jalvono.allegiant.util.NetworkConnectivityUtil;

import roboguice.inject.InjectResource;

public class FlightDetailsActivity extends BaseFragmentActivity {

	public static final String MY_TRIPS_KEY = "mytrips";

	@Inject
	private AllegiantApplication allegiantApplication;

	/**
	 * Null until onCreate finds it in the layout; the key and home-click handlers dereference it.
	 */
	private FlightDetailsFragment flightDetailsFragment;

	// Fields initializations
	@InjectResource(R.string.checkin_title_mytrips)
	private String title;
	@InjectResource(R.string.checkin_flight_details_subtitle)
	private String subTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// finish() only schedules the close, so the setup below still runs after the Toast.
		if (!NetworkConnectivityUtil.isNetworkConnectivityAvailable(this, 0)) {
			Toast.makeText(this, getString(R.string.dialog_no_connectivity_message),
					Toast.LENGTH_LONG).show();
			finish();
		}

		// Case-insensitive match against the application's module name.
		if (MY_TRIPS_KEY.equalsIgnoreCase(allegiantApplication.getModuleName())) {
			title = getResources().getString(R.string.checkin_title_mytrips);
		}

		super.setUseCheckinTitleBar(true, title, subTitle);

		setContentView(R.layout.flights_details_layout);
		this.flightDetailsFragment = (FlightDetailsFragment) getSupportFragmentManager()
				.findFragmentById(R.id.fragment_flight_details);

	}

	/**
	 * Resolves the string resource id and delegates to the String overload.
	 */
	public final void showMessageAndFinish(final int messageValue) {
		showMessageAndFinish(getString(messageValue));
	}

	public final void showMessageAndFinish( final String messageValue) {
		// Posted through runOnUiThread so the Toast can be requested from a background thread.
		runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(FlightDetailsActivity.this, messageValue, Toast.LENGTH_LONG).show();
            }
        });
	}

	@Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key-up and key-down both set the flag for Home, so either event on its own is enough.
        if (keyCode == KeyEvent.KEYCODE_HOME) {
        	this.flightDetailsFragment.setBackFromBackground(true);
        }
        return super.onKeyUp(keyCode, event);
    }
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			this.flightDetailsFragment.setBackFromBackground(true);
        }
        return super.onKeyDown(keyCode, event);
    }
	
	@Override
	public void onHomeClick(View view) {
		super.onHomeClick(view);
		this.flightDetailsFragment.setBackFromBackground(true);
	}
}
