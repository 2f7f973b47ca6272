/*
 * Prepares the billing-info editing page in a WebView, using data assembled from the deals REST
 * service. updateData gathers the intent's "token" extra, the user profile fetched with the
 * activity's access token and user id, and the country list. It joins the three JSON pieces into
 * one object stored in json, which loadData returns. The REST client is built in onCreate, and
 * updateData does nothing while it is null. On a service error the message is logged and shown in
 * an error dialog, and json keeps its previous value.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.jalvono.allegiant.EditBillingInfoFragmentActivity;
import com.jalvono.allegiant.jsinterfaces.EditBillingInfoJSInterface;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.lib.fragments.AbstractWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestServiceClient;
import com.jalvono.allegiant.restservices.DealsRestServiceClientImpl;
import com.jalvono.allegiant.util.JsonUtil;

public class EditBillingInfoFragment extends AbstractWebviewFragment<EditBillingInfoFragmentActivity> {

	private static final String LOG_TAG = EditBillingInfoFragment.class.getSimpleName();

	DealsRestServiceClient dealService;
	/**
	 * Starts empty so loadData returns "" until updateData succeeds.
	 */
	private String json = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dealService = new DealsRestServiceClientImpl(getActivity(), dealsRestServiceUrl);
	}

	@Override
	public String loadData() {
		return json;
	}

	@Override
	public void updateData() {
		String countries = null;
		String profile = null;
		String token = null;
		Bundle extras = null;
		String errorMessage = null;

		if (dealService != null) {
			extras = getActivity().getIntent().getExtras();
			token = extras.getString("token");
			token = JsonUtil.jsonStringData("token",token);
			
			try {
				
				// The hosting activity must be a BaseFragmentActivity, since it supplies the
				// access token and user id for the profile request.
				BaseFragmentActivity base = (BaseFragmentActivity) getActivity();
				profile = dealService.getUserProfile(base.getAccessToken(), base.getUserId_2());
				profile = JsonUtil.jsonData("profile", profile);
				
				countries = dealService.getCountries();
				countries = JsonUtil.jsonData("countries", countries);
				
				// The three JsonUtil results are joined inside braces with commas, so each is
				// expected to be a key-value member, giving one object with token, profile and
				// countries.
				json = "{" + token + ", " + profile + ", " + countries + "}";
			} catch (AllegiantMobileApiException e) {
				errorMessage = e.getMessage();
				Log.e(LOG_TAG, "Failed to create final json string", e);
				((BaseFragmentActivity) getActivity()).showErrorDialog(errorMessage, true);
			} catch (AllegiantException e) {
				errorMessage = e.getMessage();
				Log.e(LOG_TAG, "Failed to create final json string", e);
				((BaseFragmentActivity) getActivity()).showErrorDialog(errorMessage, true);
			}
		}
		
	}

	@Override
	public String getFilename() {
		return "deals/billing_info.html";
	}

	@Override
	public Uri getContentUri() {
		return null;
	}

	@Override
	public AbstractJSInterface<EditBillingInfoFragmentActivity> getJSInterface() {
		return new EditBillingInfoJSInterface(getActivity());
	}

	@Override
	public String getBaseData() {
		return null;
	}

}
