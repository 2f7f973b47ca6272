/*
 * Sends edited account details from a web form to the deals REST service. continueSelected checks
 * hasValidState, then doContinue parses the form's JSON and builds AccountDetails with its first
 * two values left null. It calls updateAccountDetails with the activity's access token and user id
 * while a waiting dialog is shown. Errors go to a dialog or back into the form's web fragment, and
 * a non-null response sets RESULT_OK and closes the activity.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.jalvono.allegiant.EditAccountInfoFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.fragment.EditAccountInfoFragment;
import com.jalvono.allegiant.modules.deals.model.AccountDetails;
import com.jalvono.allegiant.modules.deals.model.EditAccountInfoJsonData;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestService;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;

public class EditAccountInfoJSInterface extends AbstractJSInterface<EditAccountInfoFragmentActivity> {
	/**
	 * The fragment argument is not stored; errors reach the form through its fragment id instead.
	 */
	public EditAccountInfoJSInterface(Context context, EditAccountInfoFragment fragment) {
		super(context);
	}

	public void continueSelected(String jsonData) throws URISyntaxException, IOException {
		if (hasValidState()) {
			doContinue(jsonData);
		}
	}
	
	protected void doContinue(String jsonData) throws MalformedURLException {
		Gson gson = new Gson();
		EditAccountInfoJsonData accountJsonData = gson.fromJson(jsonData, EditAccountInfoJsonData.class);
		
		AccountDetails accountDetails = new AccountDetails(null, null, accountJsonData.getEmailAddress(), accountJsonData.getPassword(), accountJsonData.getFirstName(), accountJsonData.getLastName());
		DealsRestService dealsService = new DealsRestServiceImpl(context, activity.getDealsRestServiceUrl());
    
        activity.showHttpWaitingDialog(context.getResources().getString(R.string.httpUpdatingAccountDetails));
        
        // Stays null when either handled exception occurs, which keeps the activity open with the
        // error shown.
        AccountDetails accountDetailsResponse = null;

        try{
            accountDetailsResponse = dealsService.updateAccountDetails(activity.getAccessToken(), activity.getUserId_2(), accountDetails);
        }
        catch(AllegiantException error){
			Log.e(EditAccountInfoJSInterface.this.getClass().getSimpleName(), "Error updating account details", error);
	        activity.showErrorDialog(error.getMessage());
        }
        catch(AllegiantMobileApiException jsonError){
			Log.e(EditAccountInfoJSInterface.this.getClass().getSimpleName(), "Error updating account details", jsonError);
	        pushJsonErrorsToWebViewFragment(R.id.account_info_registration, jsonError.getJsonMessages());
        }
        
		// Reached after success and after both handled errors, before deciding whether to finish.
		activity.hideHttpWaitingDialog();
		
		if(accountDetailsResponse != null){
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
	}
}
