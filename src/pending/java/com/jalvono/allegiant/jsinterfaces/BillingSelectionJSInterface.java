/*
 * Handles calls from a billing-selection web page inside BillingSelectionFragmentActivity:
 * continuing with a saved card, opening the CVV help screen, or entering a different card. On
 * continue, the page's JSON token and CVV are matched against the cards in the user's profile,
 * which is fetched from the deals REST service. The matching card is rebuilt as billing JSON and
 * sent with the intent's dealId and quantity to the purchase confirmation screen. If no card
 * matches or the lookup fails, the activity finishes instead.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.jalvono.allegiant.BillingSelectionFragmentActivity;
import com.jalvono.allegiant.CvvInfoFragmentActivity;
import com.jalvono.allegiant.PurchaseBillingInfoFragmentActivity;
import com.jalvono.allegiant.PurchaseConfirmationFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.model.BillingDetails;
import com.jalvono.allegiant.modules.deals.model.BillingJsonData;
import com.jalvono.allegiant.modules.deals.model.BillingSelectionJsonData;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;

import java.io.IOException;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class BillingSelectionJSInterface extends AbstractJSInterface<BillingSelectionFragmentActivity> {
	private static final String LOG_TAG = BillingSelectionJSInterface.class.getSimpleName();

	public BillingSelectionJSInterface(Context context) {
		super(context);
	}

	/**
	 * Does nothing unless hasValidState allows it; service errors are shown as a dialog, while API
	 * errors carrying JSON messages are pushed into the billing selection web fragment.
	 */
	public void continueSelected(String billingSelectionJson) throws IOException {
		if (hasValidState()) {
			try {
				doContinue(billingSelectionJson);
			} catch (AllegiantException e) {
	            Log.e(LOG_TAG, "Error occured while processing request", e);
	            activity.showErrorDialog(e.getMessage());
			} catch (AllegiantMobileApiException e) {
	            Log.e(LOG_TAG, "Error occured while processing request", e);
	            pushJsonErrorsToWebViewFragment(R.id.billing_selection_fragment, e.getJsonMessages());
			}
		}
	}
	
	public void cvvInfoSelected() {
		Intent cvvInfoIntent = new Intent(activity, CvvInfoFragmentActivity.class);
		activity.startActivity(cvvInfoIntent);
	}
	
	/**
	 * Forwards the dealId and quantity extras the activity was started with; getExtras returns
	 * null when there were none, so the starting intent must carry them.
	 */
	public void diffCardSelected() {
		Bundle bundle = new Bundle();
        bundle.putLong("dealId", activity.getIntent().getExtras().getLong("dealId"));
        bundle.putLong("quantity", activity.getIntent().getExtras().getLong("quantity"));
        Intent purchaseBillingInfoIntent = new Intent(activity, PurchaseBillingInfoFragmentActivity.class);
        purchaseBillingInfoIntent.putExtras(bundle);
        activity.startActivityForResult(purchaseBillingInfoIntent, 0);
	}
	
	/**
	 * Shows the waiting dialog before the blocking profile lookup and hides it before branching on
	 * the result.
	 */
	protected void doContinue(String billingSelectionJson) throws IOException, AllegiantException, AllegiantMobileApiException {
		activity.showHttpWaitingDialog(context.getResources().getString(R.string.httpRetrievingBillingDetail));
		Bundle bundle = new Bundle();
        bundle.putLong("dealId", activity.getIntent().getExtras().getLong("dealId"));
        bundle.putLong("quantity", activity.getIntent().getExtras().getLong("quantity"));
        
        String billingJsonData = getBillingJsonData(billingSelectionJson);
        activity.hideHttpWaitingDialog();
        // A blank result means no card matched or getBillingJsonData caught a failure; the screen
        // then closes without showing an error.
        if (StringUtils.isBlank(billingJsonData)) {
        	activity.finish();
        	return;
        }
        
        bundle.putString("billingJsonData", billingJsonData);
        activity.hideHttpWaitingDialog();
        
        Intent purchaseConfirmationIntent = new Intent(activity, PurchaseConfirmationFragmentActivity.class);
        purchaseConfirmationIntent.putExtras(bundle);
        activity.startActivityForResult(purchaseConfirmationIntent, 0);
	}
	
	/**
	 * Returns null when no saved card's token equals the selected token, and also when any
	 * exception occurs, such as bad JSON, a null card list or a failed request; the exception is
	 * only printed.
	 */
	private String getBillingJsonData(String billingSelectionJsonData) {
		try {
			BillingSelectionJsonData billingSelection = new Gson().fromJson(billingSelectionJsonData, BillingSelectionJsonData.class);
			
			DealsRestServiceImpl dealsService = new DealsRestServiceImpl(context, activity.getDealsRestServiceUrl());
			UserProfile userProfile = dealsService.getUserProfile(activity.getAccessToken(), activity.getUserId_2());
			List<BillingDetails> billingDetailsList = userProfile.getBillingDetailsList();
			
			for (BillingDetails billingDetails : billingDetailsList) {
	        	// The first saved card whose token equals the selected one wins; the CVV comes
	        	// from the page, while the number, type and token come from the profile.
	        	if (billingDetails.getCreditCardDetails().getToken().equals(billingSelection.getToken())) {
	        		BillingJsonData billingJsonData = new BillingJsonData();
	        		billingJsonData.setNumber(billingDetails.getCreditCardDetails().getNumber());
	        		billingJsonData.setType(billingDetails.getCreditCardDetails().getType());
	        		billingJsonData.setCvv(billingSelection.getCvv());
	        		billingJsonData.setToken(billingDetails.getCreditCardDetails().getToken());
	        		// Sends the encryption enum constant's name, or "PIE" when the profile gives
	        		// none.
	        		if (billingDetails.getCreditCardDetails().getEncryptionType() != null) {
	        			billingJsonData.setEncryptionType(billingDetails.getCreditCardDetails().getEncryptionType().name());
	        		} else {
	        			billingJsonData.setEncryptionType("PIE");
	        		}
	        		
	        		return new Gson().toJson(billingJsonData);
	        	}
	        }
			
		}
		catch (Exception e) {
			e.printStackTrace();

		}
		
		return null;
	}	
	
}
