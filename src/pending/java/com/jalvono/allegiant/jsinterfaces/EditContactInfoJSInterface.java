/*
 * Handles the continue action from the contact-information web page. It parses the page's JSON,
 * builds an address plus phone number and phone type into ContactDetails, and sends them to the
 * deals REST service as an update for the current user. continueSelected runs doContinue only when
 * hasValidState() allows it. The inherited activity supplies the service URL, access token and
 * user id and hosts the waiting and error dialogs. It is closed with RESULT_OK only after the
 * service returns a non-null result.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.jalvono.allegiant.EditContactInfoFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.model.Address;
import com.jalvono.allegiant.modules.deals.model.ContactDetails;
import com.jalvono.allegiant.modules.deals.model.ContactInfoJsonData;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestService;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;

public class EditContactInfoJSInterface extends AbstractJSInterface<EditContactInfoFragmentActivity> {

	public EditContactInfoJSInterface(Context context) {
		super(context);
	}

	public void continueSelected(String contactInfoJsonData)
			throws URISyntaxException, IOException {

		if (hasValidState()) {
			doContinue(contactInfoJsonData);
		}
	}

	protected void doContinue(String contactInfoJsonData)
			throws MalformedURLException {
		Gson gson = new Gson();
		ContactInfoJsonData contactInfoJsonDataParsed = gson.fromJson(
				contactInfoJsonData, ContactInfoJsonData.class);

		// build ContactDetails object
		Address address = new Address(contactInfoJsonDataParsed.getStreet(),
				contactInfoJsonDataParsed.getCity(),
				contactInfoJsonDataParsed.getState(),
				contactInfoJsonDataParsed.getStateName(),
				contactInfoJsonDataParsed.getZipCode(), null,
				contactInfoJsonDataParsed.getCountry(), 0.0, 0.0, "PRIMARY");
		ContactDetails contactDetails = new ContactDetails(address,
				contactInfoJsonDataParsed.getPhoneNumber(),
				contactInfoJsonDataParsed.getPhoneType());
		// Null marks a failed update, because it is only assigned when updateContactDetails
		// returns without throwing.
		ContactDetails contactDetailsResponse = null;
		DealsRestService dealService = new DealsRestServiceImpl(context,
				activity.getDealsRestServiceUrl());

		activity.showHttpWaitingDialog(context.getResources().getString(R.string.httpUpdatingContactDetails));
		try {
			contactDetailsResponse = dealService.updateContactDetails(activity.getAccessToken(),
					activity.getUserId_2(), contactDetails);
		} catch (AllegiantException ex) {
			Log.e(getClass().getSimpleName(),
					"Error updating contact details", ex);
			// A general service error is shown in a native dialog with its message.
			activity.showErrorDialog(ex.getMessage());
		} catch (AllegiantMobileApiException e) {
			Log.e(getClass().getSimpleName(),
					"Error updating contact details", e);
			// An API error's JSON messages are shown inside the web page of fragment
			// account_info_registration instead of a dialog.
			pushJsonErrorsToWebViewFragment(R.id.account_info_registration, e.getJsonMessages());
		}
		// Dismissed on success and after both handled exceptions, so the response check below runs
		// with the dialog closed.
		activity.hideHttpWaitingDialog();
		if (contactDetailsResponse != null){
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
	}
}
