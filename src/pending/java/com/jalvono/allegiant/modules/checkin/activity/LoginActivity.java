/*
 * Sets up the check-in login screen: it picks the title from the application's module name, adds
 * the login subtitle and inflates checkin_login_activity_layout.
 */
package com.jalvono.allegiant.modules.checkin.activity;

import android.os.Bundle;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;

public class LoginActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Unlike the other check-in screens here, the base onCreate runs before the title bar is
		// configured.
		super.onCreate(savedInstanceState);
		
		AllegiantApplication application = (AllegiantApplication) getApplication();
		String title = getResources().getString(R.string.checkin_title_checkin);

		if ("mytrips".equalsIgnoreCase(application.getModuleName())) {
			title = getResources().getString(R.string.checkin_title_mytrips);
		} 

		String subtitle = getResources().getString(R.string.checkin_login_subtitle);
		super.setUseCheckinTitleBar(true, title, subtitle);
		
		setContentView(R.layout.checkin_login_activity_layout);
	}
}
