/*
 * Serves the user order page's JavaScript calls: showing redeem instructions, opening directions
 * to a deal, and redeeming an order after confirmation. Directions look up the deal through
 * DealsDao first and fall back to the deals REST service when it returns null, then open a maps
 * view or show a toast. redeem only shows a confirmation dialog. Its OK handler reads the last GPS
 * fix, builds RedeemDetails and calls the REST service, then tells the UserOrderFragment to
 * refresh and push data, or to push errors. The cursor helpers read a deal's coordinates by id
 * from the deal content provider.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalvono.allegiant.UserOrderFragmentActivity;
import com.jalvono.allegiant.dao.DealsDao;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.fragment.UserOrderFragment;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.modules.deals.model.RedeemDetails;
import com.jalvono.allegiant.modules.deals.model.RedeemInstructionsParam;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestService;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;

import java.net.MalformedURLException;
import java.util.Date;
import java.util.List;

public class UserOrderJSInterface extends AbstractJSInterface<UserOrderFragmentActivity> {
	
	protected static final String LOG_TAG = UserOrderJSInterface.class.getSimpleName();
	
	/**
	 * Field initializers run after super(context) returns and before the constructor body. The
	 * context field must therefore already be a BaseFragmentActivity when this object is built, or
	 * the cast throws ClassCastException.
	 */
	DealsDao dealsDao = new DealsDao((BaseFragmentActivity) context);
	/**
	 * Receives the refresh and error pushes that follow a redeem attempt.
	 */
	private UserOrderFragment userOrderFragment;
	
	public UserOrderJSInterface(Context context, UserOrderFragment userOrderFragment) {
		
		super(context);
		this.userOrderFragment = userOrderFragment;
		
	}
	
	private class GeoPoint {
		
		public double lat;
		public double lon;
		
		public GeoPoint(double lat, double lon) {
			
			this.lat = lat;
			this.lon = lon;
			
		}
		
	}
	
	/**
	 * Only the instructions value is passed to the activity. The debug logs record the raw JSON
	 * and the parsed value.
	 */
	public void redeemInstructions(String jsonData) {
		
		Log.d(LOG_TAG, "redeemInstructions() start with json " + jsonData);
		
		Gson gson = new Gson();
		RedeemInstructionsParam param = gson.fromJson(jsonData, RedeemInstructionsParam.class);
		
		Log.d(LOG_TAG, "redeemInstructions() parsed: " + param.getRedeemInstructions());
		
		activity.redeemInstructions(param.getRedeemInstructions());
		
	}
	
	public void dealDirections(String json) throws MalformedURLException, AllegiantException, AllegiantMobileApiException {
		
		GeoPoint geoPoint = null;
		
		Gson gson = new Gson();
		JsonIdParam jsonId = gson.fromJson(json, JsonIdParam.class);
		
		long dealId = jsonId.getId();
		
		// The REST service is asked only when the DAO returns null; exceptions from that call pass
		// out of dealDirections.
		if(dealsDao != null) {
			
			Deal deal = dealsDao.getDeal(dealId);
			
			if(deal != null) {
				
				double latitude = deal.getLocationAddress().getLatitude();
				double longitude = deal.getLocationAddress().getLongitude();
				geoPoint = new GeoPoint(latitude, longitude);
				
			} else {
				
				Deal deal1 = getSingleDealFromRestService(dealId);
				if(deal1 != null) {
					
					double latitude = deal1.getLocationAddress().getLatitude();
					double longitude = deal1.getLocationAddress().getLongitude();
					geoPoint = new GeoPoint(latitude, longitude);
					
				}
				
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
	 * null or an empty list.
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
		
		// The id is appended as the last path segment. Only the two columns read by name in
		// convertCursorResultIntoGeoPoint are projected.
		Uri dealUri = ContentUris.withAppendedId(DealProviderConstants.CONTENT_URI, dealId);
		String[] projection = new String[] { "locationLatitude", "locationLongitude" };
		return context.getContentResolver().query(dealUri, projection, null, null, null);
		
	}
	
	public void redeem(String json) throws MalformedURLException, AllegiantException, AllegiantMobileApiException {
		
		Gson gson = new Gson();
		JsonRedeemParam jsonRedeem = gson.fromJson(json, JsonRedeemParam.class);
		
		// Id and quantity are read before the dialog and captured as finals by the OK listener.
		// Nothing is sent to the service until OK is tapped.
		final long dealId = jsonRedeem.getId();
		final int quantity = jsonRedeem.getQuantity();
		
		AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(context);
		myAlertDialog.setTitle("Redeem Confirmation");
		myAlertDialog.setMessage("Are you sure you want to redeem this deal?");
		
		myAlertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
				Location loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				
				Double longitude;
				Double latitude;
				// getLastKnownLocation returns null when the GPS provider has no fix. In that case
				// both coordinates are sent as 0.0, which becomes the string "0.0".
				if(loc != null) {
					
					longitude = loc.getLongitude();
					latitude = loc.getLatitude();
					
				} else {
					
					longitude = 0.0d;
					latitude = 0.0d;
					
				}
				
				RedeemDetails redeemdetails = new RedeemDetails();
				// Coordinates travel as strings through Double.toString, so 36.08 becomes "36.08".
				redeemdetails.setLatitude(latitude.toString());
				redeemdetails.setLongitude(longitude.toString());
				redeemdetails.setQuantityRedeemed(quantity);
				
				DealsRestService dealRestService = new DealsRestServiceImpl(context, activity.getDealsRestServiceUrl());
				// The date is formatted with the DateFormat from this service instance, at the
				// moment OK is tapped.
				redeemdetails.setRedeemDate(dealRestService.getDateFormat().format(new Date()));
				
				try {
					
					// The fragment refreshes and pushes data only after redeemOrder returns. API
					// errors go to the fragment's web view as JSON messages, and other failures go
					// to an error dialog.
					dealRestService.redeemOrder(activity.getAccessToken(), activity.getUserId_2(), dealId, redeemdetails);
					
					userOrderFragment.updateData();
					userOrderFragment.pushDataToWebview();
					
				} catch(AllegiantMobileApiException e) {
					
					userOrderFragment.pushErrorsToWebview(e.getJsonMessages());
					
				} catch(AllegiantException e) {
					
					activity.showErrorDialog(e.getMessage());
					
				}
				
			}
			
		});
		
		// Cancel only closes the dialog; no request is built or sent.
		myAlertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				
			}
			
		});
		
		myAlertDialog.show();
		
	}
	
	protected GeoPoint convertCursorResultIntoGeoPoint(Cursor cursor) {
		
		GeoPoint geoPoint = null;
		// Only the first row is used. The cursor is closed before returning, so callers must not
		// use it afterwards.
		if(cursor.moveToFirst()) {
			
			double lat = cursor.getDouble(cursor.getColumnIndex("locationLatitude"));
			double lon = cursor.getDouble(cursor.getColumnIndex("locationLongitude"));
			geoPoint = new GeoPoint(lat, lon);
			
		}
		cursor.close();
		return geoPoint;
		
	}
	
}
