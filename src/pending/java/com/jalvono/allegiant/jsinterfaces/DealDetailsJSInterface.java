/*
 * Handles calls from the deal details web page: showing redeem instructions, buying a deal,
 * opening map directions and toggling the deal in the user's saved list. Each call carries a JSON
 * string that Gson parses, usually into a JsonIdParam whose id is the deal id. Buying checks that
 * the deal still exists in the content provider and sends logged-out users to login. It then asks
 * the REST service for the user's maximum order quantity before opening the quantity screen.
 * Saved-list toggling goes through the DealsDao built in the constructor.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jalvono.allegiant.DealDetailsFragmentActivity;
import com.jalvono.allegiant.PurchaseDealQuantityFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.RedeemInstructionsFragmentActivity;
import com.jalvono.allegiant.dao.DealsDao;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.maps.AllegiantMapActivity;
import com.jalvono.allegiant.modules.deals.activity.LoginFragmentActivity;
import com.jalvono.allegiant.modules.deals.fragment.DealDetailsFragment;
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.modules.deals.model.MaxOrderQuantity;
import com.jalvono.allegiant.modules.deals.model.RedeemInstructionsParam;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;

import java.io.IOException;

public class DealDetailsJSInterface extends AbstractJSInterface<DealDetailsFragmentActivity> {
	protected static final String LOG_TAG = DealDetailsJSInterface.class.getSimpleName();
	private DealsDao dealsDao;
	private Gson gson;
	
	public DealDetailsJSInterface(Context context) {
		super(context);
		this.dealsDao = new DealsDao(context);
		this.gson = new Gson();
	}
	
	/**
	 * Passes the instructions text from the JSON straight through as an extra; nothing is fetched.
	 */
	public void redeemInstructions(String jsonParam) {
		Log.d(LOG_TAG, "redeemInstructions() start with json " + jsonParam);
		
		RedeemInstructionsParam param = gson.fromJson(jsonParam, RedeemInstructionsParam.class);
		
		Intent redeemInstructionsIntent = new Intent(context, RedeemInstructionsFragmentActivity.class);
        redeemInstructionsIntent.putExtra("com.jalvono.allegiant.extra.redeemInstructions", param.getRedeemInstructions());
        context.startActivity(redeemInstructionsIntent);
	}
	
	/**
	 * Runs the purchase only when hasNetworkConnectivity returns true.
	 */
	public void dealBuyNow(String jsonParam) throws IOException {
		if (hasNetworkConnectivity()) {
			doBuyNow(jsonParam);
		}
	}
	
	protected void doBuyNow(String jsonParam) throws IOException {
		long dealId = getJsonId(jsonParam);
		Uri dealUri = ContentUris.withAppendedId(DealProviderConstants.CONTENT_URI, dealId);
		ContentResolver resolver = context.getContentResolver();
		
		Cursor dealCursor = resolver.query(dealUri, null, null, null, null);
		
		try {
		// A row count of zero for this deal URI is treated as an expired deal and only shows a
		// toast.
		if(dealCursor.getCount() > 0){

			DealsRestServiceImpl dealsRestService = new DealsRestServiceImpl(context, activity.getDealsRestServiceUrl());
			if (activity.isLoggedIn()){
				CredentialsDetails credentials = activity.getCredentials();
				
				// Stays null when the request fails with either handled exception, which skips the
				// navigation below after the error has been shown.
				MaxOrderQuantity maxOrderQty = null;
				activity.showHttpWaitingDialog(context.getResources().getString(R.string.httpRetrievingOrderMaxQty));
				try{
					maxOrderQty = dealsRestService.getMaxOrderQuantity(credentials.getAccessToken(), credentials.getAllegiantUserId(), dealId);
                    
				}
				catch(AllegiantMobileApiException jsonError){
                	pushErrorsToWebView(jsonError.getJsonMessages());
				}
				catch(AllegiantException error){
					activity.showErrorDialog(error.getMessage());
				}
				finally{
					// Runs after success, after both handled errors and after any other failure.
					activity.hideHttpWaitingDialog();
				}
				
				if(maxOrderQty != null){
					// A maximum of 0 or less means no more of this deal can be ordered, so a toast
					// replaces the quantity screen; the quantity screen uses request code 1, while
					// login uses 0.
					if(maxOrderQty.getMaxQuantity() > 0){
						Intent purchaseDealIntent = new Intent(context, PurchaseDealQuantityFragmentActivity.class);
						purchaseDealIntent.putExtra("dealId", dealId);
						purchaseDealIntent.putExtra("maxQuantity", maxOrderQty.getMaxQuantity());
						activity.startActivityForResult(purchaseDealIntent, 1);
					}
					else{
						Toast maxQuantityToast = Toast.makeText(context, context.getApplicationContext().getString(R.string.toast_max_order_quantity), Toast.LENGTH_LONG);
	                    maxQuantityToast.show();
					}
				}
			} 
			else{
				// Logged-out users go to login with the dealId under request code 0; the quantity
				// lookup is not attempted.
				Intent loginIntent = new Intent(context, LoginFragmentActivity.class);
				loginIntent.putExtra("dealId", dealId);
				activity.startActivityForResult(loginIntent, 0);
			} 
		}
		else {
			Toast maxQuantityToast = Toast.makeText(context, context.getApplicationContext().getString(R.string.toast_deal_expired), Toast.LENGTH_LONG);
	        maxQuantityToast.show();
		}
		
		} finally {
			// Reached after every branch above, including one that throws.
			dealCursor.close();
		}
	}

	public void dealDirections(String jsonParam) {
		if (hasNetworkConnectivity()) {
			startMapActivity(jsonParam);
		}
	}
	
	protected void startMapActivity(String jsonParam) {
		long dealId = getJsonId(jsonParam);
		Intent mapIntent = new Intent(context, AllegiantMapActivity.class);
    	mapIntent.putExtra("dealId", dealId);
    	context.startActivity(mapIntent);	
	}
	
	/**
	 * Does nothing when the DAO has no such deal; otherwise it reads the deal's favorited flag and
	 * removes it from, or adds it to, myDeals accordingly.
	 */
	public void toggleMyDeal(String jsonParam) {
		JsonIdParam param = gson.fromJson(jsonParam, JsonIdParam.class);
		
		Deal deal = dealsDao.getDeal(param.getId());
		if (deal != null) {
			if (deal.isFavorited()) {
				dealsDao.removeFromMyDeals(param.getId());
			}
			else {
				dealsDao.addToMyDeals(param.getId());
			}
		}
	}

	/**
	 * Parses the page's JSON into JsonIdParam and returns its id; the buy and directions calls
	 * share this.
	 */
	protected long getJsonId(String jsonParam) {
		JsonIdParam param = gson.fromJson(jsonParam, JsonIdParam.class);
		return param.getId();
	}
	
	/**
	 * Does nothing if no fragment is found under that id, so the errors are dropped instead of
	 * being shown.
	 */
	protected void pushErrorsToWebView(String errors) {
		DealDetailsFragment fragment = (DealDetailsFragment) activity.getSupportFragmentManager()
			.findFragmentById(R.id.fragment_deal_details);
		
		if (fragment != null) {
			fragment.pushErrorsToWebview(errors);
		}
	}
}
