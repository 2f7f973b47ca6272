/*
 * Sets up the purchase summary screen: the title follows the application's module name, the
 * summary subtitle is added, and checkin_purchase_summary_layout is inflated.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import android.os.Bundle;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;

public class PurchaseSummaryActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		AllegiantApplication application = (AllegiantApplication) getApplication();
		String title = getResources().getString(R.string.checkin_title_checkin);

		// Case-insensitive match; a null module name fails it and the check-in title stays.
		if ("mytrips".equalsIgnoreCase(application.getModuleName())) {
			title = getResources().getString(R.string.checkin_title_mytrips);
		} 

		String subtitle = getResources().getString(R.string.checkin_summary_subtitle);
		super.setUseCheckinTitleBar(true, title, subtitle);
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.checkin_purchase_summary_layout);
	}

}
