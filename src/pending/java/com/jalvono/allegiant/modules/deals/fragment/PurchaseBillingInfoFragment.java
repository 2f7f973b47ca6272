/*
 * Prepares the billing-info web page with one JSON object holding the user's profile and the
 * country list, both fetched through a DealsRestServiceClient created in onCreate. updateData
 * makes the two service calls in turn and joins their wrapped results into json, which loadData
 * returns. If either service call throws, it logs the exception, shows an error dialog and keeps
 * the previous json, which starts as an empty string.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.jalvono.allegiant.PurchaseBillingInfoFragmentActivity;
import com.jalvono.allegiant.jsinterfaces.PurchaseBillingInfoJSInterface;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.lib.fragments.AbstractWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestServiceClient;
import com.jalvono.allegiant.restservices.DealsRestServiceClientImpl;
import com.jalvono.allegiant.util.JsonUtil;

public class PurchaseBillingInfoFragment extends AbstractWebviewFragment<PurchaseBillingInfoFragmentActivity> {

	@SuppressWarnings("unused")
	private static final String LOG_TAG = PurchaseBillingInfoFragment.class.getSimpleName();

	DealsRestServiceClient dealService;

	private String json = "";
	/**
	 * Set in updateData to a JSON fragment that wraps the credentials' access token under the key
	 * token.
	 */
	private String tokenJsonString = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dealService = new DealsRestServiceClientImpl(getActivity(), dealsRestServiceUrl);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public String loadData() {
		return json;
	}

	@Override
	public void updateData() {

		BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();

		tokenJsonString = JsonUtil.jsonStringData("token", activity.getCredentials().getAccessToken());

		// dealService is null only before onCreate has run.
		if (dealService != null) {

			try {
				String userProfileJson = dealService
						.getUserProfile(activity.getAccessToken(), activity.getUserId_2());
				// The profile is fetched first; if it throws, the countries call is skipped.
				String profileJsonObject = JsonUtil.jsonData("profile", userProfileJson);

				String userCountriesRegions = dealService.getCountries();
				String countriesJsonObject = JsonUtil.jsonData("countries", userCountriesRegions);

				// The two pieces from JsonUtil.jsonData are joined with a comma inside braces to
				// form the single object the page reads.
				json = "{" + profileJsonObject + ", " + countriesJsonObject + "}";

			} catch (AllegiantMobileApiException bse) {
				Log.e(LOG_TAG, "Failed to create final json string", bse);
				activity.showErrorDialog(bse.getMessage(), true);
			} catch (AllegiantException e) {
				Log.e(LOG_TAG, "Failed to create final json string", e);
				activity.showErrorDialog(e.getMessage(), true);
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
	public String getBaseData() {
		return null;
	}

	@Override
	public AbstractJSInterface<PurchaseBillingInfoFragmentActivity> getJSInterface() {
		return new PurchaseBillingInfoJSInterface(getActivity());
	}

}
