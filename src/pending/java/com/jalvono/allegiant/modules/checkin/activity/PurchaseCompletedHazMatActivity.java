/*
 * Sets up the hazmat purchase-completed screen: it logs creation, chooses the title from the
 * application's module name, reuses the receipt subtitle and inflates
 * checkin_purchase_completed_hazmat_layout.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import android.os.Bundle;
import android.util.Log;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;

public class PurchaseCompletedHazMatActivity extends BaseFragmentActivity {
	private static final String LOG_TAG = PurchaseCompletedHazMatActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Logged at debug level under the class's simple name.
		Log.d(LOG_TAG, "onCreate()");

		AllegiantApplication application = (AllegiantApplication) getApplication();
		String title = getResources().getString(R.string.checkin_title_checkin);

		// Case-insensitive; a null module name returns false and leaves the check-in title.
		if ("mytrips".equalsIgnoreCase(application.getModuleName())) {
			title = getResources().getString(R.string.checkin_title_mytrips);
		} 

		String subtitle = getResources().getString(R.string.checkin_receipt_subtitle);
		super.setUseCheckinTitleBar(true, title, subtitle);
		
		// Title bar values are handed to the base class before its onCreate runs.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.checkin_purchase_completed_hazmat_layout);
	}

}
