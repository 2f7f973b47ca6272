/*
 * Shows deals as markers on a Google Map and routes taps on their info windows to deal screens.
 * onViewCreated gets the map and loads deals from the content provider: one deal if the intent
 * carries a "dealId", all deals otherwise. Deals at the same coordinate are grouped into one
 * MarkerCounter per marker. mCounterMap links each marker position to its group, so
 * onInfoWindowClick can open the detail screen for a single deal or the listing in SELECTED mode
 * for several. isLocated, set when a lone deal centres the camera, stops the camera-change
 * listener from fitting the view to the current filter's geozone.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.deals.activity.DealDetailsActivity;
import com.jalvono.allegiant.modules.deals.activity.DealListingActivity;
import com.jalvono.allegiant.modules.deals.dto.rest.Coordinate;
import com.jalvono.allegiant.modules.deals.model.Address;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.modules.deals.ormlite.entity.GeozoneEntity;
import com.jalvono.allegiant.modules.deals.util.DealFilterUtil;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.provider.DealProviderUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DealMapFragment extends SupportMapFragment implements GoogleMap.OnInfoWindowClickListener {
	private static final String LOG_TAG = DealMapFragment.class.getSimpleName();
	GoogleMap mMap;
	/**
	 * Keyed by LatLng, whose equality is by value, so deals with identical coordinates share one
	 * entry; after createMarkers it is keyed by the positions of the added markers.
	 */
	Map<LatLng, MarkerCounter> mCounterMap = new HashMap<LatLng, MarkerCounter>();
	/**
	 * Reset to false in onViewCreated and set to true once a single deal has been centred.
	 */
	Boolean isLocated;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		isLocated = false;

		// Any exception during map setup is only printed, so the fragment stays up with whatever
		// part of the setup completed.
		try {
			mMap = getMap();
			mMap.setOnInfoWindowClickListener(this);
			createMarkers(mMap);
			// Registered after createMarkers so isLocated is already decided when the first camera
			// change arrives.
			mMap.setOnCameraChangeListener(centreMap);
			mMap.getUiSettings().setMyLocationButtonEnabled(true);
			mMap.setMyLocationEnabled(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * When a filter with a non-empty geozone exists and no single deal was centred, fits the
	 * camera to the bounds of the geozone's coordinates with 100 pixels of padding. The
	 * coordinates are strings parsed with Double.parseDouble, so a non-numeric value throws
	 * NumberFormatException.
	 */
	GoogleMap.OnCameraChangeListener centreMap = new GoogleMap.OnCameraChangeListener() {

		@Override
		public void onCameraChange(CameraPosition cameraPosition) {
			if (DealFilterUtil.getFilter() != null) {
				GeozoneEntity geo = DealFilterUtil.getFilter().getGeozone();

				if (geo != null) {
					ArrayList<Coordinate> coordinates = geo.getCoordinates();

					if ((coordinates != null) && coordinates.size() > 0) {
						if (!isLocated) {
							LatLngBounds.Builder builder = new LatLngBounds.Builder();
							for (Coordinate coord : coordinates) {
								double lat = Double.parseDouble(coord.getLatitude());
								double lng = Double.parseDouble(coord.getLongitude());
								builder.include(new LatLng(lat, lng));
							}

							LatLngBounds bounds = builder.build();

							CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 100);

							mMap.animateCamera(cu);

							// Removing the listener keeps the animated move from triggering this
							// fit again, so the geozone fit happens at most once.
							mMap.setOnCameraChangeListener(null);
						}
					}

				}
			}
		}
	};

	protected List<Deal> getDealsFromProvider() {
		Uri uri = createUri(getActivity().getIntent().getLongExtra("dealId", -1));
		Cursor cur = getActivity().getContentResolver().query(uri, DealProviderConstants.PROJECTION_ALL_COLUMNS, null, null, null);
		return new DealProviderUtil().getContentElements(cur);
	}

	/**
	 * Ids above -1 select one deal by appending the id, e.g. 42 gives CONTENT_URI/42; -1, the
	 * default when the "dealId" extra is missing, selects all deals.
	 */
	protected Uri createUri(long dealId) {
		if (dealId > -1) {
			return ContentUris.withAppendedId(DealProviderConstants.CONTENT_URI, dealId);
		} else {
			return DealProviderConstants.CONTENT_URI;
		}
	}

	private void createMarkers(GoogleMap map) {

		final List<Deal> deals = getDealsFromProvider();

		mCounterMap = new HashMap<LatLng, MarkerCounter>();

		Iterator<Deal> i = deals.iterator();

		while (i.hasNext()) {
			Deal deal = i.next();

			Address address = deal.getLocationAddress();

			LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());

			// With exactly one deal the camera centres on it at zoom 15, and isLocated then blocks
			// the geozone fit.
			if (deals.size() == 1) {
				CameraUpdate center = CameraUpdateFactory.newLatLng(latLng);
				CameraUpdate zoom = CameraUpdateFactory.zoomTo(15);

				mMap.moveCamera(center);
				mMap.animateCamera(zoom);

				isLocated = true;

			}

			// Marker options are built only for the first deal at a position; later deals at the
			// same point are just added to that counter.
			MarkerCounter counter = mCounterMap.get(latLng);
			if (counter == null) {
				MarkerOptions options = new MarkerOptions();
				options.position(latLng);
				options.title(deal.getTitle());
				options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker));
				options.snippet(deal.getDescription());

				counter = new MarkerCounter(options);
			}
			counter.addDeal(deal);
			mCounterMap.put(latLng, counter);
		}

		Collection<MarkerCounter> counters = mCounterMap.values();

		// Rebuilt from the markers actually added so onInfoWindowClick can look up groups by the
		// position the map reports for the tapped marker.
		mCounterMap = new HashMap<LatLng, MarkerCounter>();

		for (MarkerCounter counter : counters) {
			Marker marker = map.addMarker(counter.options);
			mCounterMap.put(marker.getPosition(), counter);
		}

	}

	/**
	 * Groups the deals drawn at one map position together with that marker's options; the deals
	 * list is created lazily on the first addDeal.
	 */
	private class MarkerCounter {
		private MarkerOptions options;
		private List<Deal> deals;

		MarkerCounter(MarkerOptions options) {
			this.options = options;
		}

		public void addDeal(Deal deal) {
			if (deals == null) {
				deals = new ArrayList<Deal>();
			}
			deals.add(deal);
			// From the second deal on, the title and snippet are overwritten, e.g. three deals
			// give "Click to see all 3 deals."; markers are added only after all deals are
			// grouped, so the final count is shown.
			if (deals.size() > 1) {
				options.title("Multiple deals");
				options.snippet(String.format("Click to see all %d deals.", deals.size()));
			}
		}
	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		Log.v(LOG_TAG, "onInfoWindowClick()");

		LatLng latLng = marker.getPosition();

		MarkerCounter counter = mCounterMap.get(latLng);
		List<Deal> deals = counter.deals;
		// One deal opens its detail screen with a "dealId" extra. Several deals open
		// DealListingActivity in SELECTED mode with all their ids, which DealListingFragment turns
		// into an IN selection.
		if (deals.size() == 1) {

			Deal deal = deals.get(0);

			Intent intent = new Intent(getActivity(), DealDetailsActivity.class);

			intent.putExtra("dealId", deal.getId());
			startActivity(intent);
		} else {
			assert deals.size() > 1;

			long[] ids = new long[deals.size()];

			int i = 0;
			for (Deal deal : deals) {
				ids[i++] = deal.getId();
			}

			Intent intent = new Intent(getActivity(), DealListingActivity.class);

			intent.putExtra(DealListingFragment.EXTRA_LISTING_TYPE, DealListingFragment.ListingType.SELECTED);
			intent.putExtra(DealListingFragment.EXTRA_ID, ids);
			startActivity(intent);
		}

	}

}
