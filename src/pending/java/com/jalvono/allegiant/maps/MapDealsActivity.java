/*
 * Lists every deal stored at the same address as the map balloon that opened it. The address
 * arrives as intent extras. getDealsFromSameLocation first queries the provider and, only if that
 * returns rows, runs a second query that matches the five address columns after trimming and
 * lower-casing both sides, featured deals first. The list is retained across configuration changes
 * and shown through MapDealsListAdapter. Tapping a row opens the deal details for that deal's id.
 */
package com.jalvono.allegiant.maps;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalvono.allegiant.DealDetailsFragmentActivity;
import com.jalvono.allegiant.HomeFragmentActivity;
import com.jalvono.allegiant.MyDealsFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.provider.DealProviderUtil;

import java.util.List;

public class MapDealsActivity extends BaseFragmentActivity {
	public static final String DEAL_ID_EXTRA = "dealId";
	private ListView mExtendedDealListView;
	private MapDealsListAdapter mDealsListAdapter;
	protected boolean mCustomTitleBarSupported;
	private static Uri DEALS_URI = DealProviderConstants.CONTENT_URI;
	private List<Deal> mDeals;

	private String mStreet;
	private String mCity;
	private String mState;
	private String mCountry;
	private String mZipCode;
	/**
	 * Stays -1 in this class, so createUri(mDealId) gives the whole collection URI.
	 */
	private int mDealId = -1;

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.map_deals_activity_layout);
		Bundle extras = getIntent().getExtras();

		// Without extras the address fields stay null.
		if (extras != null) {
			mStreet = extras.getString("street");
			mCity = extras.getString("city");
			mState = extras.getString("state");
			mCountry = extras.getString("country");
			mZipCode = extras.getString("zipcode");
		}

		// Retained by onRetainCustomNonConfigurationInstance, so a rotation skips both provider
		// queries.
		mDeals = (List<Deal>) getLastCustomNonConfigurationInstance();
		if (null == mDeals) {
			mDeals = getDealsFromSameLocation();
		}
		mExtendedDealListView = (ListView) findViewById(R.id.extended_deal_list_view);
		mDealsListAdapter = new MapDealsListAdapter(getApplicationContext());
		mDealsListAdapter.setDeals(mDeals);
		mExtendedDealListView.setAdapter(mDealsListAdapter);
		mExtendedDealListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intent = new Intent(getApplicationContext(), DealDetailsFragmentActivity.class);
				// The row's Deal comes from the adapter; its id, not the adapter's position-based
				// id, is passed on.
				Deal deal = (Deal) mExtendedDealListView.getItemAtPosition(position);
				Long dealId = deal.getId();
				intent.putExtra(DEAL_ID_EXTRA, dealId);
				startActivity(intent);
			}
		});

		if (mCustomTitleBarSupported) {
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar_layout);
		}
	}

	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		return mDeals;
	}

	protected Uri createUri(long dealId) {
		return ((dealId > -1) ? ContentUris.withAppendedId(DEALS_URI, dealId) : DEALS_URI);
	}

	protected void populateItemizedOverlay(AllegiantItemizedOverlay itemizedOverlay) {
		// Adds deals in their current order; unlike the map screen, no sort is applied here.
		for (Deal deal : mDeals) {
			itemizedOverlay.addOverlayItemFromDeal(deal);
		}
	}

	/**
	 * Get all deals in this same location
	 */
	protected List<Deal> getDealsFromSameLocation() {
		// Stays null when the first query finds no rows, so callers may receive null rather than
		// an empty list.
		List<Deal> deals = null;
		Uri AllDealsUri = createUri(-1);
		Uri uri = createUri(mDealId);
		Cursor cursor = getContentResolver().query(uri, DealProviderConstants.PROJECTION_ALL_COLUMNS, null, null, null);
		DealProviderUtil dealProviderUtil = new DealProviderUtil();
		List<Deal> results = dealProviderUtil.getContentElements(cursor);
		// The first query only acts as a check that the provider holds any deal before the address
		// match is run.
		if (0 < results.size()) {
			// Each column is trimmed and lower-cased in SQL and each argument in Java, so a stored
			// " Main St " matches an extra "main st".
			String selection = "lower(rtrim(ltrim( locationCountry)))" + "=?" +
			" AND " +
				"lower(rtrim(ltrim( locationState)))" + "=?" +
			" AND " +
				"lower(rtrim(ltrim( locationCity)))" + "=?" +
			" AND " +
				"lower(rtrim(ltrim( locationStreet)))" + "=?" +
			" AND " +
				"lower(rtrim(ltrim( locationZipCode)))" + "=?";
			// All five address fields must be non-null here, or trim() throws a
			// NullPointerException.
			String[] selectionArgs = new String[] {
				mCountry.trim().toLowerCase(),
				mState.trim().toLowerCase(),
				mCity.trim().toLowerCase(),
				mStreet.trim().toLowerCase(),
				mZipCode.trim().toLowerCase()
			};
			// Featured rows come first, the same order the map's comparator gives.
			String sortOrder = "featured DESC";
			cursor = getContentResolver().query(AllDealsUri, DealProviderConstants.PROJECTION_ALL_COLUMNS, selection, selectionArgs, sortOrder);
			deals = dealProviderUtil.getContentElements(cursor);
		}
		return deals;
	}

	protected List<Deal> getDealsFromProvider() {
		// Queries one deal when the intent holds a non-negative id, otherwise all deals.
		Uri uri = createUri(getIntent().getLongExtra(DEAL_ID_EXTRA, -1));
		Cursor cursor = getContentResolver().query(uri, DealProviderConstants.PROJECTION_ALL_COLUMNS, null, null, null);
		DealProviderUtil dealProviderUtil = new DealProviderUtil();
		return dealProviderUtil.getContentElements(cursor);
	}

	/**
	 * onClick to call HomeFragmentActivity
	 */
	@Override
	public void onHomeClick(View view) {
		Intent intent = new Intent(getApplicationContext(), HomeFragmentActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * onClick to call MyDealsFragmentActivity
	 */
	@Override
	public void onMyDealsClick(View view) {
		Intent intent = new Intent(getApplicationContext(), MyDealsFragmentActivity.class);
		startActivity(intent);
	}
}
