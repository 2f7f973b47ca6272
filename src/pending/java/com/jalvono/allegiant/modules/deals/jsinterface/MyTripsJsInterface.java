/*
 * Passes the confirmationCode read from a touched trip's JSON to MyTripsFragment.chooseTrip.
 */
package com.jalvono.allegiant.modules.deals.jsinterface;

import android.util.Log;

import com.google.gson.Gson;
import com.jalvono.allegiant.modules.deals.fragment.MyTripsFragment;

public class MyTripsJsInterface {

	private static final String LOG_TAG = MyTripsJsInterface.class.getSimpleName();

	private MyTripsFragment fragment;

	public MyTripsJsInterface (MyTripsFragment fragment) {
		this.fragment = fragment;
	}

	private class JsonObject {
		/**
		 * Gson fills this field from the confirmationCode key by reflection. If the key is
		 * missing, null is passed to chooseTrip.
		 */
		private String confirmationCode;
	}

	public void tripTouchEnd (String json) {
		Log.v(LOG_TAG, String.format("tripTouchEnd(jsonObject=\"%s\")", json));
		JsonObject jsonObject = new Gson().fromJson(json, JsonObject.class);
		fragment.chooseTrip(jsonObject.confirmationCode);
	}

}
