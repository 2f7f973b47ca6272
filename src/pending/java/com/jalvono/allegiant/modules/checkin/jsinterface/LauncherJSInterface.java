/*
 * Lets the launcher page open another app module by name. newModule parses the script's JSON into
 * JsonModuleParam and compares the module name, ignoring case, against deals, mytrips and checkin.
 * Deals goes to the deals screen, while mytrips and checkin both go to My Trips with the name
 * passed along. Any other name, a missing name or bad JSON ends the call without navigating.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.LauncherActivity;
import com.jalvono.allegiant.modules.checkin.fragment.LauncherFragment;
import com.jalvono.allegiant.modules.checkin.model.json.JsonModuleParam;
import com.jalvono.allegiant.util.LoggerManager;

public class LauncherJSInterface extends AbstractJSInterface<LauncherActivity> {

	public LauncherJSInterface(final Context context) {
		super(context);
	}

    // opens the deals or my trips module named in the json data
    public void newModule(final String jsonData) {
    	LoggerManager.log("newModule called", jsonData.toString());

        JsonModuleParam ModuleToCall = null; 
		Gson gson = new Gson();          
		try { 
			ModuleToCall = gson.fromJson(jsonData, JsonModuleParam.class);
		} catch (JsonSyntaxException e) {
			Log.e("JsonSyntaxException in LauncherJSInterface.java", "invalid jsonData: " + jsonData);
		}
		if (activity == null) return;
		final LauncherFragment fragment = (LauncherFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_launcher);       
		if (ModuleToCall != null && ModuleToCall.getModule() != null) {
			if (ModuleToCall.getModule().equalsIgnoreCase("deals")) {
				fragment.navigateToDeals();            
                
			} else {
				if (ModuleToCall.getModule().equalsIgnoreCase("mytrips")) {
					// The module string is passed as sent, so a value of "MyTrips" matches here
					// and arrives at the fragment with its original case.
					fragment.navigateToMyTrips(ModuleToCall.getModule());
				} else {
					if (ModuleToCall.getModule().equalsIgnoreCase("checkin")) {
						fragment.navigateToMyTrips(ModuleToCall.getModule());
					}
				}
			}
		}
    }

}
