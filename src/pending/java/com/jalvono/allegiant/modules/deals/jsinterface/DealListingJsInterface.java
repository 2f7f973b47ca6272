/*
 * Opens the deal details screen when a deal is touched in the web listing. It reads the deal
 * identifier from the JSON argument and passes it as the dealId extra.
 */
package com.jalvono.allegiant.modules.deals.jsinterface;

import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.inject.Inject;
import com.jalvono.allegiant.lib.data.Metadata;
import com.jalvono.allegiant.modules.deals.activity.DealDetailsActivity;
import com.jalvono.allegiant.modules.deals.fragment.DealListingFragment;

import roboguice.RoboGuice;

public class DealListingJsInterface {

	private static final String LOG_TAG = DealListingJsInterface.class.getSimpleName();

	@Inject
	Metadata metadata;

	private DealListingFragment fragment;

	public DealListingJsInterface (DealListingFragment fragment) {
		this.fragment = fragment;
		// The fragment must already be attached, because getActivity() is dereferenced here. The
		// injector from the application context fills the @Inject fields.
		RoboGuice.getInjector(fragment.getActivity().getApplicationContext()).injectMembersWithoutViews(this);
	}

	private class JsonObject {
		/**
		 * Gson fills this private field by reflection from the dealIdentifier key. A missing key
		 * leaves it null.
		 */
		private Long dealIdentifier;
	}

	public void dealTouchEnd (String json) {
		Log.v(LOG_TAG, String.format("dealTouchEnd(jsonObject=\"%s\")", json));
		JsonObject jsonObject = new Gson().fromJson(json, JsonObject.class);

		Intent intent = new Intent(fragment.getActivity(), DealDetailsActivity.class);
		intent.putExtra("dealId", jsonObject.dealIdentifier);
		// Started through the fragment rather than its activity.
		fragment.startActivity(intent);
	}

}
