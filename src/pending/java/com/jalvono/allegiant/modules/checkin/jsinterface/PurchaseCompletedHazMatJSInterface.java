/*
 * Handles the hazmat purchase completed page. One call returns to flight details through
 * PurchaseCompletedHazMatFragment; the other opens deals via ViewDealsUtil with the host activity.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;
import android.util.Log;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.PurchaseCompletedHazMatActivity;
import com.jalvono.allegiant.modules.checkin.fragment.PurchaseCompletedHazMatFragment;
import com.jalvono.allegiant.modules.checkin.util.ViewDealsUtil;

public class PurchaseCompletedHazMatJSInterface extends AbstractJSInterface<PurchaseCompletedHazMatActivity> {

	private static final String LOG_TAG = PurchaseCompletedHazMatJSInterface.class.getSimpleName();

	public PurchaseCompletedHazMatJSInterface(final Context context) {
		super(context);
	}
	
	public void navigateToFlightDetails(final String hazmatPassengersJsonData) {
		// The passenger JSON argument is neither logged nor forwarded; the fragment's
		// navigateToFlightDetails takes nothing.
		Log.d(LOG_TAG, "navigateToFlightDetails()");
		if (activity != null) {
			final PurchaseCompletedHazMatFragment fragment = (PurchaseCompletedHazMatFragment) activity.getSupportFragmentManager().findFragmentById(
					R.id.fragment_purchase_completed_hazmat);
			fragment.navigateToFlightDetails();
		}
	}
	
	/**
	 * The host activity goes to ViewDealsUtil.viewDeals as it stands, and nothing here catches
	 * what that call throws.
	 */
	public void dealsButtonTouchEnd() {
        Log.d(LOG_TAG, String.format("dealsButtonTouchEnd()"));
        ViewDealsUtil.viewDeals(activity);
    }
}
