/*
 * Finds a destination for a directions request from the thank-you page and opens it in a maps
 * viewer. The deal id comes from JSON. Coordinates are looked up first in the local deal content
 * provider, and only when no row is found are they fetched from the deals REST service. With a
 * location, it starts an ACTION_VIEW intent whose destination is "lat,lon"; with none, it shows a
 * long toast. GeoPoint only carries the coordinate pair between these steps.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalvono.allegiant.PurchaseThankyouFragmentActivity;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;

import java.util.List;

public class PurchaseThankyouJSInterface extends AbstractJSInterface<PurchaseThankyouFragmentActivity> {
	
	private class GeoPoint {
		
		public double lat;
		public double lon;
		
		public GeoPoint(double lat, double lon) {
			
			this.lat = lat;
			this.lon = lon;
			
		}
		
	}
	
	public PurchaseThankyouJSInterface(Context context) {
		
		super(context);
		
	}
	
	public void directionsSelected(String json) throws AllegiantException, AllegiantMobileApiException {
		
		Gson gson = new Gson();
		JsonIdParam jsonId = gson.fromJson(json, JsonIdParam.class);
		
		long dealId = jsonId.getId();
		// A null result here means the provider cursor had no row for this id.
		GeoPoint geoPoint = getDealLocation(dealId);
		
		if(geoPoint == null) {
			
			Deal deal = getSingleDealFromRestService(dealId);
			if(deal != null) {
				
				double latitude = deal.getLocationAddress().getLatitude();
				double longitude = deal.getLocationAddress().getLongitude();
				geoPoint = new GeoPoint(latitude, longitude);
				
			}
			
		}
		
		if(geoPoint != null) {
			
			// The doubles are joined with a comma: latitude 36.08 and longitude -115.15 give the
			// destination "36.08,-115.15".
			String url = "http://maps.google.com/maps?daddr=" + geoPoint.lat + "," + geoPoint.lon;
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			context.startActivity(intent);
			
		} else {
			
			Toast.makeText(context, "We're sorry but the directions were unavailable.", Toast.LENGTH_LONG).show();
			
		}
		
	}
	
	/**
	 * Sends a one-element id array and returns the first deal, or null when the service returns
	 * null or an empty list. Service exceptions pass through directionsSelected to its caller.
	 */
	private Deal getSingleDealFromRestService(long dealId) throws AllegiantException, AllegiantMobileApiException {
		
		DealsRestServiceImpl dealService = new DealsRestServiceImpl(context, activity.getDealsRestServiceUrl());
		long[] idlist = { dealId };
		List<Deal> list = dealService.getDeals(idlist);
		if(list != null && list.size() > 0) {
			
			return list.get(0);
			
		} else {
			
			return null;
			
		}
		
	}
	
	protected GeoPoint getDealLocation(long dealId) {
		
		Cursor cursor = getCursorFromQueryWithDealId(dealId);
		return convertCursorResultIntoGeoPoint(cursor);
		
	}
	
	protected Cursor getCursorFromQueryWithDealId(long dealId) {
		
		// The id is appended as the last path segment, so id 42 ends the URI in "/42". Only the
		// two columns that convertCursorResultIntoGeoPoint reads by name are projected.
		Uri dealUri = ContentUris.withAppendedId(DealProviderConstants.CONTENT_URI, dealId);
		String[] projection = new String[] { "locationLatitude", "locationLongitude" };
		return context.getContentResolver().query(dealUri, projection, null, null, null);
		
	}
	
	protected GeoPoint convertCursorResultIntoGeoPoint(Cursor cursor) {
		
		GeoPoint geoPoint = null;
		// Only the first row is used. The cursor is closed here before returning, so callers must
		// not touch it afterwards.
		if(cursor.moveToFirst()) {
			
			double lat = cursor.getDouble(cursor.getColumnIndex("locationLatitude"));
			double lon = cursor.getDouble(cursor.getColumnIndex("locationLongitude"));
			geoPoint = new GeoPoint(lat, lon);
			
		}
		cursor.close();
		return geoPoint;
		
	}
	
}
