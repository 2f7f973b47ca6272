/*
 * Shows deals from the content provider as markers on a Google map and opens a list of the deals
 * at one address when a balloon's button is tapped. onCreate injects the map key, builds the
 * MapView, and takes the deal list retained across a configuration change or queries the provider
 * for it. It then sorts featured deals first, fills an AllegiantItemizedOverlay and chooses the
 * camera from the marker count. seeMoreDeals copies the address texts of the tapped balloon into
 * the intent for MapDealsActivity.
 */
package com.jalvono.allegiant.maps;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.provider.DealProviderUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import roboguice.RoboGuice;

/**
 * Map activity showing the deals as markers.
 * 
 * Requires com.google.android.maps library.
 * 
 */
public class AllegiantMapActivity extends BaseMapActivity {
	private static final String LOG_TAG = AllegiantMapActivity.class.getSimpleName();

	/**
	 * Intent extra holding one deal id; when it is absent, the default of -1 makes createUri query
	 * every deal.
	 */
	public static final String DEAL_ID_EXTRA = "dealId";
	@Inject
	@Named("map-apikey")
	private String apiKey;
	/**
	 * Taken from the map view and later used by seeMoreDeals to build its intent.
	 */
	private Context mContext;

	private static Uri DEALS_URI = DealProviderConstants.CONTENT_URI;
	private List<Deal> mDeals;

	/* featured deals come first */
	static final Comparator<Deal> MapDealDescendingFeaturedComparator = new Comparator<Deal>() {
		// Returns -1 when only d1 is featured, 1 when only d2 is, and 0 when both or neither are;
		// e.g. [plain A, featured B] sorts to [B, A], and because Collections.sort is stable,
		// deals within a group keep the provider's order.
		public int compare(Deal d1, Deal d2) {
			int i = 0;
			if ((!d1.isFeatured()) || (!d2.isFeatured())) {
				if (d1.isFeatured()) {
					i = -1;
				} else if (d2.isFeatured()) {
					i = 1;
				}
			}
			return i;
		}
	};

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		Log.d(LOG_TAG, "onCreate()");
		// Fields must be injected before the next line, because the MapView constructor reads
		// apiKey.
		RoboGuice.getInjector(getApplicationContext()).injectMembersWithoutViews(this);
		MapView mMapView = new MapView(this, apiKey);
		mMapView.setClickable(true);
		mMapView.setBuiltInZoomControls(true);
		mContext = mMapView.getContext();
		// Replaces the empty layout set by BaseMapActivity.onCreate.
		setContentView(mMapView);
		// Reuses the list returned by onRetainNonConfigurationInstance, so a rotation does not
		// query the provider again.
		mDeals = (List<Deal>) getLastNonConfigurationInstance();
		if (null == mDeals) {
			mDeals = getDealsFromProvider();
		}
		Drawable marker = getResources().getDrawable(R.drawable.ic_map_marker);
		AllegiantItemizedOverlay itemizedOverlay = new AllegiantItemizedOverlay(marker, mMapView, marker.getIntrinsicHeight());
		populateItemizedOverlay(itemizedOverlay);
		mMapView.getOverlays().add(itemizedOverlay);

		MapController mc = mMapView.getController();
		// Centring here is overridden by the case with no markers, which moves to the default
		// point instead.
		mc.animateTo(itemizedOverlay.getCenter());
		switch (itemizedOverlay.size()) {
		case 0: /* no deals, use a default view */
			// Default position and zoom come from integer resources; GeoPoint takes latitude and
			// longitude in microdegrees.
			int defaultLongitude = getResources().getInteger(R.integer.defaultLongitude);
			int defaultLatitude = getResources().getInteger(R.integer.defaultLatitude);
			GeoPoint centre = new GeoPoint(defaultLatitude, defaultLongitude);
			mc.animateTo(centre);
			int mapMinZoomLevel = getResources().getInteger(R.integer.defaultZoomLevel);
			mc.setZoom(mapMinZoomLevel);
			break;
		case 1: /* only one deal, use the available zoom level, we do not need a fit factor */
			mapMinZoomLevel = getResources().getInteger(R.integer.mapMinZoomLevel);
			mc.setZoom(mapMinZoomLevel);
			mc.animateTo(itemizedOverlay.getCenter());
			break;
		default: /* 2 or more deals exist, zoom to fit them all */
			// getFraction with base 1 gives the raw fraction; e.g. a factor of 1.2 turns a
			// latitude span of 2,000,000 into 2,400,000 before zoomToSpan picks a level that fits.
			float fitFactor = getResources().getFraction(R.dimen.mapSpanFactor, 1, 1);
			int LatSpan = itemizedOverlay.getLatSpanE6();
			int LongSpan = itemizedOverlay.getLonSpanE6();
			LatSpan = (int) (LatSpan * fitFactor);
			LongSpan = (int) (LongSpan * fitFactor);
			mc.zoomToSpan(LatSpan, LongSpan);
			mc.animateTo(itemizedOverlay.getCenter());
			break;
		}
	}

	@Override
	public Object onRetainNonConfigurationInstance() {
		return mDeals;
	}

	/**
	 * Ids of 0 or more are appended, e.g. 42 gives CONTENT_URI/42; -1 yields the whole collection
	 * URI.
	 */
	protected Uri createUri(long dealId) {
		return ((dealId > -1) ? ContentUris.withAppendedId(DEALS_URI, dealId) : DEALS_URI);
	}

	protected void populateItemizedOverlay(AllegiantItemizedOverlay itemizedOverlay) {
		// Sorts mDeals in place, so the retained list keeps the featured-first order.
		Collections.sort(mDeals, MapDealDescendingFeaturedComparator);
		for (Deal deal : mDeals) {
			itemizedOverlay.addOverlayItemFromDeal(deal);
		}
	}

	protected List<Deal> getDealsFromProvider() {
		Uri uri = createUri(getIntent().getLongExtra(DEAL_ID_EXTRA, -1));
		// No selection or sort order is passed; the cursor is turned into Deal objects by
		// DealProviderUtil.
		Cursor cursor = getContentResolver().query(uri, DealProviderConstants.PROJECTION_ALL_COLUMNS, null, null, null);
		DealProviderUtil dealProviderUtil = new DealProviderUtil();
		return dealProviderUtil.getContentElements(cursor);
	}

	/**
	 * onClick to call Extended Deals Map Activity
	 */
	public void seeMoreDeals(View v) {
		Intent myIntent = new Intent(mContext, MapDealsActivity.class);
		// Get the deal info from the tapped balloon
		View parent = (View) v.getParent();
		// Looks up the address views in the balloon that contains the tapped view; any view that
		// is missing leaves its extra out, so MapDealsActivity may receive fewer fields.
		if (parent != null) {
			TextView StreetTextView = (TextView) parent.findViewById(R.id.balloon_item_street);
			if (StreetTextView != null) {
				myIntent.putExtra("street", StreetTextView.getText());
			}
			TextView City = (TextView) parent.findViewById(R.id.balloon_item_city);
			if (City != null) {
				myIntent.putExtra("city", City.getText());
			}
			TextView State = (TextView) parent.findViewById(R.id.balloon_item_state);
			if (State != null) {
				myIntent.putExtra("state", State.getText());
			}
			TextView CountryTextView = (TextView) parent.findViewById(R.id.balloon_item_country);
			if (CountryTextView != null) {
				myIntent.putExtra("country", CountryTextView.getText());
			}
			TextView ZipCodeTextView = (TextView) parent.findViewById(R.id.balloon_item_zipcode);
			if (ZipCodeTextView != null) {
				myIntent.putExtra("zipcode", ZipCodeTextView.getText());
			}
		}
		startActivity(myIntent);
	}
}
