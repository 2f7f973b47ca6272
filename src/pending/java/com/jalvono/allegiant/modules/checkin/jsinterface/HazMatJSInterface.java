/*
 * Completes the hazardous materials step. The page sends passenger data as JSON, which is logged,
 * parsed with Gson into HazMatJson and handed to HazMatFragment.completePurchase.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.HazMatActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.HazMatJson;
import com.jalvono.allegiant.modules.checkin.fragment.HazMatFragment;

public class HazMatJSInterface extends AbstractJSInterface<HazMatActivity> {

	private static final String LOG_TAG = HazMatJSInterface.class.getSimpleName();

	public HazMatJSInterface(final Context context) {
		super(context);
	}
	// navigates to the purchase completed page
	public void navigateToPurchaseCompleted(final String hazmatPassengersJsonData) {
		Log.d(LOG_TAG, "navigateToPurchaseCompleted(" + hazmatPassengersJsonData + ")");
		// Parsing happens only after this check, so with no activity the JSON is logged but never
		// parsed.
		if (activity != null) {
			final HazMatFragment fragment = (HazMatFragment) activity.getSupportFragmentManager().findFragmentById(
					R.id.fragment_hazmat);
			final Gson gson = new Gson();
			// A malformed string throws JsonSyntaxException out of this method, since nothing here
			// catches it.
			final HazMatJson hazMatJson = gson.fromJson(hazmatPassengersJsonData, HazMatJson.class);
			fragment.completePurchase(hazMatJson);
		}
	}
}
