/*
 * Serialises the completed order and the user's login name into JSON for the thank-you page.
 * updateData decodes the userOrderDetails extra with Gson, pairs it with the user name from the
 * activity's credentials in a PurchaseThankyouJsonParam, and stores the result for loadData. Until
 * then loadData returns an empty string.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jalvono.allegiant.PurchaseThankyouFragmentActivity;
import com.jalvono.allegiant.jsinterfaces.PurchaseThankyouJSInterface;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.lib.fragments.AbstractWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.model.PurchaseThankyouJsonParam;
import com.jalvono.allegiant.modules.deals.model.UserOrderDetails;

public class PurchaseThankyouFragment extends AbstractWebviewFragment<PurchaseThankyouFragmentActivity> {

	private String purchaseThankyouString = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public String loadData() {
		return purchaseThankyouString;
	}

	@Override
	public void updateData() {

		BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();

		Gson gson = new Gson();

		// The same activity is cast twice: as BaseFragmentActivity for the credentials and as
		// PurchaseThankyouFragmentActivity for the intent.
		PurchaseThankyouFragmentActivity thankyouActivity = (PurchaseThankyouFragmentActivity) getActivity();
		String userOrderDetailsString = thankyouActivity.getIntent().getExtras().getString("userOrderDetails");

		UserOrderDetails orderDetails = gson.fromJson(userOrderDetailsString, UserOrderDetails.class);

		// The credentials' user name is passed on as the email for the page.
		String email = activity.getCredentials().getUserName();

		PurchaseThankyouJsonParam jsonParam = new PurchaseThankyouJsonParam(orderDetails, email);

		purchaseThankyouString = gson.toJson(jsonParam);

	}

	@Override
	public String getFilename() {
		return "deals/thank_you.html";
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
	public AbstractJSInterface<PurchaseThankyouFragmentActivity> getJSInterface() {
		return new PurchaseThankyouJSInterface(getActivity());
	}

}
