/*
 * Fetches the signed-in user's billing details through the deals REST service and hands them as
 * JSON to the page deals/billing_selection.html, with BillingSelectionJSInterface bridging the
 * page and the host activity. updateData fills billingDetailsString and loadData returns it, so
 * the page gets data only after updateData has run; until then loadData returns null. The host
 * must be a BillingSelectionFragmentActivity, which supplies the access token and user id.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.jalvono.allegiant.BillingSelectionFragmentActivity;
import com.jalvono.allegiant.jsinterfaces.BillingSelectionJSInterface;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.lib.fragments.AbstractWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;

public class BillingSelectionFragment extends
		AbstractWebviewFragment<BillingSelectionFragmentActivity> {

	private static final String LOG_TAG = BillingSelectionFragment.class
			.getSimpleName();

	String billingDetailsString;

	DealsRestServiceImpl dealService;

	@Override
	public String getFilename() {
		return "deals/billing_selection.html";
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
	public AbstractJSInterface<BillingSelectionFragmentActivity> getJSInterface() {
		return new BillingSelectionJSInterface(getActivity());
	}

	@Override
	public String loadData() {
		return billingDetailsString;
	}

	@Override
	public void updateData() {
		try {

			Gson gson = new Gson();
			// A new service is built on every refresh from dealsRestServiceUrl, a field inherited
			// from the base class, and dealService keeps only the latest one.
			dealService = new DealsRestServiceImpl(getActivity(), dealsRestServiceUrl);

			BillingSelectionFragmentActivity parent = (BillingSelectionFragmentActivity) getActivity();

			// retrieve billing accounts from the user profile
			UserProfile userProfile = dealService.getUserProfile(
					parent.getAccessToken(), parent.getUserId_2());

			// Gson turns the list into a JSON array; an empty list becomes "[]".
			billingDetailsString = gson.toJson(userProfile
					.getBillingDetailsList());

		} catch (AllegiantException e) {
			// Both failure types are handled the same way: billingDetailsString keeps its earlier
			// value (null on the first try) and the host shows the message in an error dialog.
			Log.e(LOG_TAG, "Cannot retrieve billing accounts: ", e);
			((BaseFragmentActivity) getActivity()).showErrorDialog(
					e.getMessage(), true);
		} catch (AllegiantMobileApiException e) {
			Log.e(LOG_TAG, "Cannot retrieve billing accounts: ", e);
			((BaseFragmentActivity) getActivity()).showErrorDialog(
					e.getMessage(), true);
		}
	}

}
