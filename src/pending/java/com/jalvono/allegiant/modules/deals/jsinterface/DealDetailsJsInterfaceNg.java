/*
 * Forwards two touch events from the deal details page to its fragment: a favourite touch calls
 * toggleMyDeals and a map touch calls launchMap.
 */
package com.jalvono.allegiant.modules.deals.jsinterface;

import android.util.Log;

import com.jalvono.allegiant.modules.deals.fragment.DealDetailsFragmentNg;

public class DealDetailsJsInterfaceNg {

	private static final String LOG_TAG = MyTripsJsInterface.class.getSimpleName();

	/**
	 * Held for the lifetime of this interface; every call goes straight to it.
	 */
	private DealDetailsFragmentNg mFragment;

	public DealDetailsJsInterfaceNg (DealDetailsFragmentNg fragment) {
		mFragment = fragment;
	}

	public void favouriteToucheEnd () {
		Log.v(LOG_TAG, "favouriteToucheEnd()");
		mFragment.toggleMyDeals();
	}
	
	public void mapTouchEnd () {
		Log.v(LOG_TAG, "mapTouchEnd()");
		mFragment.launchMap();
	}

}
