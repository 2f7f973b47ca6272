/*
 * Opens the app's private SharedPreferences file named by USER_SHARED_PREFS_NAME when constructed
 * and keeps the handle in a field.
 */
package com.jalvono.allegiant.lib.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the user's shared preferences of the application.
 */
public class AppPreferences  {
	private SharedPreferences mUserSharedPreferences;
	public static final String USER_SHARED_PREFS_NAME = "allegiant2go-user-shared-prefs";
	
	public AppPreferences(Context context) {
		// MODE_PRIVATE limits the file to this application.
		mUserSharedPreferences = context.getSharedPreferences(USER_SHARED_PREFS_NAME, Context.MODE_PRIVATE);
		
	}
}
