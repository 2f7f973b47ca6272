/*
 * Receives the continue action from the billing web page, turns its JSON into credit card and
 * address objects, and sends them to the deals REST service as a billing update for the current
 * user. continueSelected calls doContinue only when hasValidState() allows it. doContinue parses
 * the payload, shows a waiting dialog around the blocking update call, and sends failures either
 * to a native error dialog or back into the web view. The activity is closed with RESULT_OK only
 * when the service returns a non-null BillingDetails.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.jalvono.allegiant.EditBillingInfoFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.model.Address;
import com.jalvono.allegiant.modules.deals.model.BillingDetails;
import com.jalvono.allegiant.modules.deals.model.BillingJsonData;
import com.jalvono.allegiant.modules.deals.model.CreditCardDetails;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestService;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;

public class EditBillingInfoJSInterface extends AbstractJSInterface<EditBillingInfoFragmentActivity> {

	public EditBillingInfoJSInterface(Context context) {
		super(context);
	}

	public void continueSelected(String billingJsonData)
			throws URISyntaxException, IOException {

		if (hasValidState()) {
			doContinue(billingJsonData);
		}
	}

	protected void doContinue(String billingJsonData)
			throws MalformedURLException {
		Gson gson = new Gson();
		// Gson maps the JSON by field name onto BillingJsonData, and every value used below is
		// read from this one parsed object.
		BillingJsonData billingJsonDataParsed = gson.fromJson(billingJsonData,
				BillingJsonData.class);
		// build BillingDetails object
		CreditCardDetails creditCardDetails = new CreditCardDetails(
				billingJsonDataParsed.getType(),
				billingJsonDataParsed.getNumber(),
				billingJsonDataParsed.getExpiryMonth(),
				billingJsonDataParsed.getExpiryYear(),
				billingJsonDataParsed.getNameOnCard(),
				billingJsonDataParsed.getToken(),
				billingJsonDataParsed.getCvv());
		// Only street, city, both state fields, zip code and country come from the page; the null,
		// 0.0, 0.0 and "PRIMARY" arguments are the same for every billing update.
		Address address = new Address(billingJsonDataParsed.getStreet(),
				billingJsonDataParsed.getCity(),
				billingJsonDataParsed.getStateName(),
				billingJsonDataParsed.getState(),
				billingJsonDataParsed.getZipCode(), null,
				billingJsonDataParsed.getCountry(), 0.0, 0.0, "PRIMARY");
		BillingDetails billingDetails = new BillingDetails(address,
				creditCardDetails);
		// Stays null unless updateBillingDetails returns without throwing, so the check at the end
		// treats null as a failed update.
		BillingDetails billingDetailsResponse = null;
		// The cast requires the constructor's context to be the EditBillingInfoFragmentActivity,
		// which supplies the service URL, access token and user id and hosts the dialogs.
		EditBillingInfoFragmentActivity billingActivity = (EditBillingInfoFragmentActivity) context;
		DealsRestService dealService = new DealsRestServiceImpl(context,
				billingActivity.getDealsRestServiceUrl());

		billingActivity.showHttpWaitingDialog(context.getResources().getString(R.string.httpUpdatingAccountBillingDetails));
		try {
			billingDetailsResponse = dealService.updateBillingDetails(
					billingActivity.getAccessToken(),
					billingActivity.getUserId_2(), billingDetails);
		} catch (AllegiantException ex) {
			Log.e(getClass().getSimpleName(),
					"Error updating billing details", ex);
			// A general service error is shown as a native dialog with the exception message.
			billingActivity.showErrorDialog(ex.getMessage());
		} catch (AllegiantMobileApiException e) {
			Log.e(getClass().getSimpleName(),
					"Error updating billing details", e);
			// An API error carries JSON messages, which are pushed into the web view fragment with
			// id account_info_registration so the page can show them.
			pushJsonErrorsToWebViewFragment(
					R.id.account_info_registration,
					e.getJsonMessages());
		}
		// Dismissed on success and after either handled exception, before the result decides
		// whether the screen closes.
		billingActivity.hideHttpWaitingDialog();
		if (billingDetailsResponse != null) {
			billingActivity.setResult(Activity.RESULT_OK);
			billingActivity.finish();
		}
	}
}
