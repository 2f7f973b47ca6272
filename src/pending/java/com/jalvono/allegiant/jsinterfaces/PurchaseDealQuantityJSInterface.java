/*
 * Handles the continue action from the deal quantity web page and opens the next purchase screen.
 * continueSelected checks state and then calls doContinue, which parses the JSON array, fetches
 * the user's profile over REST and starts that screen. The deal id and quantity go to the next
 * screen as longs in a Bundle attached to the Intent. Which screen opens depends only on whether
 * the profile lists any billing details. A REST failure comes back as one of two exception types:
 * one leads to an error dialog, the other to field errors pushed into the quantity fragment's web
 * view.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvono.allegiant.BillingSelectionFragmentActivity;
import com.jalvono.allegiant.PurchaseBillingInfoFragmentActivity;
import com.jalvono.allegiant.PurchaseDealQuantityFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.model.BillingDetails;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public class PurchaseDealQuantityJSInterface extends AbstractJSInterface<PurchaseDealQuantityFragmentActivity> {
	
	private static final String LOG_TAG = PurchaseDealQuantityJSInterface.class.getSimpleName();
	
	/**
	 * Target type for Gson. Both values arrive as strings and become Long only in doContinue, so a
	 * non-numeric value fails there with NumberFormatException and not during parsing.
	 */
	private class DealQuantityJsonParam {
		
		// gets parsed by gson
		private String dealId;
		private String quantity;
		
		public String getDealId() {
			return dealId;
		}
		
		public String getQuantity() {
			return quantity;
		}
		
	}
	
	public PurchaseDealQuantityJSInterface(Context context) {
		
		super(context);
		
	}
	
	public void continueSelected(String jsonParam) throws IOException {
		
		// hasValidState is inherited; when it is false the call returns without parsing or showing
		// anything.
		if(!hasValidState())
			return;
		
		try {
			
			doContinue(jsonParam);
			
		} catch(AllegiantException e) {
			
			Log.e(PurchaseDealQuantityJSInterface.LOG_TAG, "Failed to execute action", e);
			activity.showErrorDialog(e.getMessage());
			
		} catch(AllegiantMobileApiException e) {
			
			Log.e(PurchaseDealQuantityJSInterface.LOG_TAG, "Failed to execute action", e);
			pushJsonErrorsToWebViewFragment(R.id.deal_quantity_fragment, e.getJsonMessages());
			
		}
		
	}
	
	protected void doContinue(String jsonParam) throws AllegiantException, AllegiantMobileApiException {
		
		// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
		// DealQuantityJsonParam objects and not maps.
		Type listType = new TypeToken<List<DealQuantityJsonParam>>() {
		}.getType();
		Gson gson = new Gson();
		List<DealQuantityJsonParam> dealQtyDealList = gson.fromJson(jsonParam, listType);
		
		// Only the first element is read. For example, [{"dealId":"42","quantity":"3"}] gives
		// dealId 42 and quantity 3, while an empty array throws IndexOutOfBoundsException before
		// any dialog is shown.
		Long dealId = Long.valueOf(dealQtyDealList.get(0).getDealId());
		Long quantity = Long.valueOf(dealQtyDealList.get(0).getQuantity());
		
		PurchaseDealQuantityFragmentActivity activity = (PurchaseDealQuantityFragmentActivity) context;
		
		Bundle bundle = new Bundle();
		bundle.putLong("dealId", dealId);
		bundle.putLong("quantity", quantity);
		
		DealsRestServiceImpl dealService = new DealsRestServiceImpl(context, activity.getDealsRestServiceUrl());
		activity.showHttpWaitingDialog(context.getResources().getString(R.string.httpRetrievingUserProfile));
		UserProfile userProfile;
		try {
			userProfile = dealService.getUserProfile(activity.getAccessToken(), activity.getUserId_2());
		} finally {
			// Hiding the dialog in finally closes it even when getUserProfile throws; the
			// exception still reaches continueSelected, which picks the error display.
			activity.hideHttpWaitingDialog();
		}
		
		List<BillingDetails> billingDetails = userProfile.getBillingDetailsList();
		// A null or empty billing list sends the user to enter billing info, and any saved entry
		// sends them to choose one. Both launches use request code 0 and carry the same bundle.
		if(billingDetails == null || billingDetails.size() <= 0) {
			
			Intent intent = new Intent(activity, PurchaseBillingInfoFragmentActivity.class);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 0);
			
		} else {
			
			Intent intent = new Intent(activity, BillingSelectionFragmentActivity.class);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 0);
			
		}
		
	}
	
}
