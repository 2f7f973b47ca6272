package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;

import com.google.gson.Gson;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.MyJourneyActivity;
import com.jalvono.allegiant.modules.checkin.fragment.MyJourneyFragment;
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam;

public class MyJourneyJSInterface extends AbstractJSInterface<MyJourneyActivity> {
    // In here you will put methods that can be used by Java Script
	public MyJourneyJSInterface(final Context context) {
		super(context);
	}

    public void getJourney(final String jsonData) {
		Gson gson = new Gson();      
    	
		// Parsing runs before the activity check, so malformed JSON throws even with no activity
		// attached; empty input gives null and the call is then dropped.
		JsonJourneyParam jsonJourneyParam = gson.fromJson(jsonData, JsonJourneyParam.class);
    	        
        if(activity != null && jsonJourneyParam != null) {
            final MyJourneyFragment fragment = (MyJourneyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_myjourney);
			String passenger = jsonJourneyParam.getPassenger();
    		fragment.getJourney(passenger);
        }
    }
            
    /**
     * jsonData goes to the fragment as raw text; the call is dropped when no activity is attached.
     */
    public void getFlightDetails(final String jsonData) {
        if(activity != null) {
            final MyJourneyFragment fragment = (MyJourneyFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_myjourney);
            fragment.getFlightDetails(jsonData);
        }
    }
}
