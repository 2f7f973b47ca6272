/*
 * Loads one user order, chosen by the id in the intent extras, and serialises it for the
 * purchase-details page. updateData resets the JSON to empty, then, only for a logged-in user,
 * reads the id, fetches the order through UserOrdersDao and converts it with Gson. Service
 * exceptions are logged and shown in an error dialog, and the JSON stays empty. The id field also
 * drives getContentUri, which uses 0 until updateData has run for a logged-in user.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.jalvono.allegiant.UserOrderFragmentActivity;
import com.jalvono.allegiant.dao.UserOrdersDao;
import com.jalvono.allegiant.jsinterfaces.UserOrderJSInterface;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.lib.fragments.AbstractWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.model.UserOrderDetails;
import com.jalvono.allegiant.provider.UserOrdersProviderConstants;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;

public class UserOrderFragment extends AbstractWebviewFragment<UserOrderFragmentActivity> {

	protected Gson gson;
	protected String userOrderJsonString;
	private UserOrdersDao userOrderDetailsDao;

	private long id;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		gson = new Gson();
		userOrderDetailsDao = new UserOrdersDao((BaseFragmentActivity) getActivity());
	}

	@Override
	public String loadData() {
		return userOrderJsonString;
	}

	@Override
	public void updateData() {
		UserOrderDetails results = null;
		// Reset first, so a logged-out user or a failed lookup yields an empty string rather than
		// an earlier order.
		userOrderJsonString = "";

		BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();
		if (activity.isLoggedIn()) {
			// getLong returns 0 if the id extra is missing.
			id = getActivity().getIntent().getExtras().getLong("id");
			try {
				results = userOrderDetailsDao.getUserOrder(id);
			} catch (AllegiantException be) {
				Log.e(getClass().getSimpleName(), "Cannot get user orders from rest service", be);
				((BaseFragmentActivity) getActivity()).showErrorDialog(be.getMessage(), true);
			} catch (AllegiantMobileApiException bse) {
				Log.e(getClass().getSimpleName(), "Cannot get user orders from rest service", bse);
				((BaseFragmentActivity) getActivity()).showErrorDialog(bse.getMessage(), true);
			}

			// results stays null after either exception, so the JSON stays empty.
			if (results != null) {
				userOrderJsonString = gson.toJson(results);
			}
		}
	}

	@Override
	public String getFilename() {
		return "deals/purchase_details.html";
	}

	@Override
	public Uri getContentUri() {
		// Appends the order id to the single-order URI; for example, id 15 ends the path with /15.
		return ContentUris.withAppendedId(UserOrdersProviderConstants.CONTENT_URI_SINGLE_USER_ORDER, id);
	}

	@Override
	public String getBaseData() {
		return null;
	}

	@Override
	public AbstractJSInterface<UserOrderFragmentActivity> getJSInterface() {
		return new UserOrderJSInterface(getActivity(), this);
	}

}
