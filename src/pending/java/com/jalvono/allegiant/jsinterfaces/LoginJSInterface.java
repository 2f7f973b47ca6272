/*
 * Bridges the login web page to native actions: opening external links in another app, starting
 * registration, and authenticating against the deals REST service. The service object is built
 * once in the constructor from the activity's service URL and reused for every login attempt. A
 * successful login stores the returned credentials on the activity and sets RESULT_OK. It then
 * either continues a pending deal purchase or replaces the login screen with the options screen.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalvono.allegiant.OptionsFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.RegistrationAccountInfoFragmentActivity;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.activity.LoginFragmentActivity;
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails;
import com.jalvono.allegiant.modules.deals.model.UrlJsonParam;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestService;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;
import com.jalvono.allegiant.util.LoggerManager;

public class LoginJSInterface extends AbstractJSInterface<LoginFragmentActivity> {

	private DealsRestService dealsRestService;

	public LoginJSInterface(Context context) {
		super(context);
		// Reads the inherited activity right after super(context), so the superclass constructor
		// must already have set it.
		this.dealsRestService = new DealsRestServiceImpl(context,
				activity.getDealsRestServiceUrl());
	}

	public void externalLinkSelected(String urlJsonParam) {

		UrlJsonParam url;
		// Malformed JSON, an empty payload (which Gson turns into null) or a missing url field end
		// the call quietly without opening anything.
		try {
			url = new Gson().fromJson(urlJsonParam,
					UrlJsonParam.class);
		} catch (JsonSyntaxException e) {
			return;
		}
		if (url == null || url.getUrl() == null) {
			return;
		}
		// ACTION_VIEW lets the system choose an app to handle the parsed URI.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url.getUrl()));
		activity.startActivity(i);
	}

	public void registerSelected() {
		if (hasNetworkConnectivity()) {
			// Started for a result with request code 0 so the login activity receives the
			// registration outcome; the cast requires the context to be the LoginFragmentActivity.
			Intent intent = new Intent(context,
					RegistrationAccountInfoFragmentActivity.class);

			((LoginFragmentActivity) context).startActivityForResult(intent, 0);
		}
	}

	public void loginSelected(final String loginDetailsJsonParam) {
		if (hasNetworkConnectivity()) {
			LoggerManager.log(LoginJSInterface.class.getSimpleName(), "loginSelected");

			// The waiting dialog appears before the JSON is parsed and the blocking
			// createAccessToken call runs.
			activity.showHttpWaitingDialog(context.getResources().getString(R.string.httpAuthenticating));
			CredentialsDetails validatedCredentials = null;

			CredentialsDetails creds = new Gson().fromJson(
					loginDetailsJsonParam, CredentialsDetails.class);
			try {
				validatedCredentials = this.dealsRestService
						.createAccessToken(creds.getUserName(),
								creds.getPassword());
			} catch (AllegiantException e) {
				Log.e(getClass().getSimpleName(),
						"Error trying to create access token: " + e.getMessage(), e);
				activity.showErrorDialog(e.getMessage());
			} catch (AllegiantMobileApiException e) {
				Log.e(getClass().getSimpleName(),
						"Error trying to create access token: " + e.getMessage(), e);
				pushJsonErrorsToWebViewFragment(R.id.fragment_login,
						e.getJsonMessages());
			}
			activity.hideHttpWaitingDialog();
			// Both a response and a non-empty access token are required; a response with an empty
			// token leaves the login screen open with no further message.
			if (validatedCredentials != null
					&& !TextUtils.isEmpty(validatedCredentials.getAccessToken())) {
				activity.setCredentials(validatedCredentials);
				// The activity's own starting intent is handed back with RESULT_OK to the caller.
				activity.setResult(Activity.RESULT_OK, activity.getIntent());

				Toast.makeText(context, R.string.login_succeeded,
						Toast.LENGTH_SHORT).show();

				// A positive deal id, e.g. 42, resumes that purchase through performDealPurchase;
				// 0 or a negative id finishes this screen and opens OptionsFragmentActivity.
				if (activity.getDealId() > 0) {
					activity.performDealPurchase();
				} else {
					Intent intent = new Intent(activity,
							OptionsFragmentActivity.class);
					activity.finish();
					activity.startActivity(intent);
				}
			}
		}
	}
}
