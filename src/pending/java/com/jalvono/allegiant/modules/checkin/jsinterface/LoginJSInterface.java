/*
 * Serves the checkin login page. A customer info JSON either triggers a full profile fetch in
 * LoginFragment or, for registration, a move to the add payment screen. externalLinkSelected
 * parses a small JSON holding a URL and opens it in a browser outside the web view, keeping only
 * http and https schemes.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.LoginActivity;
import com.jalvono.allegiant.modules.checkin.fragment.LoginFragment;
import com.jalvono.allegiant.modules.deals.model.UrlJsonParam;

public class LoginJSInterface extends AbstractJSInterface<LoginActivity> {

	// constructor for the login js interface
	public LoginJSInterface(final Context context) {
		super(context);
	}
	// attempts to navigate to retrieving payment for the user
	public void navigateToPaymentInfo(final String customerInfoJson) {
		if (activity != null) {
			final LoginFragment fragment = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(
					R.id.fragment_checkin_login);
			fragment.retrieveFullProfileWithRestService(customerInfoJson);
		}
	}
	
	// attempts to navigate to the registration screen
	public void navigateToRegistration(final String customerInfoJson) {
		if (activity != null) {
			final LoginFragment fragment = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(
					R.id.fragment_checkin_login);
			// The customer info JSON is not used; the fragment's method takes no arguments.
			fragment.navigateToAddPaymentInfo();
		}
	}

	// takes the user to an external link vs. staying in the internal web view
	public void externalLinkSelected(final String urlJson) {
		final Gson gson = new Gson();
		final UrlJsonParam urlJsonParam;
		try {
			urlJsonParam = gson.fromJson(urlJson, UrlJsonParam.class);
		} catch (final JsonSyntaxException e) {
			// Malformed JSON is ignored quietly: nothing is logged and nothing opens.
			return;
		}

		if (urlJsonParam == null || urlJsonParam.getUrl() == null) {
			return;
		}
		final Uri uri = Uri.parse(urlJsonParam.getUrl());
		final String scheme = uri.getScheme();
		if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
			return;
		}

		final Intent i = new Intent(Intent.ACTION_VIEW);
		i.addCategory(Intent.CATEGORY_BROWSABLE);
		i.setData(uri);
		if (activity != null) {
			activity.startActivity(i);
		}
	}

}
