/*
 * Supplies Guice with the ORMLite DatabaseHelper, obtained through OpenHelperManager for the
 * injected Application.
 */
package com.jalvono.allegiant.module;

import android.app.Application;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;

public class DatabaseHelperProvider implements Provider<DatabaseHelper> {

	@Inject
	private Application application;
	
	@Override
	public DatabaseHelper get() {
		// OpenHelperManager counts each getHelper call on its shared helper, so uses are paired
		// with releaseHelper.
		return OpenHelperManager.getHelper(application, DatabaseHelper.class);
	}

}
